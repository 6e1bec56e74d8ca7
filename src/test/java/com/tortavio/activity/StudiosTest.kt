package com.tortavio.activity

import android.view.inputmethod.EditorInfo
import com.tortavio.data.OtfResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import stubs.ApiStub
import testing.AppTest

/** Jobs 30 and 31: searching studios by text, and favouriting one from the results. */
class StudiosTest : AppTest() {

    private fun search(screen: SearchStudiosActivity, text: String) = screen.viewModel.getStudiosLiveData().let { studios ->
        screen.binding.searchField.setText(text)
        screen.binding.searchField.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        settle(20) { studios.lastValue.let { it != null && it !is OtfResult.Loading } }
        studios.lastValue!!
    }

    @Test
    fun searchingByTextFindsTheStudiosThereAndFavouritesOne() {
        signIn()
        val screen = open(SearchStudiosActivity::class.java)
        val found = search(screen, "Jersey City").getOrNull()!!.data
        assertEquals("Jersey City Newport", found.first().studioName)

        screen.addFavoriteStudio(found.first())
        assertTrue(settle(10) { ApiStub.favorites().contains(found.first().studioId) })
        screen.removeFavoriteStudio(found.first())
        assertTrue(settle(10) { !ApiStub.favorites().contains(found.first().studioId) })

    }
}
