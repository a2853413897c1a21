/*
 * Inflates a tab that holds three GridViews and fills all three from one SGridViewAdapter over six
 * identical entries. Each entry maps "images" to a drawable and "fenlei" to a fixed label. When
 * the view is created, the ad list and the insert count are read from the application singleton
 * into fields. Only the first grid gets an item click listener, whose helpers pass an image path,
 * a title and a playlist to OldListLauncher.
 */
package evrenex.tingshu4;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import evrenex.tingshu4.bean.SMusicItem;
import evrenex.tingshu4.fragment.SGridViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public class STuijianFragment extends Fragment {
    private GridView gridView;

    private SGridViewAdapter gridAdapter;
    private ArrayList adList;

    private int insertAdNum;
    private int itemShowNum;
    private GridView gridView1;
    private GridView gridView2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.main_tab2_fragment, container, false);
        gridView = (GridView) rootView.findViewById(R.id.gridView);
        gridView1 = (GridView) rootView.findViewById(R.id.gridView1);
        gridView2 = (GridView) rootView.findViewById(R.id.gridView2);


        ArrayList<HashMap> itemlist = new ArrayList<HashMap>();
        adList = TingShuApplication.getInstance().getMyList();
        insertAdNum = TingShuApplication.getInstance().getInsertADNum();
        // Every entry gets the same drawable and label, so each grid shows six equal cells.
        for (int i = 0; i < 6; i++) {
            HashMap<String, Object> itemHashMap = new HashMap<String, Object>();
            itemHashMap.put("images", R.drawable.actionbar_background);
            itemHashMap.put("fenlei", "捕鱼歌");
            itemlist.add(itemHashMap);
        }
        // One adapter instance is shared by all three grids, so they all render the same itemlist.
        gridAdapter = new SGridViewAdapter(getActivity(), itemlist);
        gridView.setAdapter(gridAdapter);
        gridView1.setAdapter(gridAdapter);
        gridView2.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new ItemClickListener());

        return rootView;
    }



    class ItemClickListener implements AdapterView.OnItemClickListener{

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

        }

        /**
         * Passes its arguments unchanged to OldListLauncher; sendRedirectDh below uses the
         * startSubDhListActivity variant instead.
         */
        protected void sendRedirect(Context context, String imagepath, String title, ArrayList<SMusicItem> playlist) {
           OldListLauncher.startSubListActivity(context, imagepath, title, playlist);
        }

        protected void sendRedirectDh(Context context, String imagepath, String title, ArrayList<SMusicItem> playlist) {
            OldListLauncher.startSubDhListActivity(context, imagepath, title, playlist);
        }
    }



}
