/*
 * Checks that Recording survives a Parcel round trip with all six fields intact. It also checks
 * that isPending takes part in equality and that, through the constructor that applies defaults,
 * isPending comes back false even though true is passed.
 */
package com.cymeria.screenrecorder.recordings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RecordingTest {
    private final Recording recording = new Recording(Uri.parse("content://media/external/video/media/7"),
            "clip.mp4", 61000, 2048L, 1700000000L, true);

    @Test
    public void parcelReadsBackAllSixFields() {
        Parcel parcel = Parcel.obtain();
        recording.writeToParcel(parcel, 0);
        // Rewinds so reading starts at the first written value.
        parcel.setDataPosition(0);
        Recording read = Recording.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertEquals(recording, read);
        assertEquals(recording.getUri(), read.getUri());
        assertEquals("clip.mp4", read.getTitle());
        assertEquals(61000, read.getDuration());
        assertEquals(2048L, read.getSize());
        assertEquals(1700000000L, read.getModified());
        assertTrue(read.isPending());
    }

    @Test
    public void isPendingTakesPartInEqualityAndDefaultsToFalse() {
        // Same values as recording, but this constructor applies the default for isPending, so the
        // two objects must differ in both equals and hashCode.
        Recording defaulted = new Recording(recording.getUri(), "clip.mp4", 61000, 2048L, 1700000000L, true, 32, null);

        assertFalse(defaulted.isPending());
        assertNotEquals(recording, defaulted);
        assertNotEquals(recording.hashCode(), defaulted.hashCode());
    }
}
