/*
 * Maps the toolbar layout's views onto typed final fields so callers can reach each child without
 * doing their own lookups. Both inflate overloads inflate the layout and hand its root to bind,
 * and a caller may also call bind directly on a root it already holds. bind looks up twelve child
 * ids in a fixed order. It builds the object through the private constructor only when all twelve
 * are found; otherwise it throws a NullPointerException that names the first missing id. The root
 * doubles as bgToolbar, so that field and getRoot return the same ConstraintLayout.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;

public final class LayoutToolbarBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same root for this field and for bgToolbar, so the two
   * never differ.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bgToolbar;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivLeftBottom;

  @NonNull
  public final AppCompatImageView ivLeftMain;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatImageView ivRightMain;

  @NonNull
  public final LinearLayout llSpace;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so bind is the only caller, and bind calls it only after every lookup has returned a
   * non-null view.
   */
  private LayoutToolbarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bgToolbar, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivLeftBottom, @NonNull AppCompatImageView ivLeftMain,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatImageView ivRightMain, @NonNull LinearLayout llSpace,
      @NonNull LinearLayout llTitle, @NonNull AppCompatTextView tvBadge,
      @NonNull AppCompatTextView tvRight, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bgToolbar = bgToolbar;
    this.ivLeft = ivLeft;
    this.ivLeftBottom = ivLeftBottom;
    this.ivLeftMain = ivLeftMain;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.ivRightMain = ivRightMain;
    this.llSpace = llSpace;
    this.llTitle = llTitle;
    this.tvBadge = tvBadge;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent, and with false it is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params; attaching is
    // fixed at false here and is done in the next step under the caller's flag.
    View root = inflater.inflate(R.layout.layout_toolbar, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the exception below.
    int id;
    missingId: {
      // The root is cast instead of searched, so a root that is not a ConstraintLayout fails here
      // with ClassCastException before any child lookup runs.
      ConstraintLayout bgToolbar = (ConstraintLayout) rootView;

      id = R.id.ivLeft;
      // The result type comes from the variable, so a view of another class under this id throws
      // ClassCastException rather than returning null; only an absent id reaches the null check.
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.ivLeftBottom;
      AppCompatImageView ivLeftBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBottom == null) {
        break missingId;
      }

      id = R.id.ivLeftMain;
      AppCompatImageView ivLeftMain = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftMain == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivRight;
      AppCompatImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ivRightMain;
      AppCompatImageView ivRightMain = ViewBindings.findChildViewById(rootView, id);
      if (ivRightMain == null) {
        break missingId;
      }

      id = R.id.llSpace;
      LinearLayout llSpace = ViewBindings.findChildViewById(rootView, id);
      if (llSpace == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tvBadge;
      AppCompatTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvBadge == null) {
        break missingId;
      }

      id = R.id.tvRight;
      AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new LayoutToolbarBinding((ConstraintLayout) rootView, bgToolbar, ivLeft, ivLeftBottom,
          ivLeftMain, ivLogo, ivRight, ivRightMain, llSpace, llTitle, tvBadge, tvRight, tvSubTitle,
          tvTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry for the
    // message. Example: if ivLogo is absent, the checks for ivLeft, ivLeftBottom and ivLeftMain
    // pass, id holds R.id.ivLogo, and the ids after it are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
