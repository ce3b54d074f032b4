/*
 * Gives code typed access to the views of the activity_rcf_credit_card layout: a RelativeLayout
 * root, plus eight children (a button, four text inputs, a LinearLayout, a toolbar and a text
 * view). Both inflate overloads end in bind. bind looks up every child by id and builds an
 * instance only when all eight are found, so a binding never holds a null view. Callers can
 * inflate a fresh tree here, or call bind directly on a tree they already have.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityRcfCreditCardBinding implements ViewBinding {
  /**
   * Private and handed out by getRoot, which narrows the ViewBinding return type to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnNext;

  @NonNull
  public final TextInputEditText edtCreditCardHolderName;

  @NonNull
  public final TextInputEditText edtCreditCardNumber;

  @NonNull
  public final TextInputEditText edtExpireMonth;

  @NonNull
  public final TextInputEditText edtExpireYear;

  @NonNull
  public final LinearLayout llFormStatus;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvRemove;

  /**
   * Private so that instances come only from bind, after each argument has passed its null check.
   */
  private ActivityRcfCreditCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnNext, @NonNull TextInputEditText edtCreditCardHolderName,
      @NonNull TextInputEditText edtCreditCardNumber, @NonNull TextInputEditText edtExpireMonth,
      @NonNull TextInputEditText edtExpireYear, @NonNull LinearLayout llFormStatus,
      @NonNull MyHealth360Toolbar toolbar, @NonNull AppCompatTextView tvRemove) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.edtCreditCardHolderName = edtCreditCardHolderName;
    this.edtCreditCardNumber = edtCreditCardNumber;
    this.edtExpireMonth = edtExpireMonth;
    this.edtExpireYear = edtExpireYear;
    this.llFormStatus = llFormStatus;
    this.toolbar = toolbar;
    this.tvRemove = tvRemove;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRcfCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so no parent-generated LayoutParams are set on the inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRcfCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params, and
    // attaching is left to the addView below, so root stays the layout's own root view.
    View root = inflater.inflate(R.layout.activity_rcf_credit_card, parent, false);
    // A true attachToParent needs a non-null parent; with null, parent.addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRcfCreditCardBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in 'id', so a missing view is reported by name.
    int id;
    // Lookups run in field order and stop at the first null. For example, if edtCreditCardNumber
    // is absent, the break happens while id holds R.id.edtCreditCardNumber, and the two views
    // already found are dropped.
    missingId: {
      id = R.id.btnNext;
      // The generic lookup casts to the declared type, so a view with this id of another class
      // throws ClassCastException rather than breaking out.
      AppCompatButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtCreditCardHolderName;
      TextInputEditText edtCreditCardHolderName = ViewBindings.findChildViewById(rootView, id);
      if (edtCreditCardHolderName == null) {
        break missingId;
      }

      id = R.id.edtCreditCardNumber;
      TextInputEditText edtCreditCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCreditCardNumber == null) {
        break missingId;
      }

      id = R.id.edtExpireMonth;
      TextInputEditText edtExpireMonth = ViewBindings.findChildViewById(rootView, id);
      if (edtExpireMonth == null) {
        break missingId;
      }

      id = R.id.edtExpireYear;
      TextInputEditText edtExpireYear = ViewBindings.findChildViewById(rootView, id);
      if (edtExpireYear == null) {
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

      id = R.id.tvRemove;
      AppCompatTextView tvRemove = ViewBindings.findChildViewById(rootView, id);
      if (tvRemove == null) {
        break missingId;
      }

      // Requires the bound view itself to be a RelativeLayout; any other type throws
      // ClassCastException, even after all eight children were found.
      return new ActivityRcfCreditCardBinding((RelativeLayout) rootView, btnNext,
          edtCreditCardHolderName, edtCreditCardNumber, edtExpireMonth, edtExpireYear, llFormStatus,
          toolbar, tvRemove);
    }
    // getResourceName turns the int id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
