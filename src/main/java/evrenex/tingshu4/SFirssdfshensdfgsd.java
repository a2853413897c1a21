/*
 * Main screen activity: a FragmentTabHost built from SMainTabs sits under a search header that
 * switches between normal mode (content shown) and search mode (input, history, back and cancel
 * shown), with searchMode recording which one is active. The back key first leaves search mode,
 * then needs two presses within 2000 ms to close the app. A search, from the keyboard's search
 * action or the search icon, moves the query to the end of a history list capped at 10 entries,
 * saves it through SStorageListSPUtils and opens uyihgearchgjhgj with the query. The history chips
 * are built only in onCreate, newest first.
 */
package evrenex.tingshu4;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTabHost;

import butterknife.BindView;
import butterknife.ButterKnife;

import evrenex.tingshu4.menu.SMainTabs;
import evrenex.tingshu4.utils.SKeyBoardUtil;
import evrenex.tingshu4.utils.SNetworkUtils;
import evrenex.tingshu4.utils.SStorageListSPUtils;
import evrenex.tingshu4.widget.SFakeBoldTextView;
import evrenex.tingshu4.widget.SFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SFirssdfshensdfgsd extends BaseMusicActivity implements TextView.OnEditorActionListener, View.OnClickListener {

    private SStorageListSPUtils storageListSPUtils;
    /**
     * Cap on saved queries; once reached, the oldest entry is dropped before a new one is
     * appended.
     */
    private static final int DEFAULT_SEARCH_HISTORY_COUNT=10;
    private static final String TAG_SEARCH_HISTORY="tagSearchHistory";
    private static final String TAG= SFirssdfshensdfgsd.class.getSimpleName();
    private List<String> searchHistoryLists;

    /**
     * Static, so it is shared by every instance; the first back press sets it, and exitHandler
     * clears it 2000 ms later.
     */
    private static boolean isExit=false;

    @BindView(R.id.first_content)
    LinearLayout firstContent;

    /**
     * Any message resets isExit; the only message sent is the delayed one from handleBackPress,
     * which closes the double-press window.
     */
    private static Handler exitHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            isExit = false;
        }
    };

    @BindView(R.id.search_header_image)
    ImageView searchHeaderImage;
    @BindView(R.id.search_header_tv)
    EditText searchHeaderTv;
    @BindView(R.id.search_delete_history)
    ImageView searchDeleteHistory;
    @BindView(R.id.search_history_fl)
    SFlowLayout searchHistoryFl;
    @BindView(R.id.search_history_layout)
    LinearLayout searchHistoryLayout;
    @BindView(R.id.header_back_image)
    ImageView headerBackImage;
    @BindView(R.id.header_cancel_tv)
    SFakeBoldTextView headerCancelTv;
    private SharedPreferences pref;
    private SharedPreferences.Editor editor;
    /**
     * 0 means normal mode, 1 means search mode; only showSearchKey changes it.
     */
    private int searchMode=0;
    FragmentTabHost tabHost;

    /**
     * Three outcomes: in search mode, return to normal mode; otherwise, a first press shows a
     * toast and opens a 2000 ms window; a second press inside that window stops the service,
     * finishes this activity and then every activity registered with AppManager.
     */
    private void handleBackPress() {
        if (searchMode==1){
            searchMode=0;
            showSearchKey(0);
        }else if (!isExit) {
            isExit = true;
            Toast.makeText(getApplicationContext(), "再按一次后退键退出程序", Toast.LENGTH_SHORT).show();
            exitHandler.sendEmptyMessageDelayed(0, 2000);
        } else {
            stopService(intent);//停止service
            finish();
            AppManager.getAppManager().finishAllActivity();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default finish never runs and
        // handleBackPress alone decides.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackPress();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_implementions);
        // Views must be bound before the listeners below are attached, because the @BindView
        // fields stay null until this call.
        ButterKnife.bind(SFirssdfshensdfgsd.this);

        searchHeaderTv.setOnClickListener(this);
        headerBackImage.setOnClickListener(this);
        headerCancelTv.setOnClickListener(this);
        searchHistoryLayout.setOnClickListener(this);
        searchDeleteHistory.setOnClickListener(this);
        searchHeaderImage.setOnClickListener(this);
        searchHeaderTv.setOnEditorActionListener(this);


        // init must run before initHistoryView, which reads history through the storage helper
        // that init creates.
        init();
        initHistoryView();
        // Starts in normal mode: keyboard hidden, content visible, search controls hidden.
        showSearchKey(0);

        AppManager.getAppManager().addActivity(this);
        pref = getSharedPreferences("data", Context.MODE_PRIVATE);
        // commit writes the preferences synchronously on the main thread, and this runs on every
        // create.
        editor = pref.edit();
        editor.putString("password","111");
        editor.commit();


        //设置沉浸式的布局,可以处理状态栏的颜色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT){
            Window window = getWindow();
            //设置透明状态栏
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        }



        // The tab host is set up last, after the header and window flags, and selects tab 0.
        initFragmentTabHost();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().removeActivity(this);
    }

    /**
     * Records consent in a separate preferences file; only the privacy dialog's OK button calls
     * this.
     */
    public void cunchuShuju(){
        SharedPreferences sp =  getSharedPreferences("SamSarah", MODE_PRIVATE);
        SharedPreferences.Editor editor=sp.edit();
        editor.putString("name",  "0");
        editor.commit();
    }

    PrivacyDialog myDialog;
    /**
     * Builds a privacy dialog that cannot be cancelled; both buttons dismiss it and restore the
     * window alpha, but only OK stores consent, while cancel shows a warning toast.
     */
    @SuppressLint("ResourceType")
    private void showDialog() {

        //实例化对话框的布局
        View viewX = this.getLayoutInflater().inflate(R.layout.yinsidialog_layout, null);
        //实例化dialog
        myDialog=new PrivacyDialog(this, 0, 0, viewX, R.style.MyUsualDialog, new PrivacyDialog.LeaveMyDialogListener() {
            //实现接口中的onClick方法
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.textView_canel:
                        myDialog.cancel();
                        closePopupWindow();
                        Toast.makeText(getApplicationContext(), "不同意会影响部分功能使用", Toast.LENGTH_SHORT).show();
                        break;
                    case R.id.textview_ok:
                        myDialog.cancel();
                        closePopupWindow();
                        cunchuShuju();
                        break;
                }
            }
        });
        // With cancelling disabled, back and outside touches cannot dismiss it, so the user must
        // press one of the two buttons.
        myDialog.setCancelable(false);
        myDialog.show();
    }



    //弹出窗口时，背景变为半透明灰色
    protected void initPopupWindow() {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.6f;//背景透明度为0.6
        getWindow().setAttributes(params);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    private void closePopupWindow(){
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 1f;//背景透明度为1
        getWindow().setAttributes(params);
    }
    /**
     * Creates an empty placeholder list so searchHistoryLists is never null before history loads;
     * TAG names the storage used by SStorageListSPUtils.
     */
    private void init(){
        searchHistoryLists=new ArrayList<>();
        storageListSPUtils=new SStorageListSPUtils(this,TAG);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return super.dispatchTouchEvent(ev);
    }

    /**
     * Saved history is oldest first, because processAction appends, so the loop runs backwards to
     * show the newest first; for example, [a,b,c] becomes chips c, b, a. Tapping a chip only fills
     * the input and puts the cursor at its end; it does not search.
     */
    private void initHistoryView(){


        LayoutInflater layoutInflater=LayoutInflater.from(this);
        searchHistoryLists=storageListSPUtils.loadDataList(TAG_SEARCH_HISTORY, String.class);
        //搜索过才显示搜索历史
        if(searchHistoryLists.size()!=0){
            searchHistoryLayout.setVisibility(View.VISIBLE);

            for(int i=searchHistoryLists.size()-1;i>=0;i--) {
                TextView textView = (TextView) layoutInflater.inflate(R.layout.search_history_tv, searchHistoryFl, false);
                final String historyStr = searchHistoryLists.get(i);
                textView.setText(historyStr);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchHeaderTv.setText(historyStr);
                        //光标移动至当前文字的末尾
                        searchHeaderTv.setSelection(historyStr.length());

                    }
                });
                //倒叙设置Fl的view
                searchHistoryFl.addView(textView);
            }

        }
    }
    //0:隐藏输入框光标并显示数据，1：显示输入
    private void showSearchKey(int status){
        // The offline toast appears in either direction, but only entering search mode is blocked;
        // leaving it always goes ahead.
        if (!SNetworkUtils.isNetworkAvailable(this)){
            Toast.makeText(getApplicationContext(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
        }
        if (status==0 || SNetworkUtils.isNetworkAvailable(this)) {//离线时只拦住打开搜索，关闭不受影响
            // Search mode: make the field focusable, focus it, show the keyboard, reveal the back,
            // cancel and history views, and hide the main content.
            if (status==1){
                searchHeaderTv.setFocusableInTouchMode(true);
                searchHeaderTv.requestFocus();

                InputMethodManager inputManager =
                        (InputMethodManager) searchHeaderTv.getContext().getSystemService(INPUT_METHOD_SERVICE);
                inputManager.showSoftInput(searchHeaderTv, 0);

                searchHeaderTv.setVisibility(View.VISIBLE);
                headerBackImage.setVisibility(View.VISIBLE);
                headerCancelTv.setVisibility(View.VISIBLE);
                searchHistoryLayout.setVisibility(View.VISIBLE);
                firstContent.setVisibility(View.GONE);
                searchMode=1;
            }else {
                //取消聚焦，
                searchHeaderTv.setFocusableInTouchMode(false);
                // Staying clickable while not focusable in touch mode lets a tap reach onClick,
                // which calls showSearchKey(1) to enter search mode.
                searchHeaderTv.setClickable(true);
                searchHeaderTv.clearFocus();

                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // Using the decor view's token hides the keyboard whichever view currently holds
                // focus.
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);

                headerBackImage.setVisibility(View.GONE);
                headerCancelTv.setVisibility(View.GONE);
                searchHistoryLayout.setVisibility(View.GONE);
                firstContent.setVisibility(View.VISIBLE);
                searchMode=0;
            }
        }
    }

    public void setTab(int selTab) {
        tabHost.setCurrentTab(selTab);

    }

    /**
     * Adds one tab per SMainTabs value, in declaration order, into the fl_content container; each
     * indicator shows the tab's icon above its name, and tab 0 is selected at the end.
     */
    private void initFragmentTabHost() {

        tabHost = (FragmentTabHost) findViewById(R.id.tabbHost);
        tabHost.setup(getApplicationContext(), getSupportFragmentManager(), R.id.fl_content);
        //移除分割线
        if (Build.VERSION.SDK_INT > 10) {
            tabHost.getTabWidget().setShowDividers(LinearLayout.SHOW_DIVIDER_NONE);
        }
        SMainTabs[] values = SMainTabs.values();

        for (int i = 0; i < values.length; i++) {
            SMainTabs currenttab = values[i];

            // 根据SMainTabs枚举的内容创建TabSpec
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(currenttab.getName());
            View indicator = View.inflate(getApplicationContext(), R.layout.tab_indicator, null);
            TextView tv_indicator = (TextView) indicator.findViewById(R.id.tv_indicator);
            Drawable drawable = getApplicationContext().getResources().getDrawable(
                    currenttab.getIcon());
            tv_indicator.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);

            tv_indicator.setText(currenttab.getName()); // 设置名称
            tabSpec.setIndicator(indicator);

            tabHost.addTab(tabSpec, currenttab.getCla(), null);

        }

        setTab(0);
    }


    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Handles only the search action from the search field; returning false for anything else
        // leaves the default editor handling in place.
        if(v.getId()== R.id.search_header_tv && actionId==EditorInfo.IME_ACTION_SEARCH){
            processAction();
            if (getCurrentFocus()!=null){
                SKeyBoardUtil.hideKeyboard(getCurrentFocus(),this);
            }
            return true;
        }
        return false;
    }

    /**
     * Blank input after trimming shows a toast and changes nothing. Otherwise the query becomes
     * the newest history entry, the list is saved, and the result screen opens with the query in
     * the "data" extra.
     */
    private void processAction(){
        String searchInput = searchHeaderTv.getText().toString().trim();
        if(TextUtils.isEmpty(searchInput)){
            Toast.makeText(this,getResources().getString(R.string.app_search_input_empty),
                    Toast.LENGTH_SHORT).show();
        }
        else {
            // Reloads the saved list so the in-memory copy matches storage; if storage is empty,
            // the in-memory list is kept as it is.
            List<String> previousLists=storageListSPUtils.loadDataList(TAG_SEARCH_HISTORY, String.class);
            if(previousLists.size()!=0){
                searchHistoryLists.clear();
                searchHistoryLists.addAll(previousLists);
            }
            //不包含搜索的字符
            if(!searchHistoryLists.contains(searchInput)){
                //超过最大限制
                if (searchHistoryLists.size()>=DEFAULT_SEARCH_HISTORY_COUNT) {
                    //删除oldest
                    searchHistoryLists.remove(0);
                    //尾部插入newest
                    searchHistoryLists.add(searchHistoryLists.size(), searchInput);
                }
                else {
                    //每次点击搜索的时候，存储进历史搜索记录
                    searchHistoryLists.add(searchInput);
                }
            }
            else {
                // A repeated query moves to the end instead of being added twice: [a,b,c] searched
                // with "a" becomes [b,c,a]. contains() was true, so i is at least 0 when remove
                // runs.
                int i=-1;
                for(int j=0;j<searchHistoryLists.size();j++){
                    if(searchInput.equals(searchHistoryLists.get(j))){
                        i=j;
                    }
                }
                searchHistoryLists.remove(i);
                // Adding at index size() appends, keeping the list ordered oldest to newest.
                searchHistoryLists.add(searchHistoryLists.size(), searchInput);

            }

            //存储到sp中
            storageListSPUtils.saveDataList(TAG_SEARCH_HISTORY,searchHistoryLists);
            //传值给跳转的页面
            Intent intent=new Intent(SFirssdfshensdfgsd.this, uyihgearchgjhgj.class);
            // The query text travels to the next screen under the extra key "data".
            intent.putExtra("data",searchInput);
            startActivity(intent);
        }
    }

    @Override
    public void onClick(View v) {
        // Back and cancel both return to normal mode, the search icon runs the same search as the
        // keyboard action, and tapping the input enters search mode.
        switch (v.getId()){
            case R.id.header_back_image:
                showSearchKey(0);
                break;
            case R.id.header_cancel_tv:
                showSearchKey(0);

                break;
            case R.id.search_delete_history:
                //二次确认
                AlertDialog builder=new AlertDialog.Builder(this)
                        .setMessage(getResources().getString(R.string.app_commit_delete_history))
                        .setCancelable(false)
                        .setPositiveButton(getResources().getString(R.string.app_delete_confirm), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                //移除存储的列表
                                storageListSPUtils.removeDataList(TAG_SEARCH_HISTORY);
                                // Storage, the in-memory list and the chip views are all cleared
                                // together, so the next search starts from an empty history.
                                searchHistoryLists.clear();
                                //移除view中显示的内容
                                searchHistoryFl.removeAllViews();
                                //隐藏搜索历史的布局
                                searchHistoryLayout.setVisibility(View.GONE);
                            }
                        }).setNegativeButton(getResources().getString(R.string.app_delete_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create();
                builder.show();
                break;
            case R.id.search_header_image:
                processAction();
                break;
            case R.id.search_header_tv:
                showSearchKey(1);
                break;
        }
    }
}
