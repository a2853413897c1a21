/*
 * Stores, finds and removes SZuowen records in the fghedfewsjkjh table through DatabaseHelper.
 * Each method opens a database from the helper and closes it before returning, so no connection is
 * held between calls. Rows are matched by biaoti for delete and lookup. findSelected pages through
 * the table without an ORDER BY, so page contents follow whatever order SQLite returns.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import evrenex.tingshu4.mdoel.SZuowen;

import java.util.ArrayList;
import java.util.List;

public class SDetailNewsDao {
    private DatabaseHelper dbHelper;

    public SDetailNewsDao(Context context) {
        dbHelper = new DatabaseHelper(context);
        dbHelper.getReadableDatabase();
        dbHelper.getWritableDatabase();
    }

    public void insertDetailNews(SZuowen zuowen) {
        SQLiteDatabase db = dbHelper.getWritableDatabase();
        // Values are bound in the listed column order, so the array order must match the column
        // list.
        db.execSQL("insert into fghedfewsjkjh(biaoti,fenlei,zishu,zuowen,nianji)values(?,?,?,?,?)"
                , new String[]{zuowen.getBiaoti(), zuowen.getFenlei(), zuowen.getZishu(), zuowen.getZuowen(), zuowen.getNianji(),}
        );
        db.close();
    }

    public void del(String biaoti) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // Deletes every row whose biaoti matches, not just the first.
        db.execSQL("delete from fghedfewsjkjh where biaoti = ?", new Object[]{biaoti}
        );
        db.close();
    }

    public List<SZuowen> findSelected(int begin, int count) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        // SQLite's LIMIT a,b skips a rows and returns up to b: begin 20 with count 10 gives rows
        // 21 to 30.
        String sql = "select * from fghedfewsjkjh LIMIT " + begin + "," + count;//分页查询
        Cursor c = db.rawQuery(sql, null);
        List<SZuowen> zuowens = new ArrayList<>();
        while (c.moveToNext()) {
            SZuowen zuowen = new SZuowen();
            zuowen.setBiaoti(c.getString(c.getColumnIndex("biaoti")));
            zuowen.setFenlei(c.getString(c.getColumnIndex("fenlei")));
            zuowen.setZishu(c.getString(c.getColumnIndex("zishu")));
            zuowen.setZuowen(c.getString(c.getColumnIndex("zuowen")));
            zuowen.setNianji(c.getString(c.getColumnIndex("nianji")));
            zuowens.add(zuowen);//把查询结果转成java对象存到list
        }
        c.close();
        db.close();
        return zuowens;
    }

    public Boolean findCollection(String biaoti) {
        SQLiteDatabase db = dbHelper.getReadableDatabase();
        Cursor c = db.rawQuery("select * from fghedfewsjkjh where biaoti = ?", new String[]{biaoti}
        );
        // Any match, including duplicate titles, gives true; both paths close the cursor and
        // database before returning.
        if (c.getCount() > 0) {
            c.close();
            db.close();
            return true;
        } else {
            c.close();
            db.close();
            return false;
        }
    }

}
