/*
 * A mini player bar (title, time text, seek bar, rotating cover and prev/play/next buttons) that
 * drives the host BaseMusicActivity's playService. Refreshes come from outside calls (onPlay,
 * updateUI, setProgress) and from a handler loop: updatePlayTime writes the time and progress,
 * then posts UPDATE_PLAY_TIME again 300 ms later, and cancelMessage stops it. The playlist is the
 * static SMusicUtils.musicList, indexed by playService.mPlayingPosition. onStart binds the service
 * only for one host class, while onStop always unbinds.
 */
package evrenex.tingshu4.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import evrenex.tingshu4.AudioPlayerActivity;
import evrenex.tingshu4.R;
import evrenex.tingshu4.circle.SFocusTextView;
import evrenex.tingshu4.circle.subrotatecircleimageview;
import evrenex.tingshu4.BaseMusicActivity;
import evrenex.tingshu4.interfaces.SIPlayAudio;
import evrenex.tingshu4.utils.SMusicUtils;
import evrenex.tingshu4.utils.SNetworkUtils;
import evrenex.tingshu4.utils.STimeUtil;

public class SQuickControlsFragment extends Fragment implements View.OnClickListener {
    private String TAG = "SQuickControlsFragment";
    private SFocusTextView tvPlayTitle;
    /**
     * Set by the cast in onAttach; every playService access assumes the host is a
     * BaseMusicActivity.
     */
    private BaseMusicActivity mActivity;
    private subrotatecircleimageview ivPlayIcon;
    private SeekBar mMusicProgress;
    private ImageView ivpre, ivPlay, ivnext;
    private TextView tvPlayTime;
    private TextView mTitle;
    private View rootView;
    /**
     * True between onPause and onResume. Only setProgress checks it, so the updatePlayTime loop
     * keeps running while paused.
     */
    private boolean isPaused;
    private static final int UPDATE_PLAY_TIME = 1;
    /**
     * Stored by initAudioPlayService; the controls below talk to mActivity.playService instead.
     */
    private SIPlayAudio mAudioPlayService;
    private RelativeLayout rlcontroller;
    public static SQuickControlsFragment newInstance() {
        return new SQuickControlsFragment();
    }
    
    public void initAudioPlayService(SIPlayAudio audioPlayService) {
        this.mAudioPlayService = audioPlayService;
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Uses getActivity() rather than the parameter; a host that is not a BaseMusicActivity
        // throws ClassCastException here.
        this.mActivity = ((BaseMusicActivity) getActivity());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so onAttach reassigns mActivity to the new
        // host.
        setRetainInstance(true);
    }

    public void initPlayTitle(){
        // With an empty list or no service the title is left as it is; mPlayingPosition must be a
        // valid index into musicList.
        if ((SMusicUtils.musicList.size() > 0) && (mActivity.playService != null)) {
            tvPlayTitle.setText(SMusicUtils.musicList.get(mActivity.playService.mPlayingPosition).getContent());
        }
    }
    
    public View onCreateView(LayoutInflater inflater,
            ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fmsubcontroller,
                container, false);
        tvPlayTime = (TextView) rootView
                .findViewById(R.id.subtv_play_time);
        ivPlayIcon = (subrotatecircleimageview) rootView
                .findViewById(R.id.iv_play_icon);
        ivpre = (ImageView) rootView.findViewById(R.id.iv_pre);
        ivPlay = (ImageView) rootView.findViewById(R.id.iv_play);
        ivnext = (ImageView) rootView.findViewById(R.id.iv_next);
        tvPlayTitle = (SFocusTextView) rootView
                .findViewById(R.id.tv_play_title);
        rlcontroller = (RelativeLayout) rootView.findViewById(R.id.rl_controller);
        mMusicProgress = (SeekBar) rootView.findViewById(R.id.play_progress);
        mMusicProgress.setOnSeekBarChangeListener(mSeekBarChangeListener);
        ivpre.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivnext.setOnClickListener(this);
        rlcontroller.setOnClickListener(this);
        // Runs before the view is returned, so the bar shows the current state at once; mActivity
        // is already set because onAttach precedes onCreateView.
        updateUI();
        return rootView;
    }

    public void onStart() {
        super.onStart();
        // Binds only when the host's class name contains "SFirssdfshensdfgsd". Other hosts must
        // bind on their own, yet onStop unbinds for every host.
        if(getActivity().getClass().getName().contains("SFirssdfshensdfgsd"))
            mActivity.bindPlayService();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
        isPaused = false;
    }

    public void onPause() {
        isPaused = true;
        super.onPause();
    }

    public void onStop() {
        super.onStop();
        mActivity.unbindPlayService();
    }

    public void onMusicListChanged() {
    }

    public void setProgress(int progress) {
        // Progress pushed while paused is dropped, not queued.
        if (isPaused) {
            return;
        }
        mMusicProgress.setProgress(progress);
    }

    public void updatePlayTime() {
        // Cancels first so that repeated calls never stack more than one pending tick; two quick
        // updateUI calls still leave a single message.
        cancelMessage();
        if (mActivity.playService != null) {
            // The text reads "current/total" via STimeUtil.formatInt. The bar gets the raw
            // position, the same units as the max set from getDuration in onPlay and updateUI.
            tvPlayTime.setText(STimeUtil.formatInt(mActivity.playService
                    .getCurrentPosition())
                        + "/"
                        + STimeUtil.formatInt(mActivity.playService
                                .getDuration()));
            mMusicProgress.setProgress(mActivity.playService.getCurrentPosition());
            // The loop continues only while a service exists; once playService is null no new tick
            // is posted and the loop ends.
            mHandler.sendEmptyMessageDelayed(UPDATE_PLAY_TIME, 300);
        }
    }

    public void cancelMessage() {// 取消handler
        mHandler.removeMessages(UPDATE_PLAY_TIME);
    }

    /**
     * Bound to the creating thread's looper; each UPDATE_PLAY_TIME tick re-enters updatePlayTime,
     * which posts the next one.
     */
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_PLAY_TIME) {
                updatePlayTime();
            }
            super.handleMessage(msg);
        }

    };

