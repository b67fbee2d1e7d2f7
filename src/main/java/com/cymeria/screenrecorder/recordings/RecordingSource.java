/*
 * Abstracts where recordings are kept: a Flow of the current list, plus create, update, rename and
 * delete operations, each addressed by Uri.
 */
package com.cymeria.screenrecorder.recordings;

import android.content.ContentValues;
import android.net.Uri;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

public interface RecordingSource {
	Flow<List<Recording>> getRecordings();

	Uri createDocument(Uri folderUri, String name, String mimeType, ContentValues extras);

	void update(Uri uri, ContentValues values);

	void rename(Uri uri, String name);

	void delete(Uri uri);

	void deleteAll(List<? extends Uri> uris);
}
