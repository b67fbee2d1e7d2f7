/*
 * Runs RecordingRepository over MediaStoreRecordingSource against the MediaStoreProvider test
 * provider. Its tests cover listing order and the pending flag, following later inserts, creating
 * then updating, renaming, and deleting. listed() starts one collection per test on an unconfined
 * scope and returns the latest emission. The tests read it right after each write without idling a
 * looper, so they rely on each change reaching seen within that write. tearDown cancels the scope,
 * ending the collection and, through onCompletion, the observer.
 */
package com.cymeria.screenrecorder.recordings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;
import android.provider.MediaStore;

import com.cymeria.screenrecorder.stubs.MediaStoreProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowKt;

@RunWith(RobolectricTestRunner.class)
public class RecordingRepositoryTest {
    /**
     * Public because MainActivityTest uses the same collection.
     */
    public static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;

    /**
     * Unconfined runs the collector in the launching thread until it first suspends, so the first
     * emission is in seen before launchIn returns.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getUnconfined());
    /**
     * Every emission is appended; only the last one is read.
     */
    private final List<List<Recording>> seen = new ArrayList<>();
    private ContentResolver resolver;
    private RecordingRepository repository;

    @Before
    public void setUp() {
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        resolver = RuntimeEnvironment.getApplication().getContentResolver();
        repository = new RecordingRepository(new MediaStoreRecordingSource(resolver, VIDEOS));
    }

    @After
    public void tearDown() {
        CoroutineScopeKt.cancel(scope, null);
    }

    /**
     * Static so MainActivityTest can seed the provider too; returns the item Uri the provider
     * builds, the collection followed by the new id.
     */
    public static Uri insert(ContentResolver resolver, String name, int duration, long size, long modified, int pending) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.DURATION, duration);
        values.put(MediaStore.MediaColumns.SIZE, size);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, modified);
        values.put(MediaStore.MediaColumns.IS_PENDING, pending);
        return resolver.insert(VIDEOS, values);
    }

    /** What the collected flow gave last. */
    private List<Recording> listed() {
        // An empty seen means nothing is collecting yet, so the first call launches the
        // collection; because that launch emits at once, the get below finds an entry.
        if (seen.isEmpty()) {
            FlowKt.launchIn(FlowKt.onEach(repository.getRecordings(), (recordings, continuation) -> {
                seen.add(recordings);
                return Unit.INSTANCE;
            }), scope);
        }
        return seen.get(seen.size() - 1);
    }

    @Test
    public void listsEveryRecordingNewestFirstAndFollowsTheStore() {
        Uri older = insert(resolver, "older.mp4", 5000, 100L, 1000L, 0);
        Uri newer = insert(resolver, "newer.mp4", 7000, 200L, 2000L, 1);

        // The pending newer.mp4 still comes first, sorted by modified time; the comparison uses
        // every Recording field, including the pending flag.
        assertEquals(Arrays.asList(new Recording(newer, "newer.mp4", 7000, 200L, 2000L, true),
                new Recording(older, "older.mp4", 5000, 100L, 1000L, false)), listed());

        Uri newest = insert(resolver, "newest.mp4", 9000, 300L, 3000L, 0);
        assertEquals(3, listed().size());
        assertEquals(newest, listed().get(0).getUri());
    }

    @Test
    public void createdDocumentIsListedPendingUntilUpdated() {
        // Collecting first means the created item must arrive through the observer, not through
        // the initial query.
        listed();
        ContentValues extras = new ContentValues();
        extras.put(MediaStore.MediaColumns.IS_PENDING, 1);
        // createDocument keeps the IS_PENDING extra and adds name and MIME type.
        Uri uri = repository.createDocument(VIDEOS, "new.mp4", "video/mp4", extras);

        // No DATE_MODIFIED was given, so the provider stamps the current time and the new item
        // sorts first.
        Recording created = listed().get(0);
        assertEquals(uri, created.getUri());
        assertEquals("new.mp4", created.getTitle());
        assertTrue(created.isPending());

        ContentValues done = new ContentValues();
        done.put(MediaStore.MediaColumns.IS_PENDING, 0);
        repository.update(uri, done);
        assertFalse(listed().get(0).isPending());
    }

    @Test
    public void renameChangesTheListedTitle() {
        insert(resolver, "old.mp4", 5000, 100L, 1000L, 0);
        repository.rename(listed().get(0), "renamed.mp4");

        assertEquals("renamed.mp4", listed().get(0).getTitle());
    }

    @Test
    public void deleteAndDeleteAllLeaveOnlyTheOthers() {
        insert(resolver, "a.mp4", 1000, 1L, 1000L, 0);
        Uri second = insert(resolver, "b.mp4", 1000, 1L, 2000L, 0);
        Uri third = insert(resolver, "c.mp4", 1000, 1L, 3000L, 0);
        Uri kept = insert(resolver, "d.mp4", 1000, 1L, 4000L, 0);

        // The list is newest first, so index 3 is a.mp4, with modified time 1000.
        repository.delete(listed().get(3));
        repository.deleteAll(Arrays.asList(second, third));

        // a, b and c are gone, leaving only d.
        assertEquals(1, listed().size());
        assertEquals(kept, listed().get(0).getUri());
    }
}
