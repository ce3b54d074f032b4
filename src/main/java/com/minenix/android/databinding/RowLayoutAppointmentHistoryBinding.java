/*
 * Binds seven children of a LinearLayout row layout to final public fields: a MaterialCardView, an
 * image view and five text views. The inflate overloads inflate the layout and forward its root to
 * bind, which can also take a root inflated elsewhere. bind searches the ids in declaration order.
 * It either builds the object through the private constructor or throws a NullPointerException
 * naming the first id it could not find.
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

/**
 * An instance only holds references. Because the fields are final, if the root is inflated again
 * the old binding keeps pointing at the old views, and a new bind call is needed.
 */
public final class RowLayoutAppointmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvStatus;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Reached only from bind, once all seven lookups have returned non-null views.
   */
  private RowLayoutAppointmentHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvStatus, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDoctorName,
      @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.cvStatus = cvStatus;
    this.ivStatus = ivStatus;
    this.tvDate = tvDate;
    this.tvDoctorName = tvDoctorName;
    this.tvHospitalName = tvHospitalName;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is neither attached nor given a parent's layout params; the caller places the
    // returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through the flag below, which then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.row_layout_appointment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutAppointmentHistoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      id = R.id.cvStatus;
      // When several ids are absent, only the first in this order is reported, because the block
      // is left at the first null.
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

      // The cast is unchecked, so a root that is not a LinearLayout throws ClassCastException
      // here.
      return new RowLayoutAppointmentHistoryBinding((LinearLayout) rootView, cvStatus, ivStatus,
          tvDate, tvDoctorName, tvHospitalName, tvServiceName, tvStatus);
    }
    // Example: a root lacking tvDate passes the cvStatus and ivStatus checks and breaks with id
    // set to R.id.tvDate; the message is the fixed prefix joined to that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
