/*
 * Binds the views of the row_phone_country layout. inflate creates the tree from that layout,
 * optionally adds it to a parent, and hands the root to bind. bind resolves two text views, a
 * ShapeableImageView, an inner LinearLayout and a plain View by id, storing them in public final
 * fields. rootLinearLayout is found by id among the root's descendants and is kept apart from the
 * private rootView returned by getRoot. The first missing id stops the lookups and is reported
 * through a NullPointerException carrying its resource name.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;

public final class RowPhoneCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatEditTextPhoneNumber;

  @NonNull
  public final ShapeableImageView appCompatImageViewFlag;

  @NonNull
  public final AppCompatTextView appCompatTextViewDialCode;

  @NonNull
  public final LinearLayout rootLinearLayout;

  @NonNull
  public final View viewDivider;

  private RowPhoneCountryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appCompatEditTextPhoneNumber,
      @NonNull ShapeableImageView appCompatImageViewFlag,
      @NonNull AppCompatTextView appCompatTextViewDialCode,
      @NonNull LinearLayout rootLinearLayout, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.appCompatEditTextPhoneNumber = appCompatEditTextPhoneNumber;
    this.appCompatImageViewFlag = appCompatImageViewFlag;
    this.appCompatTextViewDialCode = appCompatTextViewDialCode;
    this.rootLinearLayout = rootLinearLayout;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPhoneCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPhoneCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params are applied; attaching is left to the
    // explicit addView below.
    View root = inflater.inflate(R.layout.row_phone_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPhoneCountryBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.appCompatEditTextPhoneNumber;
      // The result is cast by generic inference to AppCompatTextView, so a view of an incompatible
      // class under this id fails with a ClassCastException here instead of breaking out to the
      // missing-id error.
      AppCompatTextView appCompatEditTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (appCompatEditTextPhoneNumber == null) {
        break missingId;
      }

      id = R.id.appCompatImageViewFlag;
      ShapeableImageView appCompatImageViewFlag = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageViewFlag == null) {
        break missingId;
      }

      id = R.id.appCompatTextViewDialCode;
      AppCompatTextView appCompatTextViewDialCode = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextViewDialCode == null) {
        break missingId;
      }

      id = R.id.rootLinearLayout;
      LinearLayout rootLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLinearLayout == null) {
        break missingId;
      }

      id = R.id.viewDivider;
      // Declared as plain View, so any view found under this id passes the lookup without a
      // narrowing cast.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The cast requires the inflated root itself to be a LinearLayout, separate from the
      // rootLinearLayout child passed beside it.
      return new RowPhoneCountryBinding((LinearLayout) rootView, appCompatEditTextPhoneNumber,
          appCompatImageViewFlag, appCompatTextViewDialCode, rootLinearLayout, viewDivider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
