/*
 * Binds layout_oval_toolbar, whose RelativeLayout root is also exposed as bgToolbar, together with
 * three image views and four text views. The inflate overloads create the tree and call bind. Bind
 * takes bgToolbar straight from the root, then resolves the seven children in order and throws on
 * the first one that is absent. Because bgToolbar and getRoot() return the same object, changes
 * made through either one affect the other.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;

public final class LayoutOvalToolbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same instance as rootView; bind assigns it from the root rather than finding it by ID.
   */
  @NonNull
  public final RelativeLayout bgToolbar;

  @NonNull
  public final AppCompatImageView ivLeft;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivRight;

  @NonNull
  public final AppCompatTextView tvBadge;

  @NonNull
  public final AppCompatTextView tvRight;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private LayoutOvalToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bgToolbar, @NonNull AppCompatImageView ivLeft,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatImageView ivRight,
      @NonNull AppCompatTextView tvBadge, @NonNull AppCompatTextView tvRight,
      @NonNull AppCompatTextView tvSubTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.bgToolbar = bgToolbar;
    this.ivLeft = ivLeft;
    this.ivLogo = ivLogo;
    this.ivRight = ivRight;
    this.tvBadge = tvBadge;
    this.tvRight = tvRight;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOvalToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOvalToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation against parent, followed by an explicit addView, attaches the root at
    // most once; a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.layout_oval_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOvalToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bgToolbar is taken from the root itself, so it can never be reported missing; this cast
      // runs before any lookup, so a non-RelativeLayout root throws ClassCastException before any
      // missing-view check.
      RelativeLayout bgToolbar = (RelativeLayout) rootView;

      // From here on, a null result leaves id set to that view's ID and jumps to the throw. For
      // example, with only ivLeft and ivLogo present, id is R.id.ivRight and the last four lookups
      // are skipped.
      id = R.id.ivLeft;
      AppCompatImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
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

      return new LayoutOvalToolbarBinding((RelativeLayout) rootView, bgToolbar, ivLeft, ivLogo,
          ivRight, tvBadge, tvRight, tvSubTitle, tvTitle);
    }
    // Resolves the ID to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
