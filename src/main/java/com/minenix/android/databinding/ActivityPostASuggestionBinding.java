/*
 * Gives typed access to the views of the activity_post_a_suggestion layout. Either inflate
 * overload builds the view tree and hands its root to bind. bind looks up seven required
 * descendants by id in a fixed order. If all seven are found it calls the private constructor;
 * otherwise it stops at the first one that is absent and throws with that id's resource name. A
 * returned instance therefore holds only non-null references, and they never change after
 * construction.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityPostASuggestionBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot as a LinearLayout, so bind only accepts a root of
   * that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnSend;

  @NonNull
  public final TextInputEditText edtMessage;

  @NonNull
  public final TextInputEditText edtSubject;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  @NonNull
  public final AppCompatTextView tvInfo;

  @NonNull
  public final MaterialTextView tvMessage;

  @NonNull
  public final MaterialTextView tvSubject;

  /**
   * Stores the views exactly as bind found them, without checking them again; bind has already
   * turned any null into an exception.
   */
  private ActivityPostASuggestionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnSend, @NonNull TextInputEditText edtMessage,
      @NonNull TextInputEditText edtSubject, @NonNull MyHealth360Toolbar toolbar,
      @NonNull AppCompatTextView tvInfo, @NonNull MaterialTextView tvMessage,
      @NonNull MaterialTextView tvSubject) {
    this.rootView = rootView;
    this.btnSend = btnSend;
    this.edtMessage = edtMessage;
    this.edtSubject = edtSubject;
    this.toolbar = toolbar;
    this.tvInfo = tvInfo;
    this.tvMessage = tvMessage;
    this.tvSubject = tvSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostASuggestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostASuggestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can create the root's layout
    // params from it without adding the view; attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_post_a_suggestion, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostASuggestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSend;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself; the element type is inferred from the variable it is assigned to.
      AppCompatButton btnSend = ViewBindings.findChildViewById(rootView, id);
      if (btnSend == null) {
        break missingId;
      }

      id = R.id.edtMessage;
      TextInputEditText edtMessage = ViewBindings.findChildViewById(rootView, id);
      if (edtMessage == null) {
        break missingId;
      }

      id = R.id.edtSubject;
      TextInputEditText edtSubject = ViewBindings.findChildViewById(rootView, id);
      if (edtSubject == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvInfo;
      AppCompatTextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      MaterialTextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvSubject;
      MaterialTextView tvSubject = ViewBindings.findChildViewById(rootView, id);
      if (tvSubject == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root passed in is not a LinearLayout, even
      // though every lookup succeeded.
      return new ActivityPostASuggestionBinding((LinearLayout) rootView, btnSend, edtMessage,
          edtSubject, toolbar, tvInfo, tvMessage, tvSubject);
    }
    // Reached only through a break, so id still holds the lookup that failed, and getResourceName
    // gives the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
