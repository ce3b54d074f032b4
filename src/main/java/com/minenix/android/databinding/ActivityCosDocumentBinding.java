/*
 * Binds the next button, the toolbar and a WebView from the activity_cos_document layout to final
 * fields of a new instance. The inflate overloads build the tree and hand it to bind, which
 * requires all three views and throws when any is absent.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityCosDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final WebView webView;

  private ActivityCosDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull MyHealth360Toolbar toolbar,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCosDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCosDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is kept from the inflater so the explicit addView below does any attaching;
    // parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_cos_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCosDocumentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked in this order, so with several views missing, btnNext is reported before toolbar
      // and toolbar before webView.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityCosDocumentBinding((RelativeLayout) rootView, btnNext, toolbar, webView);
    }
    // Reached only by a break, so id names the missing view; a missing webView yields a name
    // ending in id/webView after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
