/*
 * Shows a category tab. It requests the "分类" data once through SGetNetworkData. When the callback
 * delivers the list, it keeps the list in allItems and, for each name in fenlei, builds a titled
 * grid section of the items whose first category matches. Each section is appended to the box
 * layout, and its grid is stretched to the height of its rows. Tapping a cell opens SecFlActivity
 * with the tapped position and that section's second-category names. The host activity is captured
 * in onAttach and used to hide its loading indicator.
 */
package evrenex.tingshu4.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import evrenex.tingshu4.R;
import evrenex.tingshu4.SFirssdfshensdfgsd;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.SecFlActivity;
import evrenex.tingshu4.sdfMsdfsddsfsd;
import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.SGetNetworkData;
import evrenex.tingshu4.utils.SNetworkUtils;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 分类
 */
public class SFenleiTabFragment extends Fragment {
	/**
	 * Set in onAttach, which runs before onCreateView, so the showLoading calls there can use it;
	 * the cast fails if the host activity is of another type.
	 */
	public     SFirssdfshensdfgsd   mainActivity;
	
	private String[] fenlei={"荔枝"};
	private String[] jingxuan={"精选"};
	private String[] tiaopin={"调频"};
	List<String> quchonglist=new ArrayList<String>();
	private ProgressBar loadingBar;
	
	private View rootView;
	private LinearLayout layout;
	private LinearLayout groupLayout;//分类
	private LinearLayout titleLayout;
	private LinearLayout gridSubLayout;//本部分项显示
	
	/**
	 * Latest full list delivered by onFirstData; the click handler filters it again at tap time
	 * instead of keeping a per-section copy.
	 */
	List<Stingshulist> allItems=new ArrayList<Stingshulist>();
	
	private ImageLoader imageLoader;
	
	private SGetNetworkData networkData;
 
	private int index=0;
	
