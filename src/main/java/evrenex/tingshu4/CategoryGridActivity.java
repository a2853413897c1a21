/*
 * Shows a grid of titles for the category named in the launching intent. onCreate wires the views
 * and the search box, then loadResult asks SZuowenLab for data with a callback that posts the
 * outcome to handler. On success the handler passes the raw result string to bindData, which
 * parses it with Sreadjson into zuowens, builds one map per entry for SGridViewAdapter, and swaps
 * the progress bar for the grid. Tapping a cell opens ZuowenListActivity with that entry's title,
 * so zuowens must keep the same order as the adapter's rows.
 */
package evrenex.tingshu4;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import evrenex.tingshu4.fragment.SGridViewAdapter;
import evrenex.tingshu4.mdoel.SZuowen;
import evrenex.tingshu4.mdoel.SZuowenLab;
import evrenex.tingshu4.utils.SKeys;
import evrenex.tingshu4.utils.Sreadjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CategoryGridActivity extends AppCompatActivity {
    private GridView gridView;
    private SGridViewAdapter adapter;

    String category;
    /**
     * Replaced wholesale in bindData. Item clicks index into it by grid position, so it must match
     * the order of the adapter's data.
     */
    List<SZuowen> zuowens = new ArrayList<>();

    private ProgressBar loadingBar;
    /**
     * Message codes shared by the callback in loadResult and by handler. MSG_GEN is received but
     * triggers nothing.
     */
    private static final int MSG_OK = 1;
    private static final int MSG_FAIL = 0;
    private static final int MSG_GEN = 2;


    private ImageView searchButton;
    private EditText searchEdit;
    private SearchListener searchListener;
    TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.grid_activity);
        initView();

        loadResult();
    }


    /**
     * Runs on the handler's thread. Each row map holds only the title under key "fenlei", so the
     * adapter sees titles alone; for example, three parsed entries give three cells.
     */
    private void bindData(String result){
        // This clears the old list object, which is then replaced by the freshly parsed list.
        zuowens.clear();
        ArrayList datas = new ArrayList();
        zuowens = Sreadjson.getZuowenList(result);


        for (int i = 0; i < zuowens.size(); i++) {
            HashMap item = new HashMap();
            item.put("fenlei", zuowens.get(i).getBiaoti());
            datas.add(item);
        }
        adapter = new SGridViewAdapter(this, datas);
        gridView.setAdapter(adapter);

        loadingBar.setVisibility(ProgressBar.GONE);
        gridView.setVisibility(View.VISIBLE);
    }

//获得活动数据
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            // Only MSG_OK carries a payload: the result string set in loadResult's onSuccess.
            Object obj = msg.obj;
            switch (msg.what) {
                case MSG_OK:
                    bindData(obj.toString());
                    break;// 显示列表
                case MSG_GEN:

                    break;
                // On failure the bar is hidden but the grid stays hidden, so only the toast
                // remains on screen.
                case MSG_FAIL:
                    loadingBar.setVisibility(ProgressBar.GONE);
                    Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
                    break;
            }
        }

    };

    @Override
    protected void onStart() {
        super.onStart();
        // Collapses the search field each time the activity becomes visible, for example after
        // coming back from a search result.
        searchListener.hideSearch();
    }

    /**
     * The callback methods only post messages, so every view change happens in handleMessage. The
     * "cur_search" preference is written before the request, and category must already be read by
     * initView because it is passed as an argument.
     */
    private void loadResult(){
        SKeys.putStrsharevalue("cur_search","5");
        SZuowenLab.get(this, new SZuowenLab.VolleyCallback() {
            @Override
            public void onSuccess(String result) {
                Message msg = Message.obtain();
                msg.what = MSG_OK;
                msg.obj = result;
                handler.sendMessage(msg);
            }

            @Override
            public void onFail() {
                handler.sendEmptyMessage(MSG_FAIL);
            }
    }, "", "",category, 0, false);
    }
    private void initView(){
        loadingBar = ((ProgressBar) findViewById(R.id.SlOOooadding));
        gridView = (GridView) findViewById(R.id.gridview_grroup);
        searchEdit = (EditText)findViewById(R.id.Seditytyy_search);
        searchButton = (ImageView)findViewById(R.id.search_bar);
        titleView = (TextView)findViewById(R.id.mtitllle);
        // Read here before SearchListener shows it as the title and before loadResult sends it.
        category = getIntent().getStringExtra("fenleeeitext");
        searchListener = new SearchListener(this, searchButton, searchEdit, titleView, category);
        searchButton.setOnClickListener(searchListener);
        searchEdit.setOnEditorActionListener(searchListener);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(CategoryGridActivity.this, ZuowenListActivity.class);
                intent.putExtra("fenlei",zuowens.get(position).getBiaoti());
                // Stores a different "cur_search" value before the list screen starts.
                SKeys.putStrsharevalue("cur_search","3");
                startActivity(intent);
            }
        });

    }
}
