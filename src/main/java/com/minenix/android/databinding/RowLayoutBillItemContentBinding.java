/*
 * Binds one bill item content row: a LinearLayout root with bill name and bill size texts, an
 * arrow icon, a divider, two nested LinearLayouts and bill summary and itemised bill buttons.
 * inflate builds the row against an optional parent and hands it to bind. bind checks the eight
 * children in a fixed order and either returns an instance holding all of them or throws naming
 * the first one absent. Nothing is cached between calls, so each bind call walks the tree again.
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

public final class RowLayoutBillItemContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnBillSummary;

  @NonNull
  public final AppCompatButton btnItemisedBill;

  @NonNull
  public final AppCompatImageView ivArrow;

  /**
   * This view and llSelfPayDetail are nested containers found by lookup under the root. They are
   * not the root, which is held separately in rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llSelfPayDetail;

  @NonNull
  public final AppCompatTextView tvBillName;

  @NonNull
  public final AppCompatTextView tvBillSize;

  /**
   * The divider is declared as a plain View, so its lookup accepts any view class. The typed
   * fields, by contrast, fail with ClassCastException if the layout uses an incompatible class
   * under that ID.
   */
  @NonNull
  public final View viewDivider;

  private RowLayoutBillItemContentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnBillSummary, @NonNull AppCompatButton btnItemisedBill,
      @NonNull AppCompatImageView ivArrow, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llSelfPayDetail, @NonNull AppCompatTextView tvBillName,
      @NonNull AppCompatTextView tvBillSize, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.btnBillSummary = btnBillSummary;
    this.btnItemisedBill = btnItemisedBill;
    this.ivArrow = ivArrow;
    this.llContent = llContent;
    this.llSelfPayDetail = llSelfPayDetail;
    this.tvBillName = tvBillName;
    this.tvBillSize = tvBillSize;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutBillItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutBillItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so inflate returns the row rather than the parent. The
    // parent is used only for the root's layout params.
    View root = inflater.inflate(R.layout.row_layout_bill_item_content, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutBillItemContentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's ID.
    int id;
    // The label lets any failed lookup jump straight to the error path below. id is assigned
    // before each search, so it always names the child that was being searched for when the break
    // happened.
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

      id = R.id.tvBillName;
      AppCompatTextView tvBillName = ViewBindings.findChildViewById(rootView, id);
      if (tvBillName == null) {
        break missingId;
      }

      id = R.id.tvBillSize;
      AppCompatTextView tvBillSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBillSize == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // If this last lookup fails, all seven earlier children were found. The reported ID is then
      // R.id.viewDivider.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the root element of the layout to be a LinearLayout.
      return new RowLayoutBillItemContentBinding((LinearLayout) rootView, btnBillSummary,
          btnItemisedBill, ivArrow, llContent, llSelfPayDetail, tvBillName, tvBillSize, viewDivider);
    }
    // The resource name in the message, rather than the raw int, lets the missing view be located
    // in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
