/*
 * Gives typed access to the views of the pending request row: two nested LinearLayouts, llAccept
 * and llDeny, and two text views under a LinearLayout root. The inflate overloads inflate the
 * layout and pass the view to bind. bind finds all four children by id in a fixed order and calls
 * the private constructor only when none is missing. Otherwise it throws, naming the first missing
 * id.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;

public final class RowLayoutPendingRequestBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot; it is kept apart from the two nested layouts.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final LinearLayout llDeny;

  @NonNull
  public final AppCompatTextView tvPersonFullName;

  @NonNull
  public final AppCompatTextView tvRelationFullName;

  private RowLayoutPendingRequestBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAccept, @NonNull LinearLayout llDeny,
      @NonNull AppCompatTextView tvPersonFullName,
      @NonNull AppCompatTextView tvRelationFullName) {
    this.rootView = rootView;
    this.llAccept = llAccept;
    this.llDeny = llDeny;
    this.tvPersonFullName = tvPersonFullName;
    this.tvRelationFullName = tvRelationFullName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutPendingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row is detached and the root's layout_ attributes are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutPendingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the binding always wraps the row; a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_pending_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutPendingRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The block ends in a return, so only a break can reach the code after it.
    missingId: {
      id = R.id.llAccept;
      LinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
      if (llAccept == null) {
        break missingId;
      }

      id = R.id.llDeny;
      LinearLayout llDeny = ViewBindings.findChildViewById(rootView, id);
      if (llDeny == null) {
        break missingId;
      }

      id = R.id.tvPersonFullName;
      AppCompatTextView tvPersonFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFullName == null) {
        break missingId;
      }

      id = R.id.tvRelationFullName;
      AppCompatTextView tvRelationFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvRelationFullName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast runs only after all four children are found.
      return new RowLayoutPendingRequestBinding((LinearLayout) rootView, llAccept, llDeny,
          tvPersonFullName, tvRelationFullName);
    }
    // id holds the first unfound id in the order llAccept, llDeny, tvPersonFullName,
    // tvRelationFullName, and it is expanded to its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
