/*
 * Gives typed access to the views of the registration layout: text inputs, radio buttons and their
 * groups, a checkbox, a button, the toolbar and two text views. The inflate overloads build the
 * tree from the layout resource and hand its root to bind. bind resolves all 23 required children
 * by id before calling the private constructor. A binding therefore either holds every view or is
 * never created, and a missing id surfaces as an exception naming that id. Fields are final, so
 * the binding stays tied to the one tree it was built from.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;
import com.minenix.android.custom.phonenumber.PhoneEditText;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot with its concrete LinearLayout type rather
   * than plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  @NonNull
  public final AppCompatCheckBox cbAgreement;

  @NonNull
  public final TextInputEditText edtBirthdate;

  @NonNull
  public final TextInputEditText edtConfirmPassword;

  @NonNull
  public final TextInputEditText edtEmail;

  @NonNull
  public final TextInputEditText edtIdentityNumber;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final PhoneEditText edtPhone;

  @NonNull
  public final TextInputLayout layoutIdentityNumber;

  @NonNull
  public final RadioButton rbAgree;

  @NonNull
  public final RadioButton rbCitizen;

  @NonNull
  public final RadioButton rbFemale;

  @NonNull
  public final RadioButton rbMale;

  @NonNull
  public final RadioButton rbNonCitizen;

  @NonNull
  public final RadioButton rbNotAgree;

  @NonNull
  public final RadioButton rbPreferNotToSay;

  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgMarketingConsent;

  @NonNull
  public final RadioGroup rgNationality;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvAgreement;

  @NonNull
  public final AppCompatTextView tvPDPN;

  /**
   * Only bind calls this, after every lookup has returned a view, so no public field is ever null.
   * Argument order must match the field list exactly, because many parameters share a type and a
   * swap would still compile.
   */
  private ActivityRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull AppCompatCheckBox cbAgreement,
      @NonNull TextInputEditText edtBirthdate, @NonNull TextInputEditText edtConfirmPassword,
      @NonNull TextInputEditText edtEmail, @NonNull TextInputEditText edtIdentityNumber,
      @NonNull TextInputEditText edtName, @NonNull TextInputEditText edtPassword,
      @NonNull PhoneEditText edtPhone, @NonNull TextInputLayout layoutIdentityNumber,
      @NonNull RadioButton rbAgree, @NonNull RadioButton rbCitizen, @NonNull RadioButton rbFemale,
      @NonNull RadioButton rbMale, @NonNull RadioButton rbNonCitizen,
      @NonNull RadioButton rbNotAgree, @NonNull RadioButton rbPreferNotToSay,
      @NonNull RadioGroup rgGender, @NonNull RadioGroup rgMarketingConsent,
      @NonNull RadioGroup rgNationality, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvAgreement, @NonNull AppCompatTextView tvPDPN) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.cbAgreement = cbAgreement;
    this.edtBirthdate = edtBirthdate;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtEmail = edtEmail;
    this.edtIdentityNumber = edtIdentityNumber;
    this.edtName = edtName;
    this.edtPassword = edtPassword;
    this.edtPhone = edtPhone;
    this.layoutIdentityNumber = layoutIdentityNumber;
    this.rbAgree = rbAgree;
    this.rbCitizen = rbCitizen;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbNonCitizen = rbNonCitizen;
    this.rbNotAgree = rbNotAgree;
    this.rbPreferNotToSay = rbPreferNotToSay;
    this.rgGender = rgGender;
    this.rgMarketingConsent = rgMarketingConsent;
    this.rgNationality = rgNationality;
    this.toolbar = toolbar;
    this.tvAgreement = tvAgreement;
    this.tvPDPN = tvPDPN;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout params apply, but attach is forced off so inflate returns
    // the layout's own root rather than the parent; bind needs that root.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups follow the field declaration order, which is alphabetical by name. If rgGender and
    // tvPDPN were both missing, seventeen lookups would succeed and the exception would name
    // rgGender.
    missingId: {
      id = R.id.btnRegister;
      // findChildViewById searches the root's descendants but not the root itself. Its generic
      // result is cast at this assignment, so a view with the right id but another class throws
      // ClassCastException here instead of returning null.
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cbAgreement;
      AppCompatCheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.edtBirthdate;
      TextInputEditText edtBirthdate = ViewBindings.findChildViewById(rootView, id);
      if (edtBirthdate == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      TextInputEditText edtConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtConfirmPassword == null) {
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

      id = R.id.edtPassword;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edtPhone;
      // The phone field has its own custom class, so the view carrying this id must be that class
      // or a subclass for the assignment's cast to pass.
      PhoneEditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.layoutIdentityNumber;
      TextInputLayout layoutIdentityNumber = ViewBindings.findChildViewById(rootView, id);
      if (layoutIdentityNumber == null) {
        break missingId;
      }

      id = R.id.rbAgree;
      RadioButton rbAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbAgree == null) {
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

      id = R.id.rbNotAgree;
      RadioButton rbNotAgree = ViewBindings.findChildViewById(rootView, id);
      if (rbNotAgree == null) {
        break missingId;
      }

      id = R.id.rbPreferNotToSay;
      RadioButton rbPreferNotToSay = ViewBindings.findChildViewById(rootView, id);
      if (rbPreferNotToSay == null) {
        break missingId;
      }

      // Each radio group is looked up separately from the buttons, with every search starting from
      // the root, so a button is found whether or not it sits inside its group.
      id = R.id.rgGender;
      RadioGroup rgGender = ViewBindings.findChildViewById(rootView, id);
      if (rgGender == null) {
        break missingId;
      }

      id = R.id.rgMarketingConsent;
      RadioGroup rgMarketingConsent = ViewBindings.findChildViewById(rootView, id);
      if (rgMarketingConsent == null) {
        break missingId;
      }

      id = R.id.rgNationality;
      RadioGroup rgNationality = ViewBindings.findChildViewById(rootView, id);
      if (rgNationality == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      AppCompatTextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // This is the last check; reaching the constructor below means every required child was
      // found.
      id = R.id.tvPDPN;
      AppCompatTextView tvPDPN = ViewBindings.findChildViewById(rootView, id);
      if (tvPDPN == null) {
        break missingId;
      }

      // The root cast is unchecked; a root that is not a LinearLayout fails with
      // ClassCastException even after all 23 children were found.
      return new ActivityRegisterBinding((LinearLayout) rootView, btnRegister, cbAgreement,
          edtBirthdate, edtConfirmPassword, edtEmail, edtIdentityNumber, edtName, edtPassword,
          edtPhone, layoutIdentityNumber, rbAgree, rbCitizen, rbFemale, rbMale, rbNonCitizen,
          rbNotAgree, rbPreferNotToSay, rgGender, rgMarketingConsent, rgNationality, toolbar,
          tvAgreement, tvPDPN);
    }
    // Resource lookup happens only on this failure path; getResourceName turns the numeric id into
    // its full package-qualified name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
