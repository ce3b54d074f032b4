/*
 * Binds the activity_select_hospitals layout to typed fields, so callers can reach its five views
 * without their own lookups. Control flows one way: either inflate builds the layout and passes
 * its root to bind, or a caller hands bind a root that is already inflated. bind finds each view
 * by id and stops at the first one missing. If all five are found, the root and the views go to
 * the private constructor, and the object keeps only these final references.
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

import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivitySelectHospitalsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final TextInputEditText edtSearchHospital;

  @NonNull
  public final RecyclerView rvHospitals;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  private ActivitySelectHospitalsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull TextInputEditText edtSearchHospital,
      @NonNull RecyclerView rvHospitals, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtSearchHospital = edtSearchHospital;
    this.rvHospitals = rvHospitals;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectHospitalsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectHospitalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies the root's layout params;
    // the addView below does the attaching, and it needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_select_hospitals, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectHospitalsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves it naming the view that was not found.
    // findChildViewById searches below rootView, never rootView itself. The lookups run in
    // field-name order, so if both edtSearchHospital and rvHospitals are missing, only
    // edtSearchHospital is reported.
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edtSearchHospital;
      TextInputEditText edtSearchHospital = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchHospital == null) {
        break missingId;
      }

      id = R.id.rvHospitals;
      RecyclerView rvHospitals = ViewBindings.findChildViewById(rootView, id);
      if (rvHospitals == null) {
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

      return new ActivitySelectHospitalsBinding((RelativeLayout) rootView, btnDone,
          edtSearchHospital, rvHospitals, swipeRefreshLayout, toolbar);
    }
    // getResourceName turns the saved id into its full package:type/entry name, so a missing
    // rvHospitals gives a message ending in id/rvHospitals.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
