/*
 * Receives each granted or denied outcome that PermissionsHelper reports.
 */
package com.tortavio.util.classes

interface PermissionHelperCallbacks {
    fun permissionGranted(permission: String)
    fun permissionDenied(permission: String)
}
