package com.tortavio.data.local

/**
 * Model for customized faq segments.
 */
data class FAQScreen(
        val title: String? = "",
        val cardList: List<CardType>? = emptyList()
)
