package tags

import com.tortavio.util.classes.AppEnvironment
import com.tortavio.util.classes.TagSanitizer

object SupportTags {

    /**
     * Missing values are left out; the rest are sanitized for use as ticket tags.
     */
    fun createTags(
        memberUUId: String?,
        studioUUId: String?,
        studioName: String?,
        phoneNumber: String?,
        locale: String,
        environment: AppEnvironment
    ): List<String> =
        listOfNotNull(memberUUId, studioUUId, studioName, phoneNumber, locale, environment.environment)
            .map { TagSanitizer.sanitizeTag(it) }
}
