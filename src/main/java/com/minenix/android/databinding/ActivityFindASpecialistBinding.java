/*
 * Exposes the views of the specialist-search layout as typed fields. Either inflate method builds
 * the view tree from the layout resource and passes its root to bind. bind looks up eight child
 * views by id in a fixed order and hands them, with the root, to the private constructor. The
 * object holds nothing beyond those references, and getRoot returns the root that was bound.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

/**
 * Holds the views of activity_find_a_specialist. Every field is set only through bind, which throws
 * rather than leave one null.
 */
public final class ActivityFindASpecialistBinding implements ViewBinding {
  /**
   * Set from a cast in bind, so a layout whose top element is another view type makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnContinue;

  @NonNull
  public final LinearLayout llFilterByHospital;

  @NonNull
  public final LinearLayout llFilterBySpecialty;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvDoctor;

  @NonNull
  public final AppCompatTextView tvHospitals;

  @NonNull
  public final AppCompatTextView tvSelectADoctor;

  @NonNull
  public final AppCompatTextView tvServices;

  /**
   * Private so that an instance exists only after bind has found every view.
   */
  private ActivityFindASpecialistBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnContinue, @NonNull LinearLayout llFilterByHospital,
      @NonNull LinearLayout llFilterBySpecialty, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvDoctor, @NonNull AppCompatTextView tvHospitals,
      @NonNull AppCompatTextView tvSelectADoctor, @NonNull AppCompatTextView tvServices) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.llFilterByHospital = llFilterByHospital;
    this.llFilterBySpecialty = llFilterBySpecialty;
    this.toolbar = toolbar;
    this.tvDoctor = tvDoctor;
    this.tvHospitals = tvHospitals;
    this.tvSelectADoctor = tvSelectADoctor;
    this.tvServices = tvServices;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes from the XML are not turned into
   * layout parameters until the caller adds the root somewhere.
   */
  @NonNull
  public static ActivityFindASpecialistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindASpecialistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and adds the root by hand; passing parent still lets the inflater
    // generate layout parameters for it. With attachToParent true, parent must be non-null or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_find_a_specialist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has been added, so a missing view throws while the root is already
    // a child of parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFindASpecialistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The checks run in field order, and that order decides which id is reported: if both toolbar
    // and tvDoctor are absent, the message names toolbar. findChildViewById searches the views
    // below rootView, not rootView itself.
    missingId: {
      id = R.id.btnContinue;
      AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.llFilterByHospital;
      LinearLayout llFilterByHospital = ViewBindings.findChildViewById(rootView, id);
      if (llFilterByHospital == null) {
        break missingId;
      }

      id = R.id.llFilterBySpecialty;
      LinearLayout llFilterBySpecialty = ViewBindings.findChildViewById(rootView, id);
      if (llFilterBySpecialty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvDoctor;
      AppCompatTextView tvDoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctor == null) {
        break missingId;
      }

      id = R.id.tvHospitals;
      AppCompatTextView tvHospitals = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitals == null) {
        break missingId;
      }

      id = R.id.tvSelectADoctor;
      AppCompatTextView tvSelectADoctor = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectADoctor == null) {
        break missingId;
      }

      id = R.id.tvServices;
      AppCompatTextView tvServices = ViewBindings.findChildViewById(rootView, id);
      if (tvServices == null) {
        break missingId;
      }

      return new ActivityFindASpecialistBinding((LinearLayout) rootView, btnContinue,
          llFilterByHospital, llFilterBySpecialty, toolbar, tvDoctor, tvHospitals, tvSelectADoctor,
          tvServices);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message ends
    // in something like id/btnContinue rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
