/*
 * Wraps the fragment_bottom_nav_drawer layout, whose root is a NavigationView, and exposes both
 * that root and the view with ID navigation_view. inflate creates the tree and optionally attaches
 * it; bind verifies the ID and casts the root.
 */
package com.cymeria.screenrecorder.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.navigation.NavigationView;
import com.cymeria.screenrecorder.R;

public final class FragmentBottomNavDrawerBinding {
    @NonNull
    private final NavigationView rootView;

    @NonNull
    public final NavigationView navigationView;

    private FragmentBottomNavDrawerBinding(@NonNull NavigationView rootView,
                                           @NonNull NavigationView navigationView) {
        this.rootView = rootView;
        this.navigationView = navigationView;
    }

    @NonNull
    public NavigationView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBottomNavDrawerBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the NavigationView rather than the parent. When
        // attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.fragment_bottom_nav_drawer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBottomNavDrawerBinding bind(@NonNull View rootView) {
        int navigationView = R.id.navigation_view;
        // findViewById tests the root before its children. If the root itself carries
        // navigation_view, navigationView and getRoot() return the same object.
        NavigationView navigationView1 = rootView.findViewById(navigationView);
        if (navigationView1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("navigationView"));
        }

        return new FragmentBottomNavDrawerBinding((NavigationView) rootView, navigationView1);
    }
}
