/*
 * Gson deserializer that turns either a single membership object or an array of them into one
 * MembershipResponse. deserialize branches on the shape of the JSON. For an array only the first
 * element is used, and an empty array gives null. parseMembershipResponse reads each field by key
 * and passes the values by position to the response constructor.
 */
package com.tortavio.data.remote

import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.tortavio.data.remote.response.MembershipResponse
import java.lang.reflect.Type

class MembershipResponseDeserializer : JsonDeserializer<MembershipResponse?> {
    override fun deserialize(
        json: JsonElement,
        typeOfT: Type?,
        context: JsonDeserializationContext
    ): MembershipResponse? {
        // Anything that is not an array is treated as an object, and asJsonObject throws for a
        // primitive or a JSON null.
        return if (json.isJsonArray) {
            val jsonArray = json.asJsonArray
            parseMembershipArray(jsonArray)
        } else {
            val jsonObject = json.asJsonObject
            parseMembershipResponse(jsonObject)
        }
    }

    private fun parseMembershipArray(jsonArray: JsonArray): MembershipResponse? {
        if (jsonArray.size() ==0) {
            return null
        }

        // Later elements are ignored: for [A, B] only A is parsed.
        val membership1 = jsonArray[0].asJsonObject
        return parseMembershipResponse(membership1)
    }

    private fun parseMembershipResponse(jsonObject: JsonObject): MembershipResponse {
        // Missing keys become null. A key holding JSON null yields JsonNull, which is also
        // treated as null.
        val memberMembershipUUId = jsonObject.get("memberMembershipUUId")?.takeIf { !it.isJsonNull }?.asString
        val name = jsonObject.get("name")?.takeIf { !it.isJsonNull }?.asString
        val current = jsonObject.get("current")?.takeIf { !it.isJsonNull }?.asBoolean
        val count = jsonObject.get("count")?.takeIf { !it.isJsonNull }?.asInt
        val remaining = jsonObject.get("remaining")?.takeIf { !it.isJsonNull }?.asInt
        val activeDate = jsonObject.get("activeDate")?.takeIf { !it.isJsonNull }?.asString
        val expirationDate = jsonObject.get("expirationDate")?.takeIf { !it.isJsonNull }?.asString

        // The arguments are passed by position, so their order must match the constructor's
        // parameter order.
        return MembershipResponse(
            memberMembershipUUId,
            name,
            current,
            count,
            remaining,
            activeDate,
            expirationDate
        )
    }
}
