package app.contentful

/**
 * Stored by ordinal in UserPreferenceManager, so new constants go at the end.
 */
enum class ContentfulEnvironment {
    CONTENTFUL_PROD,
    CONTENTFUL_UAT,
    CONTENTFUL_UNKNOWN
}
