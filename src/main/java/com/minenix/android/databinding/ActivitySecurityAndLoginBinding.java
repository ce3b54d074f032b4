/*
 * Gives typed access to the security and login layout's biometric login switch and toolbar.
 * inflate builds the tree and bind looks up both children by id. The binding is built only when
 * both exist; otherwise bind throws with the name of the first missing id.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivitySecurityAndLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchBiometricLogin;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Private; only bind calls it, with both lookups already non-null.
   */
  private ActivitySecurityAndLoginBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchBiometricLogin, @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.switchBiometricLogin = switchBiometricLogin;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySecurityAndLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySecurityAndLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so inflate returns the layout root for bind; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_security_and_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySecurityAndLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The switch is checked first, so if both views are absent the exception names
    // switchBiometricLogin.
    missingId: {
      id = R.id.switchBiometricLogin;
      SwitchCompat switchBiometricLogin = ViewBindings.findChildViewById(rootView, id);
      if (switchBiometricLogin == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast unchecked, so it must be a LinearLayout.
      return new ActivitySecurityAndLoginBinding((LinearLayout) rootView, switchBiometricLogin,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