private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {  
    /** 
     * 手指放开图标后，SeekBar的处理 
     */  
    @Override  
    public void onStopTrackingTouch(SeekBar seekBar) {  
        // Seeks only when the finger lifts; onProgressChanged is empty, so dragging does not seek
        // on every change.
        int progress = seekBar.getProgress();  
                
        if (mActivity.playService != null) {  
            mActivity.playService.seek(progress);  
        }  
    }  
  
    @Override  
    public void onStartTrackingTouch(SeekBar seekBar) {  
    }  
  
    @Override  
    public void onProgressChanged(SeekBar seekBar, int progress,  
            boolean fromUser) {  
    }  
};  
  
    private void onItemPlay(int position) {
    }

    public void onPlay(int position) {
        // Any negative position, including one returned by resume(), returns before the UI
        // changes.
        if (SMusicUtils.musicList.isEmpty()) {
            return;
        }else if (position < 0) {
            return;
        }
        // The max is set from the duration before updateUI so the progress scale matches the new
        // track.
        if (mActivity.playService != null)
            mMusicProgress.setMax(mActivity.playService.getDuration());
        onItemPlay(position);
        if (mActivity.playService != null) {
            if (mActivity.playService.isPlaying()) {
                ivPlay.setImageResource(android.R.drawable.ic_media_pause);
            }else {
                ivPlay.setImageResource(android.R.drawable.ic_media_play);
            }
        }
        updateUI();
    }

    public void updateUI() {
        if (mActivity.playService != null) {
            if (mActivity.playService.isPlaying()) {
                // While playing, rotation starts, the max is refreshed and the time loop starts.
                // When not playing, only the loop is cancelled; rotation is stopped only by the
                // pause branch in onClick.
                ivPlayIcon.startRotate();
                mMusicProgress.setMax(mActivity.playService.getDuration());
                updatePlayTime();
            }else {
                cancelMessage();
            }
        }
        // Runs even without a service; initPlayTitle does its own guarding.
        initPlayTitle();
    }

    public void onClick(View v) {
        // The network check applies to every control, including opening the full player screen.
        if(!SNetworkUtils.isNetworkAvailable(getActivity())){
            Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
            return;
        }
        if(SMusicUtils.musicList.isEmpty()){
            Toast.makeText(mActivity, "请选择节目哦", Toast.LENGTH_SHORT).show();
            return;
        }

        final int id = v.getId();
        switch(id) {
        case R.id.iv_next:
            if (mActivity.playService != null) {
                // Returns right after next(); this method does not refresh the bar itself, the
                // same as the pre() branch.
                mActivity.playService.next();
                return;
            }
            break;
        case R.id.iv_play:
            if (mActivity.playService != null) {
                if (mActivity.playService.isPlaying()) {
                    // The pause path sets the play icon and stops rotation directly. The resume
                    // path passes resume()'s result to onPlay, which picks the icon from
                    // isPlaying.
                    mActivity.playService.pause();
                    ivPlay.setImageResource(android.R.drawable.ic_media_play);
                    ivPlayIcon.stopRotate();
                }else {
                    onPlay(mActivity.playService.resume());
                    ivPlayIcon.startRotate();
                }
            }
            break;
        case R.id.iv_pre:
            if (mActivity.playService != null) {
                mActivity.playService.pre();
                return;
            }
            break;
        case R.id.rl_controller:
            // Tapping the bar body opens AudioPlayerActivity.
            startActivity(new Intent(getActivity(), AudioPlayerActivity.class));
            break;
        }
    }
}
