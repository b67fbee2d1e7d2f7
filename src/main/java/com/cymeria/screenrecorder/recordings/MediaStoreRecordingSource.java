/*
 * Reads and writes recordings through a ContentResolver against one media store collection.
 * getRecordings builds a fresh state flow on each call: when collection starts, onStart registers
 * a content observer and runs the first query; after that, each change notification runs the query
 * again and sets the flow's value, and onCompletion unregisters the observer. query pulls a fixed
 * column set and turns each cursor row into a Recording. The write methods pass straight to the
 * resolver; rename is an update of DISPLAY_NAME, and deleteAll deletes the Uris one at a time.
 */
package com.cymeria.screenrecorder.recordings;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * RecordingSource over one media store collection, such as MediaStore.Video.Media.EXTERNAL_CONTENT_URI.
 * getRecordings lists pending items too, newest first, and lists again after each change to the
 * collection while it is collected.
 */
public final class MediaStoreRecordingSource implements RecordingSource {
	/**
	 * query reads these columns by index, 0 to 5, so their order must match the getters there.
	 */
	private static final String[] COLUMNS = {
			MediaStore.MediaColumns._ID,
			MediaStore.MediaColumns.DISPLAY_NAME,
			MediaStore.MediaColumns.DURATION,
			MediaStore.MediaColumns.SIZE,
			MediaStore.MediaColumns.DATE_MODIFIED,
			MediaStore.MediaColumns.IS_PENDING
	};

	private final ContentResolver resolver;
	private final Uri collection;

	public MediaStoreRecordingSource(ContentResolver resolver, Uri collection) {
		this.resolver = resolver;
		this.collection = collection;
	}

	@Override
	public Flow<List<Recording>> getRecordings() {
		// onStart sets the first query result before this flow is collected, so collectors start
		// from real data rather than this empty list; a state flow also skips a value equal to the
		// current one.
		MutableStateFlow<List<Recording>> recordings = StateFlowKt.MutableStateFlow(Collections.emptyList());
		// The query runs inside the observer callback, on whatever thread delivers the
		// notification, not on the collector's.
		ContentObserver observer = new ContentObserver(null) {
			@Override
			public void onChange(boolean selfChange) {
				recordings.setValue(query());
			}
		};
		return FlowKt.onCompletion(FlowKt.onStart(recordings, (collector, continuation) -> {
			// true also delivers changes to item Uris under the collection, such as collection/id
			// after an insert, update or delete.
			this.resolver.registerContentObserver(this.collection, true, observer);
			recordings.setValue(query());
			return Unit.INSTANCE;
		}), (collector, cause, continuation) -> {
			// Runs on normal completion, cancellation or failure, so the observer never outlives
			// its collector.
			this.resolver.unregisterContentObserver(observer);
			return Unit.INSTANCE;
		});
	}

	private List<Recording> query() {
		Bundle args = new Bundle();
		args.putString(ContentResolver.QUERY_ARG_SQL_SORT_ORDER, MediaStore.MediaColumns.DATE_MODIFIED + " DESC");
		// Without MATCH_INCLUDE, items still being written, which have IS_PENDING set, would be
		// left out.
		args.putInt(MediaStore.QUERY_ARG_MATCH_PENDING, MediaStore.MATCH_INCLUDE);
		List<Recording> recordings = new ArrayList<>();
		try (Cursor cursor = this.resolver.query(this.collection, COLUMNS, args, null)) {
			// A null cursor yields an empty list, and try-with-resources skips closing a null
			// resource.
			while (cursor != null && cursor.moveToNext()) {
				recordings.add(new Recording(ContentUris.withAppendedId(this.collection, cursor.getLong(0)),
						cursor.getString(1), cursor.getInt(2), cursor.getLong(3), cursor.getLong(4), cursor.getInt(5) != 0));
			}
		}
		return recordings;
	}

	@Override
	public Uri createDocument(Uri folderUri, String name, String mimeType, ContentValues extras) {
		// Copies the extras so the caller's values stay untouched; name and MIME type overwrite
		// any same keys in them.
		ContentValues values = new ContentValues(extras);
		values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
		values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
		return this.resolver.insert(folderUri, values);
	}

	@Override
	public void update(Uri uri, ContentValues values) {
		this.resolver.update(uri, values, null, null);
	}

	@Override
	public void rename(Uri uri, String name) {
		ContentValues values = new ContentValues();
		values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
		update(uri, values);
	}

	@Override
	public void delete(Uri uri) {
		this.resolver.delete(uri, null, null);
	}

	@Override
	public void deleteAll(List<? extends Uri> uris) {
		// Each Uri is deleted separately, so a failure partway leaves the earlier deletions done.
		for (Uri uri : uris) {
			delete(uri);
		}
	}
}
