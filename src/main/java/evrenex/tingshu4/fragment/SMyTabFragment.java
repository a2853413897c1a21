/*
 * Settings-style page. onCreateView inflates the layout, and initLayout finds every control, wires
 * one SearchListener to the search icon and the keyboard action, sends all row and switch clicks
 * to this fragment's onClick, and restores two switch states from SharedPreferences. onClick
 * dispatches on the view id: switches flip and persist, most rows open activities, the evaluate
 * row opens the store page only when a market app exists, and the recommend row shares plain text.
 * onStart hides the search bar whenever the fragment starts.
 */
package evrenex.tingshu4.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import evrenex.tingshu4.R;
import evrenex.tingshu4.SFirssdfshensdfgsd;
import evrenex.tingshu4.TingShuApplication;
import evrenex.tingshu4.FeedbackActivity;
import evrenex.tingshu4.gdfghdfacfsdfgsd;
import evrenex.tingshu4.ghfgdsshiAsdfghd;
import evrenex.tingshu4.TopicTabsActivity;
import evrenex.tingshu4.jhmghyiAfgjhgj;
import evrenex.tingshu4.SearchListener;
import evrenex.tingshu4.utils.Sreadjson;

import java.util.List;

public class SMyTabFragment extends Fragment implements View.OnClickListener {

	public SFirssdfshensdfgsd mainActivity;

	private EditText searchEdit;
	private ImageView searchBar;
	private View view;

	private String file;

