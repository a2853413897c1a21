/*
 * Binds the views of a SsfsdglistAsdfgs screen to its fields and wires up click handling through
 * the ButterKnife Unbinder interface. The constructor finds each required view by id and casts it
 * to the field's type. For eight of them it installs a DebouncingOnClickListener that forwards to
 * target.onViewClicked, and it keeps those eight views so the listeners can be detached later.
 * unbind nulls every bound field and removes those listeners, and it may be called only once.
 */
package evrenex.tingshu4;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.android.volley.toolbox.NetworkImageView;

public class SsfsdglistAsdfgs_ViewBinding implements Unbinder {
    /**
     * The object being bound. The constructor sets it and unbind clears it first, so a null value
     * means the bindings are already released.
     */
    private SsfsdglistAsdfgs target;
    /**
     * This field and the seven after it keep the eight views that got click listeners, only so
     * that unbind can remove each listener. Views without a handler are not kept here.
     */
    private View ivBackClickView;
    private View btnPlayAllClickView;
    private View btnDownloadAllClickView;
    private View btnFavoriteAlbumClickView;
    private View ivPreClickView;
    private View ivPlayClickView;
    private View ivNextClickView;
    private View rlControllerClickView;

    /**
     * Views are looked up from the window's decor view, so this must run after the target's layout
     * is installed, for example after setContentView. Otherwise the first required lookup fails.
     */
    public SsfsdglistAsdfgs_ViewBinding(SsfsdglistAsdfgs ssfsdglistAsdfgs) {
        this(ssfsdglistAsdfgs, ssfsdglistAsdfgs.getWindow().getDecorView());
    }

