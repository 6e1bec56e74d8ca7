package sydalio.sdk;

/**
 * Receives the outcome of an asynchronous request: a Boolean for uploads, a list for screen tags,
 * the visited View during a view tree walk, or null.
 */
public interface ResponseCallback {
    void onResult(Object result);
}
