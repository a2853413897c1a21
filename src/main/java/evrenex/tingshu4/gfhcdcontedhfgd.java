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


    private  Handler hhassandler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            Object ressult=msg.obj;
            switch (msg.what) {
                case MSSSG_IIsS_OK:

                    ArrayList<SZuowen> Smzzzuowwen =new ArrayList<SZuowen>();
                    Smzzzuowwen=Sreadjson.getZuowenList(ressult.toString());
                    Smytttextview.setText(Html.fromHtml(Smzzzuowwen.get(0).getContent()));
                    m_tittlte.setText(Html.fromHtml(zuowen.getBiaoti()));
                    m_tittlte.setVisibility(View.VISIBLE);
                    Smytttextview.setVisibility(View.VISIBLE);
                    SlOOooadding.setVisibility(View.GONE);
                    break;
                case MSSSG_ISS_FAIL:
                    SlOOooadding.setVisibility(View.GONE);
                    Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    };

    private TextView Smytttextview;
    private ProgressBar SlOOooadding;
    private Button btn_sssshouchang;
    private TextView m_tittlte;
    private SZuowen zuowen;
    private dsfsdwsdfsdelpas db;
    private static final int MSSSG_IIsS_OK = 1;
    private static final int MSSSG_ISS_FAIL = 0;
    private SDetailNewsDao SDetailNewsDao;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zwcontentactivity);
        Smytttextview = (TextView) findViewById(R.id.tv_content);
        SlOOooadding = (ProgressBar) findViewById(R.id.SlOOooadding);
        m_tittlte = (TextView) findViewById(R.id.m_tittlte);
        btn_sssshouchang = (Button) findViewById(R.id.btn_sssshouchang);
        Smytttextview.setMovementMethod(ScrollingMovementMethod.getInstance());

        Intent intent = getIntent();
        zuowen  = (SZuowen) intent.getSerializableExtra("zuowen");
        // 收藏部分
        SDetailNewsDao = new SDetailNewsDao(this.getApplicationContext());
        if (SDetailNewsDao.findCollection(zuowen.getBiaoti())) {//判断是否收藏
            btn_sssshouchang.setBackgroundResource(R.drawable.btn_star_big_on_selected);
        }else{
            btn_sssshouchang.setBackgroundResource(R.drawable.btn_star_big_off);
        }

        SZuowenLab.get(this,new SZuowenLab.VolleyCallback() {

            @Override
            public void onSuccess(String ressult) {
                Log.d("SsfsdglistAsdfgs", "onResponse: " + ressult);
                Message msg= Message.obtain();
                msg.what=MSSSG_IIsS_OK;
                msg.obj=ressult;
                hhassandler.sendMessage(msg);
            }

            @Override
            public void onFail() {
                hhassandler.sendEmptyMessage(MSSSG_ISS_FAIL);
            }
        },zuowen.getBiaoti(),zuowen.getNianji(),"",0, true);
        btn_sssshouchang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (SDetailNewsDao.findCollection(zuowen.getBiaoti())) {
                    SDetailNewsDao.del(zuowen.getBiaoti());
                    Toast.makeText(getApplicationContext(), "取消收藏", Toast.LENGTH_LONG).show();
                    btn_sssshouchang.setBackgroundResource(R.drawable.btn_star_big_off);
                } else {
                    Toast.makeText(getApplicationContext(), "收藏成功", Toast.LENGTH_LONG).show();
                    SDetailNewsDao.SinseeertDeetsilNews(zuowen);
                    btn_sssshouchang.setBackgroundResource(R.drawable.btn_star_big_on_selected);
                }
            }
        });

    }

}
