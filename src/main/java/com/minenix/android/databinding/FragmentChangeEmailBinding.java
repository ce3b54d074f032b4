/*
 * Binds the change-email screen's three views to typed fields. `inflate` creates the tree and
 * calls `bind`, which looks up each view by id and returns a binding only if all three exist.
 * Otherwise it throws a NullPointerException naming the missing resource.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class FragmentChangeEmailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Called solely from `bind`, with every reference already checked for null.
   */
  private FragmentChangeEmailBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull TextInputEditText edtEmail,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtEmail = edtEmail;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so `addView` below controls attachment, and
    // it needs a non-null parent when `attachToParent` is true.
    View root = inflater.inflate(R.layout.fragment_change_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeEmailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the first missing view.
    int id;
    missingId: {
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, which throws ClassCastException if the layout's root is
      // some other view type.
      return new FragmentChangeEmailBinding((FrameLayout) rootView, btnNext, edtEmail, toolbar);
    }
    // If `edtEmail` is missing, `id` holds its value here and the message ends in ":id/edtEmail".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
