/*
 * Shows a grid of eight topic tiles and opens a topic screen for the tapped one. onCreateView
 * turns three parallel arrays into a list of maps keyed images, titles and tins and hands the list
 * to SQimeGridViewAdapter. A tap starts SingleTopicActivity with the tile's position and name.
 */
package evrenex.tingshu4.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;

import androidx.fragment.app.Fragment;

import evrenex.tingshu4.R;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.SingleTopicActivity;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 启蒙
 */


public class SLQimengTabFragment extends Fragment {

    private GridView gridView1;
    private GridView gridView2;
    /**
     * picIds, picNames and tinNames are read by the same index in the loop below. picNames and
     * tinNames must hold at least as many entries as picIds, or building the list throws
     * ArrayIndexOutOfBoundsException.
     */
    private int[] picIds = {R.drawable.shige, R.drawable.jiangkan, R.drawable.junshi, R.drawable.lishi, R.drawable.qinggan, R.drawable.zhishi,R.drawable.yingyu,R.drawable.guoxue};
    private String[] picNames = {"诗歌朗诵","健康知识","文学讲堂","聊聊历史","睡前故事","知识欣赏","英语练习","国学教育"};
    private String[] tinNames = {"动物绘本","植物绘本","交通绘本","生活绘本","自然绘本","蔬菜绘本","自然绘本","蔬菜绘本",};

    private int itemShowNum;//一行显示多少个
    private GridView groupGridView;
    private ArrayList adList;
    private int insertAdNum;
    private SQimeGridViewAdapter adapter;




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.qimeng_tab_fragment, container, false);


        ArrayList<HashMap> datalist = new ArrayList<>();


        adList = TingShuApplication.getInstance().getMyList();


        insertAdNum = TingShuApplication.getInstance().getInsertADNum();


        // Adds one map per entry of picIds, so grid position i corresponds to index i in all three
        // arrays, which the click handler relies on.
        for (int i = 0; i < picIds.length; i++) {
            HashMap<String, Object> map = new HashMap<String, Object>();


            map.put("images", picIds[i]);
            map.put("titles", picNames[i]);
            map.put("tins", tinNames[i]);

            datalist.add(map);


        }

        groupGridView = (GridView) view.findViewById(R.id.galv_grroup);

        adapter = new SQimeGridViewAdapter(getActivity(), datalist);
        groupGridView.setAdapter(adapter);
        groupGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                Intent intent = new Intent(getActivity(), SingleTopicActivity.class);
                intent.putExtra("position",position);
                // For example, tapping position 3 sends 聊聊历史 along with the number 3.
                intent.putExtra("fenleeeitext",picNames[position]);


                startActivity(intent);


            }
        });

        return view;

    }
}