    /**
     * Every lookup is required. ButterKnife's Utils throws IllegalStateException, with the quoted
     * description in its message, when an id is missing from source or the view has another type.
     * So a layout change that drops or retypes any of these views breaks binding here.
     */
    public SsfsdglistAsdfgs_ViewBinding(final SsfsdglistAsdfgs target2, View source) {
        this.target = target2;
        // This local is reused for each clickable view. The view is found, cast into the target
        // field, remembered in the matching click-view field, and then given a listener, all
        // before the next lookup overwrites it.
        View findRequiredView;
        target2.tvNavTitle = Utils.findRequiredViewAsType(source, R.id.tv_nav_title, "field 'tvNavTitle'", TextView.class);
        findRequiredView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target2.ivBack = Utils.castView(findRequiredView, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackClickView = findRequiredView;
        // Every clickable view forwards to the same target2.onViewClicked(View), so that method
        // must tell the views apart, for example by id. ButterKnife's DebouncingOnClickListener
        // drops a click that arrives while an earlier one, from any view using it, is still
        // pending, so two quick taps count once.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.onViewClicked(p0);
            }
        });
        // Views with no handler use findRequiredViewAsType, which does the lookup and the cast in
        // one call and keeps no extra reference.
        target2.albumImg = Utils.findRequiredViewAsType(source, R.id.Ssssubiv_album_img, "field 'albumImg'", NetworkImageView.class);
        target2.tvAlbumTitle = Utils.findRequiredViewAsType(source, R.id.tv_album_title, "field 'tvAlbumTitle'", TextView.class);
        target2.tvPlayCount = Utils.findRequiredViewAsType(source, R.id.tv_play_count, "field 'tvPlayCount'", TextView.class);
        target2.tvAlbumCount = Utils.findRequiredViewAsType(source, R.id.tv_album_count, "field 'tvAlbumCount'", TextView.class);
        target2.ivAlbumBackground = Utils.findRequiredViewAsType(source, R.id.iv_album_background, "field 'ivAlbumBackground'", ImageView.class);
        findRequiredView = Utils.findRequiredView(source, R.id.btn_play_all, "field 'btnPlayAll' and method 'onViewClicked'");
        target2.btnPlayAll = Utils.castView(findRequiredView, R.id.btn_play_all, "field 'btnPlayAll'", TextView.class);
        btnPlayAllClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.onViewClicked(p0);
            }
        });
        findRequiredView = Utils.findRequiredView(source, R.id.btn_download_all, "field 'btnDownloadAll' and method 'onViewClicked'");
        target2.btnDownloadAll = Utils.castView(findRequiredView, R.id.btn_download_all, "field 'btnDownloadAll'", ImageView.class);
        btnDownloadAllClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.onViewClicked(p0);
            }
        });
        findRequiredView = Utils.findRequiredView(source, R.id.btn_favorite_album, "field 'btnFavoriteAlbum' and method 'onViewClicked'");
        target2.btnFavoriteAlbum = Utils.castView(findRequiredView, R.id.btn_favorite_album, "field 'btnFavoriteAlbum'", TextView.class);
        btnFavoriteAlbumClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.onViewClicked(p0);
            }
        });
        target2.btnGroup = Utils.findRequiredViewAsType(source, R.id.btn_group, "field 'btnGroup'", LinearLayout.class);
        target2.fakeStatusBar = Utils.findRequiredViewAsType(source, R.id.fake_status_bar, "field 'fakeStatusBar'", View.class);
        target2.mscrollView1 = Utils.findRequiredViewAsType(source, R.id.mscrollView1, "field 'mscrollView1'", ScrollView.class);
        target2.subListView1 = Utils.findRequiredViewAsType(source, R.id.subListView1, "field 'subListView1'", ListView.class);
        target2.ivPlayIcon = Utils.findRequiredViewAsType(source, R.id.iv_play_icon, "field 'ivPlayIcon'", ImageView.class);
        target2.playTimeText = Utils.findRequiredViewAsType(source, R.id.subtv_play_time, "field 'playTimeText'", TextView.class);
        target2.tvPlayTitle = Utils.findRequiredViewAsType(source, R.id.tv_play_title, "field 'tvPlayTitle'", TextView.class);
        findRequiredView = Utils.findRequiredView(source, R.id.iv_pre, "field 'ivPre' and method 'onViewClicked'");
        target2.ivPre = Utils.castView(findRequiredView, R.id.iv_pre, "field 'ivPre'", ImageView.class);
        ivPreClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.onViewClicked(p0);
            }
        });
        findRequiredView = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onViewClicked'");
        target2.ivPlay = Utils.castView(findRequiredView, R.id.iv_play, "field 'ivPlay'", ImageView.class);
        ivPlayClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.onViewClicked(p0);
            }
        });
        findRequiredView = Utils.findRequiredView(source, R.id.iv_next, "field 'ivNext' and method 'onViewClicked'");
        target2.ivNext = Utils.castView(findRequiredView, R.id.iv_next, "field 'ivNext'", ImageView.class);
        ivNextClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.onViewClicked(p0);
            }
        });
        target2.playProgress = Utils.findRequiredViewAsType(source, R.id.play_progress, "field 'playProgress'", SeekBar.class);
        // The controller container is bound the same way as the buttons above and sends its clicks
        // to the same onViewClicked.
        findRequiredView = Utils.findRequiredView(source, R.id.rl_controller, "field 'rlController' and method 'onViewClicked'");
        target2.rlController = Utils.castView(findRequiredView, R.id.rl_controller, "field 'rlController'", RelativeLayout.class);
        rlControllerClickView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target2.onViewClicked(p0);
            }
        });
    }

    /**
     * target is cleared before anything else, so any later call throws "Bindings already cleared."
     * instead of nulling the fields a second time. After this, the target must not use any of
     * these view fields, because they are all null.
     */
    public void unbind() {
        SsfsdglistAsdfgs target2 = this.target;
        if (target2 == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target2.tvNavTitle = null;
        target2.ivBack = null;
        target2.albumImg = null;
        target2.tvAlbumTitle = null;
        target2.tvPlayCount = null;
        target2.tvAlbumCount = null;
        target2.ivAlbumBackground = null;
        target2.btnPlayAll = null;
        target2.btnDownloadAll = null;
        target2.btnFavoriteAlbum = null;
        target2.btnGroup = null;
        target2.fakeStatusBar = null;
        target2.mscrollView1 = null;
        target2.subListView1 = null;
        target2.ivPlayIcon = null;
        target2.playTimeText = null;
        target2.tvPlayTitle = null;
        target2.ivPre = null;
        target2.ivPlay = null;
        target2.ivNext = null;
        target2.playProgress = null;
        target2.rlController = null;
        // Each listener is removed before its view reference is dropped, because the anonymous
        // listener captures target2 and would otherwise keep the target reachable from a view that
        // outlives it.
        this.ivBackClickView.setOnClickListener(null);
        this.ivBackClickView = null;
        this.btnPlayAllClickView.setOnClickListener(null);
        this.btnPlayAllClickView = null;
        this.btnDownloadAllClickView.setOnClickListener(null);
        this.btnDownloadAllClickView = null;
        this.btnFavoriteAlbumClickView.setOnClickListener(null);
        this.btnFavoriteAlbumClickView = null;
        this.ivPreClickView.setOnClickListener(null);
        this.ivPreClickView = null;
        this.ivPlayClickView.setOnClickListener(null);
        this.ivPlayClickView = null;
        this.ivNextClickView.setOnClickListener(null);
        this.ivNextClickView = null;
        this.rlControllerClickView.setOnClickListener(null);
        this.rlControllerClickView = null;
    }
}
