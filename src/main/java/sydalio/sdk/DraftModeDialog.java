/*
 * A gesture start posts a delayed show on the main-thread handler, and a gesture end removes that
 * post. The show step builds a single-choice list from the branches, preselects the current branch
 * and reports the button pressed to the listener.
 */
package sydalio.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

/**
 * The draft mode dialog. Holding the gesture for HOLD_MILLIS opens it on the current activity;
 * lifting the fingers earlier cancels. The user picks a branch and turns draft mode on, or turns
 * it off.
 */
public class DraftModeDialog {
    public static final long HOLD_MILLIS = 2000L;

    public final SdkSettings database;
    public final boolean draftMode;
    public final String branchId;
    /**
     * Each element is cast to AppInfo in show, so every entry must be one.
     */
    public final List branches;
    public final DraftModeDialogListener listener;
    /**
     * Bound to the main looper, so the delayed show runs on the UI thread where the dialog is
     * built.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The scheduled show; null when no hold is under way.
     */
    public Runnable pending;
    public AlertDialog dialog;

    public DraftModeDialog(SdkSettings database, boolean draftMode, String branchId, List branches, DraftModeDialogListener listener) {
        this.database = database;
        this.draftMode = draftMode;
        this.branchId = branchId;
        this.branches = branches;
        this.listener = listener;
    }

    public void startGesture(final Activity activity) {
        // Cancels any earlier pending show first, so a repeated start restarts the full two-second
        // wait instead of queuing a second dialog.
        finishGesture();
        pending = new Runnable() {
            @Override
            public void run() {
                // Cleared before showing, so pending is null once the timer has fired.
                pending = null;
                show(activity);
            }
        };
        handler.postDelayed(pending, HOLD_MILLIS);
    }

    public void finishGesture() {
        if (pending != null) {
            handler.removeCallbacks(pending);
            pending = null;
        }
    }

    public final void show(Activity activity) {
        // A show while the dialog is still up returns at once, keeping one dialog open.
        if (dialog != null && dialog.isShowing()) {
            return;
        }
        String[] names = new String[branches.size()];
        // Stays -1, leaving no row checked, when branchId is null or matches no branch id; with
        // duplicate ids the last match wins.
        int checked = -1;
        for (int i = 0; i < names.length; i++) {
            AppInfo branch = (AppInfo) branches.get(i);
            names[i] = branch.displayName;
            // Example: ids "a" and "b" with branchId "b" give checked 1.
            if (branch.id != null && branch.id.equals(branchId)) {
                checked = i;
            }
        }
        // A one-element array lets the click listener update the row last tapped, which a local
        // variable could not.
        final int[] selected = {checked};
        dialog = new AlertDialog.Builder(activity)
                .setTitle("Draft Mode")
                .setSingleChoiceItems(names, checked, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        selected[0] = which;
                    }
                })
                .setPositiveButton(draftMode ? "Save" : "Enable", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // The label reads "Save" when draft mode is already on and "Enable"
                        // otherwise; with no row chosen the branch passed is null.
                        listener.onSave(true, selected[0] >= 0 ? (AppInfo) branches.get(selected[0]) : null);
                    }
                })
                .setNegativeButton("Disable", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        // Disabling never passes a branch, whatever row is checked.
                        listener.onSave(false, null);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialogInterface) {
                        // Also follows either button, since a button press closes the dialog.
                        listener.onDismiss();
                    }
                })
                .create();
        dialog.show();
    }
}
