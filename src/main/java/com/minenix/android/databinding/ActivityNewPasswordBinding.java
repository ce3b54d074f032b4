/*
 * Binds the activity_new_password layout, rooted in a LinearLayout, exposing a change button, two
 * Material TextInputEditText fields and a MyHealth360Toolbar. inflate creates the tree and calls
 * bind, which finds the four views by id in a fixed order and throws, naming the first id it
 * cannot find, rather than return a binding with a missing view.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityNewPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  /**
   * First of two fields of the same type; they are told apart only by id and constructor position.
   */
  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtNewPasswordAgain;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * edtNewPassword and edtNewPasswordAgain share a type, so swapping them in a call would compile
   * yet bind each field to the other view; bind passes them in declaration order.
   */
  private ActivityNewPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnChange, @NonNull TextInputEditText edtNewPassword,
      @NonNull TextInputEditText edtNewPasswordAgain, @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnChange = btnChange;
    this.edtNewPassword = edtNewPassword;
    this.edtNewPasswordAgain = edtNewPasswordAgain;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the root's layout attributes are not applied as
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so root is always the LinearLayout of the
    // layout itself; if attachToParent is true, parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_new_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked btnChange, edtNewPassword, edtNewPasswordAgain, toolbar; with several
    // absent, only the earliest is reported.
    missingId: {
      id = R.id.btnChange;
      AppCompatButton btnChange = ViewBindings.findChildViewById(rootView, id);
      if (btnChange == null) {
        break missingId;
      }

      id = R.id.edtNewPassword;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edtNewPasswordAgain;
      TextInputEditText edtNewPasswordAgain = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPasswordAgain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the bound tree's root to be a LinearLayout; any other root type throws
      // ClassCastException here after all lookups pass.
      return new ActivityNewPasswordBinding((LinearLayout) rootView, btnChange, edtNewPassword,
          edtNewPasswordAgain, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
