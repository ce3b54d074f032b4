/*
 * Binds the activity_set_password layout to a button, two text input fields and the toolbar,
 * rooted in a LinearLayout. inflate builds the layout without letting the inflater attach it,
 * optionally adds it to a parent, and then runs bind. bind resolves the four views in field-name
 * order, throws on the first one missing, and otherwise returns a binding whose fields stay fixed.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnChange;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtNewPasswordAgain;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * edtNewPassword and edtNewPasswordAgain share a type, so swapping them here or in bind would
   * still compile but would point each field at the other field's widget.
   */
  private ActivitySetPasswordBinding(@NonNull LinearLayout rootView,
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
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // It passes a null parent and false, so the view is neither attached nor given a container's
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    // Attaching here, rather than through the inflater's own flag, means bind always receives the
    // inflated root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id follows each lookup, so a break leaves the failing id behind. With btnChange present and
    // edtNewPassword missing, the throw names edtNewPassword, and edtNewPasswordAgain is never
    // looked up.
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

      return new ActivitySetPasswordBinding((LinearLayout) rootView, btnChange, edtNewPassword,
          edtNewPasswordAgain, toolbar);
    }
    // Resolving the id to its name makes the exception show which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
