/*
 * Gathers typed references to thirty views of the bill and discharge status layout, along with its
 * RelativeLayout root, into one immutable holder. Both inflate overloads build the view tree and
 * pass it to bind, which looks up every view by id in a fixed order and then calls the private
 * constructor. A lookup that fails stops bind with an exception naming the first absent id, so a
 * caller never gets a partly filled holder. The lookup order in bind, the constructor's parameter
 * order and the field list follow the same alphabetical sequence. Keeping them aligned makes it
 * easy to check that a view added to or removed from the layout has been handled in all three
 * places.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityBillAndDischargeStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Although it has the btn prefix, this is typed as a text view, and so is btnGL. The matching
   * lookups in bind use the same type, so the layout elements must be text views or subclasses of
   * them.
   */
  @NonNull
  public final AppCompatTextView btnBillSize;

  @NonNull
  public final AppCompatTextView btnGL;

  /**
   * Of all the fields, only this one is typed as AppCompatButton.
   */
  @NonNull
  public final AppCompatButton btnPayNow;

  @NonNull
  public final AppCompatImageView ivBillSizeInfo;

  @NonNull
  public final AppCompatImageView ivBillingProcess;

  @NonNull
  public final AppCompatImageView ivCashiering;

  @NonNull
  public final AppCompatImageView ivDischargeStatusInfo;

  @NonNull
  public final AppCompatImageView ivGLInfo;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final AppCompatImageView ivWardDischarge;

  @NonNull
  public final LinearLayout llAmountContainer;

  @NonNull
  public final LinearLayout llBedNo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDischargeStatus;

  @NonNull
  public final LinearLayout llFGLStatus;

  /**
   * Uses the app's own toolbar class, so the layout element with this id must be that class or a
   * subclass of it.
   */
  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBedNo;

  @NonNull
  public final AppCompatTextView tvBillSize;

  @NonNull
  public final AppCompatTextView tvDepositAmount;

  @NonNull
  public final AppCompatTextView tvDischargeDate;

  @NonNull
  public final AppCompatTextView tvEpisodeNo;

  @NonNull
  public final AppCompatTextView tvFGLStatus;

  @NonNull
  public final AppCompatTextView tvGLAmount;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvInsuranceCorpBill;

  @NonNull
  public final AppCompatTextView tvLastUpdated;

  @NonNull
  public final AppCompatTextView tvOutstandingAmount;

  @NonNull
  public final AppCompatTextView tvPaymentAmount;

  @NonNull
  public final AppCompatTextView tvPaymentMethod;

  /**
   * Because it is typed as plain View, any element with this id passes the type check in bind.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so bind is the only way to build an instance. Each argument is stored once in a final
   * field and never replaced.
   */
  private ActivityBillAndDischargeStatusBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView btnBillSize, @NonNull AppCompatTextView btnGL,
      @NonNull AppCompatButton btnPayNow, @NonNull AppCompatImageView ivBillSizeInfo,
      @NonNull AppCompatImageView ivBillingProcess, @NonNull AppCompatImageView ivCashiering,
      @NonNull AppCompatImageView ivDischargeStatusInfo, @NonNull AppCompatImageView ivGLInfo,
      @NonNull AppCompatImageView ivRefresh, @NonNull AppCompatImageView ivWardDischarge,
      @NonNull LinearLayout llAmountContainer, @NonNull LinearLayout llBedNo,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llDischargeStatus,
      @NonNull LinearLayout llFGLStatus, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvBedNo, @NonNull AppCompatTextView tvBillSize,
      @NonNull AppCompatTextView tvDepositAmount, @NonNull AppCompatTextView tvDischargeDate,
      @NonNull AppCompatTextView tvEpisodeNo, @NonNull AppCompatTextView tvFGLStatus,
      @NonNull AppCompatTextView tvGLAmount, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvInsuranceCorpBill, @NonNull AppCompatTextView tvLastUpdated,
      @NonNull AppCompatTextView tvOutstandingAmount, @NonNull AppCompatTextView tvPaymentAmount,
      @NonNull AppCompatTextView tvPaymentMethod, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnBillSize = btnBillSize;
    this.btnGL = btnGL;
    this.btnPayNow = btnPayNow;
    this.ivBillSizeInfo = ivBillSizeInfo;
    this.ivBillingProcess = ivBillingProcess;
    this.ivCashiering = ivCashiering;
    this.ivDischargeStatusInfo = ivDischargeStatusInfo;
    this.ivGLInfo = ivGLInfo;
    this.ivRefresh = ivRefresh;
    this.ivWardDischarge = ivWardDischarge;
    this.llAmountContainer = llAmountContainer;
    this.llBedNo = llBedNo;
    this.llContent = llContent;
    this.llDischargeStatus = llDischargeStatus;
    this.llFGLStatus = llFGLStatus;
    this.toolbar = toolbar;
    this.tvBedNo = tvBedNo;
    this.tvBillSize = tvBillSize;
    this.tvDepositAmount = tvDepositAmount;
    this.tvDischargeDate = tvDischargeDate;
    this.tvEpisodeNo = tvEpisodeNo;
    this.tvFGLStatus = tvFGLStatus;
    this.tvGLAmount = tvGLAmount;
    this.tvHospitalName = tvHospitalName;
    this.tvInsuranceCorpBill = tvInsuranceCorpBill;
    this.tvLastUpdated = tvLastUpdated;
    this.tvOutstandingAmount = tvOutstandingAmount;
    this.tvPaymentAmount = tvPaymentAmount;
    this.tvPaymentMethod = tvPaymentMethod;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received. Activities typically pass it to
    // setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityBillAndDischargeStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no parent layout parameters
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillAndDischargeStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept off here and done explicitly below, so that bind always receives the
    // inflated root itself. When attachToParent is true, parent must be non-null because addView
    // is then called on it.
    View root = inflater.inflate(R.layout.activity_bill_and_discharge_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillAndDischargeStatusBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this block, and id still holds the id that was missing at
    // that point. For example, if both tvGLAmount and viewDivider are absent, the break happens at
    // tvGLAmount and viewDivider is never searched for.
    missingId: {
      id = R.id.btnBillSize;
      // findChildViewById is generic, so the result is cast to the declared type when it is
      // assigned. An element with this id but of an unrelated type throws ClassCastException here
      // rather than breaking out with a missing-view error.
      AppCompatTextView btnBillSize = ViewBindings.findChildViewById(rootView, id);
      if (btnBillSize == null) {
        break missingId;
      }

      id = R.id.btnGL;
      AppCompatTextView btnGL = ViewBindings.findChildViewById(rootView, id);
      if (btnGL == null) {
        break missingId;
      }

      id = R.id.btnPayNow;
      // Unlike btnBillSize and btnGL, this element must be an AppCompatButton or a subclass of it.
      AppCompatButton btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.ivBillSizeInfo;
      AppCompatImageView ivBillSizeInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivBillSizeInfo == null) {
        break missingId;
      }

      id = R.id.ivBillingProcess;
      AppCompatImageView ivBillingProcess = ViewBindings.findChildViewById(rootView, id);
      if (ivBillingProcess == null) {
        break missingId;
      }

      id = R.id.ivCashiering;
      AppCompatImageView ivCashiering = ViewBindings.findChildViewById(rootView, id);
      if (ivCashiering == null) {
        break missingId;
      }

      id = R.id.ivDischargeStatusInfo;
      AppCompatImageView ivDischargeStatusInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivDischargeStatusInfo == null) {
        break missingId;
      }

      id = R.id.ivGLInfo;
      AppCompatImageView ivGLInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivGLInfo == null) {
        break missingId;
      }

      id = R.id.ivRefresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.ivWardDischarge;
      AppCompatImageView ivWardDischarge = ViewBindings.findChildViewById(rootView, id);
      if (ivWardDischarge == null) {
        break missingId;
      }

      id = R.id.llAmountContainer;
      LinearLayout llAmountContainer = ViewBindings.findChildViewById(rootView, id);
      if (llAmountContainer == null) {
        break missingId;
      }

      id = R.id.llBedNo;
      LinearLayout llBedNo = ViewBindings.findChildViewById(rootView, id);
      if (llBedNo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llDischargeStatus;
      LinearLayout llDischargeStatus = ViewBindings.findChildViewById(rootView, id);
      if (llDischargeStatus == null) {
        break missingId;
      }

      id = R.id.llFGLStatus;
      LinearLayout llFGLStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFGLStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is by id alone, so a plain toolbar in the layout with this id would fail the
      // cast to the custom class.
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBedNo;
      AppCompatTextView tvBedNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBedNo == null) {
        break missingId;
      }

      id = R.id.tvBillSize;
      AppCompatTextView tvBillSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBillSize == null) {
        break missingId;
      }

      id = R.id.tvDepositAmount;
      AppCompatTextView tvDepositAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositAmount == null) {
        break missingId;
      }

      id = R.id.tvDischargeDate;
      AppCompatTextView tvDischargeDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDischargeDate == null) {
        break missingId;
      }

      id = R.id.tvEpisodeNo;
      AppCompatTextView tvEpisodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNo == null) {
        break missingId;
      }

      id = R.id.tvFGLStatus;
      AppCompatTextView tvFGLStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFGLStatus == null) {
        break missingId;
      }

      id = R.id.tvGLAmount;
      AppCompatTextView tvGLAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGLAmount == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvInsuranceCorpBill;
      AppCompatTextView tvInsuranceCorpBill = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCorpBill == null) {
        break missingId;
      }

      id = R.id.tvLastUpdated;
      AppCompatTextView tvLastUpdated = ViewBindings.findChildViewById(rootView, id);
      if (tvLastUpdated == null) {
        break missingId;
      }

      id = R.id.tvOutstandingAmount;
      AppCompatTextView tvOutstandingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentAmount;
      AppCompatTextView tvPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tvPaymentMethod;
      AppCompatTextView tvPaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentMethod == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // This is the last lookup. Reaching the return below means that all thirty ids were found
      // under rootView.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Adjacent parameters of the
      // same type, such as the many text views, would swap silently if two were exchanged. The
      // cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityBillAndDischargeStatusBinding((RelativeLayout) rootView, btnBillSize,
          btnGL, btnPayNow, ivBillSizeInfo, ivBillingProcess, ivCashiering, ivDischargeStatusInfo,
          ivGLInfo, ivRefresh, ivWardDischarge, llAmountContainer, llBedNo, llContent,
          llDischargeStatus, llFGLStatus, toolbar, tvBedNo, tvBillSize, tvDepositAmount,
          tvDischargeDate, tvEpisodeNo, tvFGLStatus, tvGLAmount, tvHospitalName,
          tvInsuranceCorpBill, tvLastUpdated, tvOutstandingAmount, tvPaymentAmount,
          tvPaymentMethod, viewDivider);
    }
    // getResourceName gives the full package:type/entry name for the id that was missing, so the
    // message reads like "Missing required view with ID: <package>:id/tvGLAmount".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
