/*
 * Holds typed references to the views of the fragment_enter_bill_amount layout: a pay button, two
 * edit fields named for the integer and fractional parts of an amount, two LinearLayouts, four
 * text views and a toolbar. The inflate methods inflate the layout and hand the root to bind. bind
 * checks all ten views in a fixed order and builds the binding only when none is missing;
 * otherwise it throws with the name of the first missing id.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

/**
 * Implements ViewBinding so callers can reach the root through getRoot() without knowing this
 * class.
 */
public final class FragmentEnterBillAmountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnPay;

  /**
   * The amount is held in two separate fields. Nothing here links or combines them, so that is
   * left to whoever reads them.
   */
  @NonNull
  public final TextInputEditText edtBalanceAmountFractional;

  @NonNull
  public final TextInputEditText edtBalanceAmountInteger;

  /**
   * llAmountContainer and llBedNo are bound as containers in their own right, apart from the text
   * views, so callers can act on a whole group of views at once.
   */
  @NonNull
  public final LinearLayout llAmountContainer;

  @NonNull
  public final LinearLayout llBedNo;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvBedNo;

  @NonNull
  public final AppCompatTextView tvEpisodeNo;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvOutstandingAmount;

  /**
   * Private, so bind is the only way to create an instance. Its argument order must match the
   * single call in bind, since all parameters of the same type can be swapped without a compile
   * error.
   */
  private FragmentEnterBillAmountBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnPay, @NonNull TextInputEditText edtBalanceAmountFractional,
      @NonNull TextInputEditText edtBalanceAmountInteger, @NonNull LinearLayout llAmountContainer,
      @NonNull LinearLayout llBedNo, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvBedNo, @NonNull AppCompatTextView tvEpisodeNo,
      @NonNull AppCompatTextView tvHospitalName, @NonNull AppCompatTextView tvOutstandingAmount) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.edtBalanceAmountFractional = edtBalanceAmountFractional;
    this.edtBalanceAmountInteger = edtBalanceAmountInteger;
    this.llAmountContainer = llAmountContainer;
    this.llBedNo = llBedNo;
    this.toolbar = toolbar;
    this.tvBedNo = tvBedNo;
    this.tvEpisodeNo = tvEpisodeNo;
    this.tvHospitalName = tvHospitalName;
    this.tvOutstandingAmount = tvOutstandingAmount;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching.
   */
  @NonNull
  public static FragmentEnterBillAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterBillAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so bind receives the layout's own root; attaching, if asked
    // for, is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_enter_bill_amount, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterBillAmountBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so a break leaves it on the failing view. Example: with
    // tvBedNo and tvOutstandingAmount both missing, id stays at R.id.tvBedNo and the message names
    // it.
    missingId: {
      id = R.id.btnPay;
      AppCompatButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.edtBalanceAmountFractional;
      TextInputEditText edtBalanceAmountFractional = ViewBindings.findChildViewById(rootView, id);
      if (edtBalanceAmountFractional == null) {
        break missingId;
      }

      id = R.id.edtBalanceAmountInteger;
      TextInputEditText edtBalanceAmountInteger = ViewBindings.findChildViewById(rootView, id);
      if (edtBalanceAmountInteger == null) {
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

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvBedNo;
      AppCompatTextView tvBedNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBedNo == null) {
        break missingId;
      }

      id = R.id.tvEpisodeNo;
      AppCompatTextView tvEpisodeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodeNo == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvOutstandingAmount;
      AppCompatTextView tvOutstandingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingAmount == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The FrameLayout cast fails with
      // ClassCastException for any other root type.
      return new FragmentEnterBillAmountBinding((FrameLayout) rootView, btnPay,
          edtBalanceAmountFractional, edtBalanceAmountInteger, llAmountContainer, llBedNo, toolbar,
          tvBedNo, tvEpisodeNo, tvHospitalName, tvOutstandingAmount);
    }
    // Resolves the numeric id to its full resource name, so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
