/*
 * Binds layout_phone_number_edit_text: a LinearLayout root with an edit text, a
 * ShapeableImageView, a text view and a nested LinearLayout below it, each held in a final public
 * field. The inflate overloads build the tree and pass its root to bind. Bind looks up the four
 * children in order and throws on the first missing one, so every field of a returned instance is
 * non-null.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;

public final class LayoutPhoneNumberEditTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText appCompatEditTextPhoneNumber;

  @NonNull
  public final ShapeableImageView appCompatImageViewFlag;

  @NonNull
  public final AppCompatTextView appCompatTextViewDialCode;

  /**
   * Found by ID below the root, so it is a separate view from rootView even though both are
   * LinearLayouts.
   */
  @NonNull
  public final LinearLayout linearlayout;

  private LayoutPhoneNumberEditTextBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText appCompatEditTextPhoneNumber,
      @NonNull ShapeableImageView appCompatImageViewFlag,
      @NonNull AppCompatTextView appCompatTextViewDialCode, @NonNull LinearLayout linearlayout) {
    this.rootView = rootView;
    this.appCompatEditTextPhoneNumber = appCompatEditTextPhoneNumber;
    this.appCompatImageViewFlag = appCompatImageViewFlag;
    this.appCompatTextViewDialCode = appCompatTextViewDialCode;
    this.linearlayout = linearlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPhoneNumberEditTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhoneNumberEditTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only resolves the root's layout attributes; attachment, if requested, is done by
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_phone_number_edit_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhoneNumberEditTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A null result breaks out with id set to that view's ID; for
    // example, a missing dial-code text view leaves id equal to R.id.appCompatTextViewDialCode
    // after two successful lookups.
    missingId: {
      id = R.id.appCompatEditTextPhoneNumber;
      AppCompatEditText appCompatEditTextPhoneNumber = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.linearlayout;
      LinearLayout linearlayout = ViewBindings.findChildViewById(rootView, id);
      if (linearlayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all children are found; any other root type
      // throws ClassCastException.
      return new LayoutPhoneNumberEditTextBinding((LinearLayout) rootView,
          appCompatEditTextPhoneNumber, appCompatImageViewFlag, appCompatTextViewDialCode,
          linearlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
