/*
 * A two-method callback that reports, per permission string, whether that permission was granted
 * or denied.
 */
package com.tortavio.util.classes;

public interface PermissionResultListener {
    public void permissionGranted(String permission);
    public void permissionDenied(String permission);
}
