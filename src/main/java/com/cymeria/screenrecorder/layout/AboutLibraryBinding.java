/*
 * Gives typed access to the about_library layout, which is rooted at a LinearLayout. inflate
 * creates the view tree detached, optionally adds it to the parent, and then calls bind. bind
 * looks up each required ID in turn, throws on the first one that is absent, and wraps the views
 * it found.
 */
package com.cymeria.screenrecorder.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeria.screenrecorder.R;

public final class AboutLibraryBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView libraryLicense;

    @NonNull
    public final TextView libraryLink;

    @NonNull
    public final TextView libraryName;

    /**
     * libItem is accepted but not assigned, so callers only see the root and the three TextViews.
     */
    private AboutLibraryBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout libItem,
                                @NonNull TextView libraryLicense, @NonNull TextView libraryLink,
                                @NonNull TextView libraryName) {
        this.rootView = rootView;
        this.libraryLicense = libraryLicense;
        this.libraryLink = libraryLink;
        this.libraryName = libraryName;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutLibraryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation makes inflate return the new root instead of the parent; the later
        // addView gives the same attachment. Passing attachToParent true with a null parent
        // throws.
        View root = inflater.inflate(R.layout.about_library, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutLibraryBinding bind(@NonNull View rootView) {
        int libItem = R.id.lib_item;
        // lib_item is looked up so that a layout lacking it fails here. The view found is handed
        // to the constructor and then dropped.
        LinearLayout libItem1 = rootView.findViewById(libItem);
        if (libItem1 == null) {
            // The message carries the field name, not the resource name, for example "Missing
            // required view with ID: libItem".
            throw new NullPointerException("Missing required view with ID: ".concat("libItem"));
        }

        int libraryLicense = R.id.library_license;
        TextView libraryLicense1 = rootView.findViewById(libraryLicense);
        if (libraryLicense1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("libraryLicense"));
        }

        int libraryLink = R.id.library_link;
        TextView libraryLink1 = rootView.findViewById(libraryLink);
        if (libraryLink1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("libraryLink"));
        }

        int libraryName = R.id.library_name;
        TextView libraryName1 = rootView.findViewById(libraryName);
        if (libraryName1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("libraryName"));
        }

        // This cast throws ClassCastException if the layout's root is not a LinearLayout.
        return new AboutLibraryBinding((LinearLayout) rootView, libItem1, libraryLicense1, libraryLink1, libraryName1);
    }
}
