/*
 * Wraps the fragment_licenses layout, rooted at a RecyclerView. bind requires the recyclerView ID,
 * and inflate creates the tree, optionally attaches it and delegates to bind.
 */
package com.cymeria.screenrecorder.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeria.screenrecorder.R;

public final class FragmentLicensesBinding {
    @NonNull
    private final RecyclerView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private FragmentLicensesBinding(@NonNull RecyclerView rootView,
                                    @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public RecyclerView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLicensesBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the RecyclerView itself; attaching is then done by
        // addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_licenses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentLicensesBinding bind(@NonNull View rootView) {
        int recyclerView = R.id.recyclerView;
        // Because the root is checked first, a root that carries this ID is returned here and both
        // fields hold it. A root that is not a RecyclerView fails at the cast in the constructor
        // call.
        RecyclerView recyclerView1 = rootView.findViewById(recyclerView);
        if (recyclerView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
        }

        return new FragmentLicensesBinding((RecyclerView) rootView, recyclerView1);
    }
}
