/*
 * Exposes the activity_rcf_eft layout's views as typed fields: a button, five text inputs, a
 * LinearLayout and a toolbar under a RelativeLayout root. inflate creates the view tree from the
 * layout resource and hands it to bind. bind can also be called directly on an existing tree. It
 * checks all eight children before constructing, so a missing view surfaces as a
 * NullPointerException naming its id, never as a null field.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityRcfEftBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout, matching the cast made in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputEditText edtBankName;

  @NonNull
  public final TextInputEditText edtBankNo;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtNRICNo;

  @NonNull
  public final TextInputEditText edtPayeeName;

  @NonNull
  public final LinearLayout llFormStatus;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Private; bind is the only caller, and it passes only non-null views.
   */
  private ActivityRcfEftBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnNext,
      @NonNull TextInputEditText edtBankName, @NonNull TextInputEditText edtBankNo,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtNRICNo,
      @NonNull TextInputEditText edtPayeeName, @NonNull LinearLayout llFormStatus,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtBankName = edtBankName;
    this.edtBankNo = edtBankNo;
    this.edtEmail = edtEmail;
    this.edtNRICNo = edtNRICNo;
    this.edtPayeeName = edtPayeeName;
    this.llFormStatus = llFormStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRcfEftBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a standalone tree with no parent and nothing attached; placing getRoot() in the
    // window or a container is the caller's job.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRcfEftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching is a separate addView step so the
    // returned root is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_rcf_eft, parent, false);
    // attachToParent true with a null parent makes parent.addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRcfEftBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id', so a missing view is reported by name.
    int id;
    // Finds children in field order; the first null breaks out with id still set. For example, if
    // only edtNRICNo is missing, the message names edtNRICNo and the four views found before it
    // are discarded.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtBankName;
      TextInputEditText edtBankName = ViewBindings.findChildViewById(rootView, id);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edtBankNo;
      TextInputEditText edtBankNo = ViewBindings.findChildViewById(rootView, id);
      if (edtBankNo == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtNRICNo;
      TextInputEditText edtNRICNo = ViewBindings.findChildViewById(rootView, id);
      if (edtNRICNo == null) {
        break missingId;
      }

      id = R.id.edtPayeeName;
      TextInputEditText edtPayeeName = ViewBindings.findChildViewById(rootView, id);
      if (edtPayeeName == null) {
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

      // The cast needs rootView to be a RelativeLayout, or ClassCastException follows.
      return new ActivityRcfEftBinding((RelativeLayout) rootView, btnNext, edtBankName, edtBankNo,
          edtEmail, edtNRICNo, edtPayeeName, llFormStatus, toolbar);
    }
    // Resolves the numeric id to its package:type/entry name so the exception text identifies the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
