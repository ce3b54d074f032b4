/*
 * Ties the fragment_reports_filter layout to typed fields: an apply button, three Material text
 * inputs and the toolbar. inflate builds the tree and passes its root to bind. bind finds all five
 * views by id in order and builds the object through the private constructor. It throws if any is
 * missing or if the root is not a FrameLayout.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class FragmentReportsFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnApplyFilters;

  @NonNull
  public final TextInputEditText edtDateFrom;

  @NonNull
  public final TextInputEditText edtDateTo;

  @NonNull
  public final TextInputEditText edtSearchKeyword;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Private, so the only way to get an instance is bind, which has already checked each view is
   * non-null.
   */
  private FragmentReportsFilterBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnApplyFilters, @NonNull TextInputEditText edtDateFrom,
      @NonNull TextInputEditText edtDateTo, @NonNull TextInputEditText edtSearchKeyword,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnApplyFilters = btnApplyFilters;
    this.edtDateFrom = edtDateFrom;
    this.edtDateTo = edtDateTo;
    this.edtSearchKeyword = edtSearchKeyword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's layout_ attributes get no parent-derived layout
   * params until it is added somewhere.
   */
  @NonNull
  public static FragmentReportsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root that bind searches, while a given
    // parent still shapes its layout params.
    View root = inflater.inflate(R.layout.fragment_reports_filter, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsFilterBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Ends in a return, so the statements after the block run only after a break, with id set to
    // the failed lookup.
    missingId: {
      id = R.id.btnApplyFilters;
      // A null result means no view under rootView has this id. A matching view of a different
      // class instead fails the implicit cast.
      AppCompatButton btnApplyFilters = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilters == null) {
        break missingId;
      }

      id = R.id.edtDateFrom;
      TextInputEditText edtDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (edtDateFrom == null) {
        break missingId;
      }

      id = R.id.edtDateTo;
      TextInputEditText edtDateTo = ViewBindings.findChildViewById(rootView, id);
      if (edtDateTo == null) {
        break missingId;
      }

      id = R.id.edtSearchKeyword;
      TextInputEditText edtSearchKeyword = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchKeyword == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Holds only for a FrameLayout root, and is reached only after all five lookups succeed.
      return new FragmentReportsFilterBinding((FrameLayout) rootView, btnApplyFilters, edtDateFrom,
          edtDateTo, edtSearchKeyword, toolbar);
    }
    // Example: a layout lacking edtDateTo passes the first two lookups, breaks with id equal to
    // R.id.edtDateTo, and reports package:id/edtDateTo.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
