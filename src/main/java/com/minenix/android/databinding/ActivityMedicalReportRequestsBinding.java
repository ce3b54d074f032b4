/*
 * Binds the activity_medical_report_requests layout: a RelativeLayout root holding a new-request
 * button, a RecyclerView, a SwipeRefreshLayout and a MyHealth360Toolbar. The inflate overloads
 * produce the view tree and delegate to bind, which resolves the four views by id and refuses to
 * return a binding unless all are present.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityMedicalReportRequestsBinding implements ViewBinding {
  /**
   * Same object passed to bind; getRoot() returns it with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNewRequest;

  @NonNull
  public final RecyclerView rvRequests;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Reachable only from bind, which guarantees every argument is non-null.
   */
  private ActivityMedicalReportRequestsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNewRequest, @NonNull RecyclerView rvRequests,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNewRequest = btnNewRequest;
    this.rvRequests = rvRequests;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMedicalReportRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMedicalReportRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so the inflater returns the layout root; the parent, when given,
    // only supplies LayoutParams, and addView below does the attach, needing a non-null parent.
    View root = inflater.inflate(R.layout.activity_medical_report_requests, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMedicalReportRequestsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order btnNewRequest, rvRequests, swipeRefreshLayout, toolbar, and the
    // first one that comes back null decides which id the exception names.
    missingId: {
      id = R.id.btnNewRequest;
      AppCompatButton btnNewRequest = ViewBindings.findChildViewById(rootView, id);
      if (btnNewRequest == null) {
        break missingId;
      }

      id = R.id.rvRequests;
      // Each view is found by id anywhere under rootView on its own, so the nesting of rvRequests
      // inside swipeRefreshLayout in the layout is not checked here.
      RecyclerView rvRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvRequests == null) {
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

      return new ActivityMedicalReportRequestsBinding((RelativeLayout) rootView, btnNewRequest,
          rvRequests, swipeRefreshLayout, toolbar);
    }
    // Only reached after a break, with id set to the missing view's resource id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
