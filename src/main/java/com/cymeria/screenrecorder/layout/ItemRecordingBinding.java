/*
 * Gives typed access to the item_recording layout: a FrameLayout holding a ShapeableImageView
 * thumbnail, a plain View called foreground, and TextViews named title, duration, modified and
 * size. inflate creates the tree detached, optionally adds it to the parent and calls bind. bind
 * checks seven IDs in order, throws on the first one missing, and casts the root.
 */
package com.cymeria.screenrecorder.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.imageview.ShapeableImageView;
import com.cymeria.screenrecorder.R;

public final class ItemRecordingBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView duration;

    /**
     * Typed only as View, so callers get no widget-specific methods on it.
     */
    @NonNull
    public final View foreground;

    @NonNull
    public final TextView modified;

    @NonNull
    public final TextView size;

    @NonNull
    public final ShapeableImageView thumbnail;

    @NonNull
    public final TextView title;

    /**
     * container is received but not stored; only the six other views and the root become
     * reachable.
     */
    private ItemRecordingBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
                                 @NonNull TextView duration, @NonNull View foreground,
                                 @NonNull TextView modified, @NonNull TextView size,
                                 @NonNull ShapeableImageView thumbnail, @NonNull TextView title) {
        this.rootView = rootView;
        this.duration = duration;
        this.foreground = foreground;
        this.modified = modified;
        this.size = size;
        this.thumbnail = thumbnail;
        this.title = title;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRecordingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation returns the FrameLayout rather than the parent, which bind needs.
        // Attaching is left to addView, and that needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_recording, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRecordingBinding bind(@NonNull View rootView) {
        int container = R.id.container;
        // container is required so a layout without it fails here, even though the view is dropped
        // afterwards. If the root FrameLayout itself has this ID, container1 is the root.
        FrameLayout container1 = rootView.findViewById(container);
        if (container1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("container"));
        }

        int duration = R.id.duration;
        TextView duration1 = rootView.findViewById(duration);
        if (duration1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("duration"));
        }

        int foreground = R.id.foreground;
        View foreground1 = rootView.findViewById(foreground);
        if (foreground1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("foreground"));
        }

        int modified = R.id.modified;
        TextView modified1 = rootView.findViewById(modified);
        if (modified1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("modified"));
        }

        int size = R.id.size;
        TextView size1 = rootView.findViewById(size);
        if (size1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("size"));
        }

        int thumbnail = R.id.thumbnail;
        // A view of another class under a typed ID, such as thumbnail, throws ClassCastException
        // at the assignment. foreground, typed as View, accepts any class.
        ShapeableImageView thumbnail1 = rootView.findViewById(thumbnail);
        if (thumbnail1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("thumbnail"));
        }

        int title = R.id.title;
        TextView title1 = rootView.findViewById(title);
        if (title1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("title"));
        }

        // The root cast throws ClassCastException if item_recording is not rooted at a
        // FrameLayout.
        return new ItemRecordingBinding((FrameLayout) rootView, container1, duration1, foreground1,
                modified1, size1, thumbnail1, title1);
    }
}
