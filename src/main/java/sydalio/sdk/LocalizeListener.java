package sydalio.sdk;

/**
 * LocalizedApplication implements this and registers itself from onCreate.
 */
public interface LocalizeListener {
    /**
     * this listener is invoked when localization has been initialized
     */
    void onLocalizeFinished(boolean available);
}
