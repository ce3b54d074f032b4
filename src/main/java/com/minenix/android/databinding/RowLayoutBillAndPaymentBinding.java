/*
 * Binds one bill-and-payment row: a LinearLayout root holding a status card with an icon and a
 * status text, plus texts for the hospital name, total bill, deposit, payment and outstanding
 * balance. Both inflate overloads end in bind, and bind can also be called directly on a root that
 * is already inflated. bind looks up every required child by resource ID and throws on the first
 * one it cannot find. The finished object keeps final references, so callers can set texts and the
 * icon without searching the tree again.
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

public final class RowLayoutBillAndPaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCardView cvStatus;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvOutstandingBalance;

  @NonNull
  public final AppCompatTextView tvStatus;

  @NonNull
  public final AppCompatTextView tvTotalBillSize;

  @NonNull
  public final AppCompatTextView tvTotalDeposit;

  @NonNull
  public final AppCompatTextView tvTotalPayment;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after all
   * eight child references have been checked to be non-null.
   */
  private RowLayoutBillAndPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvStatus, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvOutstandingBalance,
      @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTotalBillSize,
      @NonNull AppCompatTextView tvTotalDeposit, @NonNull AppCompatTextView tvTotalPayment) {
    this.rootView = rootView;
    this.cvStatus = cvStatus;
    this.ivStatus = ivStatus;
    this.tvHospitalName = tvHospitalName;
    this.tvOutstandingBalance = tvOutstandingBalance;
    this.tvStatus = tvStatus;
    this.tvTotalBillSize = tvTotalBillSize;
    this.tvTotalDeposit = tvTotalDeposit;
    this.tvTotalPayment = tvTotalPayment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutBillAndPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes get no container to build layout params from,
    // and the row is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutBillAndPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here even when the caller asked to attach. With false, inflate returns the
    // row itself rather than the parent, which bind needs. The parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.row_layout_bill_and_payment, parent, false);
    // When attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutBillAndPaymentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's ID.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first child that is
    // missing. For example, if cvStatus and ivStatus are found but tvHospitalName is not, id ends
    // as R.id.tvHospitalName and the remaining five views are never searched.
    missingId: {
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

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvOutstandingBalance;
      AppCompatTextView tvOutstandingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingBalance == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTotalBillSize;
      AppCompatTextView tvTotalBillSize = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBillSize == null) {
        break missingId;
      }

      id = R.id.tvTotalDeposit;
      AppCompatTextView tvTotalDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDeposit == null) {
        break missingId;
      }

      id = R.id.tvTotalPayment;
      AppCompatTextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      return new RowLayoutBillAndPaymentBinding((LinearLayout) rootView, cvStatus, ivStatus,
          tvHospitalName, tvOutstandingBalance, tvStatus, tvTotalBillSize, tvTotalDeposit,
          tvTotalPayment);
    }
    // getResourceName turns the int ID into its package:type/entry name, so the exception message
    // identifies the view by name rather than by a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
