/*
 * Fragment that shows a fixed list of six identical entries. On a tap it saves the tapped entry's
 * name under "cur_nianji", sets "cur_search" to "0" through SKeys, then starts ZuowenListActivity.
 * Two parallel lists are filled in step, HashMaps for the adapter and SMlist objects for the click
 * handler, so one row position indexes both.
 */
package evrenex.tingshu4.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import evrenex.tingshu4.R;
import evrenex.tingshu4.ZuowenListActivity;
import evrenex.tingshu4.bean.SMusicItem;
import evrenex.tingshu4.OldListLauncher;
import evrenex.tingshu4.mdoel.SZuowen;
import evrenex.tingshu4.utils.SKeys;
import evrenex.tingshu4.utils.Sreadjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SMyFragment extends Fragment {
	// 列表的适配器
	private SListViewAdapter adapter;
	// ListView控件对象
	private ListView listView;
	// 列表项数据
	private List<SMlist> listItems = new ArrayList<SMlist>();

	private List<SMlist> otherListItems = new ArrayList<SMlist>();

	private ArrayList adList;

	private int itemShowNum;

	private int insertNum;
	private List<SZuowen> dataList;
	private Sreadjson readJson;

	public SMyFragment() {
	}

	public SMyFragment(List<SZuowen> datalist) {
		this.dataList = datalist;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.subfragment, container, false);

		ArrayList<HashMap> items = new ArrayList<HashMap>();

		// Each pass adds the same label to both lists; their order must stay aligned because the
		// click handler reads listItems by the adapter position.
		for (int i = 0; i < 6; i++) {

			HashMap map = new HashMap();
			map.put("fenlei", "生命之声");
			items.add(map);
			listItems.add(new SMlist(0, 0, 0, null, null, "生命之声", 0));

		}

		listView = (ListView) view.findViewById(R.id.ListView1);
		// A transparent selector removes the pressed highlight from the rows.
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));

		// Category 1 hides the number badge; no "images" key is put in the maps, so each row's
		// NetworkImageView gets a null URL.
		adapter = new SListViewAdapter(getActivity(), items, 1);
		listView.setAdapter(adapter);

		// 设置Item监听器
		listView.setOnItemClickListener(new ItemClickListener());

		return view;
	}

	/*
	 * 跳转到子列表界面
	 */

	protected void sendRedirect(Context context, String imagepath,
			String title, ArrayList<SMusicItem> musicList) {
		// Opens the sub-list screen by handing the image path, title and item list to
		// OldListLauncher.
		OldListLauncher.startSubListActivity(context, imagepath, title,
				musicList);

	}

	// ListView的Item项点击监听器
	class ItemClickListener implements AdapterView.OnItemClickListener {

		/**
		 * 当Item项被点击的时候调用
		 * 
		 * @param parent
		 * @param view
		 * @param position
		 * @param id
		 */

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// 存放当前年级
			SKeys.putStrsharevalue("cur_nianji", listItems.get(position)
					.getName());
			// 标识为非搜索
			SKeys.putStrsharevalue("cur_search", "0");
			// 跳转到下一界面
			startActivity(new Intent(getActivity(),
					ZuowenListActivity.class));

		}

	}

}
