/*
 * Screen with a horizontal strip of five fixed labels above a fragment container. On first entry,
 * and again on each strip click, a new SMyFragment is built with the shared items list and an
 * "info" string argument, and it replaces whatever the container holds. The first entry passes
 * "生命之声"; every click, whatever its position, passes "我们".
 */
package evrenex.tingshu4;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import evrenex.tingshu4.fragment.SHorizontalListViewAdapter;
import evrenex.tingshu4.fragment.SMyFragment;
import evrenex.tingshu4.mdoel.SZuowen;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表和碎片一体
 */
public class ListViewFragmentActivity extends FragmentActivity implements AdapterView.OnItemClickListener {
    private SMyFragment myFragment;
    private HorizontalListView horizontalListView;
    private SHorizontalListViewAdapter horizontalAdapter;
    List<SZuowen> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listviewfrag);
        initView();
    }

    private void initView() {
        horizontalListView = (HorizontalListView) findViewById(R.id.listview);
        // Screen width in pixels, handed to the strip adapter together with the labels.
        int width = this.getWindowManager().getDefaultDisplay().getWidth();
        String[] strings = {"零售", "零退", "批销", "批退", "调剂"};
        horizontalAdapter = new SHorizontalListViewAdapter(getApplicationContext(), width, strings);
        horizontalListView.setAdapter(horizontalAdapter);
        horizontalListView.setOnItemClickListener(this);
        //第一次进入
        myFragment=new SMyFragment(items);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, myFragment);
        // Arguments are attached before commit, while the fragment is not yet added; setArguments
        // is only allowed before the fragment is attached to a manager.
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("info", "生命之声");
        myFragment.setArguments(mBundle);
        fragmentTransaction.commit();
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Refreshes the strip so it redraws after the click.
        horizontalAdapter.notifyDataSetChanged();
        // A fresh fragment replaces the previous one on each click; all of them share the same
        // items list instance.
        myFragment=new SMyFragment(items);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.fragment_container, myFragment);
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("info", "我们");
        myFragment.setArguments(mBundle);
        fragmentTransaction.commit();

    }


}
