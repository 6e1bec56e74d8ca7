/*
 * Keeps a draft of developer settings as Compose state: content environment, preview flag, backend
 * environment and color theme. Each draft value is seeded once from the resolvers and preferences
 * at construction. The setters change only this draft, ignoring nulls, and nothing reaches the
 * resolvers or preferences until applySettings pushes every value out together. It also checks for
 * a diagnostics export and offers a cached diagnostics file through the system share sheet.
 */
package com.tortavio.viewmodel.activities

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.mutableStateOf
import androidx.core.content.FileProvider
import analytics2.AnalyticsTracker
import app.contentful.ContentfulEnvironment
import app.contentful.ContentfulLoggingClient
import athome.AtHomeContentfulResolver
import com.tortavio.analytics.NewRelicAttributeManager
import com.tortavio.data.UserRepository
import com.tortavio.logging.room.AppLogTree
import com.tortavio.util.classes.BackendEnvResolver
import com.tortavio.util.classes.BackendEnvironment
import com.tortavio.util.classes.UserPreferenceManager
import com.tortavio.viewmodel.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import logging.Logger
import java.io.File
import javax.inject.Inject

@HiltViewModel
class DeveloperSettingsViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val contentfulResolver: ContentfulLoggingClient,
    private val contentfulResolverAtHome: AtHomeContentfulResolver,
    private val backendEnvResolver: BackendEnvResolver,
    private val userPreferenceManager: UserPreferenceManager,
    private val appLogTree: AppLogTree,
    userRepository: UserRepository,
    newRelicAttributeManager: NewRelicAttributeManager
) : BaseViewModel(analyticsTracker, userRepository, newRelicAttributeManager) {

    // Local state variables
    private val _contentfulEnvironmentState = mutableStateOf(contentfulResolver.environment)
    /**
     * Reading through the state's value lets composables that use these getters recompose when the
     * draft changes.
     */
    val contentfulEnvironment: ContentfulEnvironment get() = _contentfulEnvironmentState.value

    private val _previewEnabledState = mutableStateOf(contentfulResolver.isPreview)
    val isPreviewEnabled: Boolean get() = _previewEnabledState.value

    private val _backendEnvironmentState = mutableStateOf(backendEnvResolver.currentEnvironment)
    val backendEnvironment: BackendEnvironment get() = _backendEnvironmentState.value

    private val _selectedTheme = mutableStateOf(userPreferenceManager.getColorMode())
    val selectedTheme: String get() = _selectedTheme.value

    private val _environmentChanged = mutableStateOf(false)
    /**
     * Stays false until applySettings or an explicit setBackendChanged call sets it.
     */
    val isBackendChanged get() = _environmentChanged.value

    private fun storeTheme(theme: String) {
        _selectedTheme.value = theme
    }

    private fun storePreviewEnabled(isPreviewEnabled: Boolean) {
        _previewEnabledState.value = isPreviewEnabled
    }

    private fun storeBackendEnvironment(environment: BackendEnvironment) {
        _backendEnvironmentState.value = environment
    }

    private fun storeContentfulEnvironment(environment: ContentfulEnvironment) {
        _contentfulEnvironmentState.value = environment
    }

    /**
     * Each call runs exportDiagnostics and returns true only if the File it gives back can be
     * read.
     */
    fun hasDiagnosticsFile(context: Context): Boolean {
        val diagnosticFileLogs = appLogTree.exportDiagnostics(context)
        return diagnosticFileLogs.canRead()
    }

    fun applySettings() {
        Logger.info("Contentful Environment set to: $contentfulEnvironment")
        Logger.info("Backend Environment set to: $backendEnvironment")

        // This must run before backendEnvResolver.setEnvironment. Afterwards the resolver's
        // current environment equals the draft, and the comparison would always be false.
        setBackendChanged(backendEnvironment != backendEnvResolver.currentEnvironment)

        // Both content resolvers receive the same environment and preview flag, so they stay
        // aligned.
        contentfulResolver.configure(contentfulEnvironment, isPreviewEnabled)
        contentfulResolverAtHome.configure(contentfulEnvironment, isPreviewEnabled)
        backendEnvResolver.setEnvironment(backendEnvironment)
       
        // Unrecognized theme values leave the night mode untouched
        val nightMode = when (selectedTheme) {
            "OS_DEFAULT" -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            "LIGHT_MODE" -> AppCompatDelegate.MODE_NIGHT_NO
            "DARK_MODE" -> AppCompatDelegate.MODE_NIGHT_YES
            else -> null
        }
        // setDefaultNightMode is called only for the three known strings; any other value skips
        // it.
        nightMode?.let { AppCompatDelegate.setDefaultNightMode(it) }

        // The raw theme string is persisted even when it matched none of the three known modes.
        userPreferenceManager.setColorMode(selectedTheme)
    }

    fun shareDiagnostics(context: Context) {
        // Looks only for diagnostics.txt in the cache directory; if that file is absent, the
        // method does nothing.
        val logFile = File(context.cacheDir, "diagnostics.txt")
        if (logFile.exists()) {
            // The authority must match a FileProvider declared for the app, and the file must lie
            // under its configured paths, or getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(
                context, "com.tortavio.fileprovider", logFile
            )
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_STREAM, uri)
                // Without this flag the receiving app could not open the content URI.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            context.startActivity(Intent.createChooser(shareIntent, "Share Developer Logs"))
        }
    }

    /**
     * A null leaves the draft backend unchanged.
     */
    fun setBackendEnvironment(environment: BackendEnvironment?) {
        environment?.let(::storeBackendEnvironment)
    }

    fun setTheme(theme: String?) {
        theme?.let { storeTheme(it) }
    }

    /**
     * Each argument is applied independently, so a null environment with a non-null flag still
     * updates the preview setting.
     */
    fun setEnvironments(environment: ContentfulEnvironment?, isPreviewEnabled: Boolean?) {
        environment?.let(::storeContentfulEnvironment)
        isPreviewEnabled?.let { storePreviewEnabled(it) }
    }

    fun setBackendChanged(value: Boolean) {
        _environmentChanged.value = value
    }
}
