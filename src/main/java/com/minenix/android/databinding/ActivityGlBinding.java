/*
 * Binds the views of the activity_gl layout: a refresh image, a list, the custom toolbar and a
 * last-update text. inflate builds the layout and passes its root to bind. bind finds the four
 * child views by id in a fixed order and either returns a binding holding them or throws with the
 * name of the first id it could not find.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityGlBinding implements ViewBinding {
  /**
   * Root returned by getRoot; it is whatever view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final RecyclerView rvGL;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLastUpdateDate;

  private ActivityGlBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivRefresh,
      @NonNull RecyclerView rvGL, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvLastUpdateDate) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.rvGL = rvGL;
    this.toolbar = toolbar;
    this.tvLastUpdateDate = tvLastUpdateDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating without a parent, so nothing is attached and the root has no
   * parent-supplied layout params.
   */
  @NonNull
  public static ActivityGlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching is done separately below so the binding
    // is built the same way in both cases.
    View root = inflater.inflate(R.layout.activity_gl, parent, false);
    // Requires a non-null parent when true, otherwise addView fails with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGlBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivRefresh;
      // The lookup casts its result to the declared type, so a view with this id but a different
      // class ends in ClassCastException rather than null.
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.rvGL;
      RecyclerView rvGL = ViewBindings.findChildViewById(rootView, id);
      if (rvGL == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateDate;
      AppCompatTextView tvLastUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateDate == null) {
        break missingId;
      }

      // All four views were found; the unchecked cast of rootView happens here.
      return new ActivityGlBinding((LinearLayout) rootView, ivRefresh, rvGL, toolbar,
          tvLastUpdateDate);
    }
    // getResourceName turns the failing id back into its package:id/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
