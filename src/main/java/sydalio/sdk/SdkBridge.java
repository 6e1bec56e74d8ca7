/*
 * Interface through which the overlays hand over project credentials and screen tags, and request
 * screen tags whose results arrive through a ResponseCallback.
 */
package sydalio.sdk;

public interface SdkBridge {
    void setProjectCredentials(String appId, String projectId);

    void setScreenTags(AppInfo appInfo);

    void requestScreenTag(String name, ResponseCallback responseCallback);

    void requestScreenTags(ResponseCallback responseCallback);
}
