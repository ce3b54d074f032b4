/*
 * Gives typed access to the measurement list screen's views: an add button, a search field, a list
 * inside a swipe-to-refresh container, the custom toolbar and a no-measurement text. inflate
 * creates the layout from its resource and calls bind on the root. bind finds the six children by
 * id, one after another, and builds the binding only if all of them exist. Otherwise it throws an
 * exception naming the first missing id, so a layout that lacks one of these views fails at bind
 * time instead of when the view is first used.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityHealthTrackerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it by casting its argument to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddMeasurement;

  @NonNull
  public final AppCompatEditText edtSearchMyMeasurements;

  @NonNull
  public final RecyclerView rvMyMeasurements;

  /**
   * Looked up by id like the other views, so it must be a descendant of the root and not the root
   * itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvNoMeasurement;

  /**
   * Private and reached only from bind, which has already checked that all six views are present.
   */
  private ActivityHealthTrackerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddMeasurement,
      @NonNull AppCompatEditText edtSearchMyMeasurements, @NonNull RecyclerView rvMyMeasurements,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvNoMeasurement) {
    this.rootView = rootView;
    this.btnAddMeasurement = btnAddMeasurement;
    this.edtSearchMyMeasurements = edtSearchMyMeasurements;
    this.rvMyMeasurements = rvMyMeasurements;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvNoMeasurement = tvNoMeasurement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument means the inflater returns the layout's own root even when a parent is
    // given.
    View root = inflater.inflate(R.layout.activity_health_tracker, parent, false);
    // With a null parent this throws NullPointerException; callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthTrackerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.btnAddMeasurement;
      // findChildViewById returns null when no descendant has this id; that null sends control out
      // of the block with id still set to R.id.btnAddMeasurement.
      AppCompatButton btnAddMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (btnAddMeasurement == null) {
        break missingId;
      }

      id = R.id.edtSearchMyMeasurements;
      AppCompatEditText edtSearchMyMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchMyMeasurements == null) {
        break missingId;
      }

      id = R.id.rvMyMeasurements;
      RecyclerView rvMyMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (rvMyMeasurements == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The search order is fixed, so when the swipeRefreshLayout id is missing, only that id is
      // reported; the toolbar and tvNoMeasurement are never looked up.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvNoMeasurement;
      AppCompatTextView tvNoMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMeasurement == null) {
        break missingId;
      }

      // All six lookups succeeded, so no field of the new binding is null.
      return new ActivityHealthTrackerBinding((LinearLayout) rootView, btnAddMeasurement,
          edtSearchMyMeasurements, rvMyMeasurements, swipeRefreshLayout, toolbar, tvNoMeasurement);
    }
    // Throws instead of returning null, so callers need no null check on the result of bind or
    // inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
