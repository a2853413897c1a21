package evrenex.tingshu4;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import evrenex.tingshu4.mdoel.SZuowen;

import java.util.ArrayList;
import java.util.List;

public class SDetailNewsDao {
    private dsfsdwsdfsdelpas hhhelpeer;

    public SDetailNewsDao(Context context) {
        hhhelpeer = new dsfsdwsdfsdelpas(context);
        hhhelpeer.getReadableDatabase();
        hhhelpeer.getWritableDatabase();
    }

    public void SinseeertDeetsilNews(SZuowen fghedfewsjkjh) {
        SQLiteDatabase db = hhhelpeer.getWritableDatabase();
        db.execSQL("insert into fghedfewsjkjh(biaoti,fenlei,zishu,zuowen,nianji)values(?,?,?,?,?)"
                , new String[]{fghedfewsjkjh.getBiaoti(), fghedfewsjkjh.getFenlei(), fghedfewsjkjh.getZishu(), fghedfewsjkjh.getZuowen(), fghedfewsjkjh.getNianji(),}
        );
        db.close();
    }

    public void del(String biaoti) {
        SQLiteDatabase db = hhhelpeer.getReadableDatabase();
        db.execSQL("delete from fghedfewsjkjh where biaoti = ?", new Object[]{biaoti}
        );
        db.close();
    }

    public List<SZuowen> findSelected(int begin, int count) {
        SQLiteDatabase db = hhhelpeer.getReadableDatabase();
        String sql = "select * from fghedfewsjkjh LIMIT " + begin + "," + count;//分页查询
        Cursor c = db.rawQuery(sql, null);
        List<SZuowen> liissssst = new ArrayList<>();
        while (c.moveToNext()) {
            SZuowen fghedfewsjkjh = new SZuowen();
            fghedfewsjkjh.setBiaoti(c.getString(c.getColumnIndex("biaoti")));
            fghedfewsjkjh.setFenlei(c.getString(c.getColumnIndex("fenlei")));
            fghedfewsjkjh.setZishu(c.getString(c.getColumnIndex("zishu")));
            fghedfewsjkjh.setZuowen(c.getString(c.getColumnIndex("zuowen")));
            fghedfewsjkjh.setNianji(c.getString(c.getColumnIndex("nianji")));
            liissssst.add(fghedfewsjkjh);//把查询结果转成java对象存到list
        }
        c.close();
        db.close();
        return liissssst;
    }

    public Boolean findCollection(String biaoti) {
        SQLiteDatabase db = hhhelpeer.getReadableDatabase();
        Cursor c = db.rawQuery("select * from fghedfewsjkjh where biaoti = ?", new String[]{biaoti}
        );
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
