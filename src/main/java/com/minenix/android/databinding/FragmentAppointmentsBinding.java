/*
 * Gives the appointments screen typed, non-null access to its views. `inflate` creates the tree
 * from the layout resource and then calls `bind`, which resolves eleven descendants by id and
 * passes them to the private constructor. A binding exists only when all eleven were found. A
 * single missing view aborts with a NullPointerException naming its resource. The root is expected
 * to be a RelativeLayout and is cast to one.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class FragmentAppointmentsBinding implements ViewBinding {
  /**
   * Kept private; callers reach the RelativeLayout root through `getRoot`, which returns this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAddAppointment;

  /**
   * Bound under the id `container`, which sits with the other views somewhere under the root
   * rather than being the root itself.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView rvAppointments;

  @NonNull
  public final RecyclerView rvDoctors;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAppointmentHistory;

  @NonNull
  public final AppCompatTextView tvAppointmentsEmpty;

  @NonNull
  public final AppCompatTextView tvDoctorsEmpty;

  @NonNull
  public final AppCompatTextView tvInfoSelfCheck;

  @NonNull
  public final AppCompatTextView tvMyAppointments;

  /**
   * Only `bind` constructs this class, so all twelve references are set once, together, and are
   * never null.
   */
  private FragmentAppointmentsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAddAppointment, @NonNull LinearLayout container,
      @NonNull RecyclerView rvAppointments, @NonNull RecyclerView rvDoctors,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvAppointmentHistory,
      @NonNull AppCompatTextView tvAppointmentsEmpty, @NonNull AppCompatTextView tvDoctorsEmpty,
      @NonNull AppCompatTextView tvInfoSelfCheck, @NonNull AppCompatTextView tvMyAppointments) {
    this.rootView = rootView;
    this.btnAddAppointment = btnAddAppointment;
    this.container = container;
    this.rvAppointments = rvAppointments;
    this.rvDoctors = rvDoctors;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
    this.tvAppointmentHistory = tvAppointmentHistory;
    this.tvAppointmentsEmpty = tvAppointmentsEmpty;
    this.tvDoctorsEmpty = tvDoctorsEmpty;
    this.tvInfoSelfCheck = tvInfoSelfCheck;
    this.tvMyAppointments = tvMyAppointments;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, leaving the returned root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAppointmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by `addView` below, so a
    // null parent is fine as long as `attachToParent` is false.
    View root = inflater.inflate(R.layout.fragment_appointments, parent, false);
    if (attachToParent) {
      // The root is added as the parent's last child, and this happens before `bind` can fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAppointmentsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the first missing view.
    int id;
    // The lookups run in a fixed order, so when several views are missing, the error names the
    // first one in this sequence, e.g. `btnAddAppointment` before `container`.
    missingId: {
      id = R.id.btnAddAppointment;
      AppCompatButton btnAddAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAppointment == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.rvAppointments;
      RecyclerView rvAppointments = ViewBindings.findChildViewById(rootView, id);
      if (rvAppointments == null) {
        break missingId;
      }

      id = R.id.rvDoctors;
      RecyclerView rvDoctors = ViewBindings.findChildViewById(rootView, id);
      if (rvDoctors == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The swipe container is located like any other descendant by its id, so the check does not
      // depend on where it sits in the tree.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAppointmentHistory;
      AppCompatTextView tvAppointmentHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentHistory == null) {
        break missingId;
      }

      id = R.id.tvAppointmentsEmpty;
      AppCompatTextView tvAppointmentsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentsEmpty == null) {
        break missingId;
      }

      id = R.id.tvDoctorsEmpty;
      AppCompatTextView tvDoctorsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDoctorsEmpty == null) {
        break missingId;
      }

      id = R.id.tvInfoSelfCheck;
      AppCompatTextView tvInfoSelfCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoSelfCheck == null) {
        break missingId;
      }

      id = R.id.tvMyAppointments;
      AppCompatTextView tvMyAppointments = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAppointments == null) {
        break missingId;
      }

      // The unchecked cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentAppointmentsBinding((RelativeLayout) rootView, btnAddAppointment,
          container, rvAppointments, rvDoctors, swipeRefreshLayout, toolbar, tvAppointmentHistory,
          tvAppointmentsEmpty, tvDoctorsEmpty, tvInfoSelfCheck, tvMyAppointments);
    }
    // Reached only through a break, with `id` still holding the failed lookup's value, and that
    // value is turned into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
