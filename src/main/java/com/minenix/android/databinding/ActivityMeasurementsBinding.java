/*
 * Exposes the four views of the activity_measurements layout as typed fields under a LinearLayout
 * root: a search field, a RecyclerView, a SwipeRefreshLayout and the toolbar. inflate builds the
 * layout and hands its root to bind. bind returns a binding only when all four IDs resolve, and
 * otherwise throws a NullPointerException naming the first ID that does not.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityMeasurementsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText edtSearchAllMeasurements;

  @NonNull
  public final RecyclerView rvAllMeasurements;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Each field is assigned once here; only bind calls this constructor.
   */
  private ActivityMeasurementsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText edtSearchAllMeasurements, @NonNull RecyclerView rvAllMeasurements,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.edtSearchAllMeasurements = edtSearchAllMeasurements;
    this.rvAllMeasurements = rvAllMeasurements;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMeasurementsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMeasurementsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root itself, while parent, if
    // present, still supplies its layout params.
    View root = inflater.inflate(R.layout.activity_measurements, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMeasurementsBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Lookups run in the order search field, list, refresh layout, toolbar, so when several are
    // missing only the earliest is reported: with both the list and the toolbar absent, the
    // message names rvAllMeasurements.
    missingId: {
      id = R.id.edtSearchAllMeasurements;
      // The generic lookup casts on assignment, so a view with this ID that is not an
      // AppCompatEditText fails with ClassCastException rather than null.
      AppCompatEditText edtSearchAllMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchAllMeasurements == null) {
        break missingId;
      }

      id = R.id.rvAllMeasurements;
      RecyclerView rvAllMeasurements = ViewBindings.findChildViewById(rootView, id);
      if (rvAllMeasurements == null) {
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

      // The LinearLayout cast succeeds only if the bound tree's root really is a LinearLayout.
      return new ActivityMeasurementsBinding((LinearLayout) rootView, edtSearchAllMeasurements,
          rvAllMeasurements, swipeRefreshLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so a caller never holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