	private SearchListener searchListener;
	TextView titleView;
	/** The iv eye shield switch. */
	ImageView eyeShieldSwitch;
	/** The no wifi play switch. */
	ImageView noWifiPlaySwitch;
	/** The RL_me_evaluate. */
	RelativeLayout evaluateLayout;
	/** The RL_me_feedback. */
	RelativeLayout feedbackLayout;
	/** The RL_me_protocol. */
	RelativeLayout protocolLayout;
	/** The RL_me_yinshi. */
	RelativeLayout privacyLayout;
	/** The RL_me_tuijian. */
	RelativeLayout recommendLayout;
	/** The RL_me_shouchang. */
	RelativeLayout favoriteLayout;
	/** The LL_me_like. */
	RelativeLayout likeLayout;
	/**
	 *
	 * sReadJson
	 */
	private Sreadjson readJson;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.fragent_me, container, false);
		// init widget
		initLayout();

		return view;
	}

	/**
	 * The host activity must be an SFirssdfshensdfgsd, or this cast throws ClassCastException.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// 获得Activity的引用
		mainActivity = (SFirssdfshensdfgsd) getActivity();

	}

	/**
	 * Must run after onCreateView has assigned view, since every lookup goes through that field;
	 * an id missing from fragent_me leaves a null field and the listener calls below throw
	 * NullPointerException.
	 */
	public void initLayout() {

		// 护眼开关
		eyeShieldSwitch = (ImageView) view
				.findViewById(R.id.iv_eyyyeshield_switch);
		// RL_me_evaluate
		evaluateLayout = (RelativeLayout) view
				.findViewById(R.id.rl_me_evaluate);
		// 无WIFI播放开关
		noWifiPlaySwitch = (ImageView) view
				.findViewById(R.id.switch_no_wifi_play);
		// RL_me_feedback
		feedbackLayout = (RelativeLayout) view.findViewById(R.id.rl_me_feedback);
		// RL_me_protocol
		protocolLayout = (RelativeLayout) view.findViewById(R.id.rl_me_protocol);
		// RL_me_yinshi
		privacyLayout = (RelativeLayout) view.findViewById(R.id.rl_me_yinshi);
		// RL_me_tuijian
		recommendLayout = (RelativeLayout) view.findViewById(R.id.rl_me_tuijian);
		// LL_me_like
		likeLayout = (RelativeLayout) view.findViewById(R.id.ll_me_like);
		// RL_me_shouchang
		favoriteLayout = (RelativeLayout) view.findViewById(R.id.rl_me_shouchang);
		// 搜索图标
		searchBar = (ImageView) view.findViewById(R.id.search_bar);
		// 输入框图标
		searchEdit = (EditText) view.findViewById(R.id.Seditytyy_search);
		// 大顶部
		titleView = (TextView) view.findViewById(R.id.mtitllle);

		// A single SearchListener instance is registered both for the icon click and for the
		// keyboard action.
		searchListener = new SearchListener(getActivity(), searchBar,
				searchEdit, titleView, "我的");
		// 点击事件
		searchBar.setOnClickListener(searchListener);
		// 点击键盘触发事件
		searchEdit.setOnEditorActionListener(searchListener);

		eyeShieldSwitch.setOnClickListener(this);
		evaluateLayout.setOnClickListener(this);
		noWifiPlaySwitch.setOnClickListener(this);
		feedbackLayout.setOnClickListener(this);
		protocolLayout.setOnClickListener(this);
		privacyLayout.setOnClickListener(this);
		recommendLayout.setOnClickListener(this);
		likeLayout.setOnClickListener(this);
		favoriteLayout.setOnClickListener(this);
		// 初始化无WIFI播放开关
		boolean wifiPlayVideoSwitch = TingShuApplication.getPreferences()
				.getBoolean("sp_key_no_wifi_play_video_switch", false);
		// The switch's selected state mirrors the stored flag, false when nothing was saved;
		// onClick reads isSelected to choose the next value, so this restore has to happen before
		// any click.
		noWifiPlaySwitch.setSelected(wifiPlayVideoSwitch);
		// 初始化护眼开关
		boolean eyeShieldSwitch = TingShuApplication.getPreferences().getBoolean(
				"sp_key_eye_shield_switch", false);
		// The this prefix selects the field, because a local boolean of the same name shadows it
		// here.
		this.eyeShieldSwitch.setSelected(eyeShieldSwitch);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see androidx.fragment.app.Fragment#onStart()
	 */
	@Override
	public void onStart() {
		// searchListener is created in initLayout, so this relies on onCreateView having run
		// first, which the fragment lifecycle guarantees.
		super.onStart();
		// 大顶部隐藏
		searchListener.hideSearch();

	}

	/**
	 * @param context
	 *            用来获取PackageManager
	 * @return 如果有应用市场则是true
	 */
	public static boolean hasAnyMarketInstalled(Context context) {
		Intent intent = new Intent();
		intent.setData(Uri.parse("market://details?id=android.browser"));
		// 符合上面特征的应用只有应用市场
		List list = context.getPackageManager().queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);

		// An empty match list gives false, as on a device with no store app.
		return list.size() != 0;
	}

	/*
	 * 点击事件
	 * 
	 * @see
	 * android.view.View.OnClickListener#onClick(android.view.View)
	 */
	@Override
	public void onClick(View v) {
		Intent intent;
		switch (v.getId()) {
		// 护眼开关
		case R.id.iv_eyyyeshield_switch:
			// The view's selected state drives the toggle: a selected switch is turned off and an
			// unselected one on. The preference is written with commit, which saves synchronously,
			// and the application's isEyeShieldOpen flag is set to the same value.
			if (eyeShieldSwitch.isSelected()) {
				// 关闭状态
				eyeShieldSwitch.setSelected(false);
				TingShuApplication.getPreferences().edit()
						.putBoolean("sp_key_eye_shield_switch", false).commit();
				TingShuApplication.getInstance().isEyeShieldOpen = false;
			} else {
				// 开启状态
				eyeShieldSwitch.setSelected(true);
				TingShuApplication.getPreferences().edit()
						.putBoolean("sp_key_eye_shield_switch", true).commit();
				TingShuApplication.getInstance().isEyeShieldOpen = true;
			}
			break;
		// 喜欢
		case R.id.ll_me_like:
			intent = new Intent(getActivity(), gdfghdfacfsdfgsd.class);
			startActivity(intent);
			break;
		// 评价
		case R.id.rl_me_evaluate:
			// With no market app the tap does nothing, so startActivity is never called with an
			// intent that no activity can handle.
			if (hasAnyMarketInstalled(getActivity())) {
				intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id="
						+ getActivity().getPackageName()));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				startActivity(intent);
			}

			break;
		// 反馈
		case R.id.rl_me_feedback:
			intent = new Intent(getActivity(), FeedbackActivity.class);
			startActivity(intent);
			break;
		// 授权
		case R.id.rl_me_protocol:
			intent = new Intent(getActivity(), jhmghyiAfgjhgj.class);
			startActivity(intent);
			break;
		// 我的收藏
		case R.id.rl_me_shouchang:

			intent = new Intent(getActivity(), TopicTabsActivity.class);
			startActivity(intent);

			break;
		// 推荐应用
		case R.id.rl_me_tuijian:
			// Shares a fixed subject and text as text/plain; createChooser makes the user pick the
			// receiving app each time.
			intent = new Intent(Intent.ACTION_SEND);
			intent.setType("text/plain");
			intent.putExtra(Intent.EXTRA_SUBJECT, "分享");
			intent.putExtra(Intent.EXTRA_TEXT,
					"http://storyapp.example//index.php");
			startActivity(Intent.createChooser(intent, "分享"));

			break;
		// 隐私说明
		case R.id.rl_me_yinshi:
			intent = new Intent(getActivity(), ghfgdsshiAsdfghd.class);
			startActivity(intent);
			break;
		// 无WIFI播放开关
		case R.id.switch_no_wifi_play:
			// Same toggle pattern as the eye-shield switch, but only the preference is written and
			// no application field changes.
			if (noWifiPlaySwitch.isSelected()) {
				// 关闭状态
				noWifiPlaySwitch.setSelected(false);
				TingShuApplication.getPreferences().edit()
						.putBoolean("sp_key_no_wifi_play_video_switch", false)
						.commit();
			} else {
				// 开启状态
				noWifiPlaySwitch.setSelected(true);
				TingShuApplication.getPreferences().edit()
						.putBoolean("sp_key_no_wifi_play_video_switch", true)
						.commit();
			}
			break;
		default:
			break;
		}

	}

}
