/*
 * Wraps the activity_rcf_payer layout's views in typed fields. Under a RelativeLayout root sit a
 * button, three text inputs, a phone input, three LinearLayouts and a toolbar. inflate builds the
 * tree from the layout resource and passes it to bind. bind looks up all nine children and
 * constructs the binding only if each is present, so no field is ever null. A binding can also
 * come from bind alone, on a tree inflated elsewhere.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;
import com.minenix.android.custom.phonenumber.PhoneEditText;

public final class ActivityRcfPayerBinding implements ViewBinding {
  /**
   * Private; exposed by getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPayerType;

  /**
   * PhoneEditText rather than TextInputEditText; the generic lookup in bind casts to it, so an id
   * on a differently typed view throws ClassCastException.
   */
  @NonNull
  public final PhoneEditText edtPhone;

  @NonNull
  public final TextInputEditText edtRefundMethod;

  @NonNull
  public final LinearLayout llFormStatus;

  @NonNull
  public final LinearLayout llPayerInfo;

  @NonNull
  public final LinearLayout llRefundMethod;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Private; only bind calls it, with views it has checked for null.
   */
  private ActivityRcfPayerBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtPayerType,
      @NonNull PhoneEditText edtPhone, @NonNull TextInputEditText edtRefundMethod,
      @NonNull LinearLayout llFormStatus, @NonNull LinearLayout llPayerInfo,
      @NonNull LinearLayout llRefundMethod, @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtName = edtName;
    this.edtPayerType = edtPayerType;
    this.edtPhone = edtPhone;
    this.edtRefundMethod = edtRefundMethod;
    this.llFormStatus = llFormStatus;
    this.llPayerInfo = llPayerInfo;
    this.llRefundMethod = llRefundMethod;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRcfPayerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent-generated LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRcfPayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned root is the layout's root view; the parent,
    // if given, only provides layout params.
    View root = inflater.inflate(R.layout.activity_rcf_payer, parent, false);
    // A true flag with a null parent makes parent.addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRcfPayerBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id', so a missing view is reported by name.
    int id;
    // Each lookup sets id before searching, and the first null ends the block. For example, with
    // llPayerInfo and llRefundMethod both absent, id is R.id.llPayerInfo when the break happens,
    // so only that id is reported.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPayerType;
      TextInputEditText edtPayerType = ViewBindings.findChildViewById(rootView, id);
      if (edtPayerType == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      PhoneEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.edtRefundMethod;
      TextInputEditText edtRefundMethod = ViewBindings.findChildViewById(rootView, id);
      if (edtRefundMethod == null) {
        break missingId;
      }

      id = R.id.llFormStatus;
      LinearLayout llFormStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFormStatus == null) {
        break missingId;
      }

      id = R.id.llPayerInfo;
      LinearLayout llPayerInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPayerInfo == null) {
        break missingId;
      }

      id = R.id.llRefundMethod;
      LinearLayout llRefundMethod = ViewBindings.findChildViewById(rootView, id);
      if (llRefundMethod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a RelativeLayout.
      return new ActivityRcfPayerBinding((RelativeLayout) rootView, btnNext, edtName, edtPayerType,
          edtPhone, edtRefundMethod, llFormStatus, llPayerInfo, llRefundMethod, toolbar);
    }
    // getResourceName maps the id that was not found to its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
