/*
 * Shows one essay passed in through the launching intent: it fetches the essay's full text,
 * renders title and body as HTML, and lets the user add or remove it from a stored collection. The
 * essay object is read first, because the collection lookup, the fetch and the click handler all
 * key on its title. The fetch callback only posts a message. The handler then parses the JSON,
 * fills the views and hides the progress bar, or hides it and shows a toast on failure. The star
 * button's background mirrors whether the title is in the collection.
 */
package evrenex.tingshu4;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import evrenex.tingshu4.mdoel.SZuowen;
import evrenex.tingshu4.mdoel.SZuowenLab;
import evrenex.tingshu4.utils.Sreadjson;

import java.util.ArrayList;

public class gfhcdcontedhfgd extends Activity {


    /**
     * Constructed with the activity, so it uses that thread's looper; view updates therefore run
     * there whatever thread the fetch callbacks use.
     */
    private  Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Object result=msg.obj;
            switch (msg.what) {
                case MSG_OK:

                    ArrayList<SZuowen> zuowens =new ArrayList<SZuowen>();
                    // Only the first parsed entry's content is displayed, so the reply must yield
                    // at least one entry or get(0) throws.
                    zuowens=Sreadjson.getZuowenList(result.toString());
                    contentText.setText(Html.fromHtml(zuowens.get(0).getContent()));
                    // The title comes from the object passed in the intent, not from the fetched
                    // reply.
                    titleText.setText(Html.fromHtml(zuowen.getBiaoti()));
                    titleText.setVisibility(View.VISIBLE);
                    contentText.setVisibility(View.VISIBLE);
                    // The progress bar is hidden on both success and failure, so it never stays
                    // visible after a reply.
                    loadingBar.setVisibility(View.GONE);
                    break;
                case MSG_FAIL:
                    loadingBar.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    private TextView contentText;
    private ProgressBar loadingBar;
    private Button collectButton;
    private TextView titleText;
    private SZuowen zuowen;
    private DatabaseHelper db;
    /**
     * Message codes shared by the callbacks and the handler; any other value falls to the default
     * branch and is ignored.
     */
    private static final int MSG_OK = 1;
    private static final int MSG_FAIL = 0;
    private SDetailNewsDao detailNewsDao;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zwcontentactivity);
        contentText = (TextView) findViewById(R.id.tv_content);
        loadingBar = (ProgressBar) findViewById(R.id.SlOOooadding);
        titleText = (TextView) findViewById(R.id.m_tittlte);
        collectButton = (Button) findViewById(R.id.btn_sssshouchang);
        contentText.setMovementMethod(ScrollingMovementMethod.getInstance());

        Intent intent = getIntent();
        zuowen  = (SZuowen) intent.getSerializableExtra("zuowen");
        // 收藏部分
        detailNewsDao = new SDetailNewsDao(this.getApplicationContext());
        // The star's initial look is decided by whether the title is already stored.
        if (detailNewsDao.findCollection(zuowen.getBiaoti())) {//判断是否收藏
            collectButton.setBackgroundResource(R.drawable.btn_star_big_on_selected);
        }else{
            collectButton.setBackgroundResource(R.drawable.btn_star_big_off);
        }

        SZuowenLab.get(this,new SZuowenLab.VolleyCallback() {

            @Override
            public void onSuccess(String result) {
                Log.d("SsfsdglistAsdfgs", "onResponse: " + result);
                // Message.obtain takes a pooled message; the raw reply travels in obj for the
                // handler to parse.
                Message msg= Message.obtain();
                msg.what=MSG_OK;
                msg.obj=result;
                handler.sendMessage(msg);
            }

            @Override
            public void onFail() {
                handler.sendEmptyMessage(MSG_FAIL);
            }
        },zuowen.getBiaoti(),zuowen.getNianji(),"",0, true);
        collectButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The store is queried again on each click rather than cached. A stored title is
                // deleted, otherwise the whole essay object is inserted, and the star is switched
                // to match.
                if (detailNewsDao.findCollection(zuowen.getBiaoti())) {
                    detailNewsDao.del(zuowen.getBiaoti());
                    Toast.makeText(getApplicationContext(), "取消收藏", Toast.LENGTH_LONG).show();
                    collectButton.setBackgroundResource(R.drawable.btn_star_big_off);
                } else {
                    Toast.makeText(getApplicationContext(), "收藏成功", Toast.LENGTH_LONG).show();
                    detailNewsDao.insertDetailNews(zuowen);
                    collectButton.setBackgroundResource(R.drawable.btn_star_big_on_selected);
                }
            }
        });

    }

}
