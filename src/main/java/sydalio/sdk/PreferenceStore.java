/*
 * Keeps the current branch as JSON and a device id, and reads a language value, all in one
 * SharedPreferences file whose name depends on the app package.
 */
package sydalio.sdk;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Wraps the private (mode 0) preferences file "<package name>.SydalioPreferences".
 */
public abstract class PreferenceStore {
    public final SharedPreferences prefs;

    public PreferenceStore(Context context) {
        prefs = context.getSharedPreferences(context.getPackageName() + ".SydalioPreferences", 0);
    }

    public void clearBranch() {
        SharedPreferences.Editor editor = prefs.edit();
        editor.remove("SydalioCurrentBranch");
        // apply writes to disk asynchronously, whereas saveBranch and saveDeviceId use commit,
        // which blocks until the write completes.
        editor.apply();
    }

    public void saveBranch(AppInfo branch) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("SydalioCurrentBranch", branch.toJson());
        editor.commit();
    }

    public void saveDeviceId(String deviceId) {
        prefs.edit().putString("device_id_2022", deviceId).commit();
    }

    public String getDeviceId() {
        // Returns null when no device id was saved.
        return prefs.getString("device_id_2022", null);
    }

    public AppInfo getCurrentBranch() {
        String branchInfo = prefs.getString("SydalioCurrentBranch", null);
        // When no branch is saved, AppInfo.fromJson receives null.
        return AppInfo.fromJson(branchInfo);
    }

    public String getLanguage() {
        return prefs.getString("SydalioLanguage", null);
    }

    public SharedPreferences getPreferences() {
        return this.prefs;
    }
}
