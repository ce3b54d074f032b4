/*
 * Binds one list card row: a MaterialCardView root with a photo and two texts. inflate delegates
 * to bind, which finds the three children in order and either returns the binding or throws
 * NullPointerException naming the first missing one. Unlike the LinearLayout rows, getRoot here
 * returns the card itself.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.minenix.android.R;

public final class RowLayoutGlBinding implements ViewBinding {
  /**
   * The root is the card, so getRoot exposes MaterialCardView methods directly to callers.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  private RowLayoutGlBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivPhoto, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.tvDate = tvDate;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutGlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutGlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card view rather than the parent, so bind can cast it.
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.row_layout_gl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutGlBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block with id holding the missing view's ID.
    int id;
    // id is set before each search, so a break reports the first missing child. For example, if
    // ivPhoto is present and tvDate is absent, the message names R.id.tvDate and tvName is never
    // looked up.
    missingId: {
      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tvDate;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's top element is not a
      // MaterialCardView.
      return new RowLayoutGlBinding((MaterialCardView) rootView, ivPhoto, tvDate, tvName);
    }
    // The resource name, rather than the integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
