/*
 * Names the app-rating prompt's events: the prompt, its impression, the action and each answer.
 */
package com.tortavio.analytics

enum class AppRatingEnum {
    appRatingsPromptAction,
    appRatingsPrompt,
    appRatingsPromptSelectedYes,
    appRatingsPromptSelectedNo,
    appRatingsPromptSelectedMaybeLater,
    appRatingsImpression;
}
