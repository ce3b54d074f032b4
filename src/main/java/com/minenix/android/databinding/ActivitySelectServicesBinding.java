/*
 * Binds the activity_select_services layout to six typed view fields: a button, a search field, a
 * list, a refresh wrapper, the toolbar and a count text view. inflate builds the layout detached
 * and, if asked, adds it to a parent, then always passes the root to bind. bind looks up the six
 * views in turn, throws naming the first one it cannot find, and otherwise builds the binding
 * through the private constructor. Each field is set once and never reassigned, so a binding stays
 * tied to one view tree.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivitySelectServicesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnDone;

  @NonNull
  public final TextInputEditText edtSearchService;

  @NonNull
  public final RecyclerView rvServices;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvSpecialtyCount;

  /**
   * Reached only from bind; the arguments are positional, so each one must be the view found under
   * the id of the same name, or a field would point at the wrong widget.
   */
  private ActivitySelectServicesBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnDone, @NonNull TextInputEditText edtSearchService,
      @NonNull RecyclerView rvServices, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvSpecialtyCount) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.edtSearchService = edtSearchService;
    this.rvServices = rvServices;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvSpecialtyCount = tvSpecialtyCount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container, and false means nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the root itself, so the root is never added to
    // parent twice; attaching happens only through the explicit addView.
    View root = inflater.inflate(R.layout.activity_select_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectServicesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so at any break id still holds the view that failed.
    // With tvSpecialtyCount missing and the other five present, id ends as R.id.tvSpecialtyCount.
    missingId: {
      id = R.id.btnDone;
      AppCompatButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edtSearchService;
      TextInputEditText edtSearchService = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchService == null) {
        break missingId;
      }

      id = R.id.rvServices;
      RecyclerView rvServices = ViewBindings.findChildViewById(rootView, id);
      if (rvServices == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSpecialtyCount;
      AppCompatTextView tvSpecialtyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecialtyCount == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type makes it throw
      // ClassCastException instead of the missing-view error.
      return new ActivitySelectServicesBinding((RelativeLayout) rootView, btnDone, edtSearchService,
          rvServices, swipeRefreshLayout, toolbar, tvSpecialtyCount);
    }
    // Only the first missing id in lookup order reaches this message, so later missing views show
    // up one at a time as each is added back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
