/*
 * Connects the fragment_add_health_plan layout, a FrameLayout root, to its save button, three text
 * inputs for date, detail and type, a LinearLayout container, a ProgressBar and a
 * MyHealth360Toolbar. Inflation and binding share one path: each inflate overload inflates the
 * layout detached and passes the result to bind. bind resolves all seven children in field order
 * before the private constructor runs. Callers read the views through the public final fields and
 * the root through getRoot.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class FragmentAddHealthPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText edtDate;

  @NonNull
  public final TextInputEditText edtDetail;

  @NonNull
  public final TextInputEditText edtType;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Receives views already found by bind and stores them without further checks, so any path that
   * creates an instance must keep that guarantee.
   */
  private FragmentAddHealthPlanBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull TextInputEditText edtDate,
      @NonNull TextInputEditText edtDetail, @NonNull TextInputEditText edtType,
      @NonNull LinearLayout llContainer, @NonNull ProgressBar progressBar,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtDate = edtDate;
    this.edtDetail = edtDetail;
    this.edtType = edtType;
    this.llContainer = llContainer;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddHealthPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddHealthPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params for the root; this call does not
    // attach the layout, which is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_add_health_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddHealthPlanBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the exception below, naming its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported: with both edtDate and toolbar
      // missing, the chain stops at edtDate and the message names only that one.
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtDate;
      TextInputEditText edtDate = ViewBindings.findChildViewById(rootView, id);
      if (edtDate == null) {
        break missingId;
      }

      id = R.id.edtDetail;
      TextInputEditText edtDetail = ViewBindings.findChildViewById(rootView, id);
      if (edtDetail == null) {
        break missingId;
      }

      id = R.id.edtType;
      TextInputEditText edtType = ViewBindings.findChildViewById(rootView, id);
      if (edtType == null) {
        break missingId;
      }

      id = R.id.llContainer;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup result is cast to the declared type on assignment, so a view with this
      // ID of another class fails with ClassCastException instead of reaching the null check.
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAddHealthPlanBinding((FrameLayout) rootView, btnSave, edtDate, edtDetail,
          edtType, llContainer, progressBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
