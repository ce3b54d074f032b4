/*
 * Holds typed references to the four child views of the authorization form layout and to its
 * RelativeLayout root, so callers can reach them without their own lookups. Either inflate
 * overload builds the view tree and passes it to bind, and bind can also be called on a tree
 * inflated elsewhere. Instances come only from bind, so once one exists every field refers to a
 * view that was found.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityAuthorizationFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSign;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityAuthorizationFormBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSign, @NonNull LinearLayout llStatus,
      @NonNull MyHealth360Toolbar toolbar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSign = btnSign;
    this.llStatus = llStatus;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAuthorizationFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuthorizationFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root the parent's layout parameters, but
    // attaching is forced off and done by the addView below instead, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_authorization_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAuthorizationFormBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds the id that was not
    // found, so only the first missing view is reported, checked in the order btnSign, llStatus,
    // toolbar, webView. A full match returns from inside the block.
    missingId: {
      id = R.id.btnSign;
      AppCompatButton btnSign = ViewBindings.findChildViewById(rootView, id);
      if (btnSign == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the root element is not a RelativeLayout.
      return new ActivityAuthorizationFormBinding((RelativeLayout) rootView, btnSign, llStatus,
          toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
