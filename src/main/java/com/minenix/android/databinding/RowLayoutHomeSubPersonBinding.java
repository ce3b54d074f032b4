/*
 * Binds the row_layout_home_sub_person layout, whose root is a MaterialCardView. inflate creates
 * the tree and passes the root to bind, which finds five descendants by id in order and builds the
 * holder only when all of them are present. An absent child aborts with a NullPointerException
 * naming it, and a root of another type fails the final cast.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.minenix.android.R;

public final class RowLayoutHomeSubPersonBinding implements ViewBinding {
  /**
   * The card itself. getRoot exposes it typed as MaterialCardView, narrower than the View that
   * ViewBinding declares.
   */
  @NonNull
  private final MaterialCardView rootView;

  /**
   * The layout element with this id must be a ShapeableImageView or a subclass, otherwise the
   * assignment from findChildViewById throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView ivPersonPhoto;

  @NonNull
  public final AppCompatImageView ivProfileVerifyStatus;

  @NonNull
  public final LinearLayout llIDCards;

  @NonNull
  public final AppCompatTextView tvPersonFullName;

  @NonNull
  public final AppCompatTextView tvSelect;

  private RowLayoutHomeSubPersonBinding(@NonNull MaterialCardView rootView,
      @NonNull ShapeableImageView ivPersonPhoto,
      @NonNull AppCompatImageView ivProfileVerifyStatus, @NonNull LinearLayout llIDCards,
      @NonNull AppCompatTextView tvPersonFullName, @NonNull AppCompatTextView tvSelect) {
    this.rootView = rootView;
    this.ivPersonPhoto = ivPersonPhoto;
    this.ivProfileVerifyStatus = ivProfileVerifyStatus;
    this.llIDCards = llIDCards;
    this.tvPersonFullName = tvPersonFullName;
    this.tvSelect = tvSelect;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutHomeSubPersonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutHomeSubPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_home_sub_person, parent, false);
    // attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing child still leaves the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static RowLayoutHomeSubPersonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivPersonPhoto;
      // A null result means no view below the root carries the id, and that is the only case that
      // diverts to the error path.
      ShapeableImageView ivPersonPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonPhoto == null) {
        break missingId;
      }

      id = R.id.ivProfileVerifyStatus;
      AppCompatImageView ivProfileVerifyStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileVerifyStatus == null) {
        break missingId;
      }

      id = R.id.llIDCards;
      LinearLayout llIDCards = ViewBindings.findChildViewById(rootView, id);
      if (llIDCards == null) {
        break missingId;
      }

      id = R.id.tvPersonFullName;
      AppCompatTextView tvPersonFullName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonFullName == null) {
        break missingId;
      }

      id = R.id.tvSelect;
      AppCompatTextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Swapping two of the same type, such as
      // the two text views, would compile but bind them to the wrong fields.
      return new RowLayoutHomeSubPersonBinding((MaterialCardView) rootView, ivPersonPhoto,
          ivProfileVerifyStatus, llIDCards, tvPersonFullName, tvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
