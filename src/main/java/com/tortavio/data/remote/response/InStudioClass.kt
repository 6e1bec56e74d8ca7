/*
 * Describes a studio class with its coach, name and studio; the base class id and local start time
 * are nullable, so JSON may omit them.
 */
package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName

data class InStudioClass(
        @SerializedName("coach")
        val coach: Coach,
        @SerializedName("name")
        val name: String,
        @SerializedName("ot_base_class_uuid")
        val otBaseClassUuid: String?,
        @SerializedName("starts_at_local")
        val startsAtLocal: String?,
        @SerializedName("studio")
        val studio: Studio
)