	@Override
	public View onCreateView(LayoutInflater inflater,ViewGroup container,
			Bundle savedInstanceState) {
		
		// The view is inflated and the request sent only on the first call; later calls return the
		// cached view with the sections already built.
		if(rootView == null){
			rootView = inflater.inflate(R.layout.fenlei_tab_fragment, container,false);
			List<Stingshulist> sss=new ArrayList<Stingshulist>();
			loadingBar=(ProgressBar) rootView.findViewById(R.id.SlOOooadding);
			layout = (LinearLayout) rootView.findViewById(R.id.box);
			 
			if(imageLoader==null){//从单例类获取
				imageLoader=TingShuApplication.getInstance().getImageLoader();
		    }
		    networkData=new SGetNetworkData(getActivity());
			networkData.getResult("分类","", "", "1", "0");//加载"分类"
			mainActivity.showLoading(false);
		   
		    setupNetworkCallback();
		}
		// A cached view may still be attached to its old parent, so that parent's children are
		// removed to let the returned view be attached again; this clears every child of that
		// parent, not only rootView.
		ViewGroup parent = (ViewGroup) rootView.getParent();
		if (parent != null) {
			mainActivity.showLoading(false);
			parent.removeAllViewsInLayout();
		}
		return rootView;
	}
	//获得activity
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		mainActivity=(SFirssdfshensdfgsd) getActivity();
	}

	//--数据完成后回调显示
		private void setupNetworkCallback(){
			networkData.setCallBack(new SGetNetworkData.DataCallback() {
				
				@Override
				public void onFirstData(List<Stingshulist> list) {
					// Clearing first makes a repeated delivery replace the data rather than append
					// to it.
					allItems.clear();
					allItems.addAll(list);
					// fenlei holds one name, so each delivery builds one section; if no item
					// matches, the section shows only its title and an empty grid.
					for(int i=0;i<fenlei.length;i++){
						initGroupGridView(filterByFirstCategory(allItems, fenlei[i]), fenlei[i], "");
					}
					mainActivity.showLoading(false);
				}

				@Override
				public void onMoreData(List<Stingshulist> slist) {
				}

				@Override
				public void onShowLayout() {
					if(mainActivity!=null){
						mainActivity.showLoading(false);
					}
				}
			});
		}
		//分组
		private List<Stingshulist> filterByFirstCategory(List<Stingshulist> items,
				          String category){
			// Keeps input order, so indices in the result line up with grid positions; returns an
			// empty list when nothing matches.
			List<Stingshulist> filtered=new ArrayList<Stingshulist>();
			filtered.clear();
			for(int i=0;i<items.size();i++){
				if(items.get(i).getFirstfenlei().equals(category)){
					filtered.add(items.get(i));
				}
			}
			return filtered;
		}
		//每组布局显示
		private void initGroupGridView(List<Stingshulist> items,String fenlei,String imageurl){
			//外面是一个包装的布局样式
			View fenleipackageView=LayoutInflater.from(getActivity()).inflate(R.layout.zuhelinegridview, null);
			// These are fields, so after the loop they point at the most recently built section.
			groupLayout=(LinearLayout) fenleipackageView.findViewById(R.id.mzuhefenleigridview);
			titleLayout=(LinearLayout) fenleipackageView.findViewById(R.id.mlinegridview);
			gridSubLayout=(LinearLayout) fenleipackageView.findViewById(R.id.Smmgridview);
			//每一组名字的线性布局样式
			View titlegridview=LayoutInflater.from(getActivity()).inflate(R.layout.lineimagetitlegridview, null);
			LinearLayout titleImagegridview=(LinearLayout) titlegridview.findViewById(R.id.mlineimgtitlegridview);
			TextView fenleititleView=(TextView) titlegridview.findViewById(R.id.mttextView);
			fenleititleView.setText(fenlei);//分类名称
			NetworkImageView mNetworkImageView=(NetworkImageView) titlegridview.findViewById(R.id.Smmmimageview);
			// onFirstData passes an empty string here, so the title image gets no URL to load.
			mNetworkImageView.setImageUrl(imageurl, imageLoader);
			titleLayout.addView(titleImagegridview);
			//分类布局样式
			View gridPackageView=LayoutInflater.from(getActivity()).inflate(R.layout.fenleigridview_2x3, null);
			LinearLayout gridContainer=(LinearLayout) gridPackageView.findViewById(R.id.mfenleigridview);
			// The cast requires the layout to declare this view as an sdfMsdfsddsfsd.
			final sdfMsdfsddsfsd gridView=(sdfMsdfsddsfsd) gridPackageView.findViewById(R.id.fenleishare_grroup);
			//设置适配器
			gridView.setAdapter(new SFenleiGridViewAdapter(getActivity(), 
					                                      initGridViewData(items)));
			// Must run after setAdapter, because the height is computed from the adapter's cells.
			setGridViewMatchParent(gridView);
			gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						     int position,long id) {
					//判断网络是否可用
					if(!SNetworkUtils.isNetworkAvailable(getActivity())){
					    Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
				        return;
					}
					Intent intent = new Intent(getActivity(), SecFlActivity.class);
					intent.putExtra("position", position);
					List<Stingshulist> items=new ArrayList<Stingshulist>();
					// Filtering allItems with the same category and in the same order as the
					// adapter data makes strings[position] the tapped cell's second category.
					items.addAll(filterByFirstCategory(allItems, fenlei));
					String[] strings=new String[items.size()];
					for(int i=0;i<items.size();i++){
						strings[i]=items.get(i).getSecondfenlei();
					}
					intent.putExtra("data", strings);
					startActivity(intent);
				}
			});
			gridSubLayout.addView(gridContainer);
			this.layout.addView(groupLayout);
		}
	/**
	 * Builds one map per item, in item order, with the second category under "fenlei" and the
	 * picture under "images".
	 */
	public ArrayList<HashMap> initGridViewData(List<Stingshulist> items){
		 ArrayList<HashMap> list=new ArrayList<HashMap>();
		  for (int j=0;j<items.size();j++){
              HashMap map = new HashMap();
              map.put("fenlei",items.get(j).getSecondfenlei());
              map.put("images", items.get(j).getTupian());
              list.add(map);
          }
		  return list;
	}
	//将网格视图大小改成ScrollView即最大模式
    public static void setGridViewMatchParent(GridView gridView){
        ListAdapter listAdapter = gridView.getAdapter();
        // Without an adapter, the grid's layout params are left unchanged.
        if (listAdapter == null ) {
            return;
        }
        int totalHeight = 0;
        // Rows are taken as five cells wide, and only the first cell of each row is measured. With
        // 12 items, positions 0, 5 and 10 are measured, giving three row heights.
        int num=5;//每行的列数
       
        for (int i = 0; i < listAdapter.getCount(); i += num) {
            View listItem = listAdapter.getView(i, null, gridView);
            // measure(0,0) passes UNSPECIFIED specs, so each cell reports its natural wrapped
            // height.
            listItem.measure(0,0);
            totalHeight += listItem.getMeasuredHeight();
        }

        ViewGroup. LayoutParams params = gridView.getLayoutParams();
        params.height= totalHeight ;
        ((ViewGroup.MarginLayoutParams) params).setMargins(0, 0, 0, 0);
        gridView.setLayoutParams(params);
    }
}
