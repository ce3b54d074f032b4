/*
 * Binds the activity_rcf_preview_and_submit layout: a RelativeLayout root with a submit button, a
 * LinearLayout, a toolbar, a text view and a WebView. The inflate overloads produce the tree and
 * delegate to bind. bind looks up the five children by id and builds the binding only when all are
 * present; otherwise it throws a NullPointerException carrying the missing id's resource name.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityRcfPreviewAndSubmitBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final LinearLayout llFormStatus;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvRefundInfo;

  @NonNull
  public final WebView webView;

  /**
   * Private so that bind, after its null checks, is the only way to get an instance.
   */
  private ActivityRcfPreviewAndSubmitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull LinearLayout llFormStatus,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvRefundInfo,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.llFormStatus = llFormStatus;
    this.toolbar = toolbar;
    this.tvRefundInfo = tvRefundInfo;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRcfPreviewAndSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRcfPreviewAndSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here regardless of the flag; attaching, when requested, is done by the
    // addView below, so root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_rcf_preview_and_submit, parent, false);
    // Requires a non-null parent when true; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRcfPreviewAndSubmitBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id', so a missing view is reported by name.
    int id;
    // Searches in the order btnSubmit, llFormStatus, toolbar, tvRefundInfo, webView. If
    // tvRefundInfo and webView are both missing, the message names only tvRefundInfo.
    missingId: {
      id = R.id.btnSubmit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.llFormStatus;
      LinearLayout llFormStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFormStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRefundInfo;
      AppCompatTextView tvRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundInfo == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Needs rootView to be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityRcfPreviewAndSubmitBinding((RelativeLayout) rootView, btnSubmit,
          llFormStatus, toolbar, tvRefundInfo, webView);
    }
    // Converts the missing int id to its full resource name so the error identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
