/*
 * Checks favorite storage through DatabaseHelper alone: insertion, exact-name lookup, listing in
 * insert order, and deletion by row id and by name, with the counts each delete returns.
 */
package com.example.barho.videoislamische;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    @Test
    public void favoritesInsertCheckAndDelete() {
        DatabaseHelper dbase = new DatabaseHelper(RuntimeEnvironment.getApplication());
        assertTrue(dbase.Insert_into_Favorite("أذكار الصباح", "IslamicVideos/VideoNr-9", "9"));
        assertTrue(dbase.Insert_into_Favorite("أذكار المساء", "IslamicVideos/VideoNr-10", "10"));
        assertTrue(dbase.Insert_into_Favorite("تعليم الوضوء", "IslamicVideos/VideoNr-11", "11"));

        assertEquals(1, dbase.get_check_List_Favorite("أذكار المساء"));
        // A name that is only a prefix of a stored one is not found, so the lookup matches the
        // whole name.
        assertEquals(0, dbase.get_check_List_Favorite("أذكار"));

        ArrayList<Liste> all = dbase.get_All_Favorite();
        assertEquals(3, all.size());
        // The first favorite inserted comes back first.
        assertEquals("IslamicVideos/VideoNr-9", all.get(0).getVlink());
        assertEquals("9", all.get(0).getVserver());

        // by id: only that row; an unknown id deletes nothing
        assertEquals(1, (int) dbase.Delete(String.valueOf(all.get(0).getVid())));
        assertEquals(0, (int) dbase.Delete("999"));
        assertEquals(0, dbase.get_check_List_Favorite("أذكار الصباح"));

        // by name
        assertEquals(1, (int) dbase.DeleteData("أذكار المساء"));
        // A second delete of the same name removes nothing, leaving one favorite of the three.
        assertEquals(0, (int) dbase.DeleteData("أذكار المساء"));
        assertEquals(1, dbase.get_All_Favorite().size());
    }
}
