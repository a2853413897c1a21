/*
 * Shows a category detail screen: a list of titles built from a JSON string, a link to a player
 * screen and a favorite toggle. Data arrives through handler, where a MSG_OK message carries the
 * JSON. initData parses it with Sreadjson.getZuowenList, mirrors each title into lists and binds
 * SZwListViewAdapter. A row tap saves the row and its cate id in the app preferences, then passes
 * the position and lists to OldListLauncher. ButterKnife binds the views in onCreate, and that
 * must happen before any message reaches initData, which uses subListView1.
 */
package evrenex.tingshu4;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.JsonWriter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import evrenex.tingshu4.bean.SMusicItem;
import evrenex.tingshu4.fragment.SZwListViewAdapter;
import evrenex.tingshu4.mdoel.SZuowen;
import evrenex.tingshu4.utils.Sreadjson;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类详情
 */
public class SsfsdglistAsdfgs extends Activity implements UnifiedBannerADListener {

    /**
     * Values of Message.what that handler switches on.
     */
    private static final int MSG_OK = 1;
    private static final int MSG_FAIL = 0;
    ArrayList<SMusicItem> lists = new ArrayList<>();
    ArrayList<SMusicItem> vbarlists = new ArrayList<>();
    /**
     * Cate id of the last tapped row; it stays -1 until a row is tapped.
     */
    private int curcateid = -1;
    private int vbarposition = -1;
    private ImageLoader imageLoader;
    private String filePath;
    private List<String> myList = new ArrayList<>();
    ArrayList localArrayList = new ArrayList();


