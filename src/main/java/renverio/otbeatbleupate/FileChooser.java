/*
 * Shows a full-screen dialog for browsing from the external storage root and picking one file. The
 * constructor builds the dialog and its list, then loads the root when storage is mounted. refresh
 * rebuilds the list for a directory and records it as currentPath, which getChosenFile uses to
 * resolve a tapped name. Tapping a directory or the parent entry lists it again, while tapping a
 * file reports it to the listener and closes the dialog.
 */
package renverio.otbeatbleupate;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

public class FileChooser {
    private static final String TAG = "FileChooser";
    private final Activity activity;
    private final ListView list;
    private final Dialog dialog;
    /**
     * This is the directory whose names are listed; every refresh sets it, and tapped names are
     * resolved against it.
     */
    private File currentPath;

    // filename filter
    private final String extension = null;
    private FileSelectedListener fileListener;
    /**
     * This is true when storage is mounted read-write or read-only.
     */
    private boolean mExternalStorageAvailable = false;
    /**
     * This entry is added to the list only when the current directory has a parent.
     */
    private static final String PARENT_DIR = "..";

    public FileChooser(Activity activity) {
        this.activity = activity;
        dialog = new Dialog(activity);
        list = new ListView(activity);
        // List entries are plain names relative to currentPath, so each tap goes through
        // getChosenFile before branching.
        list.setOnItemClickListener((parent, view, which, id) -> {
            String fileChosen = (String) list.getItemAtPosition(which);
            File chosenFile = getChosenFile(fileChosen);
            if (chosenFile.isDirectory()) {
                refresh(chosenFile);
            } else {
                if (fileListener != null) {
                    fileListener.fileSelected(chosenFile);
                }
                // The dialog closes only once a file is picked, even when no listener is set;
                // directory taps keep it open.
                dialog.dismiss();
            }
        });
        dialog.setContentView(list);
        // requireNonNull throws if the dialog has no window; otherwise the window fills the
        // screen.
        Objects.requireNonNull(dialog.getWindow()).setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        updateExternalStorageState();
        // If storage is unavailable, the list stays empty and currentPath stays null.
        if (mExternalStorageAvailable && Environment.getExternalStorageDirectory() != null) {
            refresh(Environment.getExternalStorageDirectory());
        } else {
            Log.w(TAG, "external storage unavailable");
        }
    }
    private void updateExternalStorageState() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            mExternalStorageAvailable = true;
        } else mExternalStorageAvailable = Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }
    /**
     * This returns this so calls chain, e.g. new
     * FileChooser(activity).setFileListener(l).showDialog().
     */
    public FileChooser setFileListener(FileSelectedListener fileListener) {
        this.fileListener = fileListener;
        return this;
    }

    public void showDialog() {
        dialog.show();
    }
    /**
     * Sort, filter and display the files for the given path.
     */
    private void refresh(File path) {
        this.currentPath = path;
        if (path.exists()) {
            // Explicitly catch the filter exception
            File[] dirs = null;
            try {
                /*
                 * This filter will accept any and all folders that can be read.
                 */
                dirs = path.listFiles(file -> file.isDirectory() && file.canRead());
            } catch (Exception e) {
                e.printStackTrace();
            }
            // readable files, optionally filtered by extension
            File[] files = path.listFiles(file -> {
                // Because extension is null, every readable non-directory passes; a set extension
                // would have to be lower case to match.
                if (!file.isDirectory()) {
                    if (!file.canRead()) {
                        return false;
                    } else if (extension == null) // no extension filter
                        return true;
                    // Convert to lower case to avoid case mismatch
                    return file.getName().toLowerCase().endsWith(extension);
                } else {
                    return false;
                }
            });
            // build the array of names to display
            int i = 0;
            String[] fileList;
            File parent = path.getParentFile();
            // The array is sized exactly: with 2 readable subfolders and 3 readable files it holds
            // 5 names at the root and 6 elsewhere, with the parent entry in slot 0.
            if (parent == null) {
                fileList = new String[(dirs != null ? (dirs.length) : 0) + (files != null ? files.length : 0)];
            } else {
                fileList = new String[1 + (dirs != null ? (dirs.length) : 0) + (files != null ? files.length : 0)];
                fileList[i++] = PARENT_DIR;
            }
            // listFiles returns null when the listing fails, so each group may be missing; sorted
            // directories come before sorted files.
            if (dirs != null) {
                Arrays.sort(dirs);
                for (File dir : dirs) {
                    fileList[i++] = dir.getName();
                }
            }
            if (files != null) {
                Arrays.sort(files);
                for (File file : files) {
                    fileList[i++] = file.getName();
                }
            }
            dialog.setTitle(currentPath.getPath());
            // refresh the user interface
            list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, fileList) {
                @Override
                public View getView(int pos, View view, ViewGroup parent) {
                    // simple_list_item_1 rows are TextViews, so the cast holds; single-line keeps
                    // long names from wrapping.
                    view = super.getView(pos, view, parent);
                    ((TextView) view).setSingleLine(true);
                    return view;
                }
            });
        }
    }
    /**
     * Convert a relative filename into an actual File object.
     */
    private File getChosenFile(String fileChosen) {
        // getParentFile is non-null here, since the parent entry is listed only when a parent
        // exists.
        if (fileChosen.equals(PARENT_DIR)) {
            return currentPath.getParentFile();
        } else {
            return new File(currentPath, fileChosen);
        }
    }
    public interface FileSelectedListener {
        void fileSelected(File file);
    }
}
