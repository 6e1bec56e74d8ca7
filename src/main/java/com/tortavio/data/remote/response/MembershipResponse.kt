package com.tortavio.data.remote.response

import com.google.gson.annotations.SerializedName
import com.tortavio.data.local.Membership
import com.tortavio.data.local.MembershipType
import java.time.LocalDate

/**
 * MembershipResponseDeserializer builds it from an object or from the first element of an array.
 */
data class MembershipResponse(
    @SerializedName("memberMembershipUUId")
    val memberMembershipUUId: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("current")
    val current: Boolean? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("remaining")
    val remaining: Int? = null,
    @SerializedName("activeDate")
    val activeDate: String? = null,
    @SerializedName("expirationDate")
    val expirationDate: String? = null
) {
    /**
     * The type follows the class count; dates keep only their yyyy-MM-dd part and an unreadable
     * date becomes null.
     */
    fun toMembership(): Membership = Membership(
        type = MembershipType.fromCount(count ?: 0),
        expirationDate = expirationDate.toLocalDateOrNull(),
        activeDate = activeDate.toLocalDateOrNull(),
        remaining = remaining ?: 0,
        name = name.orEmpty()
    )

    private fun String?.toLocalDateOrNull(): LocalDate? =
        this?.let { runCatching { LocalDate.parse(it.take(10)) }.getOrNull() }
}
