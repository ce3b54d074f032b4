/*
 * Binds the views of the row_layout_template layout to typed fields. inflate turns the layout
 * resource into a view tree, optionally adds it to a parent, and passes the root to bind. bind
 * looks up four required children by id and stores them in public final fields next to the
 * MaterialCardView root. Lookups run in a fixed order and stop at the first missing id, which is
 * reported in a NullPointerException instead of leaving a null field. Each inflate or bind call
 * builds a new instance that shares no state with others.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.minenix.android.R;

public final class RowLayoutTemplateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final AppCompatImageView ivPhoto;

  @NonNull
  public final LinearLayout llDeleteTemplate;

  @NonNull
  public final AppCompatTextView tvImageDate;

  @NonNull
  public final AppCompatTextView tvImageName;

  private RowLayoutTemplateBinding(@NonNull MaterialCardView rootView,
      @NonNull AppCompatImageView ivPhoto, @NonNull LinearLayout llDeleteTemplate,
      @NonNull AppCompatTextView tvImageDate, @NonNull AppCompatTextView tvImageName) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.llDeleteTemplate = llDeleteTemplate;
    this.tvImageDate = tvImageDate;
    this.tvImageName = tvImageName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout width and height attributes are not applied until the view is added to some
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutTemplateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ivPhoto;
      AppCompatImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.llDeleteTemplate;
      LinearLayout llDeleteTemplate = ViewBindings.findChildViewById(rootView, id);
      if (llDeleteTemplate == null) {
        break missingId;
      }

      id = R.id.tvImageDate;
      AppCompatTextView tvImageDate = ViewBindings.findChildViewById(rootView, id);
      if (tvImageDate == null) {
        break missingId;
      }

      id = R.id.tvImageName;
      AppCompatTextView tvImageName = ViewBindings.findChildViewById(rootView, id);
      if (tvImageName == null) {
        break missingId;
      }

      return new RowLayoutTemplateBinding((MaterialCardView) rootView, ivPhoto, llDeleteTemplate,
          tvImageDate, tvImageName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
