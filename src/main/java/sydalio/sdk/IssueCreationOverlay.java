/*
 * Shows an overlay with title and description fields and two buttons. Confirm reads both fields at
 * click time, passes them as the two arguments of the bridge's setProjectCredentials, then removes
 * the overlay; cancel only removes it.
 */
package sydalio.sdk;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.sydalio.android.R;

public class IssueCreationOverlay extends MenuOverlay {
    public IssueCreationOverlay(OverlayManager manager) {
        super(manager);
    }

    @Override
    public void removeOverlay() {
        Logger2.debug("Removing Issue Overlay");
        if (manager.removeOverlay(overlayView)) {
            overlayView = null;
        }
    }

    /**
     * Returns false when the overlay is already shown or the layout could not be created, and true
     * once both buttons are wired.
     */
    public boolean addOverlay() {
        if (overlayView != null) {
            Logger2.debug("Create Issue Overlay is already active! Can't add!");
            return false;
        }
        overlayView = manager.createOverlay(R.layout.sydalio_issue_creation_overlay);
        if (overlayView == null) {
            Logger2.debug("Issue Creation Overlay couldn't be added.");
            return false;
        }

        // Declared final so the confirm listener can read them; the text is taken when the button
        // is pressed, not when the overlay is added.
        final EditText title = (EditText) overlayView.findViewById(R.id.sydalio_edit_text_title);
        final EditText description = (EditText) overlayView.findViewById(R.id.sydalio_edit_text_description);

        Button button = (Button) overlayView.findViewById(R.id.sydalio_button_cancel_issue);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Cancel and confirm both remove the overlay through the manager.
                manager.removeCaptureOverlay();
            }
        });

        button = (Button) overlayView.findViewById(R.id.sydalio_button_confirm_issue);
        button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                String t = title.getText().toString();
                String d = description.getText().toString();
                manager.getBridge().setProjectCredentials(t, d);
                manager.removeCaptureOverlay();
            }
        });

        return true;
    }
}
