/*
 * Binds the health planner layout: an add button, a list and the custom toolbar under a
 * LinearLayout root. inflate creates the views and passes the root to bind. bind resolves the
 * three children by id and builds the binding, or throws naming the first id it cannot find.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityHealthPlannerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot and set from the view cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton llAddHealthPlan;

  @NonNull
  public final RecyclerView rvHealthPlanner;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Every argument is non-null when bind calls this, since bind returns only after all three
   * lookups succeed.
   */
  private ActivityHealthPlannerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton llAddHealthPlan, @NonNull RecyclerView rvHealthPlanner,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.llAddHealthPlan = llAddHealthPlan;
    this.rvHealthPlanner = rvHealthPlanner;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only shapes the root's layout params; nothing is attached at this
    // point.
    View root = inflater.inflate(R.layout.activity_health_planner, parent, false);
    // Attaching is a separate step so the root is added only on request.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthPlannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.llAddHealthPlan;
      // llAddHealthPlan is looked up and stored as an AppCompatButton; a view of another class
      // under this id ends in ClassCastException.
      AppCompatButton llAddHealthPlan = ViewBindings.findChildViewById(rootView, id);
      if (llAddHealthPlan == null) {
        break missingId;
      }

      id = R.id.rvHealthPlanner;
      RecyclerView rvHealthPlanner = ViewBindings.findChildViewById(rootView, id);
      if (rvHealthPlanner == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached once llAddHealthPlan, rvHealthPlanner and toolbar have all been found.
      return new ActivityHealthPlannerBinding((LinearLayout) rootView, llAddHealthPlan,
          rvHealthPlanner, toolbar);
    }
    // The id left from the failed lookup is turned into its resource name for the message, e.g. a
    // missing rvHealthPlanner gives a name ending in id/rvHealthPlanner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
