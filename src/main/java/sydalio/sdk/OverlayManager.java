/*
 * Owns the draft-mode overlay windows and tracks the current one in activeOverlay, switching
 * between the draft menu, branch list, screenshot capture and issue creation overlays. The overlay
 * classes call back into this class: createOverlay inflates a layout and attaches it as a system
 * overlay window, removeOverlay detaches it, and the show and remove methods replace the current
 * overlay. The constructor requests screen tags through the SdkBridge, and screenTags stays an
 * empty list until the callback delivers a non-null list. Branching counts as enabled only with a
 * non-empty branch list and a project id.
 */
package sydalio.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class OverlayManager {
    final public SdkCore core;
    final public SdkBridge bridge;
    /**
     * Replaced as a whole by the constructor's callback; a null result from the bridge leaves the
     * initial empty list in place.
     */
    public List<AppInfo> screenTags = new ArrayList<>();
    final public List branches;
    public final boolean draftMode;
    public final String projectId;
    final public Context context;

    public OverlayManager(Context context, SdkCore core, boolean draftMode, String projectId, List branches, SdkBridge bridge) {
        this.context = context;
        this.core = core;
        this.bridge = bridge;
        this.draftMode = draftMode;
        this.branches = branches;
        this.projectId = projectId;
        bridge.requestScreenTags(new ResponseCallback() {
            @Override
            public void onResult(Object data) {
                // This cast is unchecked, so the bridge has to deliver a List of AppInfo; a null
                // data value passes through here and is handled below.
                handleScreenTags((List<AppInfo>)data);
            }

            private void handleScreenTags(List screenTags) {
                Logger2.debug("loadScreentags result %s, size %s", screenTags, (screenTags != null) ? screenTags.size() : null);
                if (screenTags == null) {
                    Logger2.debug("Screen Tag List returned null!");
                    return;
                }
                OverlayManager.this.screenTags = screenTags;
            }
        });
    }

    /**
     * The overlay that the show methods treat as current; each show method and addDraftMenu
     * replaces it only after the new overlay was added successfully.
     */
    public MenuOverlay activeOverlay = null;

    /**
     * Compares name with the displayName of each entry in branches and returns the first match, or
     * null when branching is disabled or nothing matches.
     */
    public AppInfo findScreenTag(String name) {
        if (isBranchingEnabled()) {
            List<AppInfo> branches = this.branches;
            for (AppInfo screenTag : branches) {
                if (screenTag.displayName.equals(name)) return screenTag;
            }
        }
        return null;
    }

    /**
     * Returns the attached overlay view, or null in three cases: not in draft mode; the app lacks
     * the draw-over-other-apps permission, in which case the system settings screen for it is
     * opened from the current activity if there is one; or the window manager is missing or
     * refuses the view.
     */
    public ViewGroup createOverlay(int layoutID) {
        if (!draftMode) {
            Logger2.debug("Overlay will only be added in draftmode!");
            return null;
        } else {
            if (!Settings.canDrawOverlays(context)) {
                Logger2.warn("Could not create draft menu overlay. You need to manually activate the settings permission: 'ACTION_MANAGE_OVERLAY_PERMISSION'.");
                Activity activity = core.getCurrentActivity();
                if (activity != null)
                    activity.startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION));
                return null;
            }

            ViewGroup overlay = (ViewGroup) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).
                    inflate(layoutID, null);

            final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            // The window is full width and as tall as its content, of the application-overlay
            // type. FLAG_NOT_TOUCH_MODAL lets touches outside the overlay reach the windows behind
            // it, and FLAG_WATCH_OUTSIDE_TOUCH still reports those touches to the overlay as
            // outside events.
            WindowManager.LayoutParams wParams = new WindowManager.LayoutParams(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT,
                    WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                    WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH |
                            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    PixelFormat.TRANSLUCENT);

            // Centred horizontally and pinned to the top of the screen.
            wParams.gravity = Gravity.CENTER | Gravity.TOP;

            try {
                // A missing window manager is sent into the same catch as a failed addView, so
                // both cases return null.
                if (wm == null) throw new Exception();

                wm.addView(overlay, wParams);
            } catch (Exception ex) {
                Logger2.debug("Error adding overlay : %s", ex);
                Logger2.warn("Could not create draft menu overlay. You might need to add the permission: 'android.permission.SYSTEM_ALERT_WINDOW' to your manifest.");
                return null;
            }

            return overlay;
        }
    }

    /**
     * Returns false without any change when a DraftMenuOverlay is already current. Otherwise the
     * new menu is added before the current overlay is removed, so a failed add leaves the current
     * overlay shown and returns false.
     */
    public boolean addDraftMenu() {
        if (activeOverlay != null && activeOverlay instanceof DraftMenuOverlay)
            return false;

        DraftMenuOverlay overlay = new DraftMenuOverlay(this);
        boolean result = overlay.addOverlay();
        if (result) {
            if (activeOverlay != null) {
                activeOverlay.removeOverlay();
            }
            activeOverlay = overlay;
        }
        return result;
    }

    /**
     * Returns true only when the window manager removed the view; callers use the result to decide
     * whether to clear their own view reference.
     */
    public boolean removeOverlay(ViewGroup overlay) {

        if (overlay == null) {
            Logger2.debug("Overlay is not active! Can't remove!");
            return false;
        }

        try {
            final WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

            if (wm == null) throw new Exception();

            wm.removeView(overlay);
        } catch (Exception ex) {
            Logger2.debug("Error removing overlay : %s", ex);
            return false;
        }
        Logger2.debug("Removed Overlay!");
        return true;
    }

    /**
     * Has no effect unless the branch overlay is current. activeOverlay is cleared before
     * addDraftMenu runs, so the draft menu is added without a second removal.
     */
    public void removeBranchOverlay() {
        if (activeOverlay instanceof BranchMenuOverlay) {
            activeOverlay.removeOverlay();
            activeOverlay = null;
            addDraftMenu();
        }
    }

    public void showToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * While the screenshot overlay is current, addDraftMenu adds the draft menu and then removes
     * the screenshot overlay once the menu is shown.
     */
    public void refreshCaptureOverlay() {
        if (activeOverlay instanceof ScreenshotOverlay) {
            // switch back to the draft menu
            addDraftMenu();
        }
    }

    /**
     * Acts only when an IssueCreationOverlay is current: it removes that overlay, clears
     * activeOverlay and then brings back the draft menu.
     */
    public void removeCaptureOverlay() {
        if (activeOverlay instanceof IssueCreationOverlay) {
            activeOverlay.removeOverlay();
            activeOverlay = null;
            addDraftMenu();
        }
    }

    public SdkBridge getBridge() {
        return bridge;
    }

    /**
     * Builds a new list on each call, so callers can change it without affecting branches; the
     * list is empty when branching is disabled.
     */
    public List getBranches() {
        List<AppInfo> branchList = new ArrayList<>();
        if (isBranchingEnabled()) {
            assert (branches != null);
            branchList.addAll(branches);
        }
        return branchList;
    }

    public SdkCore getCore() {
        return core;
    }

    /**
     * Returns the shared list itself, not a copy.
     */
    public List getScreenTags() {
        return screenTags;
    }

    /**
     * True only when there is a current overlay and that overlay's own view is attached.
     */
    public boolean isActive() {
        return activeOverlay != null && activeOverlay.isActive();
    }

    public boolean isBranchingEnabled() {
        return (branches != null && !branches.isEmpty() && projectId != null);
    }

    /**
     * The current overlay is removed before the branch overlay is built, unless the branch overlay
     * is already current.
     */
    public void showBranchOverlay() {
        if (!isBranchingEnabled()) {
            Logger2.debug("branching not enabled.");
            return;
        }

        if (activeOverlay != null) {
            if (activeOverlay instanceof BranchMenuOverlay) {
                Logger2.debug("BranchMenuOverlay already active");
                return;
            }
            activeOverlay.removeOverlay();
        }

        final BranchMenuOverlay newOverlay = new BranchMenuOverlay(this);
        boolean added = newOverlay.addOverlay();

        if (added) {
            if (activeOverlay != null) {
                activeOverlay.removeOverlay();
            }
            activeOverlay = newOverlay;
        }
    }

    /**
     * Unlike the other show methods, the current overlay stays in place until
     * ScreenshotOverlay.show() reports success and is removed only then.
     */
    public void showCaptureOverlay() {

        if (activeOverlay != null && activeOverlay instanceof ScreenshotOverlay) {
            Logger2.debug("CaptureScreenshotOverlay already active");
            return;
        }

        final ScreenshotOverlay newOverlay = new ScreenshotOverlay(this);
        boolean added = newOverlay.show();

        if (added) {
            if (activeOverlay != null) {
                activeOverlay.removeOverlay();
            }
            activeOverlay = newOverlay;
        }
    }

    public void showIssueOverlay() {

        // Same order as showBranchOverlay: the current overlay is taken down first, unless it is
        // already the issue overlay.
        if (activeOverlay != null) {
            if (activeOverlay instanceof IssueCreationOverlay) {
                Logger2.debug("CaptureScreenshotOverlay already active");
                return;
            }
            activeOverlay.removeOverlay();
        }

        final IssueCreationOverlay newOverlay = new IssueCreationOverlay(this);
        boolean added = newOverlay.addOverlay();

        if (added) {
            if (activeOverlay != null) {
                activeOverlay.removeOverlay();
            }
            activeOverlay = newOverlay;
        }
    }

    /**
     * Removes the current overlay's view but keeps the activeOverlay reference, so isActive() then
     * reflects that overlay's own state.
     */
    public void dismissOverlay() {
        if (activeOverlay != null) {
            activeOverlay.removeOverlay();
        }
    }
}
