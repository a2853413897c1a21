/*
 * Binds the activity_main_book layout to typed fields, covering seven child views, among them a
 * TabLayout and a ViewPager. inflate builds the tree and passes it to bind, which finds each child
 * in a fixed order and throws NullPointerException naming the first field it cannot find. No
 * nested binding is made, so every field refers directly to a view in this tree. getRoot returns
 * the top LinearLayout.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import evrenex.tingshu4.R;
import evrenex.tingshu4.custom.CircleImageView;

import com.google.android.material.tabs.TabLayout;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView civAvatar;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlCommonTitle;

  @NonNull
  public final RelativeLayout rlEditTitile;

  @NonNull
  public final TabLayout tlTabMenu;

  @NonNull
  public final TextView tvEditFinish;

  @NonNull
  public final ViewPager vpContent;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView civAvatar,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlCommonTitle,
      @NonNull RelativeLayout rlEditTitile, @NonNull TabLayout tlTabMenu,
      @NonNull TextView tvEditFinish, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.civAvatar = civAvatar;
    this.ivSearch = ivSearch;
    this.rlCommonTitle = rlCommonTitle;
    this.rlEditTitile = rlEditTitile;
    this.tlTabMenu = tlTabMenu;
    this.tvEditFinish = tvEditFinish;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout inflated is activity_main_book, whose name differs from this class's name. The
    // parent only supplies layout params, and the root is attached below only when requested.
    View root = inflater.inflate(R.layout.activity_main_book, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.civ_avatar;
      missingId = "civAvatar";
      // findViewById returns a generic type that is cast on assignment, so a view of another class
      // under this ID throws ClassCastException here rather than taking the null branch.
      CircleImageView civAvatar = rootView.findViewById(id);
      if (civAvatar == null) {
        break missingId;
      }

      id = R.id.iv_search;
      missingId = "ivSearch";
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_common_title;
      missingId = "rlCommonTitle";
      RelativeLayout rlCommonTitle = rootView.findViewById(id);
      if (rlCommonTitle == null) {
        break missingId;
      }

      id = R.id.rl_edit_titile;
      missingId = "rlEditTitile";
      RelativeLayout rlEditTitile = rootView.findViewById(id);
      if (rlEditTitile == null) {
        break missingId;
      }

      id = R.id.tl_tab_menu;
      missingId = "tlTabMenu";
      TabLayout tlTabMenu = rootView.findViewById(id);
      if (tlTabMenu == null) {
        break missingId;
      }

      id = R.id.tv_edit_finish;
      missingId = "tvEditFinish";
      TextView tvEditFinish = rootView.findViewById(id);
      if (tvEditFinish == null) {
        break missingId;
      }

      id = R.id.vp_content;
      missingId = "vpContent";
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though all
      // seven children were found.
      return new ActivityMainBinding((LinearLayout) rootView, civAvatar, ivSearch, rlCommonTitle,
          rlEditTitile, tlTabMenu, tvEditFinish, vpContent);
    }
    // For example, if tl_tab_menu is absent, the break leaves missingId as "tlTabMenu", the
    // message ends with that name, and tvEditFinish and vpContent are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
