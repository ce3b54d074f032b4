/*
 * Gives typed access to the views of the receipt list layout. Either inflate overload builds the
 * view tree from the layout resource and passes its root to bind. bind finds each required child
 * by id and constructs the binding only when all six are present, throwing otherwise. The binding
 * keeps only final references, so it stays tied to the one view tree it was built from.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityReceiptListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final RecyclerView rvReceiptList;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLastUpdateDate;

  /**
   * Private and called only from bind after every lookup has succeeded, so each public field is
   * non-null for the binding's lifetime.
   */
  private ActivityReceiptListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRefresh, @NonNull LinearLayout llDate,
      @NonNull RecyclerView rvReceiptList, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvLastUpdateDate) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.llDate = llDate;
    this.rvReceiptList = rvReceiptList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvLastUpdateDate = tvLastUpdateDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiptListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced off lets the parent supply layout params while inflate
    // still returns the layout's own root, which bind needs; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_receipt_list, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiptListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Children are checked in field order, so the first gap decides the message: if llDate and
    // toolbar are both absent, the exception names llDate.
    missingId: {
      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llDate;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = R.id.rvReceiptList;
      RecyclerView rvReceiptList = ViewBindings.findChildViewById(rootView, id);
      if (rvReceiptList == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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

      // The root is cast unchecked, so a root that is not a LinearLayout fails with
      // ClassCastException even when every child exists.
      return new ActivityReceiptListBinding((LinearLayout) rootView, ivRefresh, llDate, rvReceiptList,
          swipeRefreshLayout, toolbar, tvLastUpdateDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
