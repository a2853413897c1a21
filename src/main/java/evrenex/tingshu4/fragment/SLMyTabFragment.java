/*
 * Builds the settings tab. After the layout is inflated, initLayout looks up the rows and
 * switches, registers the fragment as their shared click listener, and sets each switch's selected
 * state and each label from stored preferences, the package version and the Glide cache size.
 * onClick then routes each tap by view id: it either flips a switch and persists the new value, or
 * it starts another screen, a store page or a share chooser. The eye shield, content and message
 * switches keep their state in three places kept in step: the view's selected flag, a preference
 * key and a field on TingShuApplication.
 */
package evrenex.tingshu4.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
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
import evrenex.tingshu4.ghfgdsshiAsdfghd;
import evrenex.tingshu4.TopicTabsActivity;
import evrenex.tingshu4.jhmghyiAfgjhgj;
import evrenex.tingshu4.utils.SKeys;
import evrenex.tingshu4.utils.SLGlideCacheUtil;
import evrenex.tingshu4.utils.SLPackageUtil;

import java.util.List;

/**
 * 我的
 */

public class SLMyTabFragment extends Fragment implements View.OnClickListener {
    /**
     * Root of the inflated layout. initLayout reads every child view from it, so it must be
     * assigned before initLayout runs.
     */
    private View view;
    RelativeLayout ll_mm_2, ll_mm_3, ll_mm_4, recommendLayout, meLikeLayout; //推荐好友
    private ImageView searchBar;
    private EditText searchEdit;
    RelativeLayout favoriteLayout;//我喜欢的
    RelativeLayout evaluateLayout;//给我们评价
    ImageView noWifiPlaySwitch, eyeShieldSwitch, messageSwitch, contentSwitch, nightSwitch;
    RelativeLayout feedbackLayout;//意见反馈
    RelativeLayout protocolLayout;//用户协议
    RelativeLayout privacyProtocolLayout;//隐私协议
    TextView tv_m_2, tv_m_3, tv_cache, titleText;
    /**
     * Set in onAttach by casting the host activity, so this fragment can only be attached to a
     * SFirssdfshensdfgsd; any other host throws ClassCastException. initLayout passes it as the
     * Context for the version and cache-size lookups.
     */
    public SFirssdfshensdfgsd mainActivity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragent_me, container, false);

        initLayout();

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        mainActivity = (SFirssdfshensdfgsd) getActivity();
    }
    /**
     * Called from onCreateView after inflation. Every lookup goes through view, so calling this
     * earlier would throw a NullPointerException.
     */
    public void   initLayout()
    {
        eyeShieldSwitch = view.findViewById(R.id.iv_eyyyeshield_switch);
        messageSwitch = view.findViewById(R.id.iv_xiaoxitongzhi_switch);
        contentSwitch = view.findViewById(R.id.iv_neirong_switch);
        nightSwitch = view.findViewById(R.id.siv_nightt_switch);

        evaluateLayout = view.findViewById(R.id.rl_me_evaluate);
        noWifiPlaySwitch = (ImageView)  view.findViewById(R.id.switch_no_wifi_play);
        feedbackLayout = view.findViewById(R.id.rl_me_feedback);
        protocolLayout = view.findViewById(R.id.rl_me_protocol);
        privacyProtocolLayout =  view.findViewById(R.id.rl_yin_protocol);
        recommendLayout = view.findViewById(R.id.rl_me_tuijian);
        favoriteLayout = view.findViewById(R.id.rl_me_shouchang);
        ll_mm_2 = view.findViewById(R.id.ll_mm_2);
        ll_mm_3 = view.findViewById(R.id.ll_mm_3);
        //清除缓存
        ll_mm_4 = view.findViewById(R.id.ll_mm_4);
        //文字
        tv_m_2 = view.findViewById(R.id.tv_m_2);
        tv_m_3 = view.findViewById(R.id.tv_m_3);
        tv_cache = view.findViewById(R.id.tv_cache);
        searchBar = view.findViewById(R.id.search_bar);
        searchEdit = view.findViewById(R.id.Seditytyy_search);
        titleText = view.findViewById(R.id.mtitllle);

        eyeShieldSwitch.setOnClickListener(this);
        messageSwitch.setOnClickListener(this);
        contentSwitch.setOnClickListener(this);
        evaluateLayout.setOnClickListener(this);
        noWifiPlaySwitch.setOnClickListener(this);
        feedbackLayout.setOnClickListener(this);
        protocolLayout.setOnClickListener(this);
        privacyProtocolLayout.setOnClickListener(this);
        recommendLayout.setOnClickListener(this);
        favoriteLayout.setOnClickListener(this);
        nightSwitch.setOnClickListener(this);
        ll_mm_2.setOnClickListener(this);
        ll_mm_3.setOnClickListener(this);
        ll_mm_4.setOnClickListener(this);

        // The selected flag doubles as the on/off state. Each switch reads its own preference key
        // with false as the default, so on a fresh install every switch starts off. onClick writes
        // the same keys.
        noWifiPlaySwitch.setSelected(TingShuApplication.getPreferences().getBoolean("sp_key_no_wifi_play_video_switch", false));
        eyeShieldSwitch.setSelected(TingShuApplication.getPreferences().getBoolean("sp_key_eye_shield_switch", false));
        contentSwitch.setSelected(TingShuApplication.getPreferences().getBoolean("sp_key_eye_neirong_switch", false));
        messageSwitch.setSelected(TingShuApplication.getPreferences().getBoolean("sp_key_eye_xiaoxi_switch", false));
        // Comparing with "1".equals avoids a null dereference: any value other than "1", null
        // included, shows 否, and only "1" shows 是.
        tv_m_2.setText("1".equals(SKeys.getsharevalue("isCue")) ? "是" : "否");
        String version = SLPackageUtil.getVersionName(mainActivity);
        tv_m_3.setText(version);
        // The cache size text is computed only once, here. Afterwards only the clear action in
        // onClick changes it, and that writes a fixed zero label.
        String cacheSize = SLGlideCacheUtil.getInstance().getCacheSize(mainActivity);
        tv_cache.setText(cacheSize);

    }
    @Override
    public void onStart() {
        super.onStart();
    }
    /**
     * Builds an intent that carries only a market details URI and asks the package manager for
     * activities that match it under MATCH_DEFAULT_ONLY. A true result means at least one app can
     * open such links, and the rate row checks this before opening a store page.
     */
    public static boolean hasAnyMarketInstalled(Context context) {
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        List<ResolveInfo> list = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return list.size() != 0;
    }
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()){

        case R.id.iv_eyyyeshield_switch:
            if (eyeShieldSwitch.isSelected()) {
                eyeShieldSwitch.setSelected(false);
                // commit writes synchronously, so the stored value is persisted before the click
                // handler returns.
                TingShuApplication.getPreferences().edit().putBoolean("sp_key_eye_shield_switch", false).commit();
                TingShuApplication.getInstance().isEyeShieldOpen = false;
            } else {
                eyeShieldSwitch.setSelected(true);
                TingShuApplication.getPreferences().edit().putBoolean("sp_key_eye_shield_switch", true).commit();
                TingShuApplication.getInstance().isEyeShieldOpen = true;
            }
                break;
            case R.id.iv_neirong_switch:
                if (contentSwitch.isSelected()) {
                    contentSwitch.setSelected(false);
                    TingShuApplication.getPreferences().edit().putBoolean("sp_key_eye_neirong_switch", false).commit();
                    TingShuApplication.getInstance().isContentOpen = false;
                } else {
                    contentSwitch.setSelected(true);
                    TingShuApplication.getPreferences().edit().putBoolean("sp_key_eye_neirong_switch", true).commit();
                    TingShuApplication.getInstance().isContentOpen = true;
                }
                break;
            case R.id.iv_xiaoxitongzhi_switch:
                if (messageSwitch.isSelected()) {
                    messageSwitch.setSelected(false);
                    TingShuApplication.getPreferences().edit().putBoolean("sp_key_eye_xiaoxi_switch", false).commit();
                    TingShuApplication.getInstance().isMessageOpen = false;
                } else {
                    messageSwitch.setSelected(true);
                    TingShuApplication.getPreferences().edit().putBoolean("sp_key_eye_xiaoxi_switch", true).commit();
                    TingShuApplication.getInstance().isMessageOpen = true;
                }
                break;
            case R.id.ll_mm_2:
                    // Toggles a string flag rather than a boolean. A stored 1 becomes "0" with the
                    // label 否, and another number becomes "1" with 是, matching how initLayout
                    // renders the same key.
                    String cue = SKeys.getsharevalue("isCue");
                    if (Integer.parseInt(cue) == 1) {
                        tv_m_2.setText("否");
                        SKeys.putStrsharevalue("isCue", "0");
                    } else {
                        tv_m_2.setText("是");
                        SKeys.putStrsharevalue("isCue", "1");
                    }
                break;
            case R.id.ll_mm_4:
                // After clearing, the label is set to a fixed 0.0B instead of calling getCacheSize
                // again.
                SLGlideCacheUtil.getInstance().clearImageMemoryCache(mainActivity);
                tv_cache.setText("0.0B");
                break;
            case R.id.rl_me_evaluate:
                // If no app matches, the click does nothing. If one does, the store page for this
                // app's own package opens, started in its own task because of
                // FLAG_ACTIVITY_NEW_TASK.
                if (hasAnyMarketInstalled(getActivity())) {
                    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                    Intent marketIntent = new Intent(Intent.ACTION_VIEW, uri);
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(marketIntent);
                }
                break;
            case R.id.rl_me_feedback:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.rl_me_protocol:
                startActivity(new Intent(getActivity(), jhmghyiAfgjhgj.class));
                break;
            case R.id.rl_me_shouchang:
                intent = new Intent(getActivity(), TopicTabsActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_me_tuijian:
                // Offers plain text through the system chooser. The text is a fixed link, and 分享
                // serves as both the subject and the chooser title.
                Intent shareInt = new Intent(Intent.ACTION_SEND);
                shareInt.setType("text/plain");
                shareInt.putExtra(Intent.EXTRA_SUBJECT,"分享");
                shareInt.putExtra(Intent.EXTRA_TEXT, "http://app.example//index.php");
                startActivity(Intent.createChooser(shareInt, "分享"));
                break;
            case R.id.rl_yin_protocol:
                startActivity(new Intent(getActivity(), ghfgdsshiAsdfghd.class));
                break;
            case R.id.switch_no_wifi_play:
                // Same toggle as the other switches, but only the preference is written and no
                // TingShuApplication field is updated, so readers must check the
                // sp_key_no_wifi_play_video_switch key.
                if (noWifiPlaySwitch.isSelected()) {
                    noWifiPlaySwitch.setSelected(false);
                    TingShuApplication.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", false).commit();
                } else {
                    noWifiPlaySwitch.setSelected(true);
                    TingShuApplication.getPreferences().edit().putBoolean("sp_key_no_wifi_play_video_switch", true).commit();
                }
                break;
            default:
                break;
    }
}
}
