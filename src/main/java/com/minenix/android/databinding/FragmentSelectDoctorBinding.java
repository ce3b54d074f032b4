/*
 * Wraps the fragment_select_doctor layout in an object whose final fields point at its root and
 * four child views. Both inflate overloads build the view tree and pass its root to bind. Bind
 * looks up each child by ID and throws if any is absent, so a returned instance never holds a null
 * view.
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

public final class FragmentSelectDoctorBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View container;

  @NonNull
  public final TextInputEditText edtSearchDoctor;

  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentSelectDoctorBinding(@NonNull FrameLayout rootView, @NonNull View container,
      @NonNull TextInputEditText edtSearchDoctor, @NonNull RecyclerView rvDoctors,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.container = container;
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
  public static FragmentSelectDoctorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectDoctorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against
    // parent, while attachment is left to the check below; parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.fragment_select_doctor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectDoctorBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the missing view's ID, so the
    // message below names the first absent view in lookup order.
    missingId: {
      id = R.id.container;
      View container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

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

      return new FragmentSelectDoctorBinding((FrameLayout) rootView, container, edtSearchDoctor,
          rvDoctors, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
