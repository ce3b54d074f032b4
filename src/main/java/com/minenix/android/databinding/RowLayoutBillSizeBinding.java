/*
 * Binds one bill size row: a LinearLayout root with type and bill size texts, an arrow icon, a
 * divider, two nested LinearLayouts and bill summary and itemised bill buttons. inflate builds the
 * view and delegates to bind. bind resolves the eight children in the order written and stops at
 * the first absent one. IDs such as R.id.btnBillSummary also appear in
 * RowLayoutBillItemContentBinding, which works because each lookup searches only beneath the root
 * it is given.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;

/**
 * Instances hold final references to children that were already checked, so none of the public
 * fields can be null after bind returns.
 */
public final class RowLayoutBillSizeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBillSummary;

  @NonNull
  public final AppCompatButton btnItemisedBill;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSelfPayDetail;

  @NonNull
  public final AppCompatTextView tvBillSize;

  @NonNull
  public final AppCompatTextView tvType;

  @NonNull
  public final View viewDivider;

  private RowLayoutBillSizeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBillSummary, @NonNull AppCompatButton btnItemisedBill,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSelfPayDetail, @NonNull AppCompatTextView tvBillSize,
      @NonNull AppCompatTextView tvType, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnBillSummary = btnBillSummary;
    this.btnItemisedBill = btnItemisedBill;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.llSelfPayDetail = llSelfPayDetail;
    this.tvBillSize = tvBillSize;
    this.tvType = tvType;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutBillSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutBillSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the row view. Attaching, if requested, is done below
    // with addView.
    View root = inflater.inflate(R.layout.row_layout_bill_size, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutBillSizeBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's ID.
    int id;
    // Every lookup writes id first and breaks on null. This leaves id set to the first missing
    // child, so the error names exactly one view even when several are absent.
    missingId: {
      id = R.id.btnBillSummary;
      AppCompatButton btnBillSummary = ViewBindings.findChildViewById(rootView, id);
      if (btnBillSummary == null) {
        break missingId;
      }

      id = R.id.btnItemisedBill;
      AppCompatButton btnItemisedBill = ViewBindings.findChildViewById(rootView, id);
      if (btnItemisedBill == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llSelfPayDetail;
      LinearLayout llSelfPayDetail = ViewBindings.findChildViewById(rootView, id);
      if (llSelfPayDetail == null) {
        break missingId;
      }

      id = R.id.tvBillSize;
      AppCompatTextView tvBillSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBillSize == null) {
        break missingId;
      }

      // Reaching this lookup means the six children before it were all found. A failure here
      // reports R.id.tvType.
      id = R.id.tvType;
      AppCompatTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Each argument has already passed its null check, so the @NonNull fields hold. The cast to
      // LinearLayout still depends on the layout's root type.
      return new RowLayoutBillSizeBinding((LinearLayout) rootView, btnBillSummary, btnItemisedBill,
          ivArrow, llContent, llSelfPayDetail, tvBillSize, tvType, viewDivider);
    }
    // The integer ID is converted to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
