/*
 * Binds the activity_select_visit layout, whose root is a LinearLayout, to four typed fields: a
 * list, its refresh wrapper, the toolbar and a text view. inflate builds the layout with
 * attachment left off and can then add it to a parent before calling bind. bind fetches the four
 * children by id, and the first one that is absent ends the method with an exception naming it.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivitySelectVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvVisits;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvPrevVisits;

  private ActivitySelectVisitBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvVisits, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvPrevVisits) {
    this.rootView = rootView;
    this.rvVisits = rvVisits;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvPrevVisits = tvPrevVisits;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectVisitBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form detaches the result from any container, so the caller must place
    // getRoot() itself, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_select_visit, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectVisitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The label lets any failed lookup jump straight to the throw with id still set.
    // findChildViewById checks only descendants of rootView, so a root that itself carries one of
    // these ids does not count.
    missingId: {
      id = R.id.rvVisits;
      RecyclerView rvVisits = ViewBindings.findChildViewById(rootView, id);
      if (rvVisits == null) {
        break missingId;
      }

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

      id = R.id.tvPrevVisits;
      AppCompatTextView tvPrevVisits = ViewBindings.findChildViewById(rootView, id);
      if (tvPrevVisits == null) {
        break missingId;
      }

      // Because the lookups are generic, a child found under an id but of another type fails with
      // ClassCastException at its assignment, before this line.
      return new ActivitySelectVisitBinding((LinearLayout) rootView, rvVisits, swipeRefreshLayout,
          toolbar, tvPrevVisits);
    }
    // The message carries the resource name, for example one ending in id/tvPrevVisits, rather
    // than the raw integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
