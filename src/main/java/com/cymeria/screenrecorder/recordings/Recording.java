/*
 * Holds one recording as an immutable value: its Uri, title, duration, size, modification time and
 * pending flag. It supports value equality and Parcelable, so it can be passed through a Parcel.
 * writeToParcel and Creator.createFromParcel must keep the same field order, and equals and
 * hashCode both use all six fields.
 */
package com.cymeria.screenrecorder.recordings;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Recording implements Parcelable {
	private final Uri uri;
	private final String title;
	private final int duration;
	private final long size;
	private final long modified;
	private final boolean isPending;

	public static final Parcelable.Creator<Recording> CREATOR = new Creator();

	public Recording(Uri uri, String title, int duration, long size, long modified, boolean isPending) {
		this.uri = uri;
		this.title = title;
		this.duration = duration;
		this.size = size;
		this.modified = modified;
		this.isPending = isPending;
	}

	// When bit 5 of the defaults mask is set, isPending falls back to false.
	public Recording(Uri uri, String title, int duration, long size, long modified, boolean isPending, int defaultsMask, DefaultConstructorMarker marker) {
		// Example: a mask of 32 yields isPending false even if true was passed. A mask of 0 keeps
		// the passed value, and other bits do not change anything here.
		this(uri, title, duration, size, modified, (defaultsMask & 32) != 0 ? false : isPending);
	}

	public final Uri getUri() {
		return this.uri;
	}

	public final String getTitle() {
		return this.title;
	}

	public final int getDuration() {
		return this.duration;
	}

	public final long getSize() {
		return this.size;
	}

	public final long getModified() {
		return this.modified;
	}

	public final boolean isPending() {
		return this.isPending;
	}

	public int describeContents() {
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		// The reads in createFromParcel must follow this write order: Uri, String, int, long,
		// long, then an int flag. Swapping one side would shift every later field.
		parcel.writeParcelable(this.uri, flags);
		parcel.writeString(this.title);
		parcel.writeInt(this.duration);
		parcel.writeLong(this.size);
		parcel.writeLong(this.modified);
		// The boolean goes out as int 1 or 0 and comes back through the != 0 test.
		parcel.writeInt(isPending ? 1 : 0);
	}


	@NonNull
	public String toString() {
		return "Recording(uri=" + this.uri + ", title=" + this.title + ", duration=" + this.duration + ", size=" + this.size + ", modified=" + this.modified + ", isPending=" + this.isPending + ")";
	}

	public int hashCode() {
		// A null uri or title contributes 0. Example: null uri and title, duration, size and
		// modified all 0, and isPending true gives a hash of 1.
		int result = (this.uri != null ? this.uri.hashCode() : 0) * 31;
		result = ((((result + (this.title != null ? this.title.hashCode() : 0)) * 31 + this.duration) * 31 + Long.hashCode(this.size)) * 31 + Long.hashCode(this.modified)) * 31;
		return result + (this.isPending ? 1 : 0);
	}

	public boolean equals(@Nullable Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof Recording)) {
			return false;
		} else {
			Recording recording = (Recording) other;
			// Intrinsics.areEqual compares without throwing on null, so two recordings with null
			// uris compare equal on that field.
			return Intrinsics.areEqual(this.uri, recording.uri) && Intrinsics.areEqual(this.title, recording.title) && this.duration == recording.duration && this.size == recording.size && this.modified == recording.modified && this.isPending == recording.isPending;
		}
	}

	public static final class Creator implements Parcelable.Creator<Recording> {
		@Nullable
		public final Recording createFromParcel(@NonNull Parcel in) {
			// Java evaluates the arguments left to right, so the fields are read in the order
			// writeToParcel wrote them.
			return new Recording(
					in.readParcelable(Recording.class.getClassLoader()),
					in.readString(),
					in.readInt(),
					in.readLong(),
					in.readLong(),
					in.readInt() != 0
			);
		}

		@NonNull
		public final Recording[] newArray(int size) {
			return new Recording[size];
		}
	}
}
