/*
 * Ties the fragment_home layout to typed fields. inflate builds the view tree from that layout and
 * passes its root to bind. bind looks up eleven required views by id and hands them, with the
 * root, to the private constructor. Callers then reach each view through a final field instead of
 * calling findViewById themselves. If any listed id is absent, or the root is not a FrameLayout,
 * bind throws rather than returning a partly filled object.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached only through getRoot, whose FrameLayout return type narrows
   * the View that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBillsAndPayments;

  @NonNull
  public final LinearLayout llBookAppointment;

  @NonNull
  public final LinearLayout llEmos;

  @NonNull
  public final LinearLayout llHealthPlanner;

  @NonNull
  public final LinearLayout llHealthTracker;

  @NonNull
  public final LinearLayout llMedicalRecords;

  @NonNull
  public final LinearLayout llMedicalReportRequests;

  @NonNull
  public final RecyclerView rvHospitals;

  @NonNull
  public final RecyclerView rvSubPersons;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Private, so every instance comes from bind, which has already confirmed that each argument was
   * found; the constructor only stores them.
   */
  private FragmentHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBillsAndPayments, @NonNull LinearLayout llBookAppointment,
      @NonNull LinearLayout llEmos, @NonNull LinearLayout llHealthPlanner,
      @NonNull LinearLayout llHealthTracker, @NonNull LinearLayout llMedicalRecords,
      @NonNull LinearLayout llMedicalReportRequests, @NonNull RecyclerView rvHospitals,
      @NonNull RecyclerView rvSubPersons, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.llBillsAndPayments = llBillsAndPayments;
    this.llBookAppointment = llBookAppointment;
    this.llEmos = llEmos;
    this.llHealthPlanner = llHealthPlanner;
    this.llHealthTracker = llHealthTracker;
    this.llMedicalRecords = llMedicalRecords;
    this.llMedicalReportRequests = llMedicalReportRequests;
    this.rvHospitals = rvHospitals;
    this.rvSubPersons = rvSubPersons;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater has no container type from which to build layout params for the
   * root, so the root's layout_ attributes take effect only once some container adds it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can create layout params of the right type.
    // Attaching is always deferred with false, because inflate would otherwise return the parent
    // rather than the layout root that bind must search.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends in a return, so the code after it runs only through a break, with id still
    // holding the id of the lookup that failed.
    missingId: {
      id = R.id.llBillsAndPayments;
      // findChildViewById returns null when no view under rootView carries this id. Its generic
      // result is cast on assignment, so a view of some other class with this id fails with
      // ClassCastException instead.
      LinearLayout llBillsAndPayments = ViewBindings.findChildViewById(rootView, id);
      if (llBillsAndPayments == null) {
        break missingId;
      }

      id = R.id.llBookAppointment;
      LinearLayout llBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (llBookAppointment == null) {
        break missingId;
      }

      id = R.id.llEmos;
      LinearLayout llEmos = ViewBindings.findChildViewById(rootView, id);
      if (llEmos == null) {
        break missingId;
      }

      id = R.id.llHealthPlanner;
      LinearLayout llHealthPlanner = ViewBindings.findChildViewById(rootView, id);
      if (llHealthPlanner == null) {
        break missingId;
      }

      id = R.id.llHealthTracker;
      LinearLayout llHealthTracker = ViewBindings.findChildViewById(rootView, id);
      if (llHealthTracker == null) {
        break missingId;
      }

      id = R.id.llMedicalRecords;
      LinearLayout llMedicalRecords = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalRecords == null) {
        break missingId;
      }

      id = R.id.llMedicalReportRequests;
      LinearLayout llMedicalReportRequests = ViewBindings.findChildViewById(rootView, id);
      if (llMedicalReportRequests == null) {
        break missingId;
      }

      id = R.id.rvHospitals;
      RecyclerView rvHospitals = ViewBindings.findChildViewById(rootView, id);
      if (rvHospitals == null) {
        break missingId;
      }

      id = R.id.rvSubPersons;
      RecyclerView rvSubPersons = ViewBindings.findChildViewById(rootView, id);
      if (rvSubPersons == null) {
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

      // The cast succeeds only when the layout's root is a FrameLayout. On any other root it
      // throws here, after every lookup has already succeeded.
      return new FragmentHomeBinding((FrameLayout) rootView, llBillsAndPayments, llBookAppointment,
          llEmos, llHealthPlanner, llHealthTracker, llMedicalRecords, llMedicalReportRequests,
          rvHospitals, rvSubPersons, swipeRefreshLayout, toolbar);
    }
    // Example: if llEmos is absent, the first two lookups succeed, id is R.id.llEmos at the break,
    // and the message ends with a name of the form package:id/llEmos. Only the first missing id in
    // lookup order is reported, even when later ones are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
