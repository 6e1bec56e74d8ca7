/*
 * Loads a bundled JSON list of countries and their states once, at construction, and answers
 * lookups between country IDs, codes, names and state codes from that in-memory copy. Countries
 * are sorted by description and states by name, so lists and first-match lookups follow that
 * order. If loading fails, the list stays null and every lookup returns null or an empty list.
 */
package com.tortavio.data

import android.content.Context
import com.google.gson.Gson
import com.tortavio.R
import com.tortavio.data.local.localaddress.Country
import com.tortavio.data.local.localaddress.CountryStateProvinceTerritoryResponse
import com.tortavio.data.local.localaddress.State
import dagger.hilt.android.qualifiers.ApplicationContext
import logging.Logger2
import java.io.BufferedReader
import java.io.InputStreamReader
import javax.inject.Inject

class CountryStateRepository @Inject constructor(
    @ApplicationContext private val context: Context,
    private val gson: Gson
) {
    /**
     * This runs during construction, so the resource is read and parsed on the thread that creates
     * the repository.
     */
    private var countryStateList: CountryStateProvinceTerritoryResponse? = loadRawCountryStateData()

    private fun loadRawCountryStateData(): CountryStateProvinceTerritoryResponse? {
        return try {
            val inputStream = context.resources.openRawResource(R.raw.country_state_province_territory_list)
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            val countrySelectionWrapper = gson.fromJson(jsonString, CountryStateProvinceTerritoryResponse::class.java)

            countrySelectionWrapper.apply {
                // sortedBy puts entries with a null description first.
                countryStateProvinceTerritoryList = countryStateProvinceTerritoryList?.sortedBy { it.description }
                // Sort states within each country
                countryStateProvinceTerritoryList?.forEach { country ->
                    country.states = country.states?.sortedBy { it?.name }
                }
            }
        } catch (e: Exception) {
            // Any read, parse or sort error lands here; returning null leaves the repository empty
            // instead of failing construction.
            Logger2.error(e, "loadRawCountryStateData: FAILURE")
            null
        }
    }

    fun getAllStates(): List<State> = buildList {
        countryStateList?.countryStateProvinceTerritoryList?.forEach { country ->
            country.states?.let { addAll(it) }
        }
    }

    /**
     * IDs are stored as text and parsed for each country, so an ID that is not a number never
     * matches.
     */
    fun getCountryCodeFromCountryId(countryId: Int): String? =
        countryStateList?.countryStateProvinceTerritoryList?.find { country ->
            country.countryId?.toIntOrNull() == countryId
        }?.countryCode

    fun getCountryCodeFromCountryName(countryName: String?): String? {
        if (countryName == null) return null
        return countryStateList?.countryStateProvinceTerritoryList?.find { country ->
            countryName == country.description
        }?.countryCode
    }

    fun getCountryNameFromCountryCode(countryCode: String): String? =
        countryStateList?.countryStateProvinceTerritoryList?.find { country ->
            countryCode == country.countryCode
        }?.description

    fun getCountryNames(): Array<String?>? =
        countryStateList?.countryStateProvinceTerritoryList?.map { it.description }?.toTypedArray()

    fun getStateCodeFromStateNameCountryName(stateName: String?, countryName: String?): String? {
        if (
            countryName.isNullOrBlank() ||
            stateName.isNullOrBlank()
        ) {
            return null
        }

        return getStatesFromCountryName(countryName = countryName)?.find { state ->
            stateName == state?.name
        }?.let { state ->
            val code = state.code
            // A numeric code such as "12" is swapped for the state's name, while a code like "ON"
            // is returned as is.
            if (code?.toIntOrNull() != null) state.name else code
        }
    }

    fun getStatesFromCountryName(countryName: String?): List<State>? {
        if (countryName == null) return null
        countryStateList?.countryStateProvinceTerritoryList?.forEach {
            if (countryName == it.description) {
                // Only an empty list gets the placeholder; a null list is returned as null.
                if (it.states?.isEmpty() == true) {
                    // Countries without states get a single placeholder state named after the country
                    it.states = listOf(State("1234", it.description))
                }
                // The placeholder is written into the country itself, so getAllStates and later
                // lookups include it from then on.
                return it.states
            }
        }
        return null
    }
}
