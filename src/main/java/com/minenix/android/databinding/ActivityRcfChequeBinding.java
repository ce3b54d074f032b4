/*
 * Gives typed access to the views of the activity_rcf_cheque layout, with a RelativeLayout as its
 * root. inflate builds the tree, attaches it to a parent only if asked, and calls bind. bind
 * resolves seven required ids in a fixed order and constructs the binding only when all of them
 * exist. A missing id ends the lookups and raises a NullPointerException naming it. The binding
 * holds view references only; reading or checking the text fields is left to the caller.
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

public final class ActivityRcfChequeBinding implements ViewBinding {
  /**
   * The private root is returned unchanged by getRoot; the other fields point to views inside it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputEditText edtChequeAddress;

  @NonNull
  public final TextInputEditText edtNRICNo;

  @NonNull
  public final TextInputEditText edtPayeeName;

  @NonNull
  public final TextInputEditText edtRemarks;

  @NonNull
  public final LinearLayout llFormStatus;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Four parameters are TextInputEditText, so swapping two of them in bind would compile and
   * silently bind the wrong field.
   */
  private ActivityRcfChequeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull TextInputEditText edtChequeAddress,
      @NonNull TextInputEditText edtNRICNo, @NonNull TextInputEditText edtPayeeName,
      @NonNull TextInputEditText edtRemarks, @NonNull LinearLayout llFormStatus,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtChequeAddress = edtChequeAddress;
    this.edtNRICNo = edtNRICNo;
    this.edtPayeeName = edtPayeeName;
    this.edtRemarks = edtRemarks;
    this.llFormStatus = llFormStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRcfChequeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a view
    // hierarchy or set it as the content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRcfChequeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params because attachToRoot is false; the attaching, if
    // any, is done by addView below.
    View root = inflater.inflate(R.layout.activity_rcf_cheque, parent, false);
    if (attachToParent) {
      // A null parent together with attachToParent set to true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRcfChequeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // The search covers only the children of rootView, so an id set on the root itself is never
      // matched.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtChequeAddress;
      TextInputEditText edtChequeAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtChequeAddress == null) {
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

      id = R.id.edtRemarks;
      TextInputEditText edtRemarks = ViewBindings.findChildViewById(rootView, id);
      if (edtRemarks == null) {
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

      // Every local here is non-null by this point; the cast of rootView throws ClassCastException
      // if the layout root is not a RelativeLayout.
      return new ActivityRcfChequeBinding((RelativeLayout) rootView, btnNext, edtChequeAddress,
          edtNRICNo, edtPayeeName, edtRemarks, llFormStatus, toolbar);
    }
    // Reached only by a break, so id names the first of the seven views that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
