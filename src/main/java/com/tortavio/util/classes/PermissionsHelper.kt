/*
 * Checks and requests Android runtime permissions for an Activity and turns the outcomes into
 * granted or denied calls on the supplied callbacks. Permissions already held are reported at
 * once. Others go to the system request with a fresh request code. The Activity must pass its
 * permission result to onRequestPermissionsResult, which is where denials and later grants are
 * reported.
 */
package com.tortavio.util.classes

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Build

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class PermissionsHelper(private val callbacks: PermissionHelperCallbacks) {

    /**
     * Incremented after each system request, so every request made by one instance uses a
     * different code.
     */
    private var requestCode: Int = 1

    companion object {
        /**
         * True when no permission is missing; an empty list gives true.
         */
        fun checkAllPermissions(context: Context, vararg permissions: String) =
            permissions.firstOrNull {
                ContextCompat.checkSelfPermission(
                    context,
                    it
                ) != PERMISSION_GRANTED
            } == null

        /**
         * True when at least one permission is held; an empty list gives false.
         */
        fun checkAnyPermissions(context: Context, vararg permissions: String) =
            permissions.firstOrNull {
                ContextCompat.checkSelfPermission(context, it) == PERMISSION_GRANTED
            } != null

        fun checkBluetoothPermission(context: Context): Boolean {
            // BLUETOOTH_CONNECT is a runtime permission only from Android 12, so earlier versions
            // report it as held without a check.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ActivityCompat.checkSelfPermission(
                    context, Manifest.permission.BLUETOOTH_CONNECT
                ) == PERMISSION_GRANTED
            } else {
                true
            }
        }
    }

    fun requestPermissions(activity: Activity, vararg permissions: String) {
        // Each permission is checked and requested on its own, so one call can start several
        // system requests with consecutive codes.
        permissions.forEach {
            checkAndRequestPermission(activity, it)
        }
    }

    fun requestPermissions(
        activity: Activity,
        bluetoothPermissions: Array<String>,
        locationPermissions: Array<String>
    ) {
        // Each group is checked as a whole. If all are held, a single granted call is made for one
        // member: index 1 for bluetooth, so that array needs at least two entries, and index 0 for
        // location. Otherwise the whole group is requested together, and both groups may start
        // requests in the same call.
        if (bluetoothPermissions.isNotEmpty()) {
            if (checkAllPermissions(context = activity, *bluetoothPermissions)) {
                notifyPermissionGranted(bluetoothPermissions[1])
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    bluetoothPermissions,
                    requestCode++
                )
            }
        }
        if (locationPermissions.isNotEmpty()) {
            if (checkAllPermissions(context = activity, *locationPermissions)) {
                notifyPermissionGranted(locationPermissions[0])
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    locationPermissions,
                    requestCode++
                )
            }
        }
    }

    private fun checkAndRequestPermission(activity: Activity, permission: String) {
        if (ContextCompat.checkSelfPermission(activity, permission)
            != PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                activity,
                arrayOf(permission),
                requestCode++
            )
        } else {
            notifyPermissionGranted(permission)
        }
    }

    private fun notifyPermissionGranted(permission: String) {
        callbacks.permissionGranted(permission)
    }

    private fun notifyPermissionDenied(permission: String) {
        callbacks.permissionDenied(permission)
    }

    /**
     * From Android 12 the user may grant approximate location alone, so a result that covers both
     * fine and coarse location is reduced to one callback: the first entry if it was granted,
     * otherwise the second, granted or denied (denied when the request was cancelled and no result came).
     */
    fun onRequestPermissionsResult(
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && permissions.isNotEmpty() && permissions.contains(
                Manifest.permission.ACCESS_FINE_LOCATION
            ) && permissions.contains(Manifest.permission.ACCESS_COARSE_LOCATION)
        ) {
            when {
                grantResults.isNotEmpty() && grantResults[0] == PERMISSION_GRANTED -> {
                    notifyPermissionGranted(permissions[0])
                }

                grantResults.size > 1 && grantResults[1] == PERMISSION_GRANTED -> {
                    notifyPermissionGranted(permissions[1])
                }

                else -> {
                    notifyPermissionDenied(permissions[1])
                }
            }
        } else {
            // Results are matched to permissions by index. An empty result array, as on a
            // cancelled request, reports every permission as denied.
            permissions.forEachIndexed { index, permission ->
                if (grantResults.isNotEmpty() &&
                    grantResults[index] == PERMISSION_GRANTED
                ) {
                    notifyPermissionGranted(permission)
                } else {
                    notifyPermissionDenied(permission)
                }
            }
        }
    }
}
