/*
 * Loads a file list off the UI thread and switches the screen's views around the work, in
 * AsyncTask's order. onPreExecute shows loadingLayout and clears the target list, doInBackground
 * fills the list, and onPostExecute hides the loader, shows either the empty-state animation or
 * the list, and posts the list to the state's liveData. The state passed in must match the mode,
 * because every step casts it: an AudioFilesState for mode 0 and an OpenFileState for any other
 * mode.
 */
package app.voicechanger;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.quantum.videoeditor.videorecorder.screenrecorder.teleprompter.voicechanger.voiceavatar.R;
import com.norlenix.voiceavatar.changer.activity.CreationActivity;
import com.norlenix.voiceavatar.changer.activity.OpenFileActivity;
import com.norlenix.voiceavatar.changer.getApiData.allModel.AudioModel;

import app.base.BaseState;
import java.io.File;
import java.util.ArrayList;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import speech.listener.FileNameHelper;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 scans the saved voices (app external files folder) into AudioFilesState.audioFiles. Any other mode fills the
 * static OpenFileState.files list. Both modes show loadingLayout before the work and hide it
 * afterwards.
 */
public final class LoadFilesTask extends AsyncTask {
   /**
    * 0 selects the saved-voice scan; every other value takes the default branch in all three
    * callbacks.
    */
   public final int mode;
   public final BaseState state;
   public final Context context;
   public final RelativeLayout container;
   public final LinearLayout loadingLayout;
   public final LottieAnimationView animationView;

   public LoadFilesTask(BaseState state, Context context, LinearLayout loadingLayout, RelativeLayout container, LottieAnimationView animationView, int mode) {
      super();
      this.mode = mode;
      this.state = state;
      this.context = context;
      this.container = container;
      this.loadingLayout = loadingLayout;
      this.animationView = animationView;
   }

   @Override
   public final Object doInBackground(Object[] args) {
      int mode = this.mode;
      int i = 0;
      Context context = this.context;
      BaseState state = this.state;
      switch (mode) {
         case 0 -> {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            ((AudioFilesState) state).getClass();
            try {
               // The filter keeps regular files only, so subfolders are skipped. If
               // getExternalFilesDir returns null because external storage is unavailable, or
               // listFiles returns null, the dereference throws, the catch below absorbs it, and
               // the list stays empty.
               File[] filesInFolder = context.getExternalFilesDir(null).listFiles(File::isFile); // where SaveActivity saves voices
               if (filesInFolder.length != 0) {
                  int length = filesInFolder.length;
                  while (i < length) {
                     File file = filesInFolder[i];
                     // The index advances before the body, so the continue for an unreadable file
                     // still moves to the next one.
                     i++;

                     String path = file.getAbsolutePath();
                     String name = FileNameHelper.stripExtension(file.getName());
                     Uri uri = Uri.parse(path);
                     AudioFilesState recordingState = (AudioFilesState) state;
                     Context stateContext = ((AudioFilesState) state).getContext();
                     recordingState.getClass();
                     // Each file is opened only to read its duration, then released.
                     // MediaPlayer.create returns null for a file it cannot open, which is
                     // skipped so the scan goes on with the next file.
                     MediaPlayer player = MediaPlayer.create(stateContext, uri);
                     if (player == null) {
                        continue;
                     }
                     // MediaPlayer reports milliseconds, so a 3.5 s clip is stored as "3500". The
                     // player is released before the next file is opened.
                     String duration = String.valueOf(player.getDuration());
                     player.release();
                     long lastModified = file.lastModified();
                     long size = file.length();
                     String fileName = file.getName();
                     String extension;
                     if (fileName == null) {
                        extension = null;
                     } else {
                        // With the dot at index 5 in "voice.mp3", substring(6) gives "mp3". A name
                        // with no dot gets an empty extension.
                        int dot = FileNameHelper.extensionDotIndex(fileName);
                        if (dot == -1) {
                           extension = "";
                        } else {
                           int start = dot + 1;
                           extension = fileName.substring(start);
                        }
                     }
                     ((AudioFilesState) state).audioFiles.add(new AudioModel(path, name, duration, lastModified, String.valueOf(size), extension));
                  }
               }
            } catch (Exception e) {
               // An exception ends the scan, and files added before it stay in the list.
               e.printStackTrace();
            }
            return Unit.INSTANCE;
         }
         default -> {
            String[] params = (String[]) args;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            try {
               // OpenFileState.files is static, so every task in this mode shares it. onPreExecute
               // empties it first, so this addAll does not add to an earlier run's results.
               ArrayList fileArrayList = OpenFileState.files;
               fileArrayList.addAll(OpenFileState.loadFiles((OpenFileState) state, context));
            } catch (Exception e) {
               e.printStackTrace();
            }
            // An empty array is returned because onPostExecute casts its argument to String[] and
            // checks that it is non-null.
            return new String[0];
         }
      }
   }

