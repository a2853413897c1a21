/*
 * Playback screen for the tracks in SMusicUtils.musicList, driving the inherited playService: the
 * service is bound in onResume and unbound in onPause. Button clicks go to pre, play, next or the
 * play-mode switch. onChange from the service, and play on resume, both lead to onPlay, which sets
 * the seek bar range and the play button icon and then calls updateUI. updateUI starts or stops a
 * 300 ms self-rescheduling refresh of the time text and seek bar, run through handler.
 * cancelMessage stops that refresh, and onPause calls it before unbinding.
 */
package evrenex.tingshu4;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.circle.Srotatecircleimageview;
import evrenex.tingshu4.serializable.Stingshulist;
import evrenex.tingshu4.utils.SMusicUtils;
import evrenex.tingshu4.utils.STimeUtil;

import java.util.ArrayList;

/**
 * 播放音频的Activity
 */

public class AudioPlayerActivity extends BaseMusicActivity implements View.OnClickListener {

    private TextView titleView;
    private TextView mSingerTextView;
    private LinearLayout mPlayContainer;
    private ImageView mPlayBackImageView;
    private TextView playTimeView;
    private SeekBar seekBar;
    private Button playModeButton;
    private Button prevButton;
    private Button playButton;
    private Button nextButton;
    /**
     * Pages served by mPagerAdapter; the 2 is only the list's starting capacity, not a limit.
     */
    private ArrayList<View> viewPagerContent = new ArrayList<>(2);
    /**
     * Message code for the refresh loop; handler ignores every other code.
     */
    private static final int UPDATE_PLAY_TIME = 0X01;
    Srotatecircleimageview rotateImageView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.audio_content);
        setupViews();
    }

    @Override
    public void initData() {
    }

    private void setupViews() {
        titleView = (TextView) findViewById(R.id.tv_artist);//播放标题
        prevButton = (Button) findViewById(R.id.btn_pre);//前一首
        playButton = (Button) findViewById(R.id.btn_play);//播放
        nextButton = (Button) findViewById(R.id.btn_next);//下一首
        playModeButton = (Button) findViewById(R.id.btn_play_mode);//播放模式
        seekBar = (SeekBar) findViewById(R.id.sb_audio);//进度条
        playTimeView = (TextView) findViewById(R.id.tv_play_time);//播放时间
        // Saved track index, 0 when absent; the size check below only rules out an empty list, so
        // the stored index must also be below the list size.
        int pos = TingShuApplication.getPreferences().getInt("playpos", 0);
        if (SMusicUtils.musicList.size()>0){
            titleView.setText(SMusicUtils.musicList.get(pos).getContent());
        }
        rotateImageView = (Srotatecircleimageview)findViewById(R.id.SmmmrootateImageView);  // 获取控件
        nextButton.setOnClickListener(this);
        playModeButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) seekBar.getLayoutParams();
        seekBar.setOnSeekBarChangeListener(mSeekBarChangeListener);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Bound on every resume to pair with the unbind in onPause, so playService is only used
        // while the screen is in front.
        bindPlayService();
    }

    @Override
    protected void onPause() {
        // The refresh loop is stopped before unbinding so no queued message keeps polling the
        // service after the screen is left.
        cancelMessage();
        unbindPlayService();
        super.onPause();
    }

    private SeekBar.OnSeekBarChangeListener mSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {

        }

        // Seeks only when the finger lifts, so dragging issues one seek, not one per progress
        // step; progress is in the same units as getCurrentPosition because the bar's max is set
        // from the duration.
        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            int progress = seekBar.getProgress();
            if (playService != null) {
                playService.seek(progress);
            }
        }
    };

    /**
     * Removes any pending refresh first so only one message is ever queued, then writes
     * "position/duration" as formatted by STimeUtil, moves the bar and queues the next run 300 ms
     * later, about three updates a second; the loop ends when playService is null or the activity
     * is destroyed.
     */
    public void updatePlayTime() {
        cancelMessage();
        if (playService != null && !isDestroyed()) {
            playTimeView.setText(STimeUtil.formatInt(playService.getCurrentPosition()) + "/" + STimeUtil.formatInt(playService.getDuration()));
            seekBar.setProgress(playService.getCurrentPosition());
            handler.sendEmptyMessageDelayed(UPDATE_PLAY_TIME, 300);
        }

    }

    public void cancelMessage() {
        handler.removeMessages(UPDATE_PLAY_TIME);
    }

    /**
     * Created without a Looper, so it uses the looper of the thread building the activity (the
     * main thread); that keeps updatePlayTime on the UI thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == UPDATE_PLAY_TIME) {
                updatePlayTime();
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Each page view is its own key, so isViewFromObject compares identity; instantiateItem adds
     * the view from viewPagerContent and destroyItem removes it again.
     */
    private PagerAdapter mPagerAdapter = new PagerAdapter() {
        public int getCount() {
            return viewPagerContent.size();
        }

        public boolean isViewFromObject(View arg0, Object arg1) {

            return arg0 == arg1;
        }

        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(viewPagerContent.get(position));
            return viewPagerContent.get(position);

        }

        public void destroyItem(ViewGroup container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }
    };

    private void setBackground(int pos) {

    }

    public void pre() {
        if (playService != null) {
            playService.pre();
        }
    }

    /**
     * Toggles playback: while playing it pauses, shows the play icon and stops the rotation.
     * Otherwise resume returns the track index, which onPlay uses to refresh the title, bar and
     * icon before rotation restarts.
     */
    public void play() {
        if (playService != null) {
            if (playService.isPlaying()) {
                playService.pause();
                playButton.setBackgroundResource(R.drawable.player_btn_play_normal);
                rotateImageView.stopRotate();
            } else {
                int pos = playService.resume();
                onPlay(pos);
                rotateImageView.startRotate();
            }
        }
    }

    public void next() {
        if (playService != null) {
            playService.next();
        }
    }



    /**
     * Decodes the drawable again on each call and hands it to the rotating view; invalidate forces
     * the view to redraw with the new bitmap.
     */
    private void updateRotateImage() {
        Bitmap bitmap=BitmapFactory.decodeResource(getResources(),R.drawable.rotateiamgeview);
        rotateImageView.setRotateBitmap(bitmap);
        rotateImageView.invalidate();// 刷新界面
    }

    /**
     * Returns early on an empty list; otherwise pos must be a valid index. The bar's max comes
     * from the player's duration when a player exists. The button shows pause while playing and
     * play otherwise, then updateUI finishes the refresh.
     */
    private void onPlay(int pos) {
        if(SMusicUtils.musicList.size()==0){
            return;
        }
        Stingshulist imusic = SMusicUtils.musicList.get(pos);
        if(SMusicUtils.musicList.size()>0){
            Stingshulist music = SMusicUtils.musicList.get(pos);
        }
        if (playService.player != null) {
            seekBar.setMax(playService.player.getDuration());
        }

        if (playService.isPlaying()) {
            playButton.setBackgroundResource(R.drawable.player_btn_pause_normal);
        } else {
            playButton.setBackgroundResource(R.drawable.player_btn_play_normal);
        }
        updateUI();
    }

    /**
     * The title uses getPlayingPosition (the track index), not getCurrentPosition (the time).
     * While playing it resets the bar max and starts the refresh loop; when paused it cancels it.
     * Last, the mode button is synced with the service's current mode.
     */
    public void updateUI() {
        //更新ui
        int pos = playService.getCurrentPosition();
        titleView.setText(SMusicUtils.musicList.get(playService.getPlayingPosition()).getContent());
        if (playService != null) {
            if (playService.isPlaying()) {
                seekBar.setMax(playService.getDuration());
                updatePlayTime();
            } else {
                cancelMessage();
            }
            int playmode = playService.getCurrentPlayMode();
            switchPlayMode(playmode);
        }

    }

    @Override
    public void onPublish(int progress) {
        // Progress pushed by the service moves the bar directly, besides the handler loop.
        seekBar.setProgress(progress);
    }

    @Override
    public void onChange(int pos) {
        // A negative index means no track has been chosen yet, so only a hint is shown and the UI
        // is left as is.
        if (pos < 0) {
            Toast.makeText(getApplicationContext(), "还没有选择播放的音频哦", Toast.LENGTH_SHORT).show();
            return;
        }
        onPlay(pos);
    }

    @Override
    public void onClick(View v) {
        // With an empty list every button is blocked by this hint, so the handlers below can
        // assume at least one track.
        if (SMusicUtils.musicList.size()<=0){
            Toast.makeText(getApplicationContext(), "请选择节目哦", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (v.getId()) {
            case R.id.btn_next:
                next();
                // Next and previous also reset the rotating image's bitmap.
                updateRotateImage();
                break;
            case R.id.btn_play:
                play();
                break;
            case R.id.btn_play_mode:
                if (playService != null) {
                    // The service cycles its mode and returns the new one, which picks the button
                    // icon.
                    int mode = playService.switchPlayMode();
                    switchPlayMode(mode);
                }
                break;
            case R.id.btn_pre:
                pre();
                updateRotateImage();
                break;
        }
    }

    /**
     * Maps 0 to order, 1 to single and 2 to random; any other value keeps the order icon set as
     * the default. For example, mode 2 shows selector_playmode_random.
     */
    private void switchPlayMode(int mode) {
        int resId = R.drawable.selector_playmode_order;
        switch (mode) {
            case 0:
                resId = R.drawable.selector_playmode_order;
                break;
            case 1:
                resId = R.drawable.selector_playmode_single;
                break;
            case 2:
                resId = R.drawable.selector_playmode_random;
                break;
        }
        playModeButton.setBackgroundResource(resId);
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
