/*
 * Shows the saved favorites from DatabaseHelper in a right-to-left list. Tapping a row opens
 * ShowActivity with its link and title, and each row's remove button deletes that favorite by id
 * and then rebuilds the screen by calling favoriteData() again. A navigation drawer filled from a
 * string-array resource opens ListeActivity, passing the tapped category title for positions 1 to
 * 6. favoriteData() also builds a new drawer adapter and ActionBarDrawerToggle on every run, and
 * onPostCreate and onConfigurationChanged depend on the toggle it stores.
 */
package com.example.barho.videoislamische;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;

public class FavoriteActivity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    /**
     * Built at field initialisation with this activity as context; no database is opened until a
     * query method runs.
     */
    DatabaseHelper dbase = new DatabaseHelper(this);
    ListView listView;
    /**
     * Shared by favoriteData(), the row click listener and MyCustomAdapter, whose constructor
     * reassigns it, so all three read the same list.
     */
    ArrayList<Liste> arrayArange = new ArrayList<Liste>();
    MyCustomAdapter myCustomAdapter;

    Toolbar toolbar;
    Intent intent;
    Button btnmore;
    String serverName;
    // For Drawer Lists
    LinearLayout linearLayout;
    String catTitle = null;
    private ListView mLvDrawerMenu;
    private DrawerLayout mDrawerLayout;
    private ActionBarDrawerToggle mDrawerToggle;
    private String VideoPath;

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Forces right-to-left layout for the whole window; setLayoutDirection needs API 17, hence
        // the annotation.
        getWindow().getDecorView().setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
        setContentView(R.layout.activity_favorite);

        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("المفضلة"); // name of Category
        setSupportActionBar(toolbar);
        listView = findViewById(R.id.vListView);

        // Drawer Items
        mDrawerLayout = findViewById(R.id.drawer_layout);
        mLvDrawerMenu = findViewById(R.id.lv_drawer_menu);
        linearLayout = findViewById(R.id.linierd);

        // Must come after the findViewById calls, because favoriteData() uses listView,
        // mDrawerLayout and mLvDrawerMenu.
        favoriteData();
    }

    private void favoriteData() { // Daten von Liste reingeladen

        // Reloads from the database on every call, so after a delete the list shows only the rows
        // that remain.
        arrayArange = dbase.get_All_Favorite();
        if (arrayArange.size() == 0)
        {
            // Clearing the adapter makes the last removed favorite vanish from the screen before
            // the empty-list toast.
            listView.setAdapter(null);
            Toast.makeText(FavoriteActivity.this, "المفضلة فارغة", Toast.LENGTH_SHORT).show();
        }
        else
        {
            myCustomAdapter = new MyCustomAdapter(arrayArange);
            listView.setAdapter(myCustomAdapter);
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // position indexes arrayArange directly, which matches the row order because
                    // the adapter draws from the same list.
                    Liste item = arrayArange.get(position);
                    String vname = item.getVname();
                    String link = item.getVlink();
                    Intent intent = new Intent(FavoriteActivity.this, ShowActivity.class);
                    intent.putExtra("link", link);
                    intent.putExtra("title", vname);
                    startActivity(intent);
                }
            });
        }
        //Drawer
        MyDrawerAdapter myDrawerAdapter = new MyDrawerAdapter(FavoriteActivity.this);
        // A fresh toggle is created on each call; both callbacks rebuild the options menu when the
        // drawer opens or closes.
        mDrawerToggle = new ActionBarDrawerToggle(this, mDrawerLayout, toolbar, R.string.app_name, R.string.app_name) {
            @Override
            public void onDrawerClosed(View drawerView) {
                invalidateOptionsMenu();
            }

            @Override
            public void onDrawerOpened(View drawerView) {
                invalidateOptionsMenu();
            }
        };
        // Lets the toggle receive drawer open and close events so the toolbar icon follows the
        // drawer.
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        mLvDrawerMenu.setAdapter(myDrawerAdapter);
        mLvDrawerMenu.setOnItemClickListener(this);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // The activity is the click listener only for the drawer list; the favorites list has its
        // own anonymous listener.
        if (parent.getId() == R.id.lv_drawer_menu) {
            // Comes from MyDrawerAdapter.getItem(), the raw resource entry, even for position 0,
            // whose displayed text is replaced.
            catTitle = (String) parent.getItemAtPosition(position);

            switch (position) {
                case 0: {
                    // Position 0 opens ListeActivity with no category extra.
                    intent= new Intent(this, ListeActivity.class);
                    startActivity(intent);
                    break;
                }

                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6: {
                    // FLAG_ACTIVITY_CLEAR_TOP finishes any activities above an existing
                    // ListeActivity in the stack. Positions above 6 match no case and only close
                    // the drawer.
                    intent = new Intent(this, ListeActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    intent.putExtra("cattitle", catTitle);
                    startActivity(intent);
                    Toast.makeText(this, catTitle, Toast.LENGTH_SHORT).show();

                    break;
                }
            }
            // linearLayout is the drawer's own view, so it is what gets closed here and checked in
            // onBackPressed.
            mDrawerLayout.closeDrawer(linearLayout);
            mLvDrawerMenu.invalidateViews();

        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first and leaves the activity only when the drawer is already
        // closed.
        if (mDrawerLayout.isDrawerOpen(linearLayout))
            mDrawerLayout.closeDrawer(linearLayout);
        else super.onBackPressed();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Brings the toolbar icon in line with the restored drawer state; mDrawerToggle is set by
        // favoriteData() during onCreate.
        mDrawerToggle.syncState();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }

    private class MyCustomAdapter extends BaseAdapter {

        /**
         * Reassigns the outer arrayArange rather than holding its own copy of the reference.
         */
        MyCustomAdapter(ArrayList<Liste> arrayListe) {

            arrayArange = arrayListe;

        }

        @Override
        public int getCount() {
            return arrayArange.size();

        }

        @Override
        public Object getItem(int position) {
            // Returns null; the click handler reads arrayArange itself, so nothing relies on this.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call and ignores convertView.
            View myView = getLayoutInflater().inflate(R.layout.row_video_list, null);
            final Liste temp = arrayArange.get(position);

            TextView textView = myView.findViewById(R.id.textView);
            // btnmore is an activity field overwritten by each row; the click listener uses this
            // row's temp, not the field.
            btnmore = myView.findViewById(R.id.dreipunkt);
            btnmore.setBackgroundResource(R.drawable.ic_remove);

            textView.setText(temp.getVname());
            btnmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int id = temp.getVid();

                    // Delete returns the number of rows removed; the list is reloaded only when
                    // that is above 0, but the toast is shown either way.
                    long row = dbase.Delete(String.valueOf(id));
                    if (row > 0)
                    {
                        favoriteData();
                    }
                    Toast.makeText(FavoriteActivity.this, "تم إزالة الفيديو من المفضلة", Toast.LENGTH_SHORT).show();
                }
            });

            return myView;
        }
    }

    // Drawer List Adapter

    private class MyDrawerAdapter extends BaseAdapter {
        private Context context;
        String[] listDraweritem;

        MyDrawerAdapter(Context context) {
            this.context = context;
            // The length of this array sets how many drawer rows appear and which positions the
            // switch in onItemClick can receive.
            listDraweritem = context.getResources().getStringArray(R.array.nav_drawer_items);
        }

        @Override
        public int getCount() {
            return listDraweritem.length;
        }

        @Override
        public Object getItem(int position) {
            return listDraweritem[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when the ListView supplies one and inflates a new one only
            // otherwise.
            if (convertView == null) {
                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
                convertView = layoutInflater.inflate(R.layout.drawer_menu_item, parent, false);
            }
            TextView textView = convertView.findViewById(R.id.tv_drawer_menu_item_text);

            // Row 0 shows a fixed label instead of its array entry.
            if (position == 0)
                textView.setText("القائمة الرئيسية");
            else
                textView.setText(listDraweritem[position]);

            return convertView;
        }
    }
}
