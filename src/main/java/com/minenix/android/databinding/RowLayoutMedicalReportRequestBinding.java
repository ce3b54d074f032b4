/*
 * Gives typed access to the views of the medical report request row: a LinearLayout root, a
 * MaterialCardView, an image view and five text views. The inflate overloads inflate the layout
 * and hand the view to bind, or callers pass an inflated view to bind themselves. bind checks
 * every child in a fixed order and calls the private constructor only when all seven exist. So
 * every field of a returned instance is non-null, and a missing view ends in an exception instead
 * of a partial binding.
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

import com.google.android.material.card.MaterialCardView;
import com.minenix.android.R;

public final class RowLayoutMedicalReportRequestBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot as a LinearLayout so callers can add or measure the whole
   * row without casting.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The card is bound as a separate child, so its own card styling can be set apart from the
   * status icon and text inside it.
   */
  @NonNull
  public final MaterialCardView cvStatus;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvReportType;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvStatus;

  private RowLayoutMedicalReportRequestBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvStatus, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvReportType, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.cvStatus = cvStatus;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvHospitalName = tvHospitalName;
    this.tvReportType = tvReportType;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutMedicalReportRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not resolved into layout
    // parameters, and the row stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutMedicalReportRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is the row itself; the parent is passed
    // only for layout parameters, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_layout_medical_report_request, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutMedicalReportRequestBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each lookup overwrites id before its search, so a break leaves id on the first view that was
    // not found.
    missingId: {
      // Lookup order decides the report: if both cvStatus and tvStatus are missing, the message
      // names cvStatus, because the search stops at the first failure.
      id = R.id.cvStatus;
      MaterialCardView cvStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvStatus == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvReportType;
      AppCompatTextView tvReportType = ViewBindings.findChildViewById(rootView, id);
      if (tvReportType == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast comes last, so a root of the wrong type shows up only after every child was
      // found.
      return new RowLayoutMedicalReportRequestBinding((LinearLayout) rootView, cvStatus, ivStatus,
          tvDate, tvHospitalName, tvReportType, tvServiceName, tvStatus);
    }
    // getResourceName gives the full resource name of the missing id, which makes the exception
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
