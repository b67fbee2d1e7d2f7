/*
 * Binds the fragment_about layout, rooted at a NestedScrollView, to typed fields. bind checks
 * seven IDs in a fixed order and throws a NullPointerException naming the first one missing.
 * inflate only creates the tree and optionally attaches it before delegating to bind. Five of the
 * views found are kept as public fields that callers fill in or attach listeners to, alongside the
 * root from getRoot.
 */
package com.cymeria.screenrecorder.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.cymeria.screenrecorder.R;

public final class FragmentAboutBinding {
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final FrameLayout licenses;

    @NonNull
    public final FrameLayout privacyPolicy;

    @NonNull
    public final FrameLayout sendFeedback;

    @NonNull
    public final TextView sourceCode;

    @NonNull
    public final TextView version;

    /**
     * description and mainLayout are received but never assigned, so this binding does not expose
     * them.
     */
    private FragmentAboutBinding(@NonNull NestedScrollView rootView, @NonNull TextView description,
                                 @NonNull FrameLayout licenses, @NonNull LinearLayout mainLayout,
                                 @NonNull FrameLayout privacyPolicy, @NonNull FrameLayout sendFeedback,
                                 @NonNull TextView sourceCode, @NonNull TextView version) {
        this.rootView = rootView;
        this.licenses = licenses;
        this.privacyPolicy = privacyPolicy;
        this.sendFeedback = sendFeedback;
        this.sourceCode = sourceCode;
        this.version = version;
    }

    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the NestedScrollView itself rather than the parent, which
        // bind needs. The parent still provides layout params, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_about, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAboutBinding bind(@NonNull View rootView) {
        int description = R.id.description;
        // findViewById searches the whole subtree under the scroll view, so these views may sit at
        // any depth.
        TextView description1 = rootView.findViewById(description);
        if (description1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("description"));
        }

        int licenses = R.id.licenses;
        FrameLayout licenses1 = rootView.findViewById(licenses);
        if (licenses1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("licenses"));
        }

        // main_layout is required even though it is not exposed: a layout without it throws here,
        // with "mainLayout" in the message.
        int mainLayout = R.id.main_layout;
        LinearLayout mainLayout1 = rootView.findViewById(mainLayout);
        if (mainLayout1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("mainLayout"));
        }

        // The order of the checks decides which name is reported. If both privacy_policy and
        // version were absent, only "privacyPolicy" would appear in the exception.
        int privacyPolicy = R.id.privacy_policy;
        FrameLayout privacyPolicy1 = rootView.findViewById(privacyPolicy);
        if (privacyPolicy1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("privacyPolicy"));
        }

        int sendFeedback = R.id.send_feedback;
        FrameLayout sendFeedback1 = rootView.findViewById(sendFeedback);
        if (sendFeedback1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sendFeedback"));
        }

        int sourceCode = R.id.source_code;
        TextView sourceCode1 = rootView.findViewById(sourceCode);
        if (sourceCode1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("sourceCode"));
        }

        int version = R.id.version;
        TextView version1 = rootView.findViewById(version);
        if (version1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("version"));
        }

        // The cast throws ClassCastException for any other root type. The arguments follow the
        // same order as the lookups above.
        return new FragmentAboutBinding((NestedScrollView) rootView, description1, licenses1,
                mainLayout1, privacyPolicy1, sendFeedback1, sourceCode1, version1);
    }
}
