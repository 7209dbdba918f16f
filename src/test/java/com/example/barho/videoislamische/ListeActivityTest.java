/*
 * Runs ListeActivity under Robolectric from a fresh install, with or without a "cattitle" extra.
 * It checks how many catalogue rows appear overall and for one category. It also checks that the
 * row button adds and then removes a favorite that FavoriteActivity can see, and which screen each
 * drawer entry and row tap starts, with which extras.
 */
package com.example.barho.videoislamische;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ListeActivityTest {

    /**
     * The drawer labels; entries 1 to 6 are the category names that ListeActivity passes on as
     * "cattitle".
     */
    private final String[] items = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.nav_drawer_items);

    private static ListeActivity start(String cattitle) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ListeActivity.class);
        if (cattitle != null)
            intent.putExtra("cattitle", cattitle);
        // setup runs the lifecycle through resume, so the catalogue copy and the query have
        // already happened when this returns.
        return Robolectric.buildActivity(ListeActivity.class, intent).setup().get();
    }

    @Test
    public void freshInstallListsWholeCatalogueOrOneCategory() {
        // No database file exists yet, so this start exercises the copy from the assets.
        assertFalse(RuntimeEnvironment.getApplication().getDatabasePath(DatabaseHelper.DBName).exists());
        ListeActivity main = start(null);
        // 12 rows for the whole catalogue, against 2 for the category below.
        assertEquals(12, ((ListView) main.findViewById(R.id.vListView)).getAdapter().getCount());
        assertEquals(main.getString(R.string.app_name), main.getSupportActionBar().getTitle());

        ListeActivity category = start(items[4]);
        assertEquals(2, ((ListView) category.findViewById(R.id.vListView)).getAdapter().getCount());
        // Every row of a category list must carry that category.
        for (Liste video : category.arrayArange)
            assertEquals(items[4], video.getVcat());
        assertEquals(items[4], category.getSupportActionBar().getTitle());
    }

    @Test
    public void dreipunktMarksThenUnmarksAFavorite() {
        ListeActivity activity = start(items[1]);
        ListView list = activity.findViewById(R.id.vListView);

        // Row 1 of the first category is marked, and a FavoriteActivity started afterwards lists
        // exactly that video.
        list.getAdapter().getView(1, null, list).findViewById(R.id.dreipunkt).performClick();
        assertEquals("تمت إضافة الفيديو إلى المفضلة", ShadowToast.getTextOfLatestToast());
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertEquals(1, favorites.arrayArange.size());
        assertEquals(activity.arrayArange.get(1).getVname(), favorites.arrayArange.get(0).getVname());
        assertEquals(activity.arrayArange.get(1).getVlink(), favorites.arrayArange.get(0).getVlink());

        // A fresh row view for the same position finds the name stored and removes it.
        list.getAdapter().getView(1, null, list).findViewById(R.id.dreipunkt).performClick();
        assertEquals("تم إزالة الفيديو من المفضلة", ShadowToast.getTextOfLatestToast());
        assertEquals(0, activity.dbase.get_check_List_Favorite(activity.arrayArange.get(1).getVname()));
    }

    @Test
    public void drawerAndRowTapsOpenTheirScreens() {
        ListeActivity activity = start(null);
        ListView drawer = activity.findViewById(R.id.lv_drawer_menu);

        // The last drawer entry falls to the switch's default case.
        drawer.performItemClick(null, items.length - 1, items.length - 1);
        assertEquals(FavoriteActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // Position 6 is the last one handled as a category.
        drawer.performItemClick(null, 6, 6);
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(ListeActivity.class.getName(), category.getComponent().getClassName());
        assertEquals(items[6], category.getStringExtra("cattitle"));

        ListView list = activity.findViewById(R.id.vListView);
        list.performItemClick(null, 2, 2);
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShowActivity.class.getName(), show.getComponent().getClassName());
        assertEquals(activity.arrayArange.get(2).getVlink(), show.getStringExtra("link"));
        assertEquals(activity.arrayArange.get(2).getVname(), show.getStringExtra("title"));
        // Links are relative paths, which ShowActivity completes into a URL.
        assertTrue(show.getStringExtra("link").startsWith("IslamicVideos/"));
    }
}
