/*
 * Stores audiobook items in two SQLite tables, fghedfewsjkjh and history, and reads them back as
 * Stingshulist lists. The five columns threefenlei, tupian, content, yinpin and position map
 * one-to-one to the item's getters when inserting and to its setters when reading. Each method
 * takes a database from the shared DatabaseHelper, runs one statement or query, and closes it
 * before returning, so no handle stays open between calls.
 */
package evrenex.tingshu4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import evrenex.tingshu4.serializable.Stingshulist;

import java.util.ArrayList;
import java.util.List;

public class SDetailTingShu {
    private DatabaseHelper dbHelper;

    /**
     * The databases returned here are discarded; these calls only open the helper's database once,
     * when the object is built.
     */
    public SDetailTingShu(Context context){
        dbHelper=new DatabaseHelper(context);
        dbHelper.getReadableDatabase();
        dbHelper.getWritableDatabase();
    }

    //插入数据
    public void insertDetailNews(Stingshulist tingShuItem){
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        // Values are bound to the ? placeholders in the same order as the column list, so
        // reordering either side swaps stored fields.
        db.execSQL("insert into fghedfewsjkjh(threefenlei,tupian,content,yinpin,position)" +
                "values(?,?,?,?,?)",new String[]{tingShuItem.getThreefenlei(),tingShuItem.getTupian(),tingShuItem.getContent(),tingShuItem.getYinpin(),
                tingShuItem.getPosition()});
        db.close();
    }
    //插入数据
    public void insertDetailHistory(Stingshulist tingShuItem){
        SQLiteDatabase db=dbHelper.getWritableDatabase();
        db.execSQL("insert into history(threefenlei,tupian,content,yinpin,position)" +
                "values(?,?,?,?,?)",new String[]{tingShuItem.getThreefenlei(),tingShuItem.getTupian(),tingShuItem.getContent(),tingShuItem.getYinpin(),
                tingShuItem.getPosition()});
        db.close();
    }

    //删除
    public void del(String biaoti){
        SQLiteDatabase db=dbHelper.getReadableDatabase();
        // Removes only the rows whose biaoti column equals the argument; the other tables are
        // untouched.
        db.execSQL("delete from fghedfewsjkjh where biaoti = ?", new Object[]{biaoti});
        db.close();
    }
    //删除全部
    public void delall(){
        SQLiteDatabase db=dbHelper.getReadableDatabase();
        // Despite the method name, this removes only the rows whose biaoti is null, not every row
        // of the table.
        db.execSQL("delete from fghedfewsjkjh where biaoti is null");
        db.close();
    }
    //查找
    @SuppressLint("Range")
    public List<Stingshulist> findallSelected(){
        SQLiteDatabase db= dbHelper.getReadableDatabase();
        // There is no ORDER BY, so rows come back in whatever order SQLite scans the table.
        Cursor cursor=db.rawQuery("select * from fghedfewsjkjh",null);
        List<Stingshulist> items=new ArrayList<>();
        // On an empty table moveToNext is false at once, so the method returns an empty list
        // rather than null.
        while (cursor.moveToNext()){
            Stingshulist tingShuItem=new Stingshulist();
            tingShuItem.setThreefenlei(cursor.getString(cursor.getColumnIndex("threefenlei")));
            tingShuItem.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
            tingShuItem.setContent(cursor.getString(cursor.getColumnIndex("content")));
            tingShuItem.setYinpin(cursor.getString(cursor.getColumnIndex("yinpin")));
            tingShuItem.setPosition(cursor.getString(cursor.getColumnIndex("position")));
            items.add(tingShuItem);
        }
        cursor.close();
        db.close();
        return items;
    }


    //查找
    public Boolean findHistoryCollection(String threefenlei,String content){
        SQLiteDatabase db= dbHelper.getReadableDatabase();
        Cursor cursor=db.rawQuery("select * from history where threefenlei = ?  and content = ?",
                new String[]{threefenlei,content});
        // Only the row count matters: any match, one or many, yields true, and both branches close
        // the cursor and database before returning.
        if (cursor.getCount()>0){
            cursor.close();
            db.close();
            return true;
        }else {
            cursor.close();
            db.close();
            return false;
        }
    }

    //查找
    @SuppressLint("Range")
    public List<Stingshulist> findHistorySelected(int begin,int count){
        SQLiteDatabase db= dbHelper.getReadableDatabase();
        // SQLite reads "LIMIT a,b" as offset a, then at most b rows, so begin=20, count=10 returns
        // the 21st to 30th rows; a negative count means no limit.
        Cursor cursor=db.rawQuery("select * from history "+"LIMIT " + begin + "," + count,null);
        List<Stingshulist> items=new ArrayList<>();
        while (cursor.moveToNext()){
            Stingshulist tingShuItem=new Stingshulist();
            tingShuItem.setThreefenlei(cursor.getString(cursor.getColumnIndex("threefenlei")));
            tingShuItem.setTupian(cursor.getString(cursor.getColumnIndex("tupian")));
            tingShuItem.setContent(cursor.getString(cursor.getColumnIndex("content")));
            tingShuItem.setYinpin(cursor.getString(cursor.getColumnIndex("yinpin")));
            tingShuItem.setPosition(cursor.getString(cursor.getColumnIndex("position")));
            items.add(tingShuItem);
        }
        cursor.close();
        db.close();
        return items;
    }
}
