/*
 * Binds the hospital bills layout: a refresh image, two inner LinearLayouts, a bill list, a
 * swipe-to-refresh container, the custom toolbar and six text views for the hospital name, last
 * update date and amounts. inflate creates the layout from its resource and passes the root to
 * bind. bind resolves the twelve children by id in a fixed order and builds the binding only when
 * every one is found. A missing view stops the lookups at once and raises an exception that names
 * its id. The binding keeps the views it received and never looks them up again.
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

public final class ActivityHospitalBillsBinding implements ViewBinding {
  /**
   * Outer view of the layout; getRoot returns it, and bind supplies it by casting the view it
   * receives to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRefresh;

  /**
   * Found by id below the root, like every other view here; bind expects a LinearLayout under this
   * id, and a view of another class fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout llAmountContainer;

  @NonNull
  public final LinearLayout llContent;

  /**
   * The bill list; its adapter and layout manager are not set here, so the caller has to supply
   * them.
   */
  @NonNull
  public final RecyclerView rvBills;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvLastUpdateDate;

  /**
   * The four amount text views are held as AppCompatTextView, so whatever text they show is set by
   * the caller.
   */
  @NonNull
  public final AppCompatTextView tvOutstandingBalance;

  @NonNull
  public final AppCompatTextView tvTotalBillsize;

  @NonNull
  public final AppCompatTextView tvTotalDeposit;

  @NonNull
  public final AppCompatTextView tvTotalPayment;

  /**
   * Takes the root followed by the twelve child views in the same order bind finds them; it is
   * private, so only bind creates instances.
   */
  private ActivityHospitalBillsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRefresh, @NonNull LinearLayout llAmountContainer,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvBills,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvLastUpdateDate,
      @NonNull AppCompatTextView tvOutstandingBalance, @NonNull AppCompatTextView tvTotalBillsize,
      @NonNull AppCompatTextView tvTotalDeposit, @NonNull AppCompatTextView tvTotalPayment) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.llAmountContainer = llAmountContainer;
    this.llContent = llContent;
    this.rvBills = rvBills;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvHospitalName = tvHospitalName;
    this.tvLastUpdateDate = tvLastUpdateDate;
    this.tvOutstandingBalance = tvOutstandingBalance;
    this.tvTotalBillsize = tvTotalBillsize;
    this.tvTotalDeposit = tvTotalDeposit;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the root; a non-null parent only supplies
    // its layout params.
    View root = inflater.inflate(R.layout.activity_hospital_bills, parent, false);
    // Adds the root to the parent only when asked; a true flag with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalBillsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.ivRefresh;
      // Each lookup first stores its id in id so that the code after the block can report which
      // view was missing.
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llAmountContainer;
      // The lookup casts its result to LinearLayout; a view of another class under this id ends in
      // ClassCastException instead of the missing-view exception.
      LinearLayout llAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAmountContainer == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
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

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvLastUpdateDate;
      AppCompatTextView tvLastUpdateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdateDate == null) {
        break missingId;
      }

      // If this lookup fails, the three views after it are never searched, and the exception names
      // only tvOutstandingBalance.
      id = R.id.tvOutstandingBalance;
      AppCompatTextView tvOutstandingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingBalance == null) {
        break missingId;
      }

      id = R.id.tvTotalBillsize;
      AppCompatTextView tvTotalBillsize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBillsize == null) {
        break missingId;
      }

      id = R.id.tvTotalDeposit;
      AppCompatTextView tvTotalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeposit == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      AppCompatTextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      // All twelve lookups succeeded; a root that is not a LinearLayout would still fail here with
      // ClassCastException.
      return new ActivityHospitalBillsBinding((LinearLayout) rootView, ivRefresh, llAmountContainer,
          llContent, rvBills, swipeRefreshLayout, toolbar, tvHospitalName, tvLastUpdateDate,
          tvOutstandingBalance, tvTotalBillsize, tvTotalDeposit, tvTotalPayment);
    }
    // getResourceName turns the id of the missing view into its full package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
