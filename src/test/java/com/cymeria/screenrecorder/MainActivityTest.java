/*
 * Drives MainActivity under Robolectric against the MediaStoreProvider test provider. It seeds two
 * videos, checks their rows' order and formatting, then inserts a third through a separate
 * repository and checks that the shown list follows. Last, it opens every menu screen in turn and
 * checks that Back brings back the very same list view. shown() runs pending main-thread work and
 * lays out the content, because without a layout the list has no child views to inspect.
 */
package com.cymeria.screenrecorder;

import static com.cymeria.screenrecorder.recordings.RecordingRepositoryTest.insert;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.recyclerview.widget.RecyclerView;

import com.cymeria.screenrecorder.layout.AboutLibIntroBinding;
import com.cymeria.screenrecorder.layout.AboutLibraryBinding;
import com.cymeria.screenrecorder.layout.FragmentAboutBinding;
import com.cymeria.screenrecorder.layout.FragmentBottomNavDrawerBinding;
import com.cymeria.screenrecorder.layout.FragmentLicensesBinding;
import com.cymeria.screenrecorder.layout.FragmentMoreSettingsBinding;
import com.cymeria.screenrecorder.layout.FragmentPrivacyPolicyBinding;
import com.cymeria.screenrecorder.layout.ItemRecordingBinding;
import com.cymeria.screenrecorder.recordings.MediaStoreRecordingSource;
import com.cymeria.screenrecorder.recordings.RecordingRepository;
import com.cymeria.screenrecorder.recordings.RecordingRepositoryTest;
import com.cymeria.screenrecorder.stubs.MediaStoreProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final long NOON = 1699963200L; // 2023-11-14 12:00 UTC, in seconds as the media store keeps it

    /**
     * Idling the main looper delivers the flow emissions dispatched to the main thread; the fixed
     * measure and layout make the RecyclerView create child views, and the height bounds how many
     * rows get one.
     */
    private static View shown(MainActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        View content = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        content.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
        content.layout(0, 0, 480, 1600);
        return content;
    }

    private static void assertRow(RecyclerView list, int position, String title, String duration, String size, String modified) {
        // Child index matches adapter position only because the list is unscrolled.
        ItemRecordingBinding row = ItemRecordingBinding.bind(list.getChildAt(position));
        assertEquals(title, row.title.getText().toString());
        assertEquals(duration, row.duration.getText().toString());
        assertEquals(size, row.size.getText().toString());
        assertEquals(modified, row.modified.getText().toString());
    }

    @Test
    public void listsRecordingsAndOpensEveryScreenFromTheMenu() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        // Times are in seconds and 86400 is one day, so the pending second.mp4 is newer and must
        // be listed first, which also shows that pending items are included.
        insert(resolver, "first.mp4", 65000, 2000000L, NOON - 86400, 0);
        insert(resolver, "second.mp4", 3725000, 1500L, NOON, 1);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = (RecyclerView) shown(activity);
        assertEquals(2, list.getChildCount());
        // 3725000 ms gives 3725 s, which shows as 1:02:05; 1500 bytes shows as 1.5 kB.
        assertRow(list, 0, "second.mp4", "1:02:05", "1.5 kB", "11/14/23");
        assertRow(list, 1, "first.mp4", "01:05", "2.0 MB", "11/13/23");

        // This insert goes through a separate repository; the activity only sees it through its
        // content observer. With no DATE_MODIFIED given, the provider stamps the current time, so
        // third.mp4 sorts first.
        new RecordingRepository(new MediaStoreRecordingSource(resolver, RecordingRepositoryTest.VIDEOS))
                .createDocument(RecordingRepositoryTest.VIDEOS, "third.mp4", "video/mp4", new ContentValues());
        // Runs the re-query's emission on the main thread and lays the rows out again.
        shown(activity);
        assertEquals(3, list.getChildCount());
        assertEquals("third.mp4", ItemRecordingBinding.bind(list.getChildAt(0)).title.getText().toString());

        Menu menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        // The switch below assumes the menu's item order: about, licenses, privacy policy,
        // navigation, more settings.
        assertEquals(5, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            activity.onOptionsItemSelected(menu.getItem(i));
            View screen = shown(activity);
            switch (i) {
                case 0:
                    // bind throws when a required view is missing, so each bind below is itself a
                    // check of which screen is showing.
                    assertEquals(activity.getString(R.string.about_version), FragmentAboutBinding.bind(screen).version.getText().toString());
                    break;
                case 1:
                    RecyclerView libraries = FragmentLicensesBinding.bind(screen).recyclerView;
                    assertEquals(activity.getString(R.string.licenses_intro), AboutLibIntroBinding.bind(libraries.getChildAt(0)).intro.getText().toString());
                    String[] names = activity.getResources().getStringArray(R.array.library_names);
                    // The intro row plus one row per library name.
                    assertEquals(names.length + 1, libraries.getChildCount());
                    AboutLibraryBinding last = AboutLibraryBinding.bind(libraries.getChildAt(names.length));
                    assertEquals(names[names.length - 1], last.libraryName.getText().toString());
                    assertEquals(activity.getResources().getStringArray(R.array.library_links)[names.length - 1], last.libraryLink.getText().toString());
                    break;
                case 2:
                    FragmentPrivacyPolicyBinding.bind(screen);
                    break;
                case 3:
                    FragmentBottomNavDrawerBinding.bind(screen);
                    break;
                default:
                    FragmentMoreSettingsBinding.bind(screen);
            }
            // The menu screen must be replaced by the same RecyclerView object, not merely by a
            // list.
            activity.onBackPressed();
            assertSame(list, shown(activity));
        }
    }
}
