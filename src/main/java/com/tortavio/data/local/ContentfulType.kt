package com.tortavio.data.local

/**
 * Contentful content types, each with its type name.
 */
enum class ContentfulType(val type: String) {
    /**
     * Type names are camelCase; the body-composition metric type carries a V2 suffix.
     */
    CONTENTFUL_TYPE_TIP("tip"),
    CONTENTFUL_TYPE_BODY_COMP_RANGE("bodyCompRange"),
    CONTENTFUL_TYPE_BODY_COMP_METRIC("bodyCompMetricV2"),
    CONTENTFUL_TYPE_BASE_SCREEN("baseScreen"),
    CONTENTFUL_TYPE_BASE_SCREEN_LOCALIZED("baseScreenLocalized"),
    CONTENTFUL_TYPE_FAQ_SCREEN("faqScreen")
}
