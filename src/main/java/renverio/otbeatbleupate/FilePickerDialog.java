/*
 * Shows a full-screen dialog that lists one directory at a time, starting at external storage, and
 * reports the file the user taps. The constructor builds the dialog and, if storage is mounted,
 * calls loadDirectory. loadDirectory records currentDir and fills the list with "..", then
 * subdirectories, then readable files. A tap goes through onItemClick and resolveFile: a directory
 * reloads the list, and a file goes to the listener and closes the dialog. Call setListener before
 * showDialog, or a chosen file is dropped.
 */
package renverio.otbeatbleupate;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import logging.Logger2;

import java.io.File;
import java.util.Arrays;
import java.util.Objects;

public class FilePickerDialog
{

    /**
     * Receives the chosen file; onItemClick only calls it for entries that are not directories.
     */
    public interface OnFileSelectedListener
    {
        void onFileSelected(File file);
    }

    private final Activity activity;
    private final Dialog dialog;
    private final ListView listView;
    /**
     * Set only by updateStorageState, which the constructor calls once.
     */
    private boolean storageReady = false;

    private OnFileSelectedListener listener;

    /**
     * While this is null, accepts lets every readable non-directory through.
     */
    private final String extensionFilter = null;
    /**
     * The directory now listed; onItemClick resolves the tapped row names against it.
     */
    private File currentDir;

    public FilePickerDialog(Activity activity)
    {
        this.activity = activity;

        dialog = new Dialog(activity);
        listView = new ListView(activity);
        listView.setOnItemClickListener((adapterView, view, i, l) -> onItemClick(
                adapterView,
                view,
                i,
                l
        ));
        dialog.setContentView(listView);

        // Makes the dialog fill the screen; requireNonNull throws at once if the dialog has no
        // window.
        Objects.requireNonNull(dialog.getWindow())
               .setLayout(
                       WindowManager.LayoutParams.MATCH_PARENT,
                       WindowManager.LayoutParams.MATCH_PARENT
               );

        updateStorageState();
        // When storage is unavailable the constructor returns before loadDirectory, so currentDir
        // stays null and the list has no rows.
        if(!storageReady || Environment.getExternalStorageDirectory() == null)
        {
            Logger2.e("external storage unavailable");
            return;
        }

        loadDirectory(Environment.getExternalStorageDirectory());
    }

    /**
     * Other names are taken as children of currentDir. A ".." row only exists when currentDir has
     * a parent, so the ".." branch never returns a root's null parent.
     */
    private File resolveFile(String relname)
    {
        // ".." stands for the parent of the current directory
        if(relname.equals("..")) return currentDir.getParentFile();
        else return new File(currentDir, relname);
    }

    private void onItemClick(AdapterView adapterView, View view, int i, long l)
    {
        // Rows hold bare names, so the tapped name is turned back into a File relative to
        // currentDir.
        String name = (String)listView.getItemAtPosition(i);
        File file = resolveFile(name);
        if(file.isDirectory())
        {
            loadDirectory(file);
        }
        else
        {
            // The listener is optional; the dialog is dismissed after the call either way.
            if(listener != null)
                listener.onFileSelected(file);
            dialog.dismiss();
        }
    }

    /**
     * Rejects directories because loadDirectory lists them in a separate pass. Also rejects
     * unreadable files, so those never appear.
     */
    private boolean accepts(File f)
    {
        if(f.isDirectory())
        {
            return false;
        }
        else if(!f.canRead())
        {
            return false;
        }
        else
        {
            if(extensionFilter == null) return true;
            else
            {
                // Only the file name is lowercased, so a filter of ".txt" would match "A.TXT".
                return f.getName()
                        .toLowerCase()
                        .endsWith(extensionFilter);
            }
        }
    }

    private void loadDirectory(File dir)
    {
        currentDir = dir;
        // A missing directory leaves the list and the title as they were.
        if(!dir.exists()) return;

        File[] dirs = null;
        try
        {
            // An exception here is logged and leaves dirs null. listFiles also returns null when
            // dir cannot be listed. The counts below treat null as zero entries.
            dirs = dir.listFiles(file -> (file.isDirectory() && file.canRead()));
        }
        catch(Exception e)
        {
            Logger2.logException(e, "Error filter list files");
        }

        File[] files = dir.listFiles(this::accepts);

        String[] fileList;
        int idx = 0;
        // Only a directory with a parent gets a leading ".." row, and one extra slot for it.
        // Example: a non-root directory with 2 subdirectories and 3 files gives 6 slots: "..", the
        // 2 directory names, then the 3 file names.
        if(dir.getParentFile() == null)
        {
            int data = 0;
            if(dirs != null) data += dirs.length;
            if(files != null) data += files.length;

            fileList = new String[data];
        }
        else
        {
            int data = 0;
            if(dirs != null) data += dirs.length;
            if(files != null) data += files.length;

            fileList = new String[data + 1];
            fileList[idx++] = "..";
        }

        if(dirs != null)
        {
            // File's natural order compares pathnames, and all entries share one parent, so this
            // sorts by name; directories end up ahead of files.
            Arrays.sort(dirs);
            for(File file : dirs) fileList[idx++] = file.getName();
        }

        if(files != null)
        {
            Arrays.sort(files);
            for(File file : files) fileList[idx++] = file.getName();
        }

        dialog.setTitle(currentDir.getPath());
        // The root of simple_list_item_1 is a TextView, which the cast in getView relies on;
        // single-line rows keep long names from wrapping.
        listView.setAdapter(new ArrayAdapter<String>(
                activity,
                android.R.layout.simple_list_item_1,
                fileList
        )
        {
            @Override
            public View getView(final int position, final View convertView, final ViewGroup parent)
            {
                View row = super.getView(position, convertView, parent);
                ((TextView)row).setSingleLine(true);
                return row;
            }
        });
    }

    /**
     * Read-only media also counts as ready, because the picker only lists and reads.
     */
    private void updateStorageState()
    {
        String storageState = Environment.getExternalStorageState();
        if(Environment.MEDIA_MOUNTED.equals(storageState))
        {
            storageReady = true;
        }
        else
        {
            storageReady = Environment.MEDIA_MOUNTED_READ_ONLY.equals(storageState);
        }
    }

    /**
     * Returns this so calls can be chained, e.g. new
     * FilePickerDialog(activity).setListener(l).showDialog().
     */
    public FilePickerDialog setListener(OnFileSelectedListener listener)
    {
        this.listener = listener;
        return this;
    }

    public void showDialog()
    {
        dialog.show();
    }
}
