/*
 * Binds the fragment_add_measurement layout, a FrameLayout root, to ten child views: an add
 * button, four text inputs, a TextInputLayout, two LinearLayout groups, a MyHealth360Toolbar and a
 * MaterialTextView. Both inflate overloads create the tree and hand it to bind, which finds each
 * child in the order the fields are declared. The binding is constructed only if all ten are
 * found. The blood-pressure inputs and the single-value input are both required at bind time, so
 * the layout must contain both groups for bind to succeed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class FragmentAddMeasurementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputEditText edtHighBloodPressure;

  @NonNull
  public final TextInputEditText edtLowBloodPressure;

  @NonNull
  public final TextInputEditText edtValue;

  @NonNull
  public final TextInputLayout layoutValue;

  @NonNull
  public final LinearLayout llBloodPressure;

  @NonNull
  public final LinearLayout llValue;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvMeasurementType;

  /**
   * The constructor takes the root and the ten children in declaration order, and bind passes them
   * by position. Reordering parameters of the same type, such as the four TextInputEditText ones,
   * would silently swap fields without any compile error.
   */
  private FragmentAddMeasurementBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull TextInputEditText edtDate,
      @NonNull TextInputEditText edtHighBloodPressure,
      @NonNull TextInputEditText edtLowBloodPressure, @NonNull TextInputEditText edtValue,
      @NonNull TextInputLayout layoutValue, @NonNull LinearLayout llBloodPressure,
      @NonNull LinearLayout llValue, @NonNull MyHealth360Toolbar toolbar,
      @NonNull MaterialTextView tvMeasurementType) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.edtDate = edtDate;
    this.edtHighBloodPressure = edtHighBloodPressure;
    this.edtLowBloodPressure = edtLowBloodPressure;
    this.edtValue = edtValue;
    this.layoutValue = layoutValue;
    this.llBloodPressure = llBloodPressure;
    this.llValue = llValue;
    this.toolbar = toolbar;
    this.tvMeasurementType = tvMeasurementType;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddMeasurementBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no parent layout params and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddMeasurementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_measurement, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; the caller must then pass a non-null parent, since
      // a null one throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddMeasurementBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, naming its ID.
    int id;
    missingId: {
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edtDate;
      TextInputEditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edtHighBloodPressure;
      TextInputEditText edtHighBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (edtHighBloodPressure == null) {
        break missingId;
      }

      id = R.id.edtLowBloodPressure;
      TextInputEditText edtLowBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (edtLowBloodPressure == null) {
        break missingId;
      }

      id = R.id.edtValue;
      TextInputEditText edtValue = ViewBindings.findChildViewById(rootView, id);
      if (edtValue == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, so after a break id names exactly the view
      // that was not found.
      id = R.id.layoutValue;
      TextInputLayout layoutValue = ViewBindings.findChildViewById(rootView, id);
      if (layoutValue == null) {
        break missingId;
      }

      id = R.id.llBloodPressure;
      LinearLayout llBloodPressure = ViewBindings.findChildViewById(rootView, id);
      if (llBloodPressure == null) {
        break missingId;
      }

      id = R.id.llValue;
      LinearLayout llValue = ViewBindings.findChildViewById(rootView, id);
      if (llValue == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvMeasurementType;
      MaterialTextView tvMeasurementType = ViewBindings.findChildViewById(rootView, id);
      if (tvMeasurementType == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout, and getRoot then returns it under
      // that type.
      return new FragmentAddMeasurementBinding((FrameLayout) rootView, btnAdd, edtDate,
          edtHighBloodPressure, edtLowBloodPressure, edtValue, layoutValue, llBloodPressure,
          llValue, toolbar, tvMeasurementType);
    }
    // Worked case: if edtHighBloodPressure and edtLowBloodPressure are both absent, btnAdd and
    // edtDate are found first, id becomes R.id.edtHighBloodPressure, the break fires, and the
    // thrown message names that view alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
