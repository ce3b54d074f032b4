/*
 * Ties the fragment_id_cards layout to three typed fields: btnAddNewCard, rvIDCards and toolbar.
 * inflate creates the tree and passes its root to bind. bind finds each view by id in that order
 * and builds the object through the private constructor. It throws if a view is missing or the
 * root is not a RelativeLayout.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class FragmentIdCardsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAddNewCard;

  @NonNull
  public final RecyclerView rvIDCards;

  @NonNull
  public final MyHealth360Toolbar toolbar;

  /**
   * Only bind calls this, after each lookup has returned a non-null view.
   */
  private FragmentIdCardsBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAddNewCard, @NonNull RecyclerView rvIDCards,
      @NonNull MyHealth360Toolbar toolbar) {
    this.rootView = rootView;
    this.btnAddNewCard = btnAddNewCard;
    this.rvIDCards = rvIDCards;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIdCardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the call returns the layout root rather than the parent; a
    // non-null parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.fragment_id_cards, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdCardsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnAddNewCard;
      AppCompatButton btnAddNewCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddNewCard == null) {
        break missingId;
      }

      id = R.id.rvIDCards;
      RecyclerView rvIDCards = ViewBindings.findChildViewById(rootView, id);
      if (rvIDCards == null) {
        break missingId;
      }

      id = R.id.toolbar;
      MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast holds only for a RelativeLayout root. Any other root type throws
      // ClassCastException once all three lookups have passed.
      return new FragmentIdCardsBinding((RelativeLayout) rootView, btnAddNewCard, rvIDCards,
          toolbar);
    }
    // Reached only by a break. For example, a missing rvIDCards leaves id at R.id.rvIDCards, and
    // the message ends with its resource name in the form package:id/rvIDCards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
