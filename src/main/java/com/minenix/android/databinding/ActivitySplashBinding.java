/*
 * Binds the activity_splash layout, rooted in a FrameLayout, to its two image views. inflate
 * builds the layout detached, attaches it to a parent on request, and then hands it to bind. bind
 * looks up both images and throws if either is absent.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivMyhIcon;

  @NonNull
  public final AppCompatImageView ivMyhText;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivMyhIcon, @NonNull AppCompatImageView ivMyhText) {
    this.rootView = rootView;
    this.ivMyhIcon = ivMyhIcon;
    this.ivMyhText = ivMyhText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies the root's layout params here, because the attach flag passed to the
    // inflater is always false.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivMyhIcon;
      AppCompatImageView ivMyhIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMyhIcon == null) {
        break missingId;
      }

      id = R.id.ivMyhText;
      AppCompatImageView ivMyhText = ViewBindings.findChildViewById(rootView, id);
      if (ivMyhText == null) {
        break missingId;
      }

      // Reached only if both images are found. If ivMyhIcon is missing, ivMyhText is never looked
      // up and the error names ivMyhIcon.
      return new ActivitySplashBinding((FrameLayout) rootView, ivMyhIcon, ivMyhText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
