/*
 * Backs two kinds of data in one SQLite file named by DBName: a favorites table that this helper
 * creates and upgrades through SQLiteOpenHelper, and a videos table that it reads but does not
 * create. The field db is opened directly with openDatabase() by open() and reused while it stays
 * open; fdb is reassigned from getWritableDatabase() or getReadableDatabase() on every favorites
 * call. Each favorites row holds an autoincrement fid, a name, a link and a server.
 */
package com.example.barho.videoislamische;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    private Context mContext; //Declare a Context field
    SQLiteDatabase db, fdb;

    public static final String DBName = "dm01.db";
    public static final String DBLocation = Environment.getDataDirectory() + "/data/com.example.barho.videoislamische/databases/";
    public static final String FavoritesName = "favorites";

    public DatabaseHelper(Context context)
    {
        // Schema version 1; raising it makes SQLiteOpenHelper call onUpgrade, which wipes the
        // favorites table.
        super(context, DBName, null, 1);
        this.mContext = context; // keep the context for opening the database later

    }

    @Override
    public void onCreate(SQLiteDatabase db)
    {
        // Runs only when the helper itself first creates the file; get_All_Favorite reads these
        // four columns by name, so renaming one means changing both places.
        db.execSQL("create table " + FavoritesName + " ( " +
                "fid INTEGER PRIMARY KEY AUTOINCREMENT, fname TEXT, flink TEXT, fserver TEXT)");

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        // An upgrade discards every saved favorite and recreates the table empty.
        db.execSQL("DROP TABLE IF EXISTS " + FavoritesName);
        onCreate(db);
    }


    public void open()
    {
        try
        {
            String path = mContext.getDatabasePath(DBName).getPath();
            // The early return lets every sqlData call go through open() while reusing one handle.
            if (db != null && db.isOpen())
            {
                return;
            }
            // No create flag is passed, so the file must already exist; any exception is printed
            // and db keeps its previous value.
            db = SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void close()
    {
        // Only the db handle is closed here; super.close() is not called, so the helper-managed
        // fdb handle is left alone.
        if (db != null && db.isOpen())
        {
            try
            {
                db.close();
            }
            catch (SQLException e)
            {
                e.printStackTrace();
            }
        }
    }

    public Cursor sqlData(String cat)
    {
        open();
        // The category is a LIKE pattern: without % it matches whole values, case-insensitively
        // for ASCII. The returned cursor stays open for the caller.
        return db.rawQuery("select * from videos where cat like ?", new String[]{cat});

    }


    // add new Values to table
    public Boolean Insert_into_Favorite(String name, String link, String server)
    {

        fdb = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("fname", name);
        contentValues.put("flink", link);
        contentValues.put("fserver", server);
        // insert() returns the new row id, or -1 when the insert fails; that is mapped to the
        // Boolean result below.
        long ins = fdb.insert(FavoritesName, null, contentValues);
        // The handle is closed after each insert; the next get... call reopens it.
        fdb.close();
        if (ins == -1)
        {
            return false;
        }
        else
        {
            return true;
        }
    }

    // get all Values from table favorites
    public ArrayList get_All_Favorite()
    {

        ArrayList<Liste> arrayFavorite = new ArrayList<Liste>();

        fdb = this.getReadableDatabase();
        Cursor cl = fdb.rawQuery("select * from " + FavoritesName, null);
        // On an empty table moveToFirst() fails and isAfterLast() is already true, so the loop is
        // skipped and an empty list is returned.
        cl.moveToFirst();
        while (!cl.isAfterLast())
        {
            int id = cl.getInt(cl.getColumnIndex("fid"));
            String name = cl.getString(cl.getColumnIndex("fname"));
            String link = cl.getString(cl.getColumnIndex("flink"));
            String server = cl.getString(cl.getColumnIndex("fserver"));

            Liste li = new Liste(id, name, link, server);
            arrayFavorite.add(li);
            cl.moveToNext();
        }
        return arrayFavorite;
    }

    // count the favorites matching the given name
    public int get_check_List_Favorite(String name)
    {
        fdb = this.getReadableDatabase();
        // Returns how many favorites match name under LIKE rules, so 0 means no match.
        Cursor cl = fdb.rawQuery("select * from " + FavoritesName + " Where fname Like ?", new String[]{name});
        return cl.getCount();
    }

    //Delete one item from Database by its id
    public Integer Delete(String id)
    {
        fdb = this.getWritableDatabase();
        // Returns the number of rows removed, 0 if no row has that id; the text id matches because
        // the fid column has integer affinity.
        return fdb.delete(FavoritesName, "fid = ?", new String[]{id});
    }

    // Delete Value from from the List Favorite
    public Integer DeleteData(String name)
    {
        fdb = this.getWritableDatabase();
        // Exact equality, unlike the LIKE check above, and it removes every row with that name.
        return fdb.delete(FavoritesName, "fname = ?", new String[]{name});
    }

}
