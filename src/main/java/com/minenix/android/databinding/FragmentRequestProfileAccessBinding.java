/*
 * Ties the fragment_request_profile_access layout to eight typed fields: a send button, two text
 * inputs, the input layout around the identity number, two radio buttons with their group, and the
 * toolbar. inflate creates the tree and passes its root to bind. bind looks up each required id in
 * a fixed order and gives the results to the private constructor. If any id is missing, bind
 * throws with the first absent one. The root must be a FrameLayout.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class FragmentRequestProfileAccessBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot with the narrower FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final TextInputEditText edtIdentityNumber;

  @NonNull
  public final TextInputEditText edtRelation;

  @NonNull
  public final TextInputLayout layoutIdentityNumber;

  @NonNull
  public final RadioButton rbCitizen;

  @NonNull
  public final RadioButton rbNonCitizen;

  @NonNull
  public final RadioGroup rgNationality;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Only bind calls this, and by then every view has been found; the constructor just keeps the
   * references.
   */
  private FragmentRequestProfileAccessBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull TextInputEditText edtIdentityNumber,
      @NonNull TextInputEditText edtRelation, @NonNull TextInputLayout layoutIdentityNumber,
      @NonNull RadioButton rbCitizen, @NonNull RadioButton rbNonCitizen,
      @NonNull RadioGroup rgNationality, @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtIdentityNumber = edtIdentityNumber;
    this.edtRelation = edtRelation;
    this.layoutIdentityNumber = layoutIdentityNumber;
    this.rbCitizen = rbCitizen;
    this.rbNonCitizen = rbNonCitizen;
    this.rgNationality = rgNationality;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to no parent and no attach, so the root gets no container-derived layout params
   * until it is added to one.
   */
  @NonNull
  public static FragmentRequestProfileAccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestProfileAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root rather than the parent. The parent, if
    // present, is used only to build layout params of the right type.
    View root = inflater.inflate(R.layout.fragment_request_profile_access, parent, false);
    // When true, parent has to be non-null, because addView is called on it with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestProfileAccessBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block's final statement returns, so execution after it means a break happened. id then
    // still names the view that was not found.
    missingId: {
      id = R.id.btnSend;
      // findChildViewById gives null when no view under rootView has this id. A view of another
      // class with this id fails the implicit cast instead.
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtIdentityNumber;
      TextInputEditText edtIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtIdentityNumber == null) {
        break missingId;
      }

      id = R.id.edtRelation;
      TextInputEditText edtRelation = ViewBindings.findChildViewById(rootView, id);
      if (edtRelation == null) {
        break missingId;
      }

      id = R.id.layoutIdentityNumber;
      // layoutIdentityNumber and edtIdentityNumber are found separately by their own ids. Neither
      // lookup depends on the other being nested inside it.
      TextInputLayout layoutIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdentityNumber == null) {
        break missingId;
      }

      id = R.id.rbCitizen;
      RadioButton rbCitizen = ViewBindings.findChildViewById(rootView, id);
      if (rbCitizen == null) {
        break missingId;
      }

      id = R.id.rbNonCitizen;
      RadioButton rbNonCitizen = ViewBindings.findChildViewById(rootView, id);
      if (rbNonCitizen == null) {
        break missingId;
      }

      id = R.id.rgNationality;
      RadioGroup rgNationality = ViewBindings.findChildViewById(rootView, id);
      if (rgNationality == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only after all eight lookups succeed, and throws
      // ClassCastException for any other root type.
      return new FragmentRequestProfileAccessBinding((FrameLayout) rootView, btnSend,
          edtIdentityNumber, edtRelation, layoutIdentityNumber, rbCitizen, rbNonCitizen,
          rgNationality, toolbar);
    }
    // Example: if rbNonCitizen is missing, the lookups through rbCitizen pass, the break leaves id
    // at R.id.rbNonCitizen, and the message names package:id/rbNonCitizen. Later missing ids go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
