/*
 * Base activity that links screens to the background PlayService and to a quick-controls fragment
 * at the bottom. On create it attaches an SQuickControlsFragment, and subclasses call
 * bindPlayService. Once the binder connects, the service gets musicEventListener, which forwards
 * progress and track changes into onPublish and onChange, and those update that fragment.
 * playServiceOpened records whether a binding is held, so unbindPlayService unbinds only once per
 * bind.
 */
package evrenex.tingshu4;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import evrenex.tingshu4.fragment.SQuickControlsFragment;
import evrenex.tingshu4.services.PlayService;

public class BaseMusicActivity extends FragmentActivity {
    private LinearLayout secFlLayout;
    public SQuickControlsFragment fragment;
    private ProgressBar progressBar;


    Intent intent;
    public PlayService playService;
    /**
     * 1 while a binding is held and 0 otherwise; both bindPlayService and onServiceConnected set
     * it, and unbindPlayService clears it.
     */
    private int playServiceOpened = 0;
    private ServiceConnection playServiceConnection = new ServiceConnection() {

        @Override
        public void onServiceDisconnected(ComponentName name) {
            // Cleared when the connection to the service is lost, so callers can see there is no
            // live service.
            playService = null;
        }

        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

                playService = ((PlayService.PlayBinder) service).getService();
                // Registering the listener before onChange runs means later service events reach
                // this activity through musicEventListener.
                playService.setOnMusicEventListener(musicEventListener);
                //getService允许客户端拿到service对象
                //客户端通过Service对象能够调用到Service的public方法
                playServiceOpened = 1;

                // Syncs the controls with whatever the service is already playing; onChange
                // ignores a negative position.
                onChange(playService.getPlayingPosition());
        }
    };

    public void bindPlayService() {
        // BIND_AUTO_CREATE starts the service if needed; if bindService returns false the flag
        // stays unchanged, so no unbind is attempted.
        if (bindService(intent = new Intent(this, PlayService.class), playServiceConnection, BIND_AUTO_CREATE)) {
            playServiceOpened = 1;
        }
    }

    public void unbindPlayService() {
        // The flag check keeps a second call from unbinding a connection that is no longer
        // registered, which the platform rejects with IllegalArgumentException.
        if (playServiceConnection != null && playServiceOpened == 1) {
            unbindService(playServiceConnection);
            playServiceOpened = 0;
        }
    }

    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
    }
    public void initData(){

        showQuickControl(false);
    }

    protected void onDestroy() {
        super.onDestroy();

    }

    public void showQuickControl(boolean show) {
        FragmentManager fragmentManager = getSupportFragmentManager();

        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Each call adds a fresh instance into bottom_container and points fragment at it, which
        // is the instance that onPublish, onChange and changeFmControlTitle talk to.
        ft.add(R.id.bottom_container, fragment = SQuickControlsFragment.newInstance());
        ft.commit();
        // Runs the commit immediately, so the fragment is attached before service callbacks reach
        // it.
        fragmentManager.executePendingTransactions();
    }
    /**
     * @param value 按钮布局是否显示
     */
    public void showSecFlLayout(boolean value) {
        secFlLayout = findViewById(R.id.secfllayout);
        if (value){
            secFlLayout.setVisibility(View.VISIBLE);
        }else {
            secFlLayout.setVisibility(View.GONE);
        }

    }

    public void showLoading(boolean show) {
        progressBar = findViewById(R.id.SlOOooadding);
        if (show) {
            progressBar.setVisibility(View.VISIBLE);
        } else {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Bridge handed to the service; it relays each event to this activity's overridable methods,
     * so subclasses can change the handling.
     */
    private PlayService.OnMusicEventListener musicEventListener = new PlayService.OnMusicEventListener() {
        @Override
        public void onPublish(int progress) {
            BaseMusicActivity.this.onPublish(progress);
        }
        @Override
        public void onChange(int position) {
            BaseMusicActivity.this.onChange(position);
        }

        @Override
        public void changeFmControlTitle() {
            if (fragment != null)
                fragment.initPlayTitle();
        }
    };
    public void onPublish(int progress) {
        fragment.setProgress(progress);
    }

    public void onChange(int position) {
        // A negative position is skipped, so fragment.onPlay only sees indexes of zero or above.
        if (position < 0){
            return;
        }
        fragment.onPlay(position);
    }
}
