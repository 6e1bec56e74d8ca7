/*
 * Turns a membership payload into a MembershipResponse, whether the server sends a single JSON
 * object or an array of them. An array yields the membership built from its first element, or null
 * when the array is empty. Anything that is not an array is read as an object. Each field is read
 * independently, so a missing key or a JSON null leaves that property null rather than failing.
 */
package com.tortavio.data.remote.deserializer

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
        return when {
            json.isJsonArray -> parseMembershipArray(json.asJsonArray)
            else -> parseMembershipResponse(json.asJsonObject)
        }
    }

    private fun parseMembershipArray(jsonArray: JsonArray): MembershipResponse? {
        if (jsonArray.size() == 0)
            return null
        // Later elements are ignored, and a first element that is not an object makes asJsonObject
        // throw.
        val jsonObject = jsonArray[0].asJsonObject
        return parseMembershipResponse(jsonObject)
    }


    private fun parseMembershipResponse(jsonObject: JsonObject): MembershipResponse {
        // An absent key gives null from get, and takeUnless turns JSON null into null; a wrongly
        // typed value such as "count": "abc" still throws from asInt.
        val memberMembershipUUId = jsonObject["memberMembershipUUId"]?.takeUnless { it.isJsonNull }?.asString
        val name = jsonObject["name"]?.takeUnless { it.isJsonNull }?.asString
        val current = jsonObject["current"]?.takeUnless { it.isJsonNull }?.asBoolean
        val count = jsonObject["count"]?.takeUnless { it.isJsonNull }?.asInt
        val remaining = jsonObject["remaining"]?.takeUnless { it.isJsonNull }?.asInt
        val activeDate = jsonObject["activeDate"]?.takeUnless { it.isJsonNull }?.asString
        val expirationDate = jsonObject["expirationDate"]?.takeUnless { it.isJsonNull }?.asString

        // Arguments are positional, so their order must match the MembershipResponse constructor.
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
