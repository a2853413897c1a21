package evrenex.tingshu4.fragment;

import android.content.Context;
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
    private SZwListViewAdapter aaadaadapter;
	private ListView lissstVieew;

	public SSubFLFragment() {
	}

	public SSubFLFragment(String string) {
	}

	@Override
	    public View onCreateView(LayoutInflater inflater, ViewGroup container,
	            Bundle savedInstanceState) {
	        View rootView =inflater.inflate(R.layout.subfragment, container,false);
            ArrayList<SZuowen> SlocalArraaayLiiist = new ArrayList<SZuowen>();
            lissstVieew = (ListView) rootView.findViewById(R.id.ListView1);
		    lissstVieew.setSelector(new ColorDrawable(0));
		    aaadaadapter = new SZwListViewAdapter(getActivity(), SlocalArraaayLiiist, 1);
		    lissstVieew.setAdapter(aaadaadapter);
		    lissstVieew.setOnItemClickListener(new SItemmmCliickListener());
	        return rootView;
	}
	class SItemmmCliickListener implements android.widget.AdapterView.OnItemClickListener{

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
		}

	}

	protected void SseennddRedirect(Context context, String sgz, String sname,
			ArrayList<SMusicItem> smznmmList){
        OldListLauncher.startSubListActivity(context, sgz, sname, smznmmList);
    }
}
