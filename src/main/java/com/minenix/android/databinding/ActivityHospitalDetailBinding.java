/*
 * Gives screen code typed, ready-made references to the views of the activity_hospital_detail
 * layout. Both inflate overloads end in bind, which looks up all fifteen child ids in a fixed
 * order. It either returns an object whose fields are all set or throws, naming the first view it
 * could not find. Because the constructor is private, bind is the only way to obtain an instance,
 * so no field of a returned object is ever null. getRoot gives back the RelativeLayout at the top
 * of the bound tree.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

@SuppressWarnings("all")
public final class ActivityHospitalDetailBinding implements ViewBinding {
  /**
   * Top of the bound tree; it is private and exposed through getRoot, which returns it typed as
   * RelativeLayout rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor, from a lookup that bind has
   * already checked for null.
   */
  @NonNull
  public final AppCompatButton btnBookAppointment;

  @NonNull
  public final AppCompatButton btnEmergencyCall;

  @NonNull
  public final AppCompatImageView imgHospital;

  @NonNull
  public final LinearLayout llCall;

  @NonNull
  public final LinearLayout llDirections;

  @NonNull
  public final LinearLayout llEmail;

  @NonNull
  public final LinearLayout llWebsite;

  @NonNull
  public final ScrollView scrollViewContainer;

  /**
   * Declared as MyHealth360Toolbar, so the layout's view with id toolbar must be that class or a
   * subclass, or bind fails with ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvCallUs;

  @NonNull
  public final AppCompatTextView tvDirections;

  @NonNull
  public final AppCompatTextView tvEmailUs;

  @NonNull
  public final AppCompatTextView tvHospitalName;

  @NonNull
  public final AppCompatTextView tvVisitWebsite;

  private ActivityHospitalDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnBookAppointment, @NonNull AppCompatButton btnEmergencyCall,
      @NonNull AppCompatImageView imgHospital, @NonNull LinearLayout llCall,
      @NonNull LinearLayout llDirections, @NonNull LinearLayout llEmail,
      @NonNull LinearLayout llWebsite, @NonNull ScrollView scrollViewContainer,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvAddress,
      @NonNull AppCompatTextView tvCallUs, @NonNull AppCompatTextView tvDirections,
      @NonNull AppCompatTextView tvEmailUs, @NonNull AppCompatTextView tvHospitalName,
      @NonNull AppCompatTextView tvVisitWebsite) {
    this.rootView = rootView;
    this.btnBookAppointment = btnBookAppointment;
    this.btnEmergencyCall = btnEmergencyCall;
    this.imgHospital = imgHospital;
    this.llCall = llCall;
    this.llDirections = llDirections;
    this.llEmail = llEmail;
    this.llWebsite = llWebsite;
    this.scrollViewContainer = scrollViewContainer;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvCallUs = tvCallUs;
    this.tvDirections = tvDirections;
    this.tvEmailUs = tvEmailUs;
    this.tvHospitalName = tvHospitalName;
    this.tvVisitWebsite = tvVisitWebsite;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHospitalDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout params that suit that container, while false
    // keeps inflate returning the new root itself instead of the parent, which bind needs.
    View root = inflater.inflate(R.layout.activity_hospital_detail, parent, false);
    if (attachToParent) {
      // Attaching is done here instead; attachToParent true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHospitalDetailBinding bind(@NonNull View rootView) {
    // Each id is stored before its lookup so the first missing view can be reported.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw with id still holding the missing view's id.
    missingId: {
      id = R.id.btnBookAppointment;
      AppCompatButton btnBookAppointment = ViewBindings.findChildViewById(rootView, id);
      if (btnBookAppointment == null) {
        break missingId;
      }

      id = R.id.btnEmergencyCall;
      AppCompatButton btnEmergencyCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEmergencyCall == null) {
        break missingId;
      }

      id = R.id.imgHospital;
      AppCompatImageView imgHospital = ViewBindings.findChildViewById(rootView, id);
      if (imgHospital == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayout llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llDirections;
      LinearLayout llDirections = ViewBindings.findChildViewById(rootView, id);
      if (llDirections == null) {
        break missingId;
      }

      id = R.id.llEmail;
      LinearLayout llEmail = ViewBindings.findChildViewById(rootView, id);
      if (llEmail == null) {
        break missingId;
      }

      id = R.id.llWebsite;
      LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
      if (llWebsite == null) {
        break missingId;
      }

      id = R.id.scrollViewContainer;
      ScrollView scrollViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollViewContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCallUs;
      AppCompatTextView tvCallUs = ViewBindings.findChildViewById(rootView, id);
      if (tvCallUs == null) {
        break missingId;
      }

      id = R.id.tvDirections;
      AppCompatTextView tvDirections = ViewBindings.findChildViewById(rootView, id);
      if (tvDirections == null) {
        break missingId;
      }

      id = R.id.tvEmailUs;
      AppCompatTextView tvEmailUs = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailUs == null) {
        break missingId;
      }

      id = R.id.tvHospitalName;
      AppCompatTextView tvHospitalName = ViewBindings.findChildViewById(rootView, id);
      if (tvHospitalName == null) {
        break missingId;
      }

      id = R.id.tvVisitWebsite;
      AppCompatTextView tvVisitWebsite = ViewBindings.findChildViewById(rootView, id);
      if (tvVisitWebsite == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every lookup succeeded.
      return new ActivityHospitalDetailBinding((RelativeLayout) rootView, btnBookAppointment,
          btnEmergencyCall, imgHospital, llCall, llDirections, llEmail, llWebsite,
          scrollViewContainer, toolbar, tvAddress, tvCallUs, tvDirections, tvEmailUs,
          tvHospitalName, tvVisitWebsite);
    }
    // getResourceName turns the numeric id into its package:type/entry name; for example, if
    // tvAddress and tvCallUs were both absent, the block stopped at tvAddress, so only that name
    // reaches the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
