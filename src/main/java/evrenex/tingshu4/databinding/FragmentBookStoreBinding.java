/*
 * Gives typed access to the book-store fragment layout. The inflate overloads expand
 * R.layout.fragment_book_store and call bind, which resolves a loading ProgressBar, two
 * RecyclerViews and a SmartRefreshLayout. The fields are final, so callers set up adapters and
 * refresh listeners on these same view objects for the binding's whole life. A missing ID makes
 * bind throw a NullPointerException naming the first absent field, so no binding is created.
 */
package evrenex.tingshu4.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import evrenex.tingshu4.R;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public final class FragmentBookStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView rvBookList;

  @NonNull
  public final RecyclerView rvTypeList;

  /**
   * Here the refresh layout is a child found by ID; the root stays a RelativeLayout.
   */
  @NonNull
  public final SmartRefreshLayout srlBookList;

  private FragmentBookStoreBinding(@NonNull RelativeLayout rootView, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvBookList, @NonNull RecyclerView rvTypeList,
      @NonNull SmartRefreshLayout srlBookList) {
    this.rootView = rootView;
    this.pbLoading = pbLoading;
    this.rvBookList = rvBookList;
    this.rvTypeList = rvTypeList;
    this.srlBookList = srlBookList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attaching is never delegated to it. A non-null
    // parent still lets the layout params be built for that parent type.
    View root = inflater.inflate(R.layout.fragment_book_store, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookStoreBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, reported if it is missing.
    String missingId;
    // Lookups run in field order and break at the first null. For example, a layout lacking
    // rv_type_list fails with "rvTypeList", and srl_book_list is then never searched.
    missingId: {
      missingId = "pbLoading";
      ProgressBar pbLoading = rootView.findViewById(R.id.pb_loading);
      if (pbLoading == null) {
        break missingId;
      }

      missingId = "rvBookList";
      RecyclerView rvBookList = rootView.findViewById(R.id.rv_book_list);
      if (rvBookList == null) {
        break missingId;
      }

      missingId = "rvTypeList";
      RecyclerView rvTypeList = rootView.findViewById(R.id.rv_type_list);
      if (rvTypeList == null) {
        break missingId;
      }

      missingId = "srlBookList";
      SmartRefreshLayout srlBookList = rootView.findViewById(R.id.srl_book_list);
      if (srlBookList == null) {
        break missingId;
      }

      // Reached only when all four lookups are non-null. The cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new FragmentBookStoreBinding((RelativeLayout) rootView, pbLoading, rvBookList,
          rvTypeList, srlBookList);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
