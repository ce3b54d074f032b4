/*
 * Binds the activity_otp_verification layout: a LinearLayout root holding a send button, an
 * AppCompatEditText for the verification code and a MyHealth360Toolbar. inflate builds the tree
 * from the layout resource and bind looks up the three views by id, returning a binding only when
 * all exist, otherwise throwing with the first missing id.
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

public final class ActivityOtpVerificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  /**
   * Typed as AppCompatEditText, so the layout must declare this id with that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatEditText edtVerificationCode;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Private, so instances come only from bind with all three views already found.
   */
  private ActivityOtpVerificationBinding(@NonNull LinearLayout rootView,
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
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the explicit addView below does it
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_otp_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks btnSend, then edtVerificationCode, then toolbar, stopping at the first null.
    missingId: {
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

      return new ActivityOtpVerificationBinding((LinearLayout) rootView, btnSend,
          edtVerificationCode, toolbar);
    }
    // id still holds the value set just before the failing lookup, and its resource name goes into
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
