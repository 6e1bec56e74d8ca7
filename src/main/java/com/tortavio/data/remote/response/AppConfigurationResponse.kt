/*
 * Converts a JSON key/value pair into a local AppConfiguration, replacing a null key or value with
 * an empty string.
 */
package com.tortavio.data.remote.response

import com.tortavio.data.local.AppConfiguration

data class AppConfigurationResponse(
    val key: String? = "",
    val value: String? = ""
) {
    fun toAppConfiguration(): AppConfiguration {
        return AppConfiguration(
            key = this.key ?: "",
            value = this.value ?: ""
        )
    }
}
