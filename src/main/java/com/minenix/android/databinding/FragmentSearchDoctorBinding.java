/*
 * Ties the fragment_search_doctor layout to a search input, a doctor list and the toolbar. inflate
 * builds the tree and passes its root to bind. bind finds the three views by id in that order and
 * builds the object through the private constructor. It throws if any is missing or if the root is
 * not a FrameLayout.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class FragmentSearchDoctorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextInputEditText edtSearchDoctor;

  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Private, so only bind creates instances, and only after each view lookup returned non-null.
   */
  private FragmentSearchDoctorBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText edtSearchDoctor, @NonNull RecyclerView rvDoctors,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.edtSearchDoctor = edtSearchDoctor;
    this.rvDoctors = rvDoctors;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root that bind searches. A given parent still
    // supplies layout params of its own type.
    View root = inflater.inflate(R.layout.fragment_search_doctor, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchDoctorBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.edtSearchDoctor;
      TextInputEditText edtSearchDoctor = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchDoctor == null) {
        break missingId;
      }

      id = R.id.rvDoctors;
      RecyclerView rvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast holds only for a FrameLayout root and runs after all three lookups succeed.
      return new FragmentSearchDoctorBinding((FrameLayout) rootView, edtSearchDoctor, rvDoctors,
          toolbar);
    }
    // Reached only by a break. For example, a missing rvDoctors leaves id at R.id.rvDoctors, so
    // the message names package:id/rvDoctors.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
