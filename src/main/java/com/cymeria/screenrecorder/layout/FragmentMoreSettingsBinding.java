/*
 * Binds the fragment_more_settings layout, rooted at a NavigationView, in the same shape as the
 * bottom drawer binding and with the same navigation_view ID. inflate creates and optionally
 * attaches the tree, and bind checks the ID and casts the root.
 */
package com.cymeria.screenrecorder.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.navigation.NavigationView;
import com.cymeria.screenrecorder.R;

public final class FragmentMoreSettingsBinding {
    @NonNull
    private final NavigationView rootView;

    @NonNull
    public final NavigationView navigationView;

    private FragmentMoreSettingsBinding(@NonNull NavigationView rootView,
                                        @NonNull NavigationView navigationView) {
        this.rootView = rootView;
        this.navigationView = navigationView;
    }

    @NonNull
    public NavigationView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMoreSettingsBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the NavigationView, not the parent. The addView below needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_more_settings, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMoreSettingsBinding bind(@NonNull View rootView) {
        int navigationView = R.id.navigation_view;
        // The lookup can match the root itself, and in that case navigationView and rootView are
        // one object. A missing ID throws with "navigationView" in the message.
        NavigationView navigationView1 = rootView.findViewById(navigationView);
        if (navigationView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("navigationView"));
        }

        return new FragmentMoreSettingsBinding((NavigationView) rootView, navigationView1);
    }
}
