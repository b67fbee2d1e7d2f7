/*
 * Gives typed access to the about_lib_intro layout, whose root is a TextView. inflate builds the
 * view and passes it to bind, which checks the one required ID and casts the root.
 */
package com.cymeria.screenrecorder.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeria.screenrecorder.R;

public final class AboutLibIntroBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView intro;

    private AboutLibIntroBinding(@NonNull TextView rootView, @NonNull TextView intro) {
        this.rootView = rootView;
        this.intro = intro;
    }

    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static AboutLibIntroBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the new root rather than the parent, which bind
        // needs. The parent only supplies layout params here, and attachToParent true needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.about_lib_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AboutLibIntroBinding bind(@NonNull View rootView) {
        int intro = R.id.intro;
        // A TextView has no children, so findViewById can only match the root itself; a successful
        // lookup means intro and rootView are the same view.
        TextView intro1 = rootView.findViewById(intro);
        if (intro1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("intro"));
        }

        return new AboutLibIntroBinding((TextView) rootView, intro1);
    }
}
