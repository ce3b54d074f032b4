/*
 * Holds typed references to the RelativeLayout root of the activity_add_template layout and the
 * four views found by id under it. inflate builds the tree and passes it to bind, which looks up
 * btnSave, rvPhotos, toolbar and tvAddTemplate in that order and constructs the binding only when
 * all four exist.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityAddTemplateBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnSave;

    @NonNull
    public final RecyclerView rvPhotos;

    @NonNull
    public final MyHealth360Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvAddTemplate;

    /**
     * Only bind calls this, so every field it stores has already been checked as non-null.
     */
    private ActivityAddTemplateBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSave,
            @NonNull RecyclerView rvPhotos, @NonNull MyHealth360Toolbar toolbar,
            @NonNull AppCompatTextView tvAddTemplate) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.rvPhotos = rvPhotos;
        this.toolbar = toolbar;
        this.tvAddTemplate = tvAddTemplate;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params for the root. Adding the root happens below, and
        // only when attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_add_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAddTemplateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        missingId: {
            id = R.id.btnSave;
            // A null result ends the search here with id left as R.id.btnSave; rvPhotos and the
            // rest are then not looked up, and the exception names btnSave.
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.rvPhotos;
            RecyclerView rvPhotos = ViewBindings.findChildViewById(rootView, id);
            if (rvPhotos == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvAddTemplate;
            AppCompatTextView tvAddTemplate = ViewBindings.findChildViewById(rootView, id);
            if (tvAddTemplate == null) {
                break missingId;
            }

            return new ActivityAddTemplateBinding((RelativeLayout) rootView, btnSave, rvPhotos, toolbar, tvAddTemplate);
        }
        // Converts the failing id to its resource name, so the NullPointerException message names
        // the missing view rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
