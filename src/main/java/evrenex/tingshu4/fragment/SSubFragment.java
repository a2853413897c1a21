/*
 * Shows a list of entries that Sreadjson reads from a named file, turning each entry's image and
 * name into a map for SListViewFragmentAdapter. The file name is kept in a field and also in the
 * arguments Bundle, so a fragment rebuilt through the no-arg constructor can read the same list
 * again in onCreateView. Tapping a row stores that entry's name under "cur_nianji" and "0" under
 * "cur_search" through SKeys, then opens ZuowenListActivity. getAllDatas reads the same file again
 * with 0 as the second argument and keeps the entries whose wcategory equals the given index,
 * converted to SMusicItem.
 */
package evrenex.tingshu4.fragment;

import android.annotation.SuppressLint;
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
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.OldListLauncher;
import evrenex.tingshu4.utils.SKeys;
import evrenex.tingshu4.utils.Sreadjson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SSubFragment extends Fragment {
	private List<SMlist> list = new ArrayList<SMlist>();
	private List<SMlist> allList = new ArrayList<SMlist>();
	private Sreadjson reader;
	private ListView listView;
	private SListViewFragmentAdapter listAdapter;

	private int itemShowNum;
	private String file;
	private int insertAdNum;
	private ArrayList myAdList;

	// 系统重建时用无参构造，文件名从参数中取回（见onCreateView）
	public SSubFragment() {
		reader = new Sreadjson();
	}

	public SSubFragment(String file) {
		reader = new Sreadjson();
		this.file = file;
		// The list is read here so it is ready before the view is built. The Bundle set below is
		// what lets a recreated instance find the file again.
		list = reader.getMlist(file, 1);
		Bundle args = new Bundle();
		args.putString("file", file);
		setArguments(args);
	}

	@SuppressLint("ResourceAsColor")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.subfragment, container, false);
		// file is null only on the no-arg constructor path, so the name comes back from the
		// arguments written by the one-argument constructor and the list is read again.
		if (file == null) {
			file = getArguments().getString("file");
			list = reader.getMlist(file, 1);
		}
		// 绑定ListView
		ArrayList newlist = new ArrayList();
		myAdList = TingShuApplication.getInstance().getMyList();
		insertAdNum = TingShuApplication.getInstance().getInsertADNum();
		// One map per entry, in the same order as list, with the image under "images" and the name
		// under "titles". Row positions therefore match list indices.
		for (int i = 0; i < list.size(); i++) {
			HashMap hMap = new HashMap();
			hMap.put("images", list.get(i).getImages());
			hMap.put("titles", list.get(i).getName());
			newlist.add(hMap);
		}
		// 设置listview
		listView = (ListView) view.findViewById(R.id.ListView1);
		listView.setSelector(new ColorDrawable(Color.TRANSPARENT));//设置点击后的背景颜色		
		listAdapter = new SListViewFragmentAdapter(getActivity(), newlist, 1);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new ItemClickListener());
		return view;
	}

	/**
	 * Click handler for the rows. It uses only the clicked entry's name.
	 */
	class ItemClickListener implements AdapterView.OnItemClickListener {
		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			// position indexes list directly, which holds because the adapter's rows were built
			// from list one-for-one and in order.
			SKeys.putStrsharevalue("cur_nianji", list.get(position).getName());
			SKeys.putStrsharevalue("cur_search", "0");
			Intent intent = new Intent(getActivity(),
					ZuowenListActivity.class);
			startActivity(intent);
		}
	}

	protected void sendRedirect(Context context, String imagepath, String title,
			ArrayList<SMusicItem> musicList) {
		OldListLauncher.startSubListActivity(context, imagepath, title, musicList);
	}

	protected void sendRedirectDh(Context context, String imagepath,
			String title, ArrayList<SMusicItem> musicList) {
		OldListLauncher.startSubDhListActivity(context, imagepath, title,
				musicList);
	}

	/**
	 * Reads the file again with 0 as the second argument, replacing allList. For example, with
	 * index 2 only entries whose getWcategory() is 2 are returned, in file order, each as an
	 * SMusicItem. If nothing matches, the result is an empty list.
	 */
	protected ArrayList getAllDatas(int index) {
		ArrayList datas = new ArrayList();
		allList = reader.getMlist(file, 0);
		for (int i = 0; i < allList.size(); i++) {
			if (allList.get(i).getWcategory() == index) {
				datas.add(SMusicItem.fromMlist(allList.get(i)));
			}
		}
		return datas;
	}
}
