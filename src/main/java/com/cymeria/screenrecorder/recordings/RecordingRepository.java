/*
 * Forwards each recording operation unchanged to the RecordingSource given at construction. The
 * Recording overloads of delete and rename only take the recording's Uri and call the Uri
 * versions, so both paths end in the same source call.
 */
package com.cymeria.screenrecorder.recordings;

import android.content.ContentValues;
import android.net.Uri;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public final class RecordingRepository {

	private final RecordingSource source;

	public RecordingRepository(RecordingSource source) {
		this.source = source;
	}

	public final Uri createDocument(Uri folderUri, String name, String mimeType, ContentValues extras) {
		return this.source.createDocument(folderUri, name, mimeType, extras);
	}

	/**
	 * Returns the source's Flow as it is, with no caching or transformation.
	 */
	public final Flow<List<Recording>> getRecordings() {
		return this.source.getRecordings();
	}

	public final void delete(Uri uri) {
		this.source.delete(uri);
	}

	public final void update(Uri uri, ContentValues values) {
		this.source.update(uri, values);
	}

	public final void rename(Uri uri, String newName) {
		this.source.rename(uri, newName);
	}

	public final void delete(Recording recording) {
		this.delete(recording.getUri());
	}

	public final void rename(Recording recording, String newName) {
		this.rename(recording.getUri(), newName);
	}

	public final void deleteAll(List<? extends Uri> uris) {
		this.source.deleteAll(uris);
	}
}
