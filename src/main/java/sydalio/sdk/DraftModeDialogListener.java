package sydalio.sdk;

/**
 * Told what the user did in the draft mode dialog.
 */
public interface DraftModeDialogListener {
    void onDismiss();

    /**
     * autoGesture turns draft mode on or off; newAppInfo is the chosen branch, or null for none.
     */
    void onSave(boolean autoGesture, AppInfo newAppInfo);
}
