/*
 * Gives typed access to the send button, the verification-code field and the toolbar of the
 * activity_change_password_verification layout. Inflation goes through bind, which requires all
 * three views and builds the instance only if each is found, so no field is ever null.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityChangePasswordVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final AppCompatEditText edtVerificationCode;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  private ActivityChangePasswordVerificationBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull AppCompatEditText edtVerificationCode,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtVerificationCode = edtVerificationCode;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePasswordVerificationBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and attachToParent false; the returned root
    // is not added to any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordVerificationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always done through addView below rather than by the inflater, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_password_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePasswordVerificationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Views are searched in this order, and the first missing one ends the block with id still
      // holding its ID.
      id = R.id.btnSend;
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtVerificationCode;
      AppCompatEditText edtVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (edtVerificationCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
      // otherwise.
      return new ActivityChangePasswordVerificationBinding((LinearLayout) rootView, btnSend,
          edtVerificationCode, toolbar);
    }
    // For example, a missing btnSend gives "Missing required view with ID:
    // com.minenix.android:id/btnSend".
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name, not the raw integer ID, so the missing
    // view can be matched to the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
