/*
 * Lists backend targets, each carrying the exact string the resolver compares and stores.
 */
package com.tortavio.util.classes

enum class BackendEnvironment(val environment: String) {
    PROD("PROD"),
    UAT("UAT"),
    SIT("SIT"),
    DEV("DEV"),
    UNKNOWN("");
}
