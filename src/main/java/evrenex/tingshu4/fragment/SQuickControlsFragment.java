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
    private SFocusTextView Stvbbplaytitle;
    private BaseMusicActivity SmmmMActivity;
    private subrotatecircleimageview Smmmsubimage;
    private SeekBar SmmmMusicProgress;
    private ImageView ivpre, ivPlay, ivnext;
    private TextView subnntvPlayTime;
    private TextView mTitle;
    private View SrrrootyView;
    private boolean isPaussse;
    private static final int SUSPDDDATE_PLAY_TIME = 1;
    private SIPlayAudio SmmmAudioPlayService;
    private RelativeLayout rlcontroller;
    public static SQuickControlsFragment newInstance() {
        SQuickControlsFragment fragment = new SQuickControlsFragment();
        return fragment;
    }
    
    public void initaudioplayservice(SIPlayAudio audioPlayService) {
        this.SmmmAudioPlayService = audioPlayService;
    }

    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.SmmmMActivity = ((BaseMusicActivity) getActivity());
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRetainInstance(true);
    }

    public void Sinittvplaytitle(){
        if ((SMusicUtils.SsssMusicList.size() > 0) && (SmmmMActivity.playService != null)) {
            Stvbbplaytitle.setText(SMusicUtils.SsssMusicList.get(SmmmMActivity.playService.SmPlaayingPosition).getContent());
        }
    }
    
    public View onCreateView(LayoutInflater paramLayoutInflater,
            ViewGroup paramViewGroup, Bundle paramBundle) {
        View SrrrootyView = paramLayoutInflater.inflate(R.layout.fmsubcontroller,
                paramViewGroup, false);
        subnntvPlayTime = (TextView) SrrrootyView
                .findViewById(R.id.subtv_play_time);
        Smmmsubimage = (subrotatecircleimageview) SrrrootyView
                .findViewById(R.id.iv_play_icon);
        ivpre = (ImageView) SrrrootyView.findViewById(R.id.iv_pre);
        ivPlay = (ImageView) SrrrootyView.findViewById(R.id.iv_play);
        ivnext = (ImageView) SrrrootyView.findViewById(R.id.iv_next);
        Stvbbplaytitle = (SFocusTextView) SrrrootyView
                .findViewById(R.id.tv_play_title);
        rlcontroller = (RelativeLayout) SrrrootyView.findViewById(R.id.rl_controller);
        SmmmMusicProgress = (SeekBar) SrrrootyView.findViewById(R.id.play_progress);
        SmmmMusicProgress.setOnSeekBarChangeListener(mSeekBarChangeListener);
        ivpre.setOnClickListener(this);
        ivPlay.setOnClickListener(this);
        ivnext.setOnClickListener(this);
        rlcontroller.setOnClickListener(this);
        updateeeeeUI();
        return SrrrootyView;
    }

    public void onStart() {
        super.onStart();
        if(getActivity().getClass().getName().contains("SFirssdfshensdfgsd"))
            SmmmMActivity.bindPlayService();
    }

    public void onDestroy() {
        super.onDestroy();
    }

    public void onResume() {
        super.onResume();
        isPaussse = false;
    }

    public void onPause() {
        isPaussse = true;
        super.onPause();
    }

    public void onStop() {
        super.onStop();
        SmmmMActivity.unbindPlayService();
    }

    public void onMusicListChanged() {
    }

    public void setProgress(int paramInt) {
        if (isPaussse) {
            return;
        }
        SmmmMusicProgress.setProgress(paramInt);
    }

    public void upppdaatePlaayTime() {
        caanceeellMessage();
        if (SmmmMActivity.playService != null) {
            subnntvPlayTime.setText(STimeUtil.SfoormatInt(SmmmMActivity.playService
                    .getCurrentPosition())
                        + "/"
                        + STimeUtil.SfoormatInt(SmmmMActivity.playService
                                .getDuration()));
            SmmmMusicProgress.setProgress(SmmmMActivity.playService.getCurrentPosition());
            mHaadandler.sendEmptyMessageDelayed(SUSPDDDATE_PLAY_TIME, 300);
        }
    }

    public void caanceeellMessage() {// 取消handler
        mHaadandler.removeMessages(SUSPDDDATE_PLAY_TIME);
    }

    private Handler mHaadandler = new Handler() {
        public void handleMessage(Message paramMessage) {
            if (paramMessage.what == SUSPDDDATE_PLAY_TIME) {
                upppdaatePlaayTime();
            }
            super.handleMessage(paramMessage);
        }

    };

private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {  
    /** 
     * 手指放开图标后，SeekBar的处理 
     */  
    @Override  
    public void onStopTrackingTouch(SeekBar seekBar) {  
        int progress = seekBar.getProgress();  
                
        if (SmmmMActivity.playService != null) {  
            SmmmMActivity.playService.seek(progress);  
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

    public void onPlay(int paramInt) {
        if (SMusicUtils.SsssMusicList.isEmpty()) {
            return;
        }else if (paramInt < 0) {
            return;
        }
        if (SmmmMActivity.playService != null)
            SmmmMusicProgress.setMax(SmmmMActivity.playService.getDuration());
        onItemPlay(paramInt);
        if (SmmmMActivity.playService != null) {
            if (SmmmMActivity.playService.isPlaying()) {
                ivPlay.setImageResource(android.R.drawable.ic_media_pause);
            }else {
                ivPlay.setImageResource(android.R.drawable.ic_media_play);
            }
        }
        updateeeeeUI();
    }

    public void updateeeeeUI() {
        if (SmmmMActivity.playService != null) {
            if (SmmmMActivity.playService.isPlaying()) {
                Smmmsubimage.startRotate();
                SmmmMusicProgress.setMax(SmmmMActivity.playService.getDuration());
                upppdaatePlaayTime();
            }else {
                caanceeellMessage();
            }
        }
        Sinittvplaytitle();
    }

    public void onClick(View v) {
        if(!SNetworkUtils.iosNeetworkAvailable(getActivity())){
            Toast.makeText(getActivity(), "网络不给力，检查下网络吧", Toast.LENGTH_SHORT).show();
            return;
        }
        if(SMusicUtils.SsssMusicList.isEmpty()){
            Toast.makeText(SmmmMActivity, "请选择节目哦", Toast.LENGTH_SHORT).show();
            return;
        }

        final int id = v.getId();
        switch(id) {
        case R.id.iv_next:
            if (SmmmMActivity.playService != null) {
                SmmmMActivity.playService.next();
                return;
            }
            break;
        case R.id.iv_play:
            if (SmmmMActivity.playService != null) {
                if (SmmmMActivity.playService.isPlaying()) {
                    SmmmMActivity.playService.pause();
                    ivPlay.setImageResource(android.R.drawable.ic_media_play);
                    Smmmsubimage.stopRotate();
                }else {
                    onPlay(SmmmMActivity.playService.resume());
                    Smmmsubimage.startRotate();
                }
            }
            break;
        case R.id.iv_pre:
            if (SmmmMActivity.playService != null) {
                SmmmMActivity.playService.pre();
                return;
            }
            break;
        case R.id.rl_controller:
            startActivity(new Intent(getActivity(), AudioPlayerActivity.class));
            break;
        }
    }
}
