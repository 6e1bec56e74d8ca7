package images

/**
 * Logo URLs of challenge screens. The server sends each challenge's logo URL; a blank one means
 * the challenge has no logo.
 */
object ChallengeImageUrls {
    fun buildUrl(categoryId: Int?, challengeYear: Any?, logoUrl: String?): String? =
        logoUrl?.takeIf { it.isNotBlank() }
}
