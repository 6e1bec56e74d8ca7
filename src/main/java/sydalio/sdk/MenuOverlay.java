/*
 * Base for the overlays that OverlayManager keeps in activeOverlay. An overlay counts as active
 * while overlayView is non-null, which subclasses such as DraftMenuOverlay set when the view is
 * added and clear when it is removed.
 */
package sydalio.sdk;

import android.view.ViewGroup;

public abstract class MenuOverlay {
    public ViewGroup overlayView = null;
    public OverlayManager manager;

    public boolean isActive() {
        return (overlayView != null);
    }

    public MenuOverlay(final OverlayManager manager) {
        this.manager = manager;
    }

    public abstract void removeOverlay();

}
