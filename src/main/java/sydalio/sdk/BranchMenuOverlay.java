/*
 * Runs a two-step branch switch. addOverlay inflates a picker whose spinner lists the manager's
 * branches by display name. Confirming removes the picker and posts DraftDialogRunnable to the
 * current activity's UI thread, which opens a non-cancelable dialog with a 59-second countdown.
 * When the countdown ends, or the close button is pressed, the bridge receives the screen tags
 * that manager.findScreenTag returns for the chosen name, and the application is closed. The abort
 * button and any dismissal cancel the timer instead. The nested classes reach the manager through
 * a chain of back references: runnable, confirm listener, overlay.
 */
package sydalio.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.sydalio.android.R;

import java.util.List;

import androidx.core.text.HtmlCompat;

public class BranchMenuOverlay extends MenuOverlay {
    public BranchMenuOverlay(OverlayManager manager) {
        super(manager);
    }

    /**
     * overlayView is cleared only when the manager reports the view was removed. Otherwise it
     * stays set, and addOverlay keeps refusing to add a second picker.
     */
    @Override
    public void removeOverlay() {
        Logger2.debug("Removing Issue Overlay");
        if (manager.removeOverlay(overlayView)) {
            overlayView = null;
        }
    }

    /**
     * Returns true only when a new picker was created and wired. Returns false when one is already
     * showing or the manager could not inflate the layout.
     */
    public boolean addOverlay() {
        if (overlayView != null) {
            Logger2.debug("Branch Menu Overlay is already active! Can't add!");
            return false;
        }
        overlayView = manager.createOverlay(R.layout.sydalio_overlay_branch_menu);
        if (overlayView == null) {
            Logger2.debug("Branch Menu Overlay couldn't be added.");
            return false;
        }

        Spinner spinner = (Spinner) overlayView.findViewById(R.id.sydalio_spinner_branch_select);
        // The adapter holds display names only, so the confirm listener later gets a name string,
        // not an AppInfo.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(overlayView.getContext(),  R.layout.sydalio_spinner_item);

        // branches of the current project id come first, all others after them
        for (AppInfo branch : (List<AppInfo>) manager.getBranches()) {
            assert manager.projectId != null;
            if (manager.projectId.equals(branch.id)) {
                adapter.add(branch.displayName);
            }
        }

        // This second pass over the same list adds the remaining entries, so every list entry is
        // added once, in one of the two passes.
        for (AppInfo branch : (List<AppInfo>) manager.getBranches()) {
            assert manager.projectId != null;
            if (!manager.projectId.equals(branch.id)) {
                adapter.add(branch.displayName);
            }
        }

        adapter.setDropDownViewResource(R.layout.sydalio_spinner_dropdown_item);
        spinner.setAdapter(adapter);


        Button button = (Button) overlayView.findViewById(R.id.sydalio_button_cancel_branch);
        // Cancel goes through manager.removeBranchOverlay, while confirm calls this overlay's
        // removeOverlay directly.
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                manager.removeBranchOverlay();
            }
        });

        button = (Button) overlayView.findViewById(R.id.sydalio_button_confirm_branch);
        button.setOnClickListener(new BranchConfirmListener(this, spinner));


        return true;
    }

    public class BranchConfirmListener implements View.OnClickListener {

        private final BranchMenuOverlay menuOverlay;
        private final Spinner spinner;

        public BranchConfirmListener(BranchMenuOverlay menuOverlay, Spinner spinner)
        {
            this.menuOverlay = menuOverlay;
            this.spinner = spinner;
        }

        @Override
        public void onClick(View view) {
            // With an empty spinner the selected item is null, and that null becomes the branch
            // name used in the dialog and in the screen-tag lookup.
            String selected = (String) spinner.getSelectedItem();
            menuOverlay.removeOverlay();

            // runOnUiThread runs the dialog code at once when already on the UI thread and
            // otherwise queues it there, since the Dialog must be built on that thread.
            Activity activity = menuOverlay.manager.getCore().getCurrentActivity();
            activity.runOnUiThread(new DraftDialogRunnable(this, activity, selected));
        }

        /**
         * Builds and shows the confirmation dialog. It holds the activity and branch name that the
         * timer and listeners below read back through their dialogRunnable field.
         */
        public class DraftDialogRunnable implements Runnable {

            private final Activity activity;
            private final String branchName;
            private final BranchConfirmListener confirmListener;

            public DraftDialogRunnable(BranchConfirmListener confirmListener, Activity activity, String branchName) {

                this.confirmListener = confirmListener;
                this.activity = activity;
                this.branchName = branchName;
            }

            @Override
            public void run() {
                Dialog dialog = new Dialog(activity);
                // Not cancelable, so the back key and outside touches do not close it; it ends
                // through the buttons or the countdown.
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.al_enable_draft_mode_dialog_confirmation);

                TextView countDown = (TextView) dialog.findViewById(R.id.enableDraftModeDialogConfirmationWillCloseInXSeconds);
                // 59000 ms with 1000 ms ticks gives about one text update per second. The same
                // timer goes to the abort and dismiss listeners so either can stop it.
                CountDownTimer countDownTimer = new DraftCloseTimer(this, 59000, 1000, countDown);
                countDownTimer.start();

                TextView closeQuestion = (TextView) dialog.findViewById(R.id.enable_draft_mode_confirmation_close_application_question);
                TextView reopenQuestion = (TextView) dialog.findViewById(R.id.enable_draft_mode_dialog_confirmation_reopen_application);

                // The title formats the branch name into its string resource; the body takes no
                // arguments.
                String title = activity.getString(R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_TITLE, branchName);
                String body = activity.getString(R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_BODY);

                closeQuestion.setText(title);
                reopenQuestion.setText(R.string.ID_SYDALIO_ENABLE_DRAFT_MODE_DIALOG_CONFIRMATION_REOPEN_APPLICATION);
                reopenQuestion.setText(body);

                Button yes = (Button) dialog.findViewById(R.id.sydalio_button_close);
                yes.setOnClickListener(new DraftCloseClickListener(this));

                Button no = (Button) dialog.findViewById(R.id.sydalio_button_abort);
                no.setOnClickListener(new DraftAbortClickListener(this, countDownTimer, dialog));
                dialog.setOnDismissListener(new DraftDismissListener(this, countDownTimer));

                dialog.show();
                dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }

            public class DraftCloseTimer extends CountDownTimer {

                private final DraftDialogRunnable dialogRunnable;
                private final TextView messageView;

                public DraftCloseTimer(DraftDialogRunnable dialogRunnable, long millisInFuture, long countDownInterval, TextView messageView) {
                    super(millisInFuture, countDownInterval);
                    this.dialogRunnable = dialogRunnable;
                    this.messageView = messageView;
                }

                @Override
                public void onTick(long millisUntilFinished) {

                    // The seconds shown round up: 58400 ms left gives 58400/1000 + 1 = 59, and 400
                    // ms left gives 1. The string is parsed as HTML with flags 0 (legacy mode), so
                    // markup in the resource is rendered.
                    messageView.setText(HtmlCompat.fromHtml(
                            dialogRunnable.activity.getString(
                                    R.string.ID_SYDALIO_DRAFTMENU_BRANCH_DIALOG_CONFIRMATION_WILL_CLOSE_IN_X_SECONDS,
                                    dialogRunnable.branchName,
                                    (millisUntilFinished / 1000) + 1),
                            0
                    ));
                }

                @Override
                public void onFinish() {
                    // Screen tags for the chosen branch go to the bridge before closeApplication,
                    // in the same order the close button uses.
                    dialogRunnable.confirmListener.menuOverlay.manager.getBridge().setScreenTags(dialogRunnable.confirmListener.menuOverlay.manager.findScreenTag(dialogRunnable.branchName));
                    dialogRunnable.confirmListener.menuOverlay.manager.getCore().closeApplication();
                }
            }


            /**
             * Closes immediately without waiting for the countdown; the timer is not cancelled
             * here.
             */
            public class DraftCloseClickListener implements View.OnClickListener {

                private final DraftDialogRunnable dialogRunnable;

                public DraftCloseClickListener(DraftDialogRunnable dialogRunnable) {

                    this.dialogRunnable = dialogRunnable;
                }

                @Override
                public void onClick(View view) {
                    dialogRunnable.confirmListener.menuOverlay.manager.getBridge().setScreenTags(dialogRunnable.confirmListener.menuOverlay.manager.findScreenTag(dialogRunnable.branchName));
                    dialogRunnable.confirmListener.menuOverlay.manager.getCore().closeApplication();

                }
            }

            /**
             * Stops the countdown before dismissing, so onFinish can no longer close the app. The
             * dismiss listener then cancels the timer again, which has no further effect.
             */
            public class DraftAbortClickListener implements View.OnClickListener {

                private final DraftDialogRunnable dialogRunnable;
                private final CountDownTimer timer;
                private final Dialog dialog;

                public DraftAbortClickListener(DraftDialogRunnable dialogRunnable, CountDownTimer timer, Dialog dialog) {
                    this.dialogRunnable = dialogRunnable;
                    this.timer = timer;
                    this.dialog = dialog;
                }

                @Override
                public void onClick(View view) {
                    timer.cancel();
                    dialog.dismiss();
                }
            }

            /**
             * Covers dismissals that do not come from the abort button, stopping the timer so a
             * closed dialog cannot still close the app.
             */
            public class DraftDismissListener implements DialogInterface.OnDismissListener {

                private final DraftDialogRunnable dialogRunnable;
                private final CountDownTimer timer;

                public DraftDismissListener(DraftDialogRunnable dialogRunnable, CountDownTimer timer) {
                    this.dialogRunnable = dialogRunnable;
                    this.timer = timer;
                }

                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    timer.cancel();
                }
            }
        }
    }
}
