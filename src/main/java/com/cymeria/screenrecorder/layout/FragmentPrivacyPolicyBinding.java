/*
 * Wraps the fragment_privacy_policy layout, whose root is a WebView. bind checks that the required
 * view exists, and inflate creates the tree, optionally attaches it and then delegates to bind.
 */
package com.cymeria.screenrecorder.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cymeria.screenrecorder.R;

public final class FragmentPrivacyPolicyBinding {
    @NonNull
    private final WebView rootView;

    @NonNull
    public final WebView webView;

    private FragmentPrivacyPolicyBinding(@NonNull WebView rootView, @NonNull WebView webView) {
        this.rootView = rootView;
        this.webView = webView;
    }

    @NonNull
    public WebView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached returns the WebView rather than the parent; attachToParent true needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
        // The view is found under wv_privacy_policy but exposed as webView. The exception text
        // uses "wvPrivacyPolicy".
        int wvPrivacyPolicy = R.id.wv_privacy_policy;
        WebView wvPrivacyPolicy1 = rootView.findViewById(wvPrivacyPolicy);
        if (wvPrivacyPolicy1 == null) {
            throw new NullPointerException("Missing required view with ID: ".concat("wvPrivacyPolicy"));
        }

        return new FragmentPrivacyPolicyBinding((WebView) rootView, wvPrivacyPolicy1);
    }
}
