/*
 * Binds the row_layout_hospital_bill layout. inflate creates the views, and bind fetches eight
 * descendants: one MaterialCardView, one image view, five text views and a plain View, kept in
 * public final fields beside the LinearLayout root. bind checks them in declaration order and
 * stops at the first one absent, reporting its resource name in a NullPointerException. Because of
 * this, a constructed holder has every field set.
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

public final class RowLayoutHospitalBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id as a descendant, so this card lies inside the root LinearLayout and is
   * distinct from it.
   */
  @NonNull
  public final MaterialCardView cvStatus;

  @NonNull
  public final AppCompatImageView ivStatus;

  @NonNull
  public final AppCompatTextView tvBalanceAmount;

  @NonNull
  public final AppCompatTextView tvEpisodeNo;

  @NonNull
  public final AppCompatTextView tvInstitutionType;

  @NonNull
  public final AppCompatTextView tvPaidType;

  @NonNull
  public final AppCompatTextView tvStatusDescription;

  /**
   * Declared as plain View, so any view class may carry this id in the layout; only its presence
   * is checked.
   */
  @NonNull
  public final View viewDivider;

  private RowLayoutHospitalBillBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView cvStatus, @NonNull AppCompatImageView ivStatus,
      @NonNull AppCompatTextView tvBalanceAmount, @NonNull AppCompatTextView tvEpisodeNo,
      @NonNull AppCompatTextView tvInstitutionType, @NonNull AppCompatTextView tvPaidType,
      @NonNull AppCompatTextView tvStatusDescription, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.cvStatus = cvStatus;
    this.ivStatus = ivStatus;
    this.tvBalanceAmount = tvBalanceAmount;
    this.tvEpisodeNo = tvEpisodeNo;
    this.tvInstitutionType = tvInstitutionType;
    this.tvPaidType = tvPaidType;
    this.tvStatusDescription = tvStatusDescription;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutHospitalBillBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutHospitalBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_hospital_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutHospitalBillBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump to the shared error code below with a single
    // break, skipping the constructor call.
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

      id = R.id.tvBalanceAmount;
      AppCompatTextView tvBalanceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceAmount == null) {
        break missingId;
      }

      id = R.id.tvEpisodeNo;
      AppCompatTextView tvEpisodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNo == null) {
        break missingId;
      }

      id = R.id.tvInstitutionType;
      AppCompatTextView tvInstitutionType = ViewBindings.findChildViewById(rootView, id);
      if (tvInstitutionType == null) {
        break missingId;
      }

      id = R.id.tvPaidType;
      AppCompatTextView tvPaidType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaidType == null) {
        break missingId;
      }

      id = R.id.tvStatusDescription;
      AppCompatTextView tvStatusDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDescription == null) {
        break missingId;
      }

      // viewDivider is checked last, so a layout without it still reports any earlier absent view
      // first.
      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every child was found.
      return new RowLayoutHospitalBillBinding((LinearLayout) rootView, cvStatus, ivStatus,
          tvBalanceAmount, tvEpisodeNo, tvInstitutionType, tvPaidType, tvStatusDescription,
          viewDivider);
    }
    // For example, if tvPaidType is absent, id equals R.id.tvPaidType at the break and the message
    // ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
