/*
 * Checks Scrnshot's launch path and its directory-deletion helper. The first test asks the package
 * manager for the launcher intent and starts the splash. It then waits on the real clock until the
 * splash finishes, and requires that at least two seconds passed and that ListeActivity was
 * started. The second test builds a nested folder inside a JUnit temporary folder and has
 * DeleteDir remove it.
 */
package com.example.barho.videoislamische;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScrnshotTest {

    @Rule
    public TemporaryFolder temp = new TemporaryFolder();

    // The app's start: the manifest's launcher, shown as a user opens the app.
    @Test
    public void launcherShowsSplashThenOpensListeActivity() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest's launcher must be the splash, not the list.
        assertEquals(Scrnshot.class.getName(), launch.getComponent().getClassName());

        long start = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(Scrnshot.class, launch).setup().get();
        // The splash shows a single content view and starts nothing at once.
        assertEquals(1, ((ViewGroup) splash.findViewById(android.R.id.content)).getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());

        // the splash timer runs on its own thread: wait until it has finished the splash
        while (!splash.isFinishing() && System.currentTimeMillis() - start < 10000)
            Thread.sleep(50);
        assertTrue(splash.isFinishing());
        // The splash must stay up for at least 2000 ms.
        assertTrue(System.currentTimeMillis() - start >= 2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(ListeActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void deleteDirMainRemovesTheWholeTree() throws Exception {
        File dir = temp.newFolder("databases");
        new File(dir, "dm01.db").createNewFile();
        // A subfolder holding a file forces the deletion to recurse, since File.delete cannot
        // remove a folder that is not empty.
        File sub = new File(dir, "sub");
        sub.mkdir();
        new File(sub, "journal").createNewFile();

        Scrnshot.DeleteDir.main(new String[]{dir.getPath()});
        assertFalse(dir.exists());
        // a folder that is not there: nothing to delete
        assertFalse(Scrnshot.DeleteDir.deleteDirectory(dir));
    }
}
