/*
 * Holds typed references to the views of the fragment_edit_profile layout: text inputs, radio
 * buttons and radio groups, a save button, a toolbar and a text view. Both inflate methods inflate
 * the layout and pass its root to bind, and bind can also be called on a root the caller already
 * has. bind looks up eighteen required child views in a fixed order. It builds the binding only
 * when all of them are present, and otherwise throws with the name of the first missing id.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;
import com.minenix.android.custom.phonenumber.PhoneEditText;

/**
 * Implements ViewBinding so code that knows only that interface can still reach the root through
 * getRoot().
 */
public final class FragmentEditProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot(). It is typed as FrameLayout
   * because bind casts the root before storing it here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor. Each is non-null because
   * bind stops before construction if any lookup returns null.
   */
  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText edtBirthdate;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtIdentityNumber;

  @NonNull
  public final TextInputEditText edtName;

  /**
   * Typed as the project's PhoneEditText rather than TextInputEditText. The view under
   * R.id.edtPhone must be of that class, or bind stops with a ClassCastException at the
   * assignment.
   */
  @NonNull
  public final PhoneEditText edtPhone;

  @NonNull
  public final TextInputEditText edtRelation;

  /**
   * layoutIdentityNumber and tilRelation are TextInputLayout views looked up apart from the edit
   * text fields, so callers can reach both the layouts and the fields.
   */
  @NonNull
  public final TextInputLayout layoutIdentityNumber;

  /**
   * The five radio buttons are bound one by one, separately from the two RadioGroup fields. Which
   * button sits in which group is set by the layout, not here.
   */
  @NonNull
  public final RadioButton rbCitizen;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNonCitizen;

  @NonNull
  public final RadioButton rbPreferNotToSay;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgNationality;

  @NonNull
  public final TextInputLayout tilRelation;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvRelation;

  /**
   * Private, so bind is the only way to get an instance. It only stores views that bind has
   * already checked, so its argument order must match the call in bind.
   */
  private FragmentEditProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull TextInputEditText edtBirthdate,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtIdentityNumber,
      @NonNull TextInputEditText edtName, @NonNull PhoneEditText edtPhone,
      @NonNull TextInputEditText edtRelation, @NonNull TextInputLayout layoutIdentityNumber,
      @NonNull RadioButton rbCitizen, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull RadioButton rbNonCitizen, @NonNull RadioButton rbPreferNotToSay,
      @NonNull RadioGroup rgGender, @NonNull RadioGroup rgNationality,
      @NonNull TextInputLayout tilRelation, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvRelation) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtBirthdate = edtBirthdate;
    this.edtEmail = edtEmail;
    this.edtIdentityNumber = edtIdentityNumber;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.edtRelation = edtRelation;
    this.layoutIdentityNumber = layoutIdentityNumber;
    this.rbCitizen = rbCitizen;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbNonCitizen = rbNonCitizen;
    this.rbPreferNotToSay = rbPreferNotToSay;
    this.rgGender = rgGender;
    this.rgNationality = rgNationality;
    this.tilRelation = tilRelation;
    this.toolbar = toolbar;
    this.tvRelation = tvRelation;
  }

  /**
   * Returns the stored FrameLayout root as it was given to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself, which bind
    // requires; parent is passed only so the root receives fitting layout params.
    View root = inflater.inflate(R.layout.fragment_edit_profile, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditProfileBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it names the failing view. Example: with
    // edtName and rgGender both absent, the block leaves at edtName and rgGender is never looked
    // up.
    missingId: {
      id = R.id.btnSave;
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.edtBirthdate;
      TextInputEditText edtBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthdate == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TextInputEditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtIdentityNumber;
      TextInputEditText edtIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtIdentityNumber == null) {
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

      id = R.id.edtRelation;
      TextInputEditText edtRelation = ViewBindings.findChildViewById(rootView, id);
      if (edtRelation == null) {
        break missingId;
      }

      id = R.id.layoutIdentityNumber;
      TextInputLayout layoutIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdentityNumber == null) {
        break missingId;
      }

      id = R.id.rbCitizen;
      RadioButton rbCitizen = ViewBindings.findChildViewById(rootView, id);
      if (rbCitizen == null) {
        break missingId;
      }

      id = R.id.rbFemale;
      RadioButton rbFemale = ViewBindings.findChildViewById(rootView, id);
      if (rbFemale == null) {
        break missingId;
      }

      id = R.id.rbMale;
      RadioButton rbMale = ViewBindings.findChildViewById(rootView, id);
      if (rbMale == null) {
        break missingId;
      }

      id = R.id.rbNonCitizen;
      RadioButton rbNonCitizen = ViewBindings.findChildViewById(rootView, id);
      if (rbNonCitizen == null) {
        break missingId;
      }

      id = R.id.rbPreferNotToSay;
      RadioButton rbPreferNotToSay = ViewBindings.findChildViewById(rootView, id);
      if (rbPreferNotToSay == null) {
        break missingId;
      }

      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rgNationality;
      RadioGroup rgNationality = ViewBindings.findChildViewById(rootView, id);
      if (rgNationality == null) {
        break missingId;
      }

      id = R.id.tilRelation;
      TextInputLayout tilRelation = ViewBindings.findChildViewById(rootView, id);
      if (tilRelation == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvRelation;
      AppCompatTextView tvRelation = ViewBindings.findChildViewById(rootView, id);
      if (tvRelation == null) {
        break missingId;
      }

      // Reached only after all eighteen lookups have succeeded. Casting rootView throws
      // ClassCastException if a caller of bind passes a root that is not a FrameLayout.
      return new FragmentEditProfileBinding((FrameLayout) rootView, btnSave, edtBirthdate, edtEmail,
          edtIdentityNumber, edtName, edtPhone, edtRelation, layoutIdentityNumber, rbCitizen,
          rbFemale, rbMale, rbNonCitizen, rbPreferNotToSay, rgGender, rgNationality, tilRelation,
          toolbar, tvRelation);
    }
    // Turns the numeric id into its package:type/entry resource name, so the error shows a
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning a partial binding, so no caller ever holds an instance with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
