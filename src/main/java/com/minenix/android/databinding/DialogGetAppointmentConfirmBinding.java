/*
 * Binds the dialog_get_appointment_confirm layout into one object holding fourteen typed child
 * views: a book button, four radio buttons, two radio groups, a ShapeableImageView and six text
 * views, plus the LinearLayout root. inflate creates the tree and hands it to bind, which finds
 * each child by id in a fixed order and throws a NullPointerException naming the first one not
 * found, so no instance exists with a null field. The binding holds no selection state and leaves
 * reading checked ids or setting listeners to its callers.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;

public final class DialogGetAppointmentConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBookNow;

  /**
   * rbInsurance, rbNo, rbSelfPaying and rbYes are exposed individually while rgGPReferral and
   * rgPaying are also bound, so callers can act on a single button or on a whole group.
   */
  @NonNull
  public final RadioButton rbInsurance;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbSelfPaying;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgGPReferral;

  @NonNull
  public final RadioGroup rgPaying;

  @NonNull
  public final ShapeableImageView sivDoctorPhoto;

  @NonNull
  public final AppCompatTextView tvAppointmentDate;

  @NonNull
  public final AppCompatTextView tvAppointmentTime;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvServiceName;

  /**
   * Private, so instances come only from bind after all fourteen lookups succeed; arguments follow
   * the same order as the fields.
   */
  private DialogGetAppointmentConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBookNow, @NonNull RadioButton rbInsurance,
      @NonNull RadioButton rbNo, @NonNull RadioButton rbSelfPaying, @NonNull RadioButton rbYes,
      @NonNull RadioGroup rgGPReferral, @NonNull RadioGroup rgPaying,
      @NonNull ShapeableImageView sivDoctorPhoto, @NonNull AppCompatTextView tvAppointmentDate,
      @NonNull AppCompatTextView tvAppointmentTime, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvServiceName) {
    this.rootView = rootView;
    this.btnBookNow = btnBookNow;
    this.rbInsurance = rbInsurance;
    this.rbNo = rbNo;
    this.rbSelfPaying = rbSelfPaying;
    this.rbYes = rbYes;
    this.rgGPReferral = rgGPReferral;
    this.rgPaying = rgPaying;
    this.sivDoctorPhoto = sivDoctorPhoto;
    this.tvAppointmentDate = tvAppointmentDate;
    this.tvAppointmentTime = tvAppointmentTime;
    this.tvCancel = tvCancel;
    this.tvDoctorName = tvDoctorName;
    this.tvHospitalName = tvHospitalName;
    this.tvServiceName = tvServiceName;
  }

  /**
   * Returns the root passed to bind, narrowed to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached tree: null parent, no attaching.
   */
  @NonNull
  public static DialogGetAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater derive layout params while attachToRoot stays false; the
   * manual addView runs only for attachToParent true and then needs a non-null parent.
   */
  @NonNull
  public static DialogGetAppointmentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_get_appointment_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetAppointmentConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom and id is reassigned before each, so if rbNo and tvCancel are both
    // missing the break happens at rbNo with id holding its value.
    missingId: {
      id = R.id.btnBookNow;
      AppCompatButton btnBookNow = ViewBindings.findChildViewById(rootView, id);
      if (btnBookNow == null) {
        break missingId;
      }

      id = R.id.rbInsurance;
      RadioButton rbInsurance = ViewBindings.findChildViewById(rootView, id);
      if (rbInsurance == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = ViewBindings.findChildViewById(rootView, id);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbSelfPaying;
      RadioButton rbSelfPaying = ViewBindings.findChildViewById(rootView, id);
      if (rbSelfPaying == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = ViewBindings.findChildViewById(rootView, id);
      if (rbYes == null) {
        break missingId;
      }

      // The radio groups are checked after all four radio buttons, so a missing group is reported
      // only when every button was found.
      id = R.id.rgGPReferral;
      RadioGroup rgGPReferral = ViewBindings.findChildViewById(rootView, id);
      if (rgGPReferral == null) {
        break missingId;
      }

      id = R.id.rgPaying;
      RadioGroup rgPaying = ViewBindings.findChildViewById(rootView, id);
      if (rgPaying == null) {
        break missingId;
      }

      id = R.id.sivDoctorPhoto;
      ShapeableImageView sivDoctorPhoto = ViewBindings.findChildViewById(rootView, id);
      if (sivDoctorPhoto == null) {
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

      id = R.id.tvCancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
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

      // tvServiceName is the last lookup; reaching the constructor means all fourteen children
      // were non-null.
      id = R.id.tvServiceName;
      AppCompatTextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceName == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if the root is another type, even
      // after every child lookup succeeded.
      return new DialogGetAppointmentConfirmBinding((LinearLayout) rootView, btnBookNow,
          rbInsurance, rbNo, rbSelfPaying, rbYes, rgGPReferral, rgPaying, sivDoctorPhoto,
          tvAppointmentDate, tvAppointmentTime, tvCancel, tvDoctorName, tvHospitalName,
          tvServiceName);
    }
    // Turns the failed id into its resource name so the exception text names the absent view
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
