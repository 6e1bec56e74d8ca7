/*
 * Checks Android runtime permissions and requests them from an Activity, reporting each outcome
 * through the listener's permissionGranted or permissionDenied. Permissions already held are
 * reported at once; the others are requested with a new request code each time, and their outcome
 * arrives only when the activity forwards its results to onRequestPermissionsResult. The request
 * code is not checked there, so every forwarded result is mapped to callbacks. The companion
 * offers static checks that need no instance.
 */
package com.tortavio.util.classes

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
* Checks and requests Android runtime permissions on behalf of an activity
* Forwards results to the caller via PermissionResultListener callbacks
 */

class PermissionHandler(private val callbacks: PermissionResultListener) {

    companion object PermissionChecker {
        fun hasPermissions(context: Context, vararg permissions: String) : Boolean {
            // Empty input yields true, because none() holds for an empty array.
            return permissions.none { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }
        }

        fun hasBluetoothConnect(context: Context) : Boolean {
            // Below Android S there is no runtime BLUETOOTH_CONNECT permission to check, so the
            // answer is true without asking.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                hasPermission(context, Manifest.permission.BLUETOOTH_CONNECT)
            } else {
                true
                //Always true here as it was pre S.
            }
        }

        fun hasPermission(context: Context, permission: String) : Boolean {
            // The double negation makes this true exactly when the check returns
            // PERMISSION_GRANTED.
            return !(ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
        }
    }

/** increments on each call of request permissions */
    private var nextRequestCode = 1

    /**
     * Only this single-permission path reports an already granted permission synchronously, before
     * any dialog.
     */
    private fun requestPermission(activity: Activity, permission: String) {
        if (ContextCompat.checkSelfPermission(
                activity,
                permission
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(permission),
                nextRequestCode++
            )

        } else {
            notifyGranted(permission)
        }
    }

    private fun notifyDenied(permission: String) {
        callbacks.permissionDenied(permission)
    }

    private fun notifyGranted(permission: String) {
        callbacks.permissionGranted(permission)
    }

    /**
     * Results are matched to permissions by position, so grantResults must line up with
     * permissions.
     */
    fun onRequestPermissionsResult(permissions: Array<out String>, grantResults: IntArray) {

        if (Build.VERSION.SDK_INT >= 31) {
            // When both location permissions are in the result, exactly one callback fires:
            // granted for permissions[0] if its result is granted, otherwise granted or denied for
            // permissions[1]. Example: [FINE, COARSE] with [DENIED, GRANTED], as when only
            // approximate location is allowed, reports granted for COARSE.
            if(permissions.isNotEmpty() &&
                permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) &&
                permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)) {

                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    notifyGranted(permissions[0])
                }
                else
                {
                    if (grantResults.size > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                        notifyGranted(permissions[1])
                    } else {
                        notifyDenied(permissions[1])
                    }
                }
                return
            }
        }
        // General path: one callback per permission; an empty grantResults, as from a cancelled
        // request, reports every permission as denied.
        var n = 0
        for (permission in permissions ) {
            if (grantResults.isNotEmpty() && grantResults[n] == PackageManager.PERMISSION_GRANTED) {
                notifyGranted(permission)
            } else {
                notifyDenied(permission)
            }
            n++
        }
    }

    /**
     * Each permission goes through requestPermission on its own, so those not held are requested
     * in separate system calls, each with its own code.
     */
    fun requestPermissions(activity: Activity, vararg permissions: String) {
        for (permission in permissions) {
            requestPermission(activity, permission)
        }
    }

    /**
     * Requests the Bluetooth permissions first and the location permissions second.
     * Permissions that are already granted are reported to the callbacks right away.
     */
    fun requestBluetoothAndLocation(
        activity: Activity,
        bluetoothPermissions: Array<String>,
        locationPermissions: Array<String>
    ) {
        //Ask for Bluetooth permissions first
        if (bluetoothPermissions.isNotEmpty()) {
            // When all are held, only the entry at index 1 is reported, so callers pass at least
            // two Bluetooth permissions.
            if (hasPermissions(activity, *bluetoothPermissions)) {
                notifyGranted(bluetoothPermissions[1])
            } else {
                // The whole array is requested in one call, so its results come back together in
                // one onRequestPermissionsResult.
                ActivityCompat.requestPermissions(
                    activity,
                    bluetoothPermissions,
                    nextRequestCode++
                )

            }
        }
        // Ask for Location second
        if (locationPermissions.isNotEmpty()) {
            if (hasPermissions(activity, *locationPermissions)) {
                // Only the first location permission is reported when all are held.
                notifyGranted(locationPermissions[0])
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    locationPermissions,
                    nextRequestCode++
                )

            }
        }
    }
}
