/*
 * Gives typed access to the five required views of the activity_cos_attendant layout, whose root
 * is a RelativeLayout: the next button, a name field, a PhoneEditText, the llFormStatus container
 * and the toolbar. Both inflate overloads end in bind, which finds them by ID in a fixed order and
 * throws on the first one absent, so a returned binding never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;
import com.minenix.android.custom.phonenumber.PhoneEditText;

public final class ActivityCosAttendantBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind; getRoot hands it back unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final PhoneEditText edtPhone;

  @NonNull
  public final LinearLayout llFormStatus;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  private ActivityCosAttendantBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull TextInputEditText edtName,
      @NonNull PhoneEditText edtPhone, @NonNull LinearLayout llFormStatus,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.llFormStatus = llFormStatus;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCosAttendantBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCosAttendantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets LayoutParams come from it, while the explicit
    // addView below controls attaching; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_cos_attendant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because addView has already run, an exception from bind leaves root inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCosAttendantBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each lookup that returns null breaks out immediately, leaving id at that view's ID for the
      // error message.
      id = R.id.btnNext;
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtName;
      TextInputEditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      PhoneEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.llFormStatus;
      LinearLayout llFormStatus = ViewBindings.findChildViewById(rootView, id);
      if (llFormStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityCosAttendantBinding((RelativeLayout) rootView, btnNext, edtName, edtPhone,
          llFormStatus, toolbar);
    }
    // Reached only by a break. For example, a missing edtPhone gives "Missing required view with
    // ID: com.minenix.android:id/edtPhone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
