package com.tortavio.data.contentful

import com.tortavio.OrangeTheoryApp
import com.tortavio.contentful.models.AppRatingConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import testing.AppTest

/** Job 21 rests on it: the content server's rate-the-app entry, read at start into its model. */
class AppRatingConfigTest : AppTest() {

    @Test
    fun theAppRatingEntryIsReadIntoItsModelAtStart() {
        val repository = (app as OrangeTheoryApp).contentfulAppConfigRepository
        assertTrue(settle(10) { repository.appRatingConfig?.isRatingActive == true })
        assertEquals(AppRatingConfig(3, 72, true), repository.appRatingConfig)
    }
}
