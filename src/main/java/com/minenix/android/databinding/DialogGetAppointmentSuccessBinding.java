/*
 * Binds the dialog_get_appointment_success layout into one object with fifteen typed children: a
 * button, three LinearLayout sections, a ShapeableImageView and ten text views, beside the
 * LinearLayout root. Both inflate overloads finish in bind, which resolves each child by id in
 * declaration order and throws a NullPointerException with the resource name of the first absent
 * one, so every public field of a returned instance is non-null. The object only holds references;
 * filling texts, loading the image and handling clicks are left to its owner, and the final fields
 * never change.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;

public final class DialogGetAppointmentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnMyAppointments;

  /**
   * llCosInfo, llFooter and llHeader are bound as containers, so a caller can show or hide a whole
   * section through one reference instead of its children.
   */
  @NonNull
  public final LinearLayout llCosInfo;

  @NonNull
  public final LinearLayout llFooter;

  @NonNull
  public final LinearLayout llHeader;

  @NonNull
  public final ShapeableImageView sivDoctorPhoto;

  @NonNull
  public final AppCompatTextView tvAddEventToCalendar;

  @NonNull
  public final AppCompatTextView tvAppointmentDate;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvConditionOfService;

  @NonNull
  public final AppCompatTextView tvDetail;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvPaymentType;

  @NonNull
  public final AppCompatTextView tvReferredByGp;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * Only bind calls this, and only after fifteen non-null lookups; parameters match the fields one
   * for one.
   */
  private DialogGetAppointmentSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnMyAppointments, @NonNull LinearLayout llCosInfo,
      @NonNull LinearLayout llFooter, @NonNull LinearLayout llHeader,
      @NonNull ShapeableImageView sivDoctorPhoto, @NonNull AppCompatTextView tvAddEventToCalendar,
      @NonNull AppCompatTextView tvAppointmentDate, @NonNull AppCompatTextView tvAppointmentTime,
      @NonNull AppCompatTextView tvConditionOfService, @NonNull AppCompatTextView tvDetail,
      @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvPaymentType, @NonNull AppCompatTextView tvReferredByGp,
      @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.btnMyAppointments = btnMyAppointments;
    this.llCosInfo = llCosInfo;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.sivDoctorPhoto = sivDoctorPhoto;
    this.tvAddEventToCalendar = tvAddEventToCalendar;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvConditionOfService = tvConditionOfService;
    this.tvDetail = tvDetail;
    this.tvDoctorName = tvDoctorName;
    this.tvHospitalName = tvHospitalName;
    this.tvPaymentType = tvPaymentType;
    this.tvReferredByGp = tvReferredByGp;
    this.tvServiceName = tvServiceName;
  }

  /**
   * Covariant override of the View-typed getRoot from the interface, returning the root kept from
   * bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Produces a detached tree with no parent layout params; the caller attaches the returned root
   * itself.
   */
  @NonNull
  public static DialogGetAppointmentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetAppointmentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root instead of
    // parent, which bind needs for its cast.
    View root = inflater.inflate(R.layout.dialog_get_appointment_success, parent, false);
    // Only with attachToParent true does parent receive the view, and a null parent in that case
    // throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetAppointmentSuccessBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup; if llFooter is missing, the break leaves id equal to
    // R.id.llFooter and the twelve later views are never searched.
    missingId: {
      id = R.id.btnMyAppointments;
      AppCompatButton btnMyAppointments = ViewBindings.findChildViewById(rootView, id);
      if (btnMyAppointments == null) {
        break missingId;
      }

      id = R.id.llCosInfo;
      LinearLayout llCosInfo = ViewBindings.findChildViewById(rootView, id);
      if (llCosInfo == null) {
        break missingId;
      }

      id = R.id.llFooter;
      LinearLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.llHeader;
      LinearLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.sivDoctorPhoto;
      ShapeableImageView sivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivDoctorPhoto == null) {
        break missingId;
      }

      // tvAddEventToCalendar is bound only as a text view here; the binding attaches no click
      // handling to it.
      id = R.id.tvAddEventToCalendar;
      AppCompatTextView tvAddEventToCalendar = ViewBindings.findChildViewById(rootView, id);
      if (tvAddEventToCalendar == null) {
        break missingId;
      }

      id = R.id.tvAppointmentDate;
      AppCompatTextView tvAppointmentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentDate == null) {
        break missingId;
      }

      id = R.id.tvAppointmentTime;
      AppCompatTextView tvAppointmentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentTime == null) {
        break missingId;
      }

      // Text views are checked in declaration order, so with tvConditionOfService and
      // tvPaymentType both missing only tvConditionOfService is named.
      id = R.id.tvConditionOfService;
      AppCompatTextView tvConditionOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvConditionOfService == null) {
        break missingId;
      }

      id = R.id.tvDetail;
      AppCompatTextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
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

      id = R.id.tvPaymentType;
      AppCompatTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tvReferredByGp;
      AppCompatTextView tvReferredByGp = ViewBindings.findChildViewById(rootView, id);
      if (tvReferredByGp == null) {
        break missingId;
      }

      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the LinearLayout cast still throws
      // ClassCastException for a root of another type.
      return new DialogGetAppointmentSuccessBinding((LinearLayout) rootView, btnMyAppointments,
          llCosInfo, llFooter, llHeader, sivDoctorPhoto, tvAddEventToCalendar, tvAppointmentDate,
          tvAppointmentTime, tvConditionOfService, tvDetail, tvDoctorName, tvHospitalName,
          tvPaymentType, tvReferredByGp, tvServiceName);
    }
    // id still holds the value assigned just before the failed lookup, turned here into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
