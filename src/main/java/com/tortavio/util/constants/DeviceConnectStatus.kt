/*
 * Lists the three connection states a device can be in: disconnected, connecting, connected.
 */
package com.tortavio.util.constants

enum class DeviceConnectStatus {
    DISCONNECT, CONNECTING, CONNECTED
}
