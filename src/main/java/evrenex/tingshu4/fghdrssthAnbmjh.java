/*
 * A start-up activity that gates entry behind a privacy dialog. With no network it shows a toast
 * and goes no further. Otherwise it reads "name" from the "SamSarah" preferences: while the value
 * is "1" (the default) it dims the window and shows the dialog, and for any other value it opens
 * SFirssdfshensdfgsd straight away. Accepting stores "0", so later launches skip the dialog;
 * declining finishes the activity. createHandler builds a handler that copies entries of the
 * split-string list into Keys.
 */
package evrenex.tingshu4;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import evrenex.tingshu4.utils.Keys;
import evrenex.tingshu4.utils.SNetworkUtils;

import java.util.ArrayList;

public class fghdrssthAnbmjh extends Activity {

	private static final int AD_TIME_OUT=3000;
	private boolean forceGoMain;
	private boolean change=true;
	private boolean isExpress=false;

	private String status;
	private String getStr;
	private String[] parameter;
	private int dialogOn=1;
	ArrayList<String> list = new ArrayList<String>();
	Handler handler;

	String httpUrl=null;



	@Override
    protected  void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_splash);
		if (!SNetworkUtils.isNetworkAvailable(this)) {
			Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();

		}else {

			SharedPreferences share = getSharedPreferences("SamSarah", MODE_PRIVATE);
			// Integer.parseInt throws NumberFormatException if the stored text is not a number.
			// The expected values are "1" (the default) and "0", which cunchuShuju writes.
			dialogOn = Integer.parseInt(share.getString("name", "1"));

			if ( dialogOn == 1) {

				// initPopupWindow dims the window before the dialog appears. Each dialog button
				// restores it through closePopupWindow.
				initPopupWindow();
				showDialog();

			} else {

				Intent intent = new Intent(fghdrssthAnbmjh.this, SFirssdfshensdfgsd.class);
				startActivity(intent);
				fghdrssthAnbmjh.this.finish();
			}


		}
	}
	//记录对话框已同意，下次启动不再弹出
	public void cunchuShuju() {

		SharedPreferences sp=getSharedPreferences("SamSarah",MODE_PRIVATE);
		SharedPreferences.Editor ed=sp.edit();
		// Any value other than "1" makes onCreate skip the dialog; "0" is the value written here.
		ed.putString("name", "0");

		//把数据保存到硬盘里面
		ed.commit();

	}
	private void showDialog() {
		View v = getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);
		// The listener reads myDialog from the field, which this same statement assigns before any
		// click can arrive.
		myDialog = new PrivacyDialog(this, 0, 0, v, R.style.MyUsualDialog,
				new PrivacyDialog.LeaveMyDialogListener() {
					@Override
					public void onClick(View view) {
						switch (view.getId()) {
							case R.id.textView_canel:
								myDialog.cancel();
								closePopupWindow();
								fghdrssthAnbmjh.this.finish();
								break;
							case R.id.textview_ok:
								myDialog.cancel();
								closePopupWindow();
								cunchuShuju();

								Intent intent = new Intent(fghdrssthAnbmjh.this, SFirssdfshensdfgsd.class);
								startActivity(intent);
								fghdrssthAnbmjh.this.finish();

								break;
						}
					}
				});
		// The dialog cannot be cancelled, so the back key or an outside tap cannot dismiss it; the
		// user must pick one of the two buttons.
		myDialog.setCancelable(false);
		myDialog.show();
	}


	protected void initPopupWindow() {
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		// Alpha 0.6 makes the activity window partly transparent, and FLAG_DIM_BEHIND also dims
		// whatever lies behind it.
		params.alpha = 0.6f;
		this.getWindow().setAttributes(params);
		this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
	}

	private void closePopupWindow(){
		WindowManager.LayoutParams params = this.getWindow().getAttributes();
		params.alpha =1.0f;
		this.getWindow().setAttributes(params);
	}

	PrivacyDialog myDialog;

	private void startThread() {


	}

	//对一段字符串进行分割
	public void stringSplit(String str, String mtpStr[], String splStr) {
		String retStr[] = new String[(str.split(splStr)).length];
		// String.split treats splStr as a regular expression. Each piece is appended to the shared
		// list, so repeated calls add to it rather than replace it.
		retStr = str.split(splStr);

		for (int i = 0; i < retStr.length; i++) {

			list.add(retStr[i]);
			System.out.println(retStr[i]);
		}
	}

	private Handler createHandler() {

		Handler handler = new Handler() {
			public void handleMessage(Message msg) {

				// A negative what value marks failure: status "0" is stored and the flow continues
				// to SFirssdfshensdfgsd.
				if (msg.what < 0) {

					Keys.putcsjorgdtstatus("0");
					Intent intent=new Intent(fghdrssthAnbmjh.this,SFirssdfshensdfgsd.class);
					startActivity(intent);
					fghdrssthAnbmjh.this.finish();

				} else {


					if (list != null) {

						// Indexes 0, 2, 3, 7, 8 and 9 are read, so list must hold at least ten
						// entries; with fewer, get throws IndexOutOfBoundsException.
						Keys.putcsjorgdtstatus(list.get(3));
						Keys. putthreestatus(list.get(2));
						Keys.putfirststatus(list.get(0));
						Keys.puteighturl(list.get(7));
						Keys.putniceurl(list.get(8));
						Keys.puttenurl(list.get(9));

					}


					Intent mainIntent = new Intent(fghdrssthAnbmjh.this, OldSplashActivity.class);
					fghdrssthAnbmjh.this.finish();
				}
			}
		};
		return handler;
	}


}
