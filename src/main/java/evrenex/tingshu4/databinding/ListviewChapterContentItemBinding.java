/*
 * Binds the listview_chapter_content_item layout, whose RelativeLayout root holds two MyTextView
 * views (content and title) and a plain TextView for loading-error tips. inflate builds the view
 * tree and bind resolves the three children in a fixed order, throwing on the first one absent.
 * The resulting object keeps them in public final fields for the caller to fill in.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;
import evrenex.tingshu4.custom.MyTextView;

public final class ListviewChapterContentItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MyTextView tvContent;

  @NonNull
  public final TextView tvLoadingErrorTips;

  @NonNull
  public final MyTextView tvTitle;

  private ListviewChapterContentItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MyTextView tvContent, @NonNull TextView tvLoadingErrorTips,
      @NonNull MyTextView tvTitle) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvLoadingErrorTips = tvLoadingErrorTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewChapterContentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no container layout parameters and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewChapterContentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters. Any attaching happens through addView
    // below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.listview_chapter_content_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewChapterContentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "tvContent";
      // If a view with ID tv_content exists but is not a MyTextView, this cast throws
      // ClassCastException rather than leading to the missing-view message.
      MyTextView tvContent = (MyTextView) rootView.findViewById(R.id.tv_content);
      if (tvContent == null) {
        break missingId;
      }

      missingId = "tvLoadingErrorTips";
      TextView tvLoadingErrorTips = (TextView) rootView.findViewById(R.id.tv_loading_error_tips);
      if (tvLoadingErrorTips == null) {
        break missingId;
      }

      missingId = "tvTitle";
      MyTextView tvTitle = (MyTextView) rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a RelativeLayout, or this cast fails after all three lookups have
      // succeeded.
      return new ListviewChapterContentItemBinding((RelativeLayout) rootView, tvContent,
          tvLoadingErrorTips, tvTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
