package com.cymeria.screenrecorder.recordings;

import android.content.ContentValues;
import android.net.Uri;

import java.util.List;

import kotlinx.coroutines.p2.d_2;

/**
 * Storage backend behind RecordingRepository. All edits address a recording by its document URI.
 */
public interface RecordingSource {
	d_2<List<Recording>> getRecordings();

	Uri createDocument(Uri folderUri, String name, String mimeType, ContentValues extras);

	void update(Uri uri, ContentValues values);

	void rename(Uri uri, String name);

	void delete(Uri uri);

	void deleteAll(List<? extends Uri> uris);
}
