package sydalio.sdk;

/**
 * One stored string: its published value and its draft value, either of which may be null.
 */
public class LocalizedEntry {
    public final String key;
    public final String value;
    public final String draft;

    public LocalizedEntry(String key, String value, String draft) {
        this.key = key;
        this.value = value;
        this.draft = draft;
    }
}
