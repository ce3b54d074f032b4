/*
 * Binds the two views of the activity_marketing_consent layout, a SwitchCompat and the app
 * toolbar, to typed fields under a LinearLayout root. inflate builds the layout and passes its
 * root to bind, which looks up both views and either returns the binding or throws a
 * NullPointerException naming the missing ID.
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

public final class ActivityMarketingConsentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwitchCompat switchMarketingConsent;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  private ActivityMarketingConsentBinding(@NonNull LinearLayout rootView,
      @NonNull SwitchCompat switchMarketingConsent, @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.switchMarketingConsent = switchMarketingConsent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketingConsentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketingConsentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies the root's layout params; attaching is done separately and
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_marketing_consent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketingConsentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Example: if the switch is found but the toolbar is not, id is still R.id.toolbar when the
    // break leaves this block, so the message names the toolbar.
    missingId: {
      id = R.id.switchMarketingConsent;
      SwitchCompat switchMarketingConsent = ViewBindings.findChildViewById(rootView, id);
      if (switchMarketingConsent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout throws ClassCastException if bind is handed a tree whose root is
      // another view type.
      return new ActivityMarketingConsentBinding((LinearLayout) rootView, switchMarketingConsent,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
