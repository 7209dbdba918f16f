/*
 * Keeps a SQLite database whose favorites table holds a name, link and server for each row under
 * an auto-incremented fid. It uses two handles: db is opened directly by file path in open() and
 * serves sqlData's category query on a videos table, while fdb comes from the helper's
 * getWritableDatabase/getReadableDatabase and serves every favorites method. onCreate builds the
 * favorites table only when the helper first creates the file. The overridden close() closes only
 * db; fdb is left as each favorites method leaves it.
 */
package com.norteren.barho.videoislamische;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Environment;

import java.util.ArrayList;

public class DatabaseHelper extends SQLiteOpenHelper {

    private Context mContext;
    /**
     * Built from the device data directory and the package's databases folder; open() resolves its
     * path through the context instead.
     */
    public static final String DBLocation=Environment.getDataDirectory()+"/data/com.norteren.barho.videoislamische/databases/";
    public static final String DBName="dm01.db";
    SQLiteDatabase db;
    SQLiteDatabase fdb;
    public static final String FavoritesName="favorites";

    public DatabaseHelper(Context context) {
        // Schema version 1; raising it makes the helper run onUpgrade on existing installs.
        super(context, DBName, null,1);
        this.mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table "+ FavoritesName +" ( fid INTEGER PRIMARY KEY AUTOINCREMENT, fname TEXT, flink TEXT, fserver TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Dropping the table discards every saved favorite before onCreate rebuilds it empty.
        db.execSQL("DROP TABLE IF EXISTS " + FavoritesName);
        onCreate(db);
    }

    /**
     * Returns at once if db is already open; otherwise opens the file read-write at the context's
     * path for DBName, and on failure prints the error and leaves db unchanged.
     */
    public void open(){

        try {
            String myPath = mContext.getDatabasePath(DBName).getPath();
            if (db != null && db.isOpen()) {
                return;
            }
            db = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception mSQLException) {
            mSQLException.printStackTrace();
        }
    }

    @Override
    public void close() {
        if (db != null && db.isOpen()) {
            try {
                db.close();
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
    }

    public Cursor sqlData(String cat) {
        open();

        // LIKE treats % and _ in cat as wildcards and, for ASCII letters, ignores case; the caller
        // owns the returned cursor.
        return db.rawQuery("select * from videos where cat like ?",new String[]{cat});
    }

    public Boolean Insert_into_Favorite(String name, String link, String server){
        fdb =this.getWritableDatabase();
        ContentValues contentValues =new ContentValues();
        contentValues.put("fname",name);
        contentValues.put("flink",link);
        contentValues.put("fserver",server);
        // insert returns -1 when the row could not be written, which maps to false below.
        long result= fdb.insert(FavoritesName,null,contentValues);
        fdb.close();
        if (result ==-1){
            return false;
        }else {
            return true;
        }
    }

    /**
     * An empty table leaves the cursor after-last right after moveToFirst, so the loop is skipped
     * and an empty list comes back.
     */
    public ArrayList get_All_Favorite(){
        ArrayList<Liste> arrayList =new ArrayList<>();
        fdb =this.getReadableDatabase();
        Cursor cursor  = fdb.rawQuery("select * from "+FavoritesName,null);
        cursor.moveToFirst();
        while (!cursor.isAfterLast()){
            int id =cursor.getInt(cursor.getColumnIndex("fid"));
            String  name= cursor.getString(cursor.getColumnIndex("fname"));
            String link=cursor.getString(cursor.getColumnIndex("flink"));
            String server=cursor.getString(cursor.getColumnIndex("fserver"));
            arrayList.add(new Liste(id,name,link,server));
            cursor.moveToNext();
        }
        return arrayList;
    }

    public int get_check_List_Favorite(String name){
        fdb =this.getReadableDatabase();
        String query="select * from "+FavoritesName+" Where fname Like ?";
        Cursor cursor=fdb.rawQuery(query,new String[]{name});
        // A count of 0 means no favorite name matches; matching uses LIKE, not the exact equality
        // DeleteData uses.
        return cursor.getCount();
    }

    public Integer Delete(String fid){
        fdb=this.getWritableDatabase();
        // Returns the number of rows removed, 0 when no row has that fid.
        return fdb.delete(FavoritesName,"fid = ?",new String[]{fid});
    }

    public Integer DeleteData (String name){
        fdb=this.getWritableDatabase();
        // Exact match on fname, so every row sharing that name is removed.
        return fdb.delete(FavoritesName, "fname = ?",new String[] {name});
    }

}
