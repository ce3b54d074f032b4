/*
 * Gives typed access to the nine required views of the activity_cos_info layout: the next button,
 * two marketing check boxes, the edtNRIC and edtName fields, the llFormStatus container, a
 * SignaturePad, the toolbar and the clear-signature text. Both inflate overloads create the tree
 * and delegate to bind, which resolves the views by ID in declaration order and builds an instance
 * only when every one exists. The public fields are final and set once in the private constructor,
 * so they always refer to views of the tree returned by getRoot.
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

public final class ActivityCosInfoBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed view to it; getRoot returns this field.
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
  public final TextInputEditText edtNRIC;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final LinearLayout llFormStatus;

  @NonNull
  public final SignaturePad signaturePad;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvClearSignature;

  private ActivityCosInfoBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull CheckBox cbMarketingFirst, @NonNull CheckBox cbMarketingSecond,
      @NonNull TextInputEditText edtNRIC, @NonNull TextInputEditText edtName,
      @NonNull LinearLayout llFormStatus, @NonNull SignaturePad signaturePad,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvClearSignature) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbMarketingFirst = cbMarketingFirst;
    this.cbMarketingSecond = cbMarketingSecond;
    this.edtNRIC = edtNRIC;
    this.edtName = edtName;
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
  public static ActivityCosInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller places getRoot in a container, and the root
    // element's layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCosInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; parent is used for LayoutParams, and attaching
    // happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_cos_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, and runs before bind, so a
      // failed bind leaves root already added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCosInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The first null breaks out of the labeled block; views after it are not searched, and id
      // keeps the missing view's ID.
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

      id = R.id.edtNRIC;
      TextInputEditText edtNRIC = ViewBindings.findChildViewById(rootView, id);
      if (edtNRIC == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new ActivityCosInfoBinding((RelativeLayout) rootView, btnNext, cbMarketingFirst,
          cbMarketingSecond, edtNRIC, edtName, llFormStatus, signaturePad, toolbar,
          tvClearSignature);
    }
    // Reached only through a break. For example, a missing signaturePad gives "Missing required
    // view with ID: com.minenix.android:id/signaturePad".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a binding with nine non-null views or this exception, never a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
