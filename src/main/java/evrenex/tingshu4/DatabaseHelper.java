/*
 * Creates and upgrades a local SQLite database with two tables, each keyed by a varchar id: a main
 * table with eleven varchar columns and a history table with six. SQLiteOpenHelper calls onCreate
 * when the database file is new and onUpgrade when the stored version is lower than VERSION.
 * onUpgrade drops only the main table and then reruns onCreate to rebuild it.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

	private static final String DBNAME="fghedfewsjkjh.db";

	/**
	 * 这里是数据库的版本号
	 */
	private static final int VERSION=4;

	private static final String TBL_DETAILNEWS="fghedfewsjkjh";
	private static final String TBL_DETAILHISTORY="history";
	private static final String TBL_DETAILNEWS_COLUMN_DOCID="id";
	private static final String TBL_DETAILNEWS_COLUMN_THREEFENLEI ="threefenlei";
	private static final String TBL_DETAILNEWS_COLUMN_TUPIAN="tupian";
	private static final String TBL_DETAILNEWS_COLUMN_CONTENT="content";
	private static final String TBL_DETAILNEWS_COLUMN_YINPIN="yinpin";
	private static final String TBL_DETAILNEWS_COLUMN_POSITION="position";

	public DatabaseHelper(Context context){
		super(context,DBNAME,null,VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		StringBuffer sb = new StringBuffer();
		sb.append("create table if not exists ");
		sb.append(TBL_DETAILNEWS+"(");
		sb.append(TBL_DETAILNEWS_COLUMN_DOCID+" varchar(100) primary key ,");
		sb.append(TBL_DETAILNEWS_COLUMN_THREEFENLEI +" varchar(100) ,");
		sb.append(TBL_DETAILNEWS_COLUMN_TUPIAN+" varchar(100) ,");
		sb.append(TBL_DETAILNEWS_COLUMN_CONTENT+" varchar(100) ,");
		sb.append(TBL_DETAILNEWS_COLUMN_YINPIN+" varchar(100) ,");
		sb.append(TBL_DETAILNEWS_COLUMN_POSITION+" varchar(100) ,");
		sb.append("biaoti varchar(100) ,");
		sb.append("fenlei varchar(100) ,");
		sb.append("zishu varchar(100) ,");
		sb.append("zuowen varchar(100) ,");
		sb.append("nianji varchar(100)");
		sb.append(")");
		
		
		StringBuffer sb1 = new StringBuffer();
		sb1.append("create table if not exists ");
		sb1.append(TBL_DETAILHISTORY+"(");
		sb1.append(TBL_DETAILNEWS_COLUMN_DOCID+" varchar(100) primary key ,");
		sb1.append(TBL_DETAILNEWS_COLUMN_THREEFENLEI +" varchar(100) ,");
		sb1.append(TBL_DETAILNEWS_COLUMN_TUPIAN+" varchar(100) ,");
		sb1.append(TBL_DETAILNEWS_COLUMN_CONTENT+" varchar(100) ,");
		sb1.append(TBL_DETAILNEWS_COLUMN_YINPIN+" varchar(100) ,");
		sb1.append(TBL_DETAILNEWS_COLUMN_POSITION+" varchar(100)");
		sb1.append(")");
		
		// Both statements use "if not exists", so onCreate can be rerun from onUpgrade without
		// failing on the history table, which was not dropped.
		db.execSQL(sb.toString());

		db.execSQL(sb1.toString());
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// History is left in place, so its rows survive an upgrade. Because its create statement
		// is skipped when the table already exists, its existing layout is kept as it is.
		String sql2="drop table if exists "+TBL_DETAILNEWS;
		
		db.execSQL(sql2);
		this.onCreate(db);
	}

}
