/*
 * Binds the row_layout_health_planner layout. inflate builds the tree from that resource and hands
 * its root to bind, which looks up eight descendant views in a fixed order and stores them in
 * public final fields. Lookup stops at the first absent id and throws, so a holder is only created
 * when every view exists. The root must be a LinearLayout, which the cast checks at construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;

public final class RowLayoutHealthPlannerBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the inflated root itself, not one of the looked-up children.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivHealthPlanStatus;

  /**
   * Found by id like the text views, so it must be a view below the root, distinct from the root
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llEditPlan;

  @NonNull
  public final AppCompatTextView tvBookAppointment;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDayMonth;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final AppCompatTextView tvYear;

  private RowLayoutHealthPlannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivHealthPlanStatus, @NonNull LinearLayout llEditPlan,
      @NonNull AppCompatTextView tvBookAppointment, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvDayMonth, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvType, @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.ivHealthPlanStatus = ivHealthPlanStatus;
    this.llEditPlan = llEditPlan;
    this.tvBookAppointment = tvBookAppointment;
    this.tvDay = tvDay;
    this.tvDayMonth = tvDayMonth;
    this.tvDetail = tvDetail;
    this.tvType = tvType;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutHealthPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML have no container to produce them,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutHealthPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and attaching separately keeps the returned root as the inflated view
    // rather than the parent.
    View root = inflater.inflate(R.layout.row_layout_health_planner, parent, false);
    if (attachToParent) {
      // Passing true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutHealthPlannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The order of lookups decides which id is reported when several are absent. For example, if
      // both tvDay and tvYear are absent, tvDay is named because it is checked first.
      id = R.id.ivHealthPlanStatus;
      AppCompatImageView ivHealthPlanStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivHealthPlanStatus == null) {
        break missingId;
      }

      id = R.id.llEditPlan;
      LinearLayout llEditPlan = ViewBindings.findChildViewById(rootView, id);
      if (llEditPlan == null) {
        break missingId;
      }

      id = R.id.tvBookAppointment;
      AppCompatTextView tvBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvBookAppointment == null) {
        break missingId;
      }

      id = R.id.tvDay;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tvDayMonth;
      AppCompatTextView tvDayMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDayMonth == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all eight lookups succeed, so a wrong root
      // type surfaces as ClassCastException only for an otherwise complete layout.
      return new RowLayoutHealthPlannerBinding((LinearLayout) rootView, ivHealthPlanStatus,
          llEditPlan, tvBookAppointment, tvDay, tvDayMonth, tvDetail, tvType, tvYear);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
