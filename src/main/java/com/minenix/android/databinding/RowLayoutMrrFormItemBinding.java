/*
 * Gives typed access to the views of one MRR form item row. The row holds a checkbox, five address
 * edit texts inside their own LinearLayout, a free-text field with its TextInputLayout, and two
 * text views. Both inflate overloads end in bind, which looks up all eleven children in a fixed
 * order and builds the binding through the private constructor only if none is missing. So every
 * public field of an instance refers to a live view in the same inflated hierarchy. A missing
 * child makes bind throw, naming the first id it failed to find.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minenix.android.R;

public final class RowLayoutMrrFormItemBinding implements ViewBinding {
  /**
   * The row's root, which is distinct from llAddressForm; getRoot returns this outer layout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialCheckBox cbFormItem;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtCity;

  @NonNull
  public final TextInputEditText edtCountry;

  /**
   * The edit text and its wrapping TextInputLayout below are bound separately: text is read from
   * this field, and decoration such as hints or errors belongs to the layout.
   */
  @NonNull
  public final TextInputEditText edtFreeText;

  @NonNull
  public final TextInputEditText edtPostcode;

  @NonNull
  public final TextInputEditText edtState;

  /**
   * A nested LinearLayout found by child lookup; it holds the address fields, so they can be shown
   * or hidden as one group.
   */
  @NonNull
  public final LinearLayout llAddressForm;

  @NonNull
  public final TextInputLayout tilFreeText;

  @NonNull
  public final AppCompatTextView tvEstimatedCharge;

  @NonNull
  public final AppCompatTextView tvName;

  private RowLayoutMrrFormItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCheckBox cbFormItem, @NonNull TextInputEditText edtAddress,
      @NonNull TextInputEditText edtCity, @NonNull TextInputEditText edtCountry,
      @NonNull TextInputEditText edtFreeText, @NonNull TextInputEditText edtPostcode,
      @NonNull TextInputEditText edtState, @NonNull LinearLayout llAddressForm,
      @NonNull TextInputLayout tilFreeText, @NonNull AppCompatTextView tvEstimatedCharge,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.cbFormItem = cbFormItem;
    this.edtAddress = edtAddress;
    this.edtCity = edtCity;
    this.edtCountry = edtCountry;
    this.edtFreeText = edtFreeText;
    this.edtPostcode = edtPostcode;
    this.edtState = edtState;
    this.llAddressForm = llAddressForm;
    this.tilFreeText = tilFreeText;
    this.tvEstimatedCharge = tvEstimatedCharge;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutMrrFormItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout_ attributes of the XML root are dropped and the row is
    // returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutMrrFormItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters only; attaching is done by hand so the method
    // always returns the row's binding. The parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_layout_mrr_form_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutMrrFormItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Breaking out of this block skips the constructor call and goes to the error path with id
    // still set.
    missingId: {
      // Order matters for the message: with edtCity and tvName both absent, the lookup stops at
      // edtCity, and only that id is reported.
      id = R.id.cbFormItem;
      MaterialCheckBox cbFormItem = ViewBindings.findChildViewById(rootView, id);
      if (cbFormItem == null) {
        break missingId;
      }

      id = R.id.edtAddress;
      TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edtCity;
      TextInputEditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edtCountry;
      TextInputEditText edtCountry = ViewBindings.findChildViewById(rootView, id);
      if (edtCountry == null) {
        break missingId;
      }

      id = R.id.edtFreeText;
      TextInputEditText edtFreeText = ViewBindings.findChildViewById(rootView, id);
      if (edtFreeText == null) {
        break missingId;
      }

      id = R.id.edtPostcode;
      TextInputEditText edtPostcode = ViewBindings.findChildViewById(rootView, id);
      if (edtPostcode == null) {
        break missingId;
      }

      id = R.id.edtState;
      TextInputEditText edtState = ViewBindings.findChildViewById(rootView, id);
      if (edtState == null) {
        break missingId;
      }

      // The nested layout is searched for like any other child, so its own id must be present in
      // the layout.
      id = R.id.llAddressForm;
      LinearLayout llAddressForm = ViewBindings.findChildViewById(rootView, id);
      if (llAddressForm == null) {
        break missingId;
      }

      id = R.id.tilFreeText;
      TextInputLayout tilFreeText = ViewBindings.findChildViewById(rootView, id);
      if (tilFreeText == null) {
        break missingId;
      }

      id = R.id.tvEstimatedCharge;
      AppCompatTextView tvEstimatedCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvEstimatedCharge == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups succeed, and the layout's root must be a
      // LinearLayout.
      return new RowLayoutMrrFormItemBinding((LinearLayout) rootView, cbFormItem, edtAddress,
          edtCity, edtCountry, edtFreeText, edtPostcode, edtState, llAddressForm, tilFreeText,
          tvEstimatedCharge, tvName);
    }
    // Reached only through a break; getResourceName expands the recorded id into its full resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
