/*
 * Lists the error codes Gson maps from the JSON code string; Other is the only one.
 */
package com.tortavio.data.remote.response.person

import com.google.gson.annotations.SerializedName

enum class PersonErrorCode {

    @SerializedName("Other")
    Other
}
