package response

import com.google.gson.annotations.SerializedName

/**
 * Reply of the class filters endpoint: filter groups, each with its values.
 */
data class InitDataResponse(
    @SerializedName("data")
    val data: List<FilterGroup> = emptyList()
) {
    data class FilterGroup(
        @SerializedName("name")
        val name: String? = null,
        @SerializedName("values")
        val values: List<String>? = null
    )
}
