/*
 * Gives typed access to the views of the activity_bills_and_payments layout. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up seven required children
 * by ID and either throws a NullPointerException naming the first one absent or stores them all in
 * final fields of a new instance. The constructor is private and the fields are final, so every
 * instance holds views from the one tree it was bound to.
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

public final class ActivityBillsAndPaymentsBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives to this type; getRoot returns it
   * as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final LinearLayout llMyReceipts;

  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvLastUpdated;

  private ActivityBillsAndPaymentsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRefresh, @NonNull LinearLayout llDate,
      @NonNull LinearLayout llMyReceipts, @NonNull RecyclerView rvBills,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvLastUpdated) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.llDate = llDate;
    this.llMyReceipts = llMyReceipts;
    this.rvBills = rvBills;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvLastUpdated = tvLastUpdated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillsAndPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to derive LayoutParams from, so layout_
    // attributes on the layout's root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillsAndPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is passed only so LayoutParams come from it,
    // and attaching is left to the addView below. A true attachToParent with a null parent fails
    // there with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_bills_and_payments, parent, false);
    if (attachToParent) {
      // Runs before bind, so if a required view is missing, the exception comes with root already
      // added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillsAndPaymentsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, leaving id set to the ID that
      // was not found.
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

      id = R.id.llMyReceipts;
      LinearLayout llMyReceipts = ViewBindings.findChildViewById(rootView, id);
      if (llMyReceipts == null) {
        break missingId;
      }

      id = R.id.rvBills;
      RecyclerView rvBills = ViewBindings.findChildViewById(rootView, id);
      if (rvBills == null) {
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

      id = R.id.tvLastUpdated;
      AppCompatTextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ActivityBillsAndPaymentsBinding((LinearLayout) rootView, ivRefresh, llDate,
          llMyReceipts, rvBills, swipeRefreshLayout, toolbar, tvLastUpdated);
    }
    // Reached only through a break. For example, a missing rvBills gives "Missing required view
    // with ID: com.minenix.android:id/rvBills".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
