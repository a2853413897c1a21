/*
 * Holds typed references to the views of the activity_book_info layout, so callers need not look
 * them up by ID. An instance comes either from inflate, which builds the view tree and passes it
 * to bind, or from bind called on a tree that already exists. bind finds each child in a fixed
 * order and stops at the first one that is absent, throwing NullPointerException with that field's
 * name. The title child is wrapped in its own TitleBaseBinding, and getRoot returns the top
 * LinearLayout.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;

public final class ActivityBookInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddBookcase;

  @NonNull
  public final Button btnReadBook;

  @NonNull
  public final ImageView ivBookImg;

  @NonNull
  public final TitleBaseBinding title;

  @NonNull
  public final TextView tvBookAuthor;

  @NonNull
  public final TextView tvBookDesc;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookType;

  /**
   * The constructor is private, so every instance comes from bind, which has already checked each
   * view for null.
   */
  private ActivityBookInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnAddBookcase,
      @NonNull Button btnReadBook, @NonNull ImageView ivBookImg, @NonNull TitleBaseBinding title,
      @NonNull TextView tvBookAuthor, @NonNull TextView tvBookDesc, @NonNull TextView tvBookName,
      @NonNull TextView tvBookType) {
    this.rootView = rootView;
    this.btnAddBookcase = btnAddBookcase;
    this.btnReadBook = btnReadBook;
    this.ivBookImg = ivBookImg;
    this.title = title;
    this.tvBookAuthor = tvBookAuthor;
    this.tvBookDesc = tvBookDesc;
    this.tvBookName = tvBookName;
    this.tvBookType = tvBookType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root takes no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root.
    // Attaching is always left false here and is done by hand below, only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_book_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first, so a missing view can be reported by name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_add_bookcase;
      missingId = "btnAddBookcase";
      Button btnAddBookcase = rootView.findViewById(id);
      if (btnAddBookcase == null) {
        break missingId;
      }

      id = R.id.btn_read_book;
      missingId = "btnReadBook";
      Button btnReadBook = rootView.findViewById(id);
      if (btnReadBook == null) {
        break missingId;
      }

      id = R.id.iv_book_img;
      missingId = "ivBookImg";
      ImageView ivBookImg = rootView.findViewById(id);
      if (ivBookImg == null) {
        break missingId;
      }

      id = R.id.title;
      missingId = "title";
      // Only the title's top view is checked here; its inner views are reached through the nested
      // binding made on the next line.
      View title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }
      TitleBaseBinding binding_title = TitleBaseBinding.bind(title);

      id = R.id.tv_book_author;
      missingId = "tvBookAuthor";
      TextView tvBookAuthor = rootView.findViewById(id);
      if (tvBookAuthor == null) {
        break missingId;
      }

      id = R.id.tv_book_desc;
      missingId = "tvBookDesc";
      TextView tvBookDesc = rootView.findViewById(id);
      if (tvBookDesc == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      missingId = "tvBookName";
      TextView tvBookName = rootView.findViewById(id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_book_type;
      missingId = "tvBookType";
      TextView tvBookType = rootView.findViewById(id);
      if (tvBookType == null) {
        break missingId;
      }

      // The cast assumes the given root is a LinearLayout; a root of another type throws
      // ClassCastException even when every child was found.
      return new ActivityBookInfoBinding((LinearLayout) rootView, btnAddBookcase, btnReadBook,
          ivBookImg, binding_title, tvBookAuthor, tvBookDesc, tvBookName, tvBookType);
    }
    // This is reached only by a break, with missingId holding the field of the first lookup that
    // failed. For example, if tv_book_desc is absent, the message reads "Missing required view
    // with ID: tvBookDesc", and tvBookName and tvBookType are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
