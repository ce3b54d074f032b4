/*
 * Gives typed access to the views of the activity_profile_access layout, with a LinearLayout as
 * its root. inflate builds the tree, attaches it to the parent only when asked, and passes the
 * root on to bind. bind finds seven required views by id in a fixed order and constructs the
 * binding only when all seven exist. A missing id causes a NullPointerException naming the first
 * one that failed.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityProfileAccessBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, so the root cannot be replaced after construction.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvAllowed;

  @NonNull
  public final RecyclerView rvPending;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final MaterialTextView tvAllowedUsersEmptyText;

  @NonNull
  public final MaterialTextView tvPendingRequestEmptyText;

  /**
   * The two RecyclerView parameters and the two MaterialTextView parameters can be swapped without
   * a compile error, so their argument order in bind matters.
   */
  private ActivityProfileAccessBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvAllowed,
      @NonNull RecyclerView rvPending, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MyHealth360Toolbar toolbar, @NonNull MaterialTextView tvAllowedUsersEmptyText,
      @NonNull MaterialTextView tvPendingRequestEmptyText) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvAllowed = rvAllowed;
    this.rvPending = rvPending;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAllowedUsersEmptyText = tvAllowedUsersEmptyText;
    this.tvPendingRequestEmptyText = tvPendingRequestEmptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params for the root; passing false keeps the
    // inflater from adding the view itself.
    View root = inflater.inflate(R.layout.activity_profile_access, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // If an id occurs more than once in the tree, the search returns the match found under the
      // earliest child.
      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rvAllowed;
      RecyclerView rvAllowed = ViewBindings.findChildViewById(rootView, id);
      if (rvAllowed == null) {
        break missingId;
      }

      id = R.id.rvPending;
      RecyclerView rvPending = ViewBindings.findChildViewById(rootView, id);
      if (rvPending == null) {
        break missingId;
      }

      // Each lookup runs only after every earlier one has succeeded, so a missing
      // swipeRefreshLayout is reported only if the three lookups above it all found their views.
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAllowedUsersEmptyText;
      MaterialTextView tvAllowedUsersEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvAllowedUsersEmptyText == null) {
        break missingId;
      }

      id = R.id.tvPendingRequestEmptyText;
      MaterialTextView tvPendingRequestEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingRequestEmptyText == null) {
        break missingId;
      }

      // The final cast throws ClassCastException when the root view is not a LinearLayout.
      return new ActivityProfileAccessBinding((LinearLayout) rootView, llContent, rvAllowed,
          rvPending, swipeRefreshLayout, toolbar, tvAllowedUsersEmptyText,
          tvPendingRequestEmptyText);
    }
    // Only the first missing id is named; lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
