/*
 * Checks that a row binding's bind fails with a NullPointerException naming the first required
 * view it cannot find. An empty root fails on container. Once container and duration are added,
 * the failure moves on to foreground, which shows that container is checked before foreground and
 * that a present view lets checking go on.
 */
package com.cymeria.screenrecorder.layout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    @Test
    public void bindNamesTheFirstMissingView() {
        FrameLayout root = new FrameLayout(RuntimeEnvironment.getApplication());
        NullPointerException missing = assertThrows(NullPointerException.class, () -> ItemRecordingBinding.bind(root));
        assertEquals("Missing required view with ID: container", missing.getMessage());

        FrameLayout container = new FrameLayout(root.getContext());
        container.setId(com.cymeria.screenrecorder.R.id.container);
        root.addView(container);
        TextView duration = new TextView(root.getContext());
        duration.setId(com.cymeria.screenrecorder.R.id.duration);
        // duration is added too, so the next failure lands on a view that is really absent.
        root.addView(duration);
        missing = assertThrows(NullPointerException.class, () -> ItemRecordingBinding.bind(root));
        assertEquals("Missing required view with ID: foreground", missing.getMessage());
    }
}
