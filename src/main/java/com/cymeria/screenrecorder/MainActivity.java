/*
 * Lists the device's video recordings on a RecyclerView and swaps the whole content view for other
 * screens picked from the options menu. onCreate collects the repository's recordings flow in a
 * main-thread scope, and each emitted list replaces the adapter's list. onDestroy cancels that
 * scope, which ends the collection. The list view lives in a field, so onBackPressed can tell from
 * its missing parent that another screen is showing and put the same instance back. One inner
 * adapter fills the recording rows; the other fills the licenses screen with an intro row ahead of
 * one row per library.
 */
package com.cymeria.screenrecorder;

import android.os.Bundle;
import android.provider.MediaStore;
import android.text.format.DateFormat;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.cymeria.screenrecorder.recordings.Recording;
import com.cymeria.screenrecorder.recordings.RecordingRepository;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Shows the recordings of the media store's video collection, following its changes; the menu
 * opens the other screens in its place, and Back returns to the list.
 */
public final class MainActivity extends AppCompatActivity {
    /**
     * MainScope dispatches on the main thread, so the onEach lambda in onCreate may touch the
     * adapter and views directly; it lives until onDestroy cancels it.
     */
    private final CoroutineScope scope = CoroutineScopeKt.MainScope();
    /**
     * Kept after other screens replace it, so Back can reattach this same instance with its
     * adapter rather than build a new list.
     */
    private RecyclerView recordingsList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The source reads the external video collection; the repository wraps it and supplies the
        // flow collected below.
        RecordingRepository repository = new RecordingRepository(new MediaStoreRecordingSource(
                getContentResolver(), MediaStore.Video.Media.EXTERNAL_CONTENT_URI));
        RecordingAdapter adapter = new RecordingAdapter();
        recordingsList = new RecyclerView(this);
        recordingsList.setLayoutManager(new LinearLayoutManager(this));
        recordingsList.setAdapter(adapter);
        setContentView(recordingsList);
        // Each emission replaces the whole list and rebinds every row, since no diff is computed;
        // the lambda returns Unit.INSTANCE because from Java it implements Kotlin's suspend
        // function form, with the continuation as its last argument.
        FlowKt.launchIn(FlowKt.onEach(repository.getRecordings(), (recordings, continuation) -> {
            adapter.recordings = recordings;
            adapter.notifyDataSetChanged();
            return Unit.INSTANCE;
        }), scope);
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops further emissions from reaching an adapter whose activity is
        // going away.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    /**
     * Each known item inflates a fresh screen with no parent and makes it the content view,
     * detaching recordingsList; no back stack is kept, so Back from any of these screens returns
     * straight to the list.
     */
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        LayoutInflater inflater = getLayoutInflater();
        int id = item.getItemId();
        if (id == R.id.action_about) {
            setContentView(FragmentAboutBinding.inflate(inflater, null, false).getRoot());
        } else if (id == R.id.action_licenses) {
            FragmentLicensesBinding licenses = FragmentLicensesBinding.inflate(inflater, null, false);
            // A RecyclerView lays out no rows without a layout manager, so the licenses list needs
            // its own.
            licenses.recyclerView.setLayoutManager(new LinearLayoutManager(this));
            licenses.recyclerView.setAdapter(new LicensesAdapter());
            setContentView(licenses.getRoot());
        } else if (id == R.id.action_privacy_policy) {
            setContentView(FragmentPrivacyPolicyBinding.inflate(inflater, null, false).getRoot());
        } else if (id == R.id.action_navigation) {
            setContentView(FragmentBottomNavDrawerBinding.inflate(inflater, null, false).getRoot());
        } else if (id == R.id.action_more_settings) {
            setContentView(FragmentMoreSettingsBinding.inflate(inflater, null, false).getRoot());
        } else {
            // Unknown ids fall through to the default handling, and its result is returned instead
            // of true.
            return super.onOptionsItemSelected(item);
        }
        return true;
    }

    @Override
    public void onBackPressed() {
        // setContentView removed the list from the content frame when a menu screen replaced it,
        // so a null parent means another screen is showing; otherwise Back keeps its default
        // behavior.
        if (recordingsList.getParent() == null) {
            setContentView(recordingsList);
        } else {
            super.onBackPressed();
        }
    }

    /** One item_recording row per recording: title, duration, size and date modified. */
    private final class RecordingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * Starts empty, so the row count is 0 until the first emission; the flow lambda replaces
         * the reference and never mutates the list.
         */
        List<Recording> recordings = Collections.emptyList();

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRecordingBinding row = ItemRecordingBinding.inflate(getLayoutInflater(), parent, false);
            // The binding rides on the row's tag, so onBindViewHolder can reach its views through
            // the plain ViewHolder.
            row.getRoot().setTag(row);
            return new RecyclerView.ViewHolder(row.getRoot()) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ItemRecordingBinding row = (ItemRecordingBinding) holder.itemView.getTag();
            Recording recording = recordings.get(position);
            row.title.setText(recording.getTitle());
            // Duration is in milliseconds and formatElapsedTime takes seconds: 3725000 becomes
            // 3725 and shows as 1:02:05, while 65000 becomes 65 and shows as 01:05.
            row.duration.setText(DateUtils.formatElapsedTime(recording.getDuration() / 1000));
            // Uses 1000-byte units, so a size of 1500 shows as 1.5 kB and 2000000 as 2.0 MB.
            row.size.setText(Formatter.formatShortFileSize(MainActivity.this, recording.getSize()));
            // Modified is in seconds, as the media store keeps it, and Date takes milliseconds,
            // hence the times 1000; the device's short date format is used.
            row.modified.setText(DateFormat.getDateFormat(MainActivity.this)
                    .format(new Date(recording.getModified() * 1000)));
        }

        @Override
        public int getItemCount() {
            return recordings.size();
        }
    }

    /** An about_lib_intro row, then one about_library row per library the app ships. */
    private final class LicensesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /**
         * The three arrays are read at the same index; the row count comes from names alone, so
         * licenses and links need at least as many entries or binding a row throws.
         */
        private final String[] names = getResources().getStringArray(R.array.library_names);
        private final String[] licenses = getResources().getStringArray(R.array.library_licenses);
        private final String[] links = getResources().getStringArray(R.array.library_links);

        @Override
        public int getItemViewType(int position) {
            // Only position 0 gets type 0, the intro row.
            return position == 0 ? 0 : 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View row;
            if (viewType == 0) {
                AboutLibIntroBinding intro = AboutLibIntroBinding.inflate(getLayoutInflater(), parent, false);
                // The intro text depends on no position, so it is set once here; that row carries
                // no tag, and onBindViewHolder skips position 0.
                intro.intro.setText(R.string.licenses_intro);
                row = intro.getRoot();
            } else {
                AboutLibraryBinding library = AboutLibraryBinding.inflate(getLayoutInflater(), parent, false);
                row = library.getRoot();
                row.setTag(library);
            }
            return new RecyclerView.ViewHolder(row) {};
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            if (position > 0) {
                AboutLibraryBinding library = (AboutLibraryBinding) holder.itemView.getTag();
                // Minus one because the intro takes position 0: position 1 binds names[0].
                library.libraryName.setText(names[position - 1]);
                library.libraryLicense.setText(licenses[position - 1]);
                library.libraryLink.setText(links[position - 1]);
            }
        }

        @Override
        public int getItemCount() {
            // One extra row for the intro.
            return names.length + 1;
        }
    }
}
