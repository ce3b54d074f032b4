/*
 * Ties the fragment_reports layout to eleven typed fields, among them the two lists, the
 * swipe-refresh container and five text views. inflate creates the view tree and hands its root to
 * bind. bind looks up each required id in a fixed order and passes the results, with the root, to
 * the private constructor. A missing view makes bind throw, naming the first missing id. A root
 * that is not a LinearLayout makes the cast fail, so no partly bound object can exist.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class FragmentReportsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as a LinearLayout rather than the plain View
   * that ViewBinding declares.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llTopBar;

  @NonNull
  public final LinearLayout llTypes;

  @NonNull
  public final RecyclerView rvReportTypes;

  @NonNull
  public final RecyclerView rvReports;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvMoreFilters;

  @NonNull
  public final AppCompatTextView tvReportBadge;

  @NonNull
  public final AppCompatTextView tvReportType;

  @NonNull
  public final AppCompatTextView tvReports;

  @NonNull
  public final AppCompatTextView tvReportsEmpty;

  /**
   * Private, so instances exist only after bind has found every view; the constructor only stores
   * the references.
   */
  private FragmentReportsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llTopBar,
      @NonNull LinearLayout llTypes, @NonNull RecyclerView rvReportTypes,
      @NonNull RecyclerView rvReports, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvMoreFilters,
      @NonNull AppCompatTextView tvReportBadge, @NonNull AppCompatTextView tvReportType,
      @NonNull AppCompatTextView tvReports, @NonNull AppCompatTextView tvReportsEmpty) {
    this.rootView = rootView;
    this.llTopBar = llTopBar;
    this.llTypes = llTypes;
    this.rvReportTypes = rvReportTypes;
    this.rvReports = rvReports;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvMoreFilters = tvMoreFilters;
    this.tvReportBadge = tvReportBadge;
    this.tvReportType = tvReportType;
    this.tvReports = tvReports;
    this.tvReportsEmpty = tvReportsEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing no parent and no attach. The root then gets no layout params derived from a
   * container until one adds it.
   */
  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root for bind. The parent, when given, is used only
    // so LayoutInflater builds layout params of its type.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    // When true, parent must be non-null, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block's last statement is a return, so control leaves it early only through a break. id
    // then still holds the id of the lookup that returned null.
    missingId: {
      id = R.id.llTopBar;
      // Returns null when no view under rootView has this id. A view with the id but of another
      // class fails the implicit cast with ClassCastException.
      LinearLayout llTopBar = ViewBindings.findChildViewById(rootView, id);
      if (llTopBar == null) {
        break missingId;
      }

      id = R.id.llTypes;
      LinearLayout llTypes = ViewBindings.findChildViewById(rootView, id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.rvReportTypes;
      RecyclerView rvReportTypes = ViewBindings.findChildViewById(rootView, id);
      if (rvReportTypes == null) {
        break missingId;
      }

      id = R.id.rvReports;
      RecyclerView rvReports = ViewBindings.findChildViewById(rootView, id);
      if (rvReports == null) {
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

      id = R.id.tvMoreFilters;
      AppCompatTextView tvMoreFilters = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFilters == null) {
        break missingId;
      }

      id = R.id.tvReportBadge;
      AppCompatTextView tvReportBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvReportBadge == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      AppCompatTextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tvReports;
      AppCompatTextView tvReports = ViewBindings.findChildViewById(rootView, id);
      if (tvReports == null) {
        break missingId;
      }

      id = R.id.tvReportsEmpty;
      AppCompatTextView tvReportsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvReportsEmpty == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout and is checked only after all
      // eleven lookups succeed.
      return new FragmentReportsBinding((LinearLayout) rootView, llTopBar, llTypes, rvReportTypes,
          rvReports, swipeRefreshLayout, toolbar, tvMoreFilters, tvReportBadge, tvReportType,
          tvReports, tvReportsEmpty);
    }
    // Example: if tvReportBadge and tvReportsEmpty are both absent, the earlier lookups pass and
    // the break happens at tvReportBadge. The message therefore names only
    // package:id/tvReportBadge.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
