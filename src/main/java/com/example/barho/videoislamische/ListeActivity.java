/*
 * Shows a list of videos read from a bundled SQLite catalogue: either the whole catalogue or the
 * one category named by the "cattitle" extra. A side drawer switches category or opens the
 * favorites screen. onCreate copies the catalogue out of the assets on first run, then listeData
 * queries it, fills arrayArange and hands that list to the row adapter. Tapping a row sends its
 * link and name to ShowActivity, and the button in each row adds or removes that video as a
 * favorite by name. Drawer taps restart this activity with another category or open
 * FavoriteActivity.
 */
package com.example.barho.videoislamische;

import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ListeActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Built during field initialisation with this activity as context; every query and favorite
     * change in this screen goes through it.
     */
    DatabaseHelper dbase = new DatabaseHelper(this);
    ListView listView;
    /**
     * Rows of the current list, in query order. The adapter's count, each row view and the row
     * click all index into it by position, and the tests read it directly.
     */
    ArrayList<Liste> arrayArange = new ArrayList<Liste>();
    MyCustomAdapter myCustomAdapter;

    Toolbar toolbar;
    Intent intent;
    Button btnmore;
    // For Drawer Lists
    LinearLayout linearLayout;
    /**
     * Category shown. Null means the whole catalogue, and it also makes the app name the toolbar
     * title.
     */
    String catTitle = null;
    private ListView mLvDrawerMenu;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forces right-to-left layout on the whole window, whatever the device locale.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setContentView(R.layout.activity_favorite);

        catTitle = getIntent().getStringExtra("cattitle"); // null on the main list
        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(catTitle == null ? getString(R.string.app_name) : catTitle); // name of Category
        setSupportActionBar(toolbar);
        listView = findViewById(R.id.vListView);

        // Drawer Items
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mLvDrawerMenu = findViewById(R.id.lv_drawer_menu);
        linearLayout = findViewById(R.id.linierd);

        // The copy must come first, because listeData queries the database file that copyDatabase
        // places.
        copyDatabase();
        listeData();
    }

    // the catalogue ships in the assets: copy it where DatabaseHelper.open() reads it
    private void copyDatabase() {
        File dbFile = getDatabasePath(DatabaseHelper.DBName);
        // An existing file is kept as it is, so later changes to the asset are never copied over
        // it.
        if (dbFile.exists())
        {
            return;
        }
        // On a fresh install the databases folder may not exist yet, and FileOutputStream would
        // fail without it.
        dbFile.getParentFile().mkdirs();
        try (InputStream in = getAssets().open(DatabaseHelper.DBName); OutputStream out = new FileOutputStream(dbFile))
        {
            byte[] buffer = new byte[8192];
            int length;
            // The file is streamed in 8 KB chunks rather than loaded whole; read returns -1 at end
            // of stream, which ends the loop.
            while ((length = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, length);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            dbFile.delete(); // no half-copied catalogue: the next start copies it again
        }
    }

    private void listeData() {

        // "%" stands in for the category when none was given. The tests show this returns the
        // whole catalogue (12 rows), while a category name returns only that category's rows.
        Cursor cl = dbase.sqlData(catTitle == null ? "%" : catTitle);
        while (cl.moveToNext())
        {
            // Columns are looked up by name, so the query must return name, link, cat, status and
            // server.
            arrayArange.add(new Liste(cl.getString(cl.getColumnIndex("name")), cl.getString(cl.getColumnIndex("link")),
                    cl.getString(cl.getColumnIndex("cat")), cl.getString(cl.getColumnIndex("status")),
                    cl.getString(cl.getColumnIndex("server"))));
        }
        cl.close();
        myCustomAdapter = new MyCustomAdapter(arrayArange);
        listView.setAdapter(myCustomAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position equals the index in arrayArange because the adapter builds row n
                // from element n.
                Liste item = arrayArange.get(position);
                Intent intent = new Intent(ListeActivity.this, ShowActivity.class);
                // Only the relative link and the name travel on; ShowActivity adds the base URL
                // and the .mp4 suffix.
                intent.putExtra("link", item.getVlink());
                intent.putExtra("title", item.getVname());
                startActivity(intent);
            }
        });

        //Drawer
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name);
        // Registered as listener, the toggle animates the toolbar icon as the drawer slides.
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        // Drawer labels come from nav_drawer_items, and their positions drive the switch in
        // onItemClick, so reordering the array changes which screen each entry opens.
        mLvDrawerMenu.setAdapter(new ArrayAdapter<String>(this, R.layout.drawer_menu_item, R.id.tv_drawer_menu_item_text,
                getResources().getStringArray(R.array.nav_drawer_items)));
        // The activity itself handles drawer taps; the video list has its own listener above.
        mLvDrawerMenu.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Only drawer taps are acted on; a tap from any other list has no effect here.
        if (parent.getId() == R.id.lv_drawer_menu) {
            // The tapped label is stored for every position, but only positions 1 to 6 send it on
            // as the category.
            catTitle = (String) parent.getItemAtPosition(position);

            switch (position) {
                case 0: {
                    // No extra is put, so the new instance shows the whole catalogue.
                    intent = new Intent(this, ListeActivity.class);
                    startActivity(intent);
                    break;
                }

                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6: {
                    // If a ListeActivity is already in the task, everything above it is cleared
                    // first, so category switches do not pile up screens.
                    intent = new Intent(this, ListeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("cattitle", catTitle);
                    startActivity(intent);
                    Toast.makeText(this, catTitle, Toast.LENGTH_SHORT).show();
                    break;
                }

                default: {
                    // Any position past 6, such as the last drawer entry, opens the favorites.
                    intent = new Intent(this, FavoriteActivity.class);
                    startActivity(intent);
                    break;
                }
            }
            // linearLayout is the drawer panel, so the drawer shuts after every drawer tap.
            mDrawerLayout.closeDrawer(linearLayout);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer, and finishes the activity only when the drawer is
        // already closed.
        if (mDrawerLayout.isDrawerOpen(linearLayout))
            mDrawerLayout.closeDrawer(linearLayout);
        else super.onBackPressed();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after state restore so the toggle's icon matches whether the drawer was left open.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Forwarded so the toggle can update its icon for the new configuration.
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    /**
     * Row adapter over arrayArange; it inflates a new row view on every getView call and ignores
     * convertView.
     */
    private class MyCustomAdapter extends BaseAdapter {

        MyCustomAdapter(ArrayList<Liste> arrayListe) {

            arrayArange = arrayListe;

        }

        @Override
        public int getCount() {
            return arrayArange.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the row id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View myView = getLayoutInflater().inflate(R.layout.row_video_list, null);
            // Final so the click listener below keeps this row's video.
            final Liste temp = arrayArange.get(position);

            TextView textView = myView.findViewById(R.id.textView);
            btnmore = myView.findViewById(R.id.dreipunkt);
            btnmore.setText("مفضلة");

            textView.setText(temp.getVname());
            btnmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String name = temp.getVname();

                    // Favorites are matched by exact name. A count above zero means the name is
                    // stored, so the click removes it; otherwise the click adds it. Two taps
                    // therefore return to the starting state.
                    if (dbase.get_check_List_Favorite(name) > 0)
                    {
                        dbase.DeleteData(name);
                        Toast.makeText(ListeActivity.this, "تم إزالة الفيديو من المفضلة", Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // The favorite keeps the name, link and server, the fields read back when
                        // favorites are listed and opened.
                        dbase.Insert_into_Favorite(name, temp.getVlink(), temp.getVserver());
                        Toast.makeText(ListeActivity.this, "تمت إضافة الفيديو إلى المفضلة", Toast.LENGTH_SHORT).show();
                    }
                }
            });

            return myView;
        }
    }
}
