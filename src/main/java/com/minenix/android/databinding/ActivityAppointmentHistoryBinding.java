/*
 * Holds typed references to the activity_appointment_history layout: a LinearLayout root and four
 * views under it, including a RecyclerView, a SwipeRefreshLayout and a text view. inflate creates
 * the tree from the layout resource, and bind resolves the four ids, returning a binding only when
 * every one is present.
 */
package com.minenix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.minenix.android.R;
import com.minenix.android.custom.MyHealth360Toolbar;

public final class ActivityAppointmentHistoryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvAppointments;

    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout;

    @NonNull
    public final MyHealth360Toolbar toolbar;

    @NonNull
    public final AppCompatTextView tvEmptyText;

    private ActivityAppointmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvAppointments,
            @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull MyHealth360Toolbar toolbar,
            @NonNull AppCompatTextView tvEmptyText) {
        this.rootView = rootView;
        this.rvAppointments = rvAppointments;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.toolbar = toolbar;
        this.tvEmptyText = tvEmptyText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object bind received, now typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static ActivityAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the attach step in the other overload never runs and
        // the null is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAppointmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_appointment_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAppointmentHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Order matters only for which id is reported. If rvAppointments and swipeRefreshLayout
        // exist but toolbar does not, the exception names toolbar, and tvEmptyText is never
        // searched for.
        missingId: {
            id = R.id.rvAppointments;
            RecyclerView rvAppointments = ViewBindings.findChildViewById(rootView, id);
            if (rvAppointments == null) {
                break missingId;
            }

            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefreshLayout == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MyHealth360Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tvEmptyText;
            AppCompatTextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyText == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // the inflated root is not a LinearLayout.
            return new ActivityAppointmentHistoryBinding((LinearLayout) rootView, rvAppointments, swipeRefreshLayout,
                    toolbar, tvEmptyText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Any absent view surfaces as a NullPointerException whose message carries the resolved
        // resource name of the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