    @BindView(R.id.tv_nav_title)
    TextView tvNavTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.Ssssubiv_album_img)
    NetworkImageView albumImg;
    @BindView(R.id.tv_album_title)
    TextView tvAlbumTitle;
    @BindView(R.id.tv_play_count)
    TextView tvPlayCount;
    @BindView(R.id.tv_album_count)
    TextView tvAlbumCount;
    @BindView(R.id.iv_album_background)
    ImageView ivAlbumBackground;
    @BindView(R.id.btn_play_all)
    TextView btnPlayAll;
    @BindView(R.id.btn_download_all)
    ImageView btnDownloadAll;
    @BindView(R.id.btn_favorite_album)
    TextView btnFavoriteAlbum;
    @BindView(R.id.btn_group)
    LinearLayout btnGroup;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.mscrollView1)
    ScrollView mscrollView1;
    @BindView(R.id.subListView1)
    ListView subListView1;

    private FileOutputStream fileOutputStream;
    @BindView(R.id.iv_play_icon)
    ImageView ivPlayIcon;
    @BindView(R.id.subtv_play_time)
    TextView playTimeText;
    @BindView(R.id.tv_play_title)
    TextView tvPlayTitle;
    @BindView(R.id.iv_pre)
    ImageView ivPre;
    @BindView(R.id.iv_play)
    ImageView ivPlay;
    @BindView(R.id.iv_next)
    ImageView ivNext;
    @BindView(R.id.play_progress)
    SeekBar playProgress;
    @BindView(R.id.rl_controller)
    RelativeLayout rlController;

    ViewGroup bannerContainer;
    UnifiedBannerView bannerView;
    String posId;

    /**
     * The no-argument Handler uses the Looper of the thread that builds the activity, which is the
     * main thread, so initData may touch views.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message paramMessage) {

            Object localObject = paramMessage.obj;
            switch (paramMessage.what) {
                // A failure message changes nothing, and the list keeps whatever it showed before.
                case MSG_FAIL:

                    break;
                case MSG_OK:
                    // obj is read with toString, so a MSG_OK message must carry a non-null obj or
                    // this throws.
                    SsfsdglistAsdfgs.this.initData(localObject.toString());

                    break;
            }
        }
    };
    private Sreadjson readJson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sub_listactivity);
        ButterKnife.bind(this);

    }


    private void initData(String data) {

        ArrayList<SZuowen> zuowens = new ArrayList<>();
        zuowens = Sreadjson.getZuowenList(data);
        lists.clear();//点击时按行号从lists取，和显示的行一一对应
        for (SZuowen zuowen : zuowens) {
            // Only the title is copied into each item.
            SMusicItem item = new SMusicItem();
            item.setTitle(zuowen.getBiaoti());
            lists.add(item);
        }

        SZwListViewAdapter adapter2 = new SZwListViewAdapter(SsfsdglistAsdfgs.this, zuowens, 0);
        subListView1.setAdapter(adapter2);
        // Gives the list a fixed height that fits all its rows, so the list itself does not
        // scroll.
        SsfsdglistAsdfgs.setListViewHeightBasedOnChildren(subListView1);
        rlController.setVisibility(View.GONE);

        subListView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes lists, which was filled in the same order as the adapter's
                // rows.
                curcateid = lists.get(position).getCateid();
               // Each line opens its own editor and commits it at once, so the two values are
               // saved as separate writes.
               TingShuApplication.getPreferences().edit().putInt("mvbarposition", position).commit();
                TingShuApplication.getPreferences().edit().putInt("mcurcateid", curcateid).commit();

                sendRedirect(SsfsdglistAsdfgs.this, position, lists);
            }
        });
    }

    /**
     * Sets listView's height to the sum of every row's measured height plus the dividers between
     * rows. For example, 3 rows of 100 px with 2 px dividers give 300 + 2 * 2 = 304. Returns
     * without a change when the view or its adapter is null.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        if (listView == null) {
            return;
        }
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = listAdapter.getCount(); i < len; i++) {
            //listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            //计算子项View 的宽高
            listItem.measure(0, 0);
            //统计所有子项的总高度
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers appear only between rows, hence count - 1.
        params.height = totalHeight
                + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        //listView.getDividerHeight()获取子项间分隔符占用的高度
        //params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    protected void sendRedirect(Context paramContext, int paramInt, ArrayList<SMusicItem> paramArrayList) {

        // Hands off to OldListLauncher with the tapped position and the full list.
        OldListLauncher.startMusicActivity(paramContext, paramInt, paramArrayList);
    }

    /**
     * ButterKnife routes clicks on all these ids here. Ids without a case here, such as the player
     * controls and btn_download_all, do nothing.
     */
    @OnClick({R.id.iv_back, R.id.btn_play_all, R.id.btn_download_all, R.id.btn_favorite_album, R.id.iv_pre, R.id.iv_play, R.id.iv_next, R.id.rl_controller})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_play_all:

                break;
            case R.id.btn_favorite_album:
                getBaseContext();
                String nameString = "erge_like.json";
                // Makes sure the file exists in internal storage before it is opened for writing.
                createNewFile(nameString);
                    //创建文件写入到该文件
                    try {
                        filePath = getFilesDir() + "/" + nameString;

                        // Opening without append mode truncates the file, so each tap replaces its
                        // contents with the single object written below.
                        fileOutputStream = new FileOutputStream(filePath);

                        //使用输出流和JsonWriter来实现Json数据的写入:
                        JsonWriter writer = new JsonWriter(new OutputStreamWriter(fileOutputStream, "UTF-8"));
                        writer.beginObject();
                        writer.name("id").value("1");
                        writer.name("name").value("Android将军");
                        writer.endObject();
                        System.out.println("JSON数据写入完毕！");
                        // Closing the writer also flushes the buffered JSON and closes the
                        // underlying stream.
                        writer.close();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The selected state flips on every tap, whether or not the write succeeded,
                    // because the catch above only logs failures.
                    if (btnFavoriteAlbum.isSelected()) {
                        btnFavoriteAlbum.setSelected(false);
                    } else {
                        btnFavoriteAlbum.setSelected(true);
                    }

                break;
        }

    }



    /**
     * Creates the named file in the app's private files directory. createNewFile leaves an
     * existing file untouched, and an IOException is only logged.
     */
    public void createNewFile(String nameString){
        File dir = getFilesDir();
        File file = new File(dir, nameString);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onNoAD(AdError adError) {
        // Hides the banner area when no ad is served; the receive and exposure callbacks show it
        // again.
        bannerContainer.setVisibility(View.GONE);
    }

    @Override
    public void onADReceive() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADExposure() {
        bannerContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void onADClosed() {

    }

    @Override
    public void onADClicked() {

    }

    @Override
    public void onADLeftApplication() {

    }

    @Override
    public void onADOpenOverlay() {

    }

    @Override
    public void onADCloseOverlay() {

    }
}
