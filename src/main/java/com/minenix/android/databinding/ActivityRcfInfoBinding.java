/*
 * Holds typed, non-null references to the activity_rcf_info layout's views under a RelativeLayout
 * root. The nine children are a button, two check boxes, a name input, a phone input, a
 * LinearLayout, a signature pad, a toolbar and a text view. The inflate overloads create the tree
 * and delegate to bind. bind resolves every child by id before calling the private constructor,
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;
import com.minenix.android.custom.phonenumber.PhoneEditText;

public final class ActivityRcfInfoBinding implements ViewBinding {
  /**
   * Private; callers reach it through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final CheckBox cbMarketingFirst;

  @NonNull
  public final CheckBox cbMarketingSecond;

  @NonNull
  public final TextInputEditText edtName;

  /**
   * Declared as PhoneEditText, so the lookup in bind casts to that class; a view with this id of
   * another class throws ClassCastException there instead of reporting a missing view.
   */
  @NonNull
  public final PhoneEditText edtPhone;

  @NonNull
  public final LinearLayout llFormStatus;

  /**
   * Typed as the signature library's SignaturePad view; bind requires the layout to contain one
   * with this id.
   */
  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvClearSignature;

  /**
   * Private so only bind constructs it, after all nine null checks pass.
   */
  private ActivityRcfInfoBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull CheckBox cbMarketingFirst, @NonNull CheckBox cbMarketingSecond,
      @NonNull TextInputEditText edtName, @NonNull PhoneEditText edtPhone,
      @NonNull LinearLayout llFormStatus, @NonNull SignaturePad signaturePad,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvClearSignature) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbMarketingFirst = cbMarketingFirst;
    this.cbMarketingSecond = cbMarketingSecond;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.llFormStatus = llFormStatus;
    this.signaturePad = signaturePad;
    this.toolbar = toolbar;
    this.tvClearSignature = tvClearSignature;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRcfInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRcfInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own root; a non-null parent
    // still lends its layout params.
    View root = inflater.inflate(R.layout.activity_rcf_info, parent, false);
    // When true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRcfInfoBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id', so a missing view is reported by name.
    int id;
    // Lookups follow field order. If both check boxes were absent, only cbMarketingFirst would be
    // reported, because the block is left at the first null with id pointing at it.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cbMarketingFirst;
      CheckBox cbMarketingFirst = ViewBindings.findChildViewById(rootView, id);
      if (cbMarketingFirst == null) {
        break missingId;
      }

      id = R.id.cbMarketingSecond;
      CheckBox cbMarketingSecond = ViewBindings.findChildViewById(rootView, id);
      if (cbMarketingSecond == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      PhoneEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.llFormStatus;
      LinearLayout llFormStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFormStatus == null) {
        break missingId;
      }

      id = R.id.signaturePad;
      SignaturePad signaturePad = ViewBindings.findChildViewById(rootView, id);
      if (signaturePad == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvClearSignature;
      AppCompatTextView tvClearSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvClearSignature == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; otherwise this cast throws ClassCastException after
      // every child has been found.
      return new ActivityRcfInfoBinding((RelativeLayout) rootView, btnNext, cbMarketingFirst,
          cbMarketingSecond, edtName, edtPhone, llFormStatus, signaturePad, toolbar,
          tvClearSignature);
    }
    // getResourceName gives the full package:type/entry name of the id that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
