/*
 * An injectable wrapper whose getEnvironmentName always returns "PROD".
 */
package com.tortavio.util.functions.utils

import javax.inject.Inject

class BuildConfigWrapper @Inject constructor() {
    fun getEnvironmentName(): String {
        return "PROD"
    }
}
