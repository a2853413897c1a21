/*
 * Gives typed access to the views of R.layout.gridview_book_item: a cover ImageView, a delete
 * ImageView, a name TextView and a count TextView under a RelativeLayout root. The inflate
 * overloads expand the layout and call bind, which resolves all four by ID or throws a
 * NullPointerException naming the first one missing. Each call creates a new view tree, so a
 * caller keeps one binding per inflated item and updates its fields in place.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;

public final class GridviewBookItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBookImg;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvNoReadNum;

  /**
   * Private, so only bind creates instances. The two ImageView and two TextView parameters are
   * positional, so swapping a pair of the same type would compile but mislabel the views.
   */
  private GridviewBookItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBookImg,
      @NonNull ImageView ivDelete, @NonNull TextView tvBookName, @NonNull TextView tvNoReadNum) {
    this.rootView = rootView;
    this.ivBookImg = ivBookImg;
    this.ivDelete = ivDelete;
    this.tvBookName = tvBookName;
    this.tvNoReadNum = tvNoReadNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a parent with attachToParent false lets the inflater build layout params for that
   * parent type while the caller decides when to add the view.
   */
  @NonNull
  public static GridviewBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_book_item, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewBookItemBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and break at the first null. For example, a layout with
    // iv_book_img but no iv_delete fails with "ivDelete".
    missingId: {
      missingId = "ivBookImg";
      ImageView ivBookImg = rootView.findViewById(R.id.iv_book_img);
      if (ivBookImg == null) {
        break missingId;
      }

      missingId = "ivDelete";
      ImageView ivDelete = rootView.findViewById(R.id.iv_delete);
      if (ivDelete == null) {
        break missingId;
      }

      missingId = "tvBookName";
      TextView tvBookName = rootView.findViewById(R.id.tv_book_name);
      if (tvBookName == null) {
        break missingId;
      }

      missingId = "tvNoReadNum";
      TextView tvNoReadNum = rootView.findViewById(R.id.tv_no_read_num);
      if (tvNoReadNum == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast requires a RelativeLayout root,
      // otherwise a ClassCastException is thrown.
      return new GridviewBookItemBinding((RelativeLayout) rootView, ivBookImg, ivDelete,
          tvBookName, tvNoReadNum);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
