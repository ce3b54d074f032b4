/*
 * Gives typed access to the views of the notification row: a LinearLayout root, two
 * ShapeableImageViews and three text views, plus llBg. The inflate overloads inflate the layout
 * and pass the view to bind. bind finds each named child by id and takes llBg from the root
 * itself. Because the private constructor runs only after every lookup succeeds, each field of an
 * instance is non-null.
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

public final class RowLayoutNotificationBinding implements ViewBinding {
  /**
   * The row's root, returned by getRoot; llBg refers to the same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView ivNotificationIcon;

  @NonNull
  public final ShapeableImageView ivUnreadedIcon;

  /**
   * The root itself, not a child, so any background change made through llBg applies to the whole
   * row.
   */
  @NonNull
  public final LinearLayout llBg;

  @NonNull
  public final AppCompatTextView tvAction;

  @NonNull
  public final AppCompatTextView tvNotificationDate;

  @NonNull
  public final AppCompatTextView tvNotificationTitle;

  private RowLayoutNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView ivNotificationIcon, @NonNull ShapeableImageView ivUnreadedIcon,
      @NonNull LinearLayout llBg, @NonNull AppCompatTextView tvAction,
      @NonNull AppCompatTextView tvNotificationDate,
      @NonNull AppCompatTextView tvNotificationTitle) {
    this.rootView = rootView;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivUnreadedIcon = ivUnreadedIcon;
    this.llBg = llBg;
    this.tvAction = tvAction;
    this.tvNotificationDate = tvNotificationDate;
    this.tvNotificationTitle = tvNotificationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row is built without parent layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so the returned binding wraps the row; if
    // attachToParent is true, parent must be non-null for the manual add.
    View root = inflater.inflate(R.layout.row_layout_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A failed lookup breaks to the error path, and id still holds the id that was being searched.
    missingId: {
      id = R.id.ivNotificationIcon;
      ShapeableImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.ivUnreadedIcon;
      ShapeableImageView ivUnreadedIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUnreadedIcon == null) {
        break missingId;
      }

      // llBg is the root cast to LinearLayout, so no id is set and it cannot be reported missing.
      // A root of another type throws here, before tvAction is looked up.
      LinearLayout llBg = (LinearLayout) rootView;

      id = R.id.tvAction;
      AppCompatTextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tvNotificationDate;
      AppCompatTextView tvNotificationDate = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationDate == null) {
        break missingId;
      }

      id = R.id.tvNotificationTitle;
      AppCompatTextView tvNotificationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationTitle == null) {
        break missingId;
      }

      // rootView and llBg are passed as the same view.
      return new RowLayoutNotificationBinding((LinearLayout) rootView, ivNotificationIcon,
          ivUnreadedIcon, llBg, tvAction, tvNotificationDate, tvNotificationTitle);
    }
    // getResourceName expands the first unfound id, for example ivUnreadedIcon when that view and
    // tvAction are both absent, into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
