/*
 * Holds direct references to the views of the listview_book_store_book_item layout, which has a
 * LinearLayout root with one ImageView and three TextViews. Both inflate overloads end in bind,
 * which looks up each child once by resource ID and hands them to the private constructor. Callers
 * then read the public fields instead of searching the view tree again.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;

public final class ListviewBookStoreBookItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBookImg;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  private ListviewBookStoreBookItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBookImg, @NonNull TextView tvBookAuthor,
      @NonNull TextView tvBookDesc, @NonNull TextView tvBookName) {
    this.rootView = rootView;
    this.ivBookImg = ivBookImg;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListviewBookStoreBookItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListviewBookStoreBookItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to build layout parameters for the root. Attaching is
    // left to the addView call below, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.listview_book_store_book_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListviewBookStoreBookItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is not found.
    String missingId;
    missingId: {
      missingId = "ivBookImg";
      ImageView ivBookImg = (ImageView) rootView.findViewById(R.id.iv_book_img);
      if (ivBookImg == null) {
        break missingId;
      }

      missingId = "tvBookAuthor";
      TextView tvBookAuthor = (TextView) rootView.findViewById(R.id.tv_book_author);
      if (tvBookAuthor == null) {
        break missingId;
      }

      missingId = "tvBookDesc";
      TextView tvBookDesc = (TextView) rootView.findViewById(R.id.tv_book_desc);
      if (tvBookDesc == null) {
        break missingId;
      }

      missingId = "tvBookName";
      TextView tvBookName = (TextView) rootView.findViewById(R.id.tv_book_name);
      if (tvBookName == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view given to bind is not a LinearLayout, even
      // when all four children were found.
      return new ListviewBookStoreBookItemBinding((LinearLayout) rootView, ivBookImg, tvBookAuthor,
          tvBookDesc, tvBookName);
    }
    // Example: if iv_book_img is found but tv_book_author is not, the message ends in
    // "tvBookAuthor" (the field name, not the resource name), and the last two lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
