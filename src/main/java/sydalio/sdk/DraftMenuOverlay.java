/*
 * Shows the draft-mode menu as a window overlay and wires its buttons to the shared
 * OverlayManager, which opens the capture, issue and branch overlays. addOverlay inflates the menu
 * through manager.createOverlay and stores it in the inherited overlayView. removeOverlay detaches
 * the view through manager.removeOverlay and clears overlayView only when that succeeds, so
 * isActive() follows whether the window is really attached.
 */
package sydalio.sdk;

import android.view.View;
import android.widget.Button;

import com.sydalio.android.R;

public class DraftMenuOverlay extends MenuOverlay {

    public DraftMenuOverlay(final OverlayManager manager) {
        super(manager);

    }

    @Override
    public void removeOverlay() {
        Logger2.debug("Removing Draft Menu Overlay");
        // A failed removal keeps overlayView set, so isActive() stays true and a later call can
        // try again.
        if (manager.removeOverlay(overlayView)) {
            overlayView = null;
        }
    }

    public boolean addOverlay() {
        // One instance shows at most one menu view; a second add returns false without touching
        // the window.
        if (overlayView != null) {
            Logger2.debug("Overlay is already active! Can't add!");
            return false;
        }
        overlayView = manager.createOverlay(R.layout.sydalio_overlay_menu);

        // createOverlay gives null when not in draft mode, when the overlay permission is missing,
        // or when the window manager refuses the view.
        if (overlayView == null) {
            Logger2.debug("Draft Mode menu couldn't be added.");
            return false;
        }

        Button triggerScreenshotOverlay = overlayView.findViewById(R.id.sydalio_button_open_capture_screen_menu);

        triggerScreenshotOverlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manager.showCaptureOverlay();
            }
        });

        Button exitButton = overlayView.findViewById(R.id.sydalio_button_exit);

        exitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes only this view; the manager's activeOverlay still refers to this object
                // afterwards.
                removeOverlay();
            }
        });


        Button createIssueButton = overlayView.findViewById(R.id.sydalio_button_create_issue);

        createIssueButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                manager.showIssueOverlay();
            }
        });

        Button changeBranchButton = overlayView.findViewById(R.id.sydalio_button_change_branch);
        // Hidden when there is no branch list or no project id; the listener below is still
        // attached, but a GONE view receives no clicks.
        if (!manager.isBranchingEnabled()) {
            changeBranchButton.setVisibility(View.GONE);
        }

        changeBranchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manager.showBranchOverlay();
            }
        });

        return true;
    }

}
