/*
 * Splash screen: shows the scrnshot layout and, if the database file is missing at
 * DatabaseHelper's fixed path, deletes that whole databases directory. A background thread then
 * waits two seconds, starts ListeActivity and finishes the splash.
 */
package com.example.barho.videoislamische;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import java.io.File;

@SuppressLint("Registered")
public class Scrnshot extends AppCompatActivity {

    /**
     * Built from DatabaseHelper's path and name constants when the activity object is created.
     */
    File dbFile = new File(DatabaseHelper.DBLocation + DatabaseHelper.DBName);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.scrnshot);

        if (!dbFile.exists())
        {
            File dbDir = new File(DatabaseHelper.DBLocation);
            // Removes whatever is left in the databases directory when the database file itself is
            // absent.
            DeleteDir.deleteDirectory(dbDir);
        }
        //Splash Screen Timer
        Thread timerThread = new Thread() {
            @Override
            public void run() {
                try {
                    // The sleep runs on the worker thread, so the UI thread keeps drawing the
                    // splash layout meanwhile.
                    sleep(2000); // Pause
                    Intent main = new Intent(getApplicationContext(), ListeActivity.class);
                    startActivity(main);
                    // Finishing takes the splash out of the back stack, so Back from ListeActivity
                    // does not return here.
                    finish(); //Close the splash screen
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        timerThread.start();

    }

    static class DeleteDir {
        /**
         * Command-line entry that deletes the directory named by args[0].
         */
        public static void main(String[] args) {
            File path = new File(args[0]);
            deleteDirectory(path);
        }

        /**
         * Deletes depth-first, children before the directory itself, because File.delete() fails
         * on a non-empty directory. Returns only the result of the final delete, which is false
         * for a missing path.
         */
        public static boolean deleteDirectory(File path) {
            if (path.exists()) {
                File[] files = path.listFiles();
                for (int i = 0; i < files.length; i++) {
                    if (files[i].isDirectory()) {
                        deleteDirectory(files[i]);
                    } else {
                        files[i].delete();
                    }
                }
            }
            return (path.delete());
        }
    }
}
