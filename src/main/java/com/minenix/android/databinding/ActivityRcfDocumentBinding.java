/*
 * Binds the activity_rcf_document layout: a RelativeLayout root holding a button, a toolbar and a
 * WebView, each kept as a non-null public field. The inflate overloads build the tree from the
 * layout and pass it to bind. bind finds the three children by id and throws if any is absent.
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

public final class ActivityRcfDocumentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final WebView webView;

  /**
   * Reachable only from bind, which passes views it has already checked.
   */
  private ActivityRcfDocumentBinding(@NonNull RelativeLayout rootView,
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
  public static ActivityRcfDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRcfDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false: the parent, if any, only supplies layout params, and
    // attaching is done by the addView below when asked.
    View root = inflater.inflate(R.layout.activity_rcf_document, parent, false);
    // Needs a non-null parent when true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRcfDocumentBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id', so a missing view is reported by name.
    int id;
    // The block exits at the first null, so a layout lacking both toolbar and webView reports only
    // toolbar, the earlier of the two in lookup order.
    missingId: {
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

      // Throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityRcfDocumentBinding((RelativeLayout) rootView, btnNext, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
