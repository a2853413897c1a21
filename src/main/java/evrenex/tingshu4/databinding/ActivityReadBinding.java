/*
 * Binds the activity_read layout, whose root is a DrawerLayout, to typed fields that include a
 * RecyclerView, a SmartRefreshLayout and an SAutoRefreshListView. inflate builds the tree and
 * passes it to bind. bind looks up each child in a fixed order and throws NullPointerException
 * naming the first one missing, then casts the root and builds the instance. There is no nested
 * binding, and getRoot returns the DrawerLayout root.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;
import evrenex.tingshu4.SAutoRefreshListView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class ActivityReadBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final DrawerLayout dlReadActivity;

  @NonNull
  public final LinearLayout llChapterListView;

  @NonNull
  public final SAutoRefreshListView lvChapterList;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final SmartRefreshLayout srlContent;

  @NonNull
  public final TextView tvBookList;

  @NonNull
  public final TextView tvChapterSort;

  private ActivityReadBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout dlReadActivity,
      @NonNull LinearLayout llChapterListView, @NonNull SAutoRefreshListView lvChapterList,
      @NonNull ProgressBar pbLoading, @NonNull RecyclerView rvContent,
      @NonNull SmartRefreshLayout srlContent, @NonNull TextView tvBookList,
      @NonNull TextView tvChapterSort) {
    this.rootView = rootView;
    this.dlReadActivity = dlReadActivity;
    this.llChapterListView = llChapterListView;
    this.lvChapterList = lvChapterList;
    this.pbLoading = pbLoading;
    this.rvContent = rvContent;
    this.srlContent = srlContent;
    this.tvBookList = tvBookList;
    this.tvChapterSort = tvChapterSort;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done on the next lines and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.dl_read_activity;
      missingId = "dlReadActivity";
      // View.findViewById checks the view itself before its children. So if the root carries
      // dl_read_activity, this lookup returns the root, and both fields hold the same
      // DrawerLayout.
      DrawerLayout dlReadActivity = rootView.findViewById(id);
      if (dlReadActivity == null) {
        break missingId;
      }

      id = R.id.ll_chapter_list_view;
      missingId = "llChapterListView";
      LinearLayout llChapterListView = rootView.findViewById(id);
      if (llChapterListView == null) {
        break missingId;
      }

      id = R.id.lv_chapter_list;
      missingId = "lvChapterList";
      // SAutoRefreshListView is a class of this app; a view of another type under this ID makes
      // the assignment throw ClassCastException instead of reaching the null check.
      SAutoRefreshListView lvChapterList = rootView.findViewById(id);
      if (lvChapterList == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      missingId = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_content;
      missingId = "rvContent";
      RecyclerView rvContent = rootView.findViewById(id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.srl_content;
      missingId = "srlContent";
      // The layout must use SmartRefreshLayout or a subclass here, since the result is cast on
      // assignment.
      SmartRefreshLayout srlContent = rootView.findViewById(id);
      if (srlContent == null) {
        break missingId;
      }

      id = R.id.tv_book_list;
      missingId = "tvBookList";
      TextView tvBookList = rootView.findViewById(id);
      if (tvBookList == null) {
        break missingId;
      }

      id = R.id.tv_chapter_sort;
      missingId = "tvChapterSort";
      TextView tvChapterSort = rootView.findViewById(id);
      if (tvChapterSort == null) {
        break missingId;
      }

      // The root must be a DrawerLayout, or this cast throws ClassCastException after every lookup
      // has succeeded.
      return new ActivityReadBinding((DrawerLayout) rootView, dlReadActivity, llChapterListView,
          lvChapterList, pbLoading, rvContent, srlContent, tvBookList, tvChapterSort);
    }
    // Lookups stop at the first failure, so only one missing view is ever reported. For example,
    // with rv_content absent, the message names "rvContent", and srlContent and both TextViews are
    // not checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