   @Override
   public final void onPostExecute(Object obj) {
      int mode = this.mode;
      View container = this.container;
      View animationView = this.animationView;
      BaseState state = this.state;
      View loadingLayout = this.loadingLayout;
      switch (mode) {
         case 0 -> {
            // Runs on the UI thread after doInBackground, so the views can be changed here.
            super.onPostExecute(obj);
            loadingLayout.setVisibility(View.GONE);
            AudioFilesState audioState = (AudioFilesState) state;
            int size = audioState.audioFiles.size();
            ArrayList arrayList = audioState.audioFiles;
            // With no files only the empty-state animation shows. With exactly one file the
            // status view is hidden and the list shows.
            if (size == 0) {
               container.setVisibility(View.GONE);
               animationView.setVisibility(View.VISIBLE);
            } else {
               animationView.setVisibility(View.GONE);
               if (arrayList.size() > 1) {
                  CreationActivity.statusView.setVisibility(View.VISIBLE);
                  container.setVisibility(View.VISIBLE);
               } else {
                  CreationActivity.statusView.setVisibility(View.GONE);
                  container.setVisibility(View.VISIBLE);
               }
            }
            // Observers receive the same audioFiles list the task filled.
            audioState.liveData.postValue(arrayList);
         }
         default -> {
            String[] eventResult = (String[]) obj;
            super.onPostExecute(eventResult);
            Intrinsics.checkNotNullParameter(eventResult, "it");
            loadingLayout.setVisibility(View.GONE);
            ArrayList fileArrayList = OpenFileState.files;
            if (fileArrayList.size() == 0) {
               container.setVisibility(View.GONE);
               animationView.setVisibility(View.VISIBLE);
            } else {
               animationView.setVisibility(View.GONE);
               if (fileArrayList.size() > 1) {
                  OpenFileActivity.statusView.setVisibility(View.VISIBLE);
                  container.setVisibility(View.VISIBLE);
               } else {
                  // INVISIBLE keeps the status view's layout space, unlike the GONE used for a
                  // single file in mode 0.
                  OpenFileActivity.statusView.setVisibility(View.INVISIBLE);
                  container.setVisibility(View.VISIBLE);
               }
            }
            OpenFileState openFileState = (OpenFileState) state;
            openFileState.liveData.postValue(fileArrayList);
         }
      }
   }

   /**
    * Clearing on the UI thread, before the background work starts, keeps a rerun from adding files
    * on top of the previous results.
    */
   @Override
   public final void onPreExecute() {
      int mode = this.mode;
      View loadingLayout = this.loadingLayout;
      switch (mode) {
         case 0 -> {
            super.onPreExecute();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            AudioFilesState recordingState = (AudioFilesState) this.state;
            recordingState.getClass();
            loadingLayout.setVisibility(View.VISIBLE);
            recordingState.audioFiles.clear();
         }
         default -> {
            super.onPreExecute();
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            loadingLayout.setVisibility(View.VISIBLE);
            OpenFileState.files.clear();
         }
      }
   }
}
