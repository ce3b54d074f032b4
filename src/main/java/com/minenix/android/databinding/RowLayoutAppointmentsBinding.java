/*
 * Binds the twenty-three children of the row_layout_appointments resource to final public fields
 * under a LinearLayout root: two MaterialCardViews, four image views, five LinearLayouts and
 * twelve text views. Both inflate overloads inflate that resource and pass its root to bind, and
 * bind also accepts a root inflated elsewhere. bind searches the ids one by one in a fixed order,
 * keeping the current id in a local so the failure path can name it. It calls the private
 * constructor only after every search has returned a view. The first absent id ends binding with a
 * NullPointerException, so a partly bound object is never returned.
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

public final class RowLayoutAppointmentsBinding implements ViewBinding {
  /**
   * Holds the root passed to bind, cast to LinearLayout. getRoot returns it, and it is the only
   * field not searched by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvContractStatus;

  @NonNull
  public final MaterialCardView cvIDCardStatus;

  @NonNull
  public final AppCompatImageView ivContractStatus;

  @NonNull
  public final AppCompatImageView ivContractStatusIcon;

  @NonNull
  public final AppCompatImageView ivIDCardStatus;

  @NonNull
  public final AppCompatImageView ivIDCardStatusIcon;

  @NonNull
  public final LinearLayout llAppointment;

  @NonNull
  public final LinearLayout llContracts;

  @NonNull
  public final LinearLayout llContractsAndIDCards;

  @NonNull
  public final LinearLayout llIDCards;

  @NonNull
  public final LinearLayout llQueue;

  @NonNull
  public final AppCompatTextView tvContractStatus;

  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvDayMonth;

  @NonNull
  public final AppCompatTextView tvDoctorName;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvIDCardStatus;

  @NonNull
  public final AppCompatTextView tvIDCardTypeName;

  @NonNull
  public final AppCompatTextView tvQueue;

  @NonNull
  public final AppCompatTextView tvServiceName;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Many parameters share a type, so the argument list in bind must follow this exact order.
   * Swapping two text views, say tvDay and tvYear, still compiles but stores each view in the
   * other's field.
   */
  private RowLayoutAppointmentsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvContractStatus, @NonNull MaterialCardView cvIDCardStatus,
      @NonNull AppCompatImageView ivContractStatus, @NonNull AppCompatImageView ivContractStatusIcon,
      @NonNull AppCompatImageView ivIDCardStatus, @NonNull AppCompatImageView ivIDCardStatusIcon,
      @NonNull LinearLayout llAppointment, @NonNull LinearLayout llContracts,
      @NonNull LinearLayout llContractsAndIDCards, @NonNull LinearLayout llIDCards,
      @NonNull LinearLayout llQueue, @NonNull AppCompatTextView tvContractStatus,
      @NonNull AppCompatTextView tvDay, @NonNull AppCompatTextView tvDayMonth,
      @NonNull AppCompatTextView tvDoctorName, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvIDCardStatus, @NonNull AppCompatTextView tvIDCardTypeName,
      @NonNull AppCompatTextView tvQueue, @NonNull AppCompatTextView tvServiceName,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime,
      @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.cvContractStatus = cvContractStatus;
    this.cvIDCardStatus = cvIDCardStatus;
    this.ivContractStatus = ivContractStatus;
    this.ivContractStatusIcon = ivContractStatusIcon;
    this.ivIDCardStatus = ivIDCardStatus;
    this.ivIDCardStatusIcon = ivIDCardStatusIcon;
    this.llAppointment = llAppointment;
    this.llContracts = llContracts;
    this.llContractsAndIDCards = llContractsAndIDCards;
    this.llIDCards = llIDCards;
    this.llQueue = llQueue;
    this.tvContractStatus = tvContractStatus;
    this.tvDay = tvDay;
    this.tvDayMonth = tvDayMonth;
    this.tvDoctorName = tvDoctorName;
    this.tvHospitalName = tvHospitalName;
    this.tvIDCardStatus = tvIDCardStatus;
    this.tvIDCardTypeName = tvIDCardTypeName;
    this.tvQueue = tvQueue;
    this.tvServiceName = tvServiceName;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root is returned detached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; attaching is kept false and done
    // below, so both overloads share one path into bind.
    View root = inflater.inflate(R.layout.row_layout_appointments, parent, false);
    // Calling with true and a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutAppointmentsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    // Each local lives only inside this labelled block. A break jumps past the constructor call
    // straight to the error path below, leaving id set to the view that was not found.
    missingId: {
      // Assigning id before the search is what lets the error path name this view; without it, the
      // message would name the previous id.
      id = R.id.cvContractStatus;
      MaterialCardView cvContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvContractStatus == null) {
        break missingId;
      }

      id = R.id.cvIDCardStatus;
      MaterialCardView cvIDCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (cvIDCardStatus == null) {
        break missingId;
      }

      id = R.id.ivContractStatus;
      AppCompatImageView ivContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivContractStatus == null) {
        break missingId;
      }

      id = R.id.ivContractStatusIcon;
      AppCompatImageView ivContractStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivContractStatusIcon == null) {
        break missingId;
      }

      id = R.id.ivIDCardStatus;
      AppCompatImageView ivIDCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivIDCardStatus == null) {
        break missingId;
      }

      id = R.id.ivIDCardStatusIcon;
      AppCompatImageView ivIDCardStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIDCardStatusIcon == null) {
        break missingId;
      }

      // Six lookups have passed by this point. The five LinearLayout ids follow, and a view of a
      // different class under any of them throws ClassCastException instead of reaching the null
      // check.
      id = R.id.llAppointment;
      LinearLayout llAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llAppointment == null) {
        break missingId;
      }

      id = R.id.llContracts;
      LinearLayout llContracts = ViewBindings.findChildViewById(rootView, id);
      if (llContracts == null) {
        break missingId;
      }

      id = R.id.llContractsAndIDCards;
      LinearLayout llContractsAndIDCards = ViewBindings.findChildViewById(rootView, id);
      if (llContractsAndIDCards == null) {
        break missingId;
      }

      id = R.id.llIDCards;
      LinearLayout llIDCards = ViewBindings.findChildViewById(rootView, id);
      if (llIDCards == null) {
        break missingId;
      }

      id = R.id.llQueue;
      LinearLayout llQueue = ViewBindings.findChildViewById(rootView, id);
      if (llQueue == null) {
        break missingId;
      }

      // The twelve text view lookups start here, after all eleven card, image and layout lookups
      // have passed.
      id = R.id.tvContractStatus;
      AppCompatTextView tvContractStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvContractStatus == null) {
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

      id = R.id.tvIDCardStatus;
      AppCompatTextView tvIDCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardStatus == null) {
        break missingId;
      }

      id = R.id.tvIDCardTypeName;
      AppCompatTextView tvIDCardTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvIDCardTypeName == null) {
        break missingId;
      }

      id = R.id.tvQueue;
      AppCompatTextView tvQueue = ViewBindings.findChildViewById(rootView, id);
      if (tvQueue == null) {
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

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // This is the twenty-third and last lookup; only when it returns non-null does control fall
      // through to the constructor.
      id = R.id.tvYear;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The root's cast is unchecked, so a root that is not a LinearLayout throws
      // ClassCastException here even after all lookups have succeeded.
      return new RowLayoutAppointmentsBinding((LinearLayout) rootView, cvContractStatus,
          cvIDCardStatus, ivContractStatus, ivContractStatusIcon, ivIDCardStatus,
          ivIDCardStatusIcon, llAppointment, llContracts, llContractsAndIDCards, llIDCards, llQueue,
          tvContractStatus, tvDay, tvDayMonth, tvDoctorName, tvHospitalName, tvIDCardStatus,
          tvIDCardTypeName, tvQueue, tvServiceName, tvStatus, tvTime, tvYear);
    }
    // Example: a root holding every view except tvQueue passes the first eighteen lookups and
    // breaks with id equal to R.id.tvQueue. The message joins the fixed prefix with that id's
    // name, and tvServiceName through tvYear are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
