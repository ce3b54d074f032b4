/*
 * Gives typed access to the four required views of the release method layout, whose root is a
 * RelativeLayout. The inflate overloads create the tree and pass its root to bind. bind resolves
 * the button, status row, list and toolbar by id and builds the binding only when all are found,
 * throwing otherwise.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityReleaseMethodBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final LinearLayout llStatus;

  @NonNull
  public final RecyclerView rvReleaseMethod;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  private ActivityReleaseMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull LinearLayout llStatus,
      @NonNull RecyclerView rvReleaseMethod, @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.llStatus = llStatus;
    this.rvReleaseMethod = rvReleaseMethod;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off so inflate returns the layout root, not the parent, while the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.activity_release_method, parent, false);
    // A true attachToParent needs a non-null parent, as addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checked in field order: with both llStatus and toolbar missing, btnNext succeeds, then
    // llStatus fails and is named.
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.llStatus;
      LinearLayout llStatus = ViewBindings.findChildViewById(rootView, id);
      if (llStatus == null) {
        break missingId;
      }

      id = R.id.rvReleaseMethod;
      RecyclerView rvReleaseMethod = ViewBindings.findChildViewById(rootView, id);
      if (rvReleaseMethod == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The unchecked cast means the root view must itself be a RelativeLayout; any other root
      // type throws ClassCastException here.
      return new ActivityReleaseMethodBinding((RelativeLayout) rootView, btnNext, llStatus,
          rvReleaseMethod, toolbar);
    }
    // The id is turned into its resource name only here, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
