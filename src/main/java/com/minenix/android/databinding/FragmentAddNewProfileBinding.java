/*
 * Gives the add-profile screen typed, non-null access to its views. `inflate` builds the tree from
 * the layout resource, and `bind` looks up fourteen descendants by id before passing them and the
 * root to the private constructor. Since only `bind` calls that constructor, every instance holds
 * all of its references together, and none of them can be reassigned. A caller gets either a
 * complete binding or a NullPointerException naming the first view not found, so a partly bound
 * object never escapes. The root must be a FrameLayout, because `bind` casts it to one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class FragmentAddNewProfileBinding implements ViewBinding {
  /**
   * The root of the inflated tree, kept private and handed out by `getRoot` with its concrete
   * FrameLayout type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  @NonNull
  public final TextInputEditText edtBirthdate;

  @NonNull
  public final TextInputEditText edtIdentityNumber;

  @NonNull
  public final TextInputEditText edtName;

  @NonNull
  public final TextInputEditText edtRelation;

  /**
   * Held as its own field, apart from the `edtIdentityNumber` text field, so callers can reach
   * this layout view directly.
   */
  @NonNull
  public final TextInputLayout layoutIdentityNumber;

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

  /**
   * The radio buttons are bound as separate fields, and the binding does not check which group
   * each button belongs to.
   */
  @NonNull
  public final RadioGroup rgGender;

  @NonNull
  public final RadioGroup rgNationality;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Reached only from `bind`, after every lookup has returned a view, so each argument is non-null
   * and `rootView` is the object passed to `bind`.
   */
  private FragmentAddNewProfileBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton btnSave, @NonNull TextInputEditText edtBirthdate,
      @NonNull TextInputEditText edtIdentityNumber, @NonNull TextInputEditText edtName,
      @NonNull TextInputEditText edtRelation, @NonNull TextInputLayout layoutIdentityNumber,
      @NonNull RadioButton rbCitizen, @NonNull RadioButton rbFemale, @NonNull RadioButton rbMale,
      @NonNull RadioButton rbNonCitizen, @NonNull RadioButton rbPreferNotToSay,
      @NonNull RadioGroup rgGender, @NonNull RadioGroup rgNationality,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.edtBirthdate = edtBirthdate;
    this.edtIdentityNumber = edtIdentityNumber;
    this.edtName = edtName;
    this.edtRelation = edtRelation;
    this.layoutIdentityNumber = layoutIdentityNumber;
    this.rbCitizen = rbCitizen;
    this.rbFemale = rbFemale;
    this.rbMale = rbMale;
    this.rbNonCitizen = rbNonCitizen;
    this.rbPreferNotToSay = rbPreferNotToSay;
    this.rgGender = rgGender;
    this.rgNationality = rgNationality;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddNewProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a parent and is not attached; the
    // caller must place it in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddNewProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // `attachToRoot` stays false even when a parent is given: the parent still supplies layout
    // params for the root, while attaching is left to `addView` below.
    View root = inflater.inflate(R.layout.fragment_add_new_profile, parent, false);
    if (attachToParent) {
      // With `attachToParent` true, `parent` must be non-null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding happens after attaching, so an attached root stays in the parent even if `bind` then
    // throws for a missing view.
    return bind(root);
  }

  @NonNull
  public static FragmentAddNewProfileBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a break reports the first missing view.
    int id;
    // Any failed lookup breaks out of this labeled block to the error code after it; reaching that
    // code always means a view was missing, since success returns from inside.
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

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, because no lookup
      // above checks the root's own type.
      return new FragmentAddNewProfileBinding((FrameLayout) rootView, btnSave, edtBirthdate,
          edtIdentityNumber, edtName, edtRelation, layoutIdentityNumber, rbCitizen, rbFemale,
          rbMale, rbNonCitizen, rbPreferNotToSay, rgGender, rgNationality, toolbar);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, so a missing
    // toolbar yields a message ending in ":id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
