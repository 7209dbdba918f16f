/*
 * Drives FavoriteActivity under Robolectric, with favorites inserted through DatabaseHelper
 * beforehand. The tests check that stored favorites are listed in insert order, and that a row's
 * button removes the video and the list shrinks at once. They also check that a row tap opens
 * ShowActivity with the link and title, that an empty store sets no adapter and shows a toast, and
 * that the drawer entries and the back key act as in ListeActivity.
 */
package com.example.barho.videoislamische;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class FavoriteActivityTest {

    /**
     * Builds the row for a position straight from the adapter, which works without layout, and
     * reads its title.
     */
    private static String rowText(ListView list, int position) {
        View row = list.getAdapter().getView(position, null, list);
        return ((TextView) row.findViewById(R.id.textView)).getText().toString();
    }

    @Test
    public void listsRemovesAndOpensFavorites() {
        DatabaseHelper dbase = new DatabaseHelper(RuntimeEnvironment.getApplication());
        dbase.Insert_into_Favorite("سورة الفاتحة", "IslamicVideos/VideoNr-1", "1");
        dbase.Insert_into_Favorite("سورة يس", "IslamicVideos/VideoNr-2", "2");

        // The favorites are written before setup, because the activity reads them while it is
        // created.
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.vListView);
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("سورة الفاتحة", rowText(list, 0));
        assertEquals("سورة يس", rowText(list, 1));

        // The first row's button removes that favorite, and the adapter count drops from 2 to 1
        // without restarting the activity.
        list.getAdapter().getView(0, null, list).findViewById(R.id.dreipunkt).performClick();
        assertEquals("تم إزالة الفيديو من المفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("سورة يس", rowText(list, 0));

        // After the removal, position 0 is the remaining video, so its link and title must be the
        // ones sent.
        list.performItemClick(null, 0, 0);
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals("IslamicVideos/VideoNr-2", show.getStringExtra("link"));
        assertEquals("سورة يس", show.getStringExtra("title"));
    }

    @Test
    public void removingTheLastFavoriteLeavesNoStaleRow() {
        new DatabaseHelper(RuntimeEnvironment.getApplication()).Insert_into_Favorite("سورة الفاتحة", "IslamicVideos/VideoNr-1", "1");
        com.norteren.barho.videoislamische.FavoriteActivity activity =
                Robolectric.buildActivity(com.norteren.barho.videoislamische.FavoriteActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.vListView);
        // Running the main looper lets the ListView lay out, so getChildCount reflects the rows on
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, list.getChildCount());

        // Clicking the button on the laid-out row removes the only favorite.
        list.getChildAt(0).findViewById(R.id.dreipunkt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Removing the last favorite gives the same toast as opening the screen with none.
        assertTrue(ShadowToast.showedToast("المفضلة فارغة"));
        assertEquals(0, list.getChildCount()); // the removed video's row is gone
    }

    @Test
    public void emptyFavoritesToast() {
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        // With no favorites, the list gets no adapter at all.
        assertNull(((ListView) activity.findViewById(R.id.vListView)).getAdapter());
        assertEquals("المفضلة فارغة", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void drawerOpensListsAndBackClosesItFirst() {
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        ListView drawer = activity.findViewById(R.id.lv_drawer_menu);
        String[] items = activity.getResources().getStringArray(R.array.nav_drawer_items);

        drawer.performItemClick(null, 0, 0);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListeActivity.class.getName(), main.getComponent().getClassName());
        // Position 0 opens the whole catalogue, so no category extra is put.
        assertFalse(main.hasExtra("cattitle"));

        drawer.performItemClick(null, 3, 3);
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListeActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(items[3], category.getStringExtra("cattitle"));
        // Category switches clear any activities above an existing list screen.
        assertTrue((category.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

        DrawerLayout drawerLayout = activity.findViewById(R.id.drawer_layout);
        View menu = activity.findViewById(R.id.linierd);
        // Opening without animation makes the drawer count as open at once.
        drawerLayout.openDrawer(menu, false);
        activity.onBackPressed();
        // Back with the drawer open only closes it.
        assertFalse(activity.isFinishing());
        drawerLayout.closeDrawer(menu, false);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
