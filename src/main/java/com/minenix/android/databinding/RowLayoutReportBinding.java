/*
 * Binds the row_layout_report layout, a LinearLayout root holding one image view and four text
 * views, to typed final fields so callers reach those views without repeated lookups. Both inflate
 * overloads end in bind, which finds each child by ID in a fixed order and either builds the
 * binding or throws, naming the first absent view. The private constructor sets every field
 * exactly once, so a binding instance always refers to the same view objects.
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

public final class RowLayoutReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivReport;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvReportDate;

  @NonNull
  public final AppCompatTextView tvReportType;

  private RowLayoutReportBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivReport,
      @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvReportDate, @NonNull AppCompatTextView tvReportType) {
    this.rootView = rootView;
    this.ivReport = ivReport;
    this.tvDoctorName = tvDoctorName;
    this.tvHospitalName = tvHospitalName;
    this.tvReportDate = tvReportDate;
    this.tvReportType = tvReportType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root itself, narrowing the View type declared by ViewBinding so
    // callers can use LinearLayout methods without a cast.
    return rootView;
  }

  @NonNull
  public static RowLayoutReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout params from a parent
    // and is added nowhere, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row's own root rather than the parent; a
    // given parent still supplies layout params, and bind therefore always receives the row root.
    View root = inflater.inflate(R.layout.row_layout_report, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so a non-null parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutReportBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivReport;
      AppCompatImageView ivReport = ViewBindings.findChildViewById(rootView, id);
      if (ivReport == null) {
        break missingId;
      }

      id = R.id.tvDoctorName;
      AppCompatTextView tvDoctorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorName == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvReportDate;
      AppCompatTextView tvReportDate = ViewBindings.findChildViewById(rootView, id);
      if (tvReportDate == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      AppCompatTextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException rather than through the missing-ID path.
      return new RowLayoutReportBinding((LinearLayout) rootView, ivReport, tvDoctorName,
          tvHospitalName, tvReportDate, tvReportType);
    }
    // id still holds the ID of the lookup that failed. For example, if tvHospitalName is absent,
    // ivReport and tvDoctorName are found, the break leaves id = R.id.tvHospitalName, and
    // tvReportDate and tvReportType are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
