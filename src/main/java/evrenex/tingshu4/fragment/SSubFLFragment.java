/*
 * A fragment whose ListView uses SZwListViewAdapter with mode argument 1 over an empty SZuowen
 * list, so the list starts with no rows and nothing here adds any. Item clicks go to
 * ItemClickListener, whose onItemClick does nothing. sendRedirect forwards to
 * OldListLauncher.startSubListActivity.
 */
package evrenex.tingshu4.fragment;

import android.content.Context;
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
import evrenex.tingshu4.bean.SMusicItem;
import evrenex.tingshu4.OldListLauncher;
import evrenex.tingshu4.mdoel.SZuowen;

import java.util.ArrayList;

public class SSubFLFragment extends Fragment {
    private SZwListViewAdapter adapter;
	private ListView listView;

	public SSubFLFragment() {
	}

	/**
	 * The string argument is not stored, so this behaves the same as the no-argument constructor.
	 */
	public SSubFLFragment(String string) {
	}

	@Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	        View rootView =inflater.inflate(R.layout.subfragment, container,false);
            ArrayList<SZuowen> zuowenList = new ArrayList<SZuowen>();
            listView = (ListView) rootView.findViewById(R.id.ListView1);
		    // A transparent selector removes the default pressed highlight on rows.
		    listView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		    // Each onCreateView gives the adapter a fresh empty list.
		    adapter = new SZwListViewAdapter(getActivity(), zuowenList, 1);
		    listView.setAdapter(adapter);
		    listView.setOnItemClickListener(new ItemClickListener());
	        return rootView;
	}
	class ItemClickListener implements android.widget.AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
		}

	}

	protected void sendRedirect(Context context, String imagepath, String title,
			ArrayList<SMusicItem> musicList){
        OldListLauncher.startSubListActivity(context, imagepath, title, musicList);
    }
}
