/*
 * Holds an app's id, display name and app id, and converts them to and from a JSON object with
 * keys "id", "name" and "appId". fromJson returns null for null or unparseable input and prints
 * the parse error. toJson returns null if building or serializing the object throws.
 */
package sydalio.sdk;

import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInfo {

    public String id;
    public String displayName;
    public String appId;

    public AppInfo(String id, String name, String appId) {
        this.id = id;
        this.displayName = name;
        this.appId = appId;
    }

    /**
     * Missing keys become empty strings through optString, so {"id":"x"} yields an AppInfo with an
     * empty name and appId.
     */
    public static AppInfo fromJson(String json) {
        AppInfo appInfo = null;
        if (json == null) {
            return null;
        }
        try {
            JSONObject _appInfo = new JSONObject(json);
            String id = _appInfo.optString("id");
            String name = _appInfo.optString("name");
            String appId = _appInfo.optString("appId");
            appInfo = new AppInfo(id, name, appId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return appInfo;
    }

    public String toJson() {

        String result = null;
        try {
            JSONObject appInfo = new JSONObject();
            appInfo.put("id", this.id);
            appInfo.put("name", this.displayName);
            appInfo.put("appId", this.appId);
            result = JSONObjectInstrumentation.toString(appInfo);


        } catch (Exception e) {
            e.printStackTrace();

        }
        return result;
    }
}
