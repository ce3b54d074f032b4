/*
 * Binds the bill size screen's LinearLayout root and twelve of its child views, among them a
 * RecyclerView list and a SwipeRefreshLayout, to typed final fields. inflate creates the tree from
 * the activity_bill_size layout, then hands it to bind. bind searches for each id in a fixed
 * order, builds the holder once all are present, and otherwise throws an exception naming the
 * first id it could not find. Callers get views only through this holder or getRoot, so each one
 * is looked up just once per bind.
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

public final class ActivityBillSizeBinding implements ViewBinding {
  /**
   * Unlike the other two screens, whose roots are RelativeLayout, this screen's root is a
   * LinearLayout, and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final LinearLayout llAmountContainer;

  @NonNull
  public final LinearLayout llBedNo;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Holds the list widget itself. An adapter and layout manager still have to be attached by the
   * screen that uses this binding.
   */
  @NonNull
  public final RecyclerView rvBillSizes;

  /**
   * Refers to the layout's pull-to-refresh container, found by id like any other child.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBedNo;

  @NonNull
  public final AppCompatTextView tvBillSize;

  @NonNull
  public final AppCompatTextView tvEpisodeNo;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvLastUpdated;

  /**
   * Private, so bind is the only way to create an instance. Its parameters follow the same order
   * as the lookups in bind.
   */
  private ActivityBillSizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivRefresh, @NonNull LinearLayout llAmountContainer,
      @NonNull LinearLayout llBedNo, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvBillSizes, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvBedNo,
      @NonNull AppCompatTextView tvBillSize, @NonNull AppCompatTextView tvEpisodeNo,
      @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvLastUpdated) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
    this.llAmountContainer = llAmountContainer;
    this.llBedNo = llBedNo;
    this.llContent = llContent;
    this.rvBillSizes = rvBillSizes;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvBedNo = tvBedNo;
    this.tvBillSize = tvBillSize;
    this.tvEpisodeNo = tvEpisodeNo;
    this.tvHospitalName = tvHospitalName;
    this.tvLastUpdated = tvLastUpdated;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillSizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The short form passes a null parent with attaching off, so nothing is added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent so it can apply the parent's layout parameters, but it
    // never attaches. The addView below does that instead, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bill_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillSizeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // When a lookup fails, the break skips every later one and leaves id set to the failed id,
    // which is then used for the error message. When every lookup succeeds, the method returns
    // from inside this block, so the code after it runs only on failure.
    missingId: {
      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.llAmountContainer;
      LinearLayout llAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAmountContainer == null) {
        break missingId;
      }

      id = R.id.llBedNo;
      LinearLayout llBedNo = ViewBindings.findChildViewById(rootView, id);
      if (llBedNo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvBillSizes;
      // The result is cast to RecyclerView when it is assigned, so an element with this id but of
      // another type throws ClassCastException rather than being reported as missing.
      RecyclerView rvBillSizes = ViewBindings.findChildViewById(rootView, id);
      if (rvBillSizes == null) {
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

      id = R.id.tvBedNo;
      AppCompatTextView tvBedNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBedNo == null) {
        break missingId;
      }

      id = R.id.tvBillSize;
      AppCompatTextView tvBillSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBillSize == null) {
        break missingId;
      }

      id = R.id.tvEpisodeNo;
      AppCompatTextView tvEpisodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNo == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      AppCompatTextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the inflated root is not a LinearLayout. The
      // arguments must keep the constructor's order, because many neighbouring parameters share a
      // type and a swap would not be caught at compile time.
      return new ActivityBillSizeBinding((LinearLayout) rootView, ivRefresh, llAmountContainer,
          llBedNo, llContent, rvBillSizes, swipeRefreshLayout, toolbar, tvBedNo, tvBillSize,
          tvEpisodeNo, tvHospitalName, tvLastUpdated);
    }
    // Turns the failed id into its full resource name, for example "<package>:id/rvBillSizes",
    // before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
