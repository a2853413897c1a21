/*
 * Delays a fragment's first data load until its view has been created and it has been marked
 * visible, then calls the subclass's lazyLoad once. Either event can come first, so onCreateView
 * and setUserVisibleHint both try the load.
 */
package evrenex.tingshu4.fragment.lazyloadfragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import evrenex.tingshu4.BaseMusicActivity;

public abstract class LazyLoadFragment extends Fragment {

    protected View rootView;//fragment的根View
    private boolean isViewInitialized = false;//创建View的标志位,为true说明创建了
    private boolean isUserVisible = false;//是否可见标志位 visible == true 第一次可见时才去加载数据
    public BaseMusicActivity activity;

    public LazyLoadFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(setContentView(), container, false);
        initViews();
        // Hides the content layout and the loading indicator before any data exists; this relies
        // on activity having been set in onAttach.
        activity.showSecFlLayout(false);//首先隐藏内容布局
        activity.showLoading(false);
        isViewInitialized = true;
        tryLoadData();
        return rootView;
    }

    //获取宿主activity
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast fails unless the host activity extends BaseMusicActivity.
        this.activity = (BaseMusicActivity) getActivity();
    }


    //Boolean isVisibleToUser为true时说明fragment已经根页面产生交互，则执行执行懒加载操作
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            isUserVisible = true;
            tryLoadData();
        } else {
            isUserVisible = false;
        }
    }

    private void tryLoadData() {
        if (isViewInitialized && isUserVisible) {
            lazyLoad();
            // Clearing both flags makes the load run once per created view; later visibility
            // changes do nothing until onCreateView runs again.
            isViewInitialized = false;
            isUserVisible = false;
        }
    }

    protected abstract int setContentView();    //设置fragment加载的布局

    protected abstract void initViews();   //初始化Views

    protected abstract void lazyLoad();  //初始化加载
}
