/*
 * Binds the activity_unbilled_charges layout to an object holding its list and toolbar along with
 * the LinearLayout root. inflate builds the tree and passes it to bind, which fails with a
 * NullPointerException naming the first absent child, so a returned instance always has both
 * references set.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityUnbilledChargesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvUnbilledCharges;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  private ActivityUnbilledChargesBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvUnbilledCharges, @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.rvUnbilledCharges = rvUnbilledCharges;
    this.toolbar = toolbar;
  }

  /**
   * Returns the same root view given to bind, typed as LinearLayout rather than the plain View the
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityUnbilledChargesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUnbilledChargesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_unbilled_charges, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUnbilledChargesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // rvUnbilledCharges is checked before toolbar, so if both are absent only rvUnbilledCharges is
    // reported.
    missingId: {
      id = R.id.rvUnbilledCharges;
      RecyclerView rvUnbilledCharges = ViewBindings.findChildViewById(rootView, id);
      if (rvUnbilledCharges == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout ties bind to trees whose root is that type; any other root throws
      // ClassCastException.
      return new ActivityUnbilledChargesBinding((LinearLayout) rootView, rvUnbilledCharges,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
