/*
 * Builds a Compose developer settings screen in which the view model's Contentful environment,
 * preview flag, backend environment and theme become SettingItem entries, each drawn by
 * ContentCard as an expandable radio list. Every pick is pushed to the view model at once through
 * the item's onChange callback. Save then calls restartApp, which applies the settings and either
 * closes the activity or relaunches the app in a new task. A separate button first creates a
 * diagnostics file and, once that succeeds, turns into a share button.
 */
package com.tortavio.activity

import android.content.Context
import android.content.Intent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import app.contentful.ContentfulEnvironment
import app.ui.findComponentActivity
import app.ui.setSystemBarsIconColorEffect
import app.viewmodel.refs.SettingItem
import com.tortavio.R
import com.tortavio.util.classes.BackendEnvironment
import com.tortavio.viewmodel.activities.DeveloperSettingsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import com.tortavio.ui.theme.ActionBlue
import com.tortavio.ui.theme.DarkOrange
import com.sydalio.android.`$InternalALPlugin`

/**
 * applySettings runs first so that isBackendChanged and the stored values reflect every pick. If
 * the backend is unchanged, only the hosting activity is finished. Otherwise the package's launch
 * activity is started in a fresh task and the current process ends, so the app comes back up in a
 * new process.
 */
private fun restartApp(
    model: DeveloperSettingsViewModel,
    context: Context
) {
    model.applySettings()
    runBlocking {
        if (!model.isBackendChanged) {
            context.findComponentActivity()?.finish()
        } else {
            val packageManager = context.packageManager
            // getLaunchIntentForPackage can return null, and the !! makes that case throw instead
            // of continuing.
            val component = packageManager.getLaunchIntentForPackage(context.packageName)!!.component
            // makeRestartActivityTask gives an intent that clears the existing task and starts
            // component as its new root.
            val mainIntent = Intent.makeRestartActivityTask(component)
            // Waits 1000 ms before starting the new task; because this runs inside runBlocking,
            // the calling thread waits too.
            delay(1000)
            context.startActivity(mainIntent)
            Runtime.getRuntime().exit(0)
        }
    }
}

/**
 * Draws one card per SettingItem, and tapping anywhere on the surface toggles expanded. selected
 * and isChecked are remembered without keys, so they keep their first values from item.value and
 * item.preview for as long as this card stays composed. After that they only change through the
 * user's own clicks.
 */
@Composable
fun ContentCard(item: SettingItem) {
    val selected = remember { mutableStateOf(item.value) }
    val isChecked = remember { mutableStateOf(item.preview) }
    var expanded by remember { mutableStateOf(false) }

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .padding(8.dp)
            .clickable { expanded = !expanded }
    ) {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(text = "${item.title}: ", style = MaterialTheme.typography.subtitle1)
                // The header shows the local selection, so it updates as soon as an option is
                // picked, without waiting for item.value.
                Text(text = selected.value.toString())
                Spacer(modifier = Modifier.weight(1f))
                Icon(
                    imageVector = if (expanded) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                    contentDescription = null
                )
            }
            // The option rows and the preview switch exist only while the card is expanded.
            AnimatedVisibility(visible = expanded) {
                Column(
                    modifier = Modifier
                        .clipToBounds()
                        .padding(top = 8.dp)
                ) {
                    // The whole row is the click target. A click updates the local selection and
                    // calls onChange with the option and null, and null in the second slot means
                    // the preview flag was not touched.
                    item.options.forEach { option ->
                        Row(
                            Modifier
                                .selectable(
                                    selected = option == selected.value,
                                    role = Role.RadioButton,
                                    onClick = {
                                        selected.value = option
                                        item.onChange(option, null)
                                    }
                                ),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // onClick is null so that the row's selectable modifier handles the
                            // click and the radio button does not take it separately.
                            RadioButton(
                                selected = option == selected.value,
                                onClick = null,
                                colors = RadioButtonDefaults.colors(selectedColor = DarkOrange)
                            )
                            Text(
                                text = option.toString(),
                                modifier = Modifier.padding(horizontal = 8.dp)
                            )
                        }
                    }
                    // The preview row appears only when the item was built with a non-null
                    // preview. In the list built below, only the Contentful item passes one;
                    // Environment and Display Theme pass no preview argument.
                    if (item.preview != null) {
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(text = "Preview:")
                            // The switch is drawn only while isChecked holds a value; if it is
                            // null, the row shows just the label.
                            isChecked.value?.let { checked ->
                                Switch(
                                    checked = checked,
                                    onCheckedChange = {
                                        isChecked.value = it
                                        // Reports the state the switch has after this change
                                        item.onChange(null, it)
                                    },
                                    modifier = Modifier.padding(horizontal = 8.dp),
                                    colors = SwitchDefaults.colors(checkedTrackColor = DarkOrange)
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
/**
 * Turns view model state into three SettingItems and wires the save and log actions. onChange
 * receives untyped values that are cast back. The Contentful handler gets an option or null plus a
 * flag or null, so both of its casts are nullable. For example, picking UAT calls
 * setEnvironments(CONTENTFUL_UAT, null), and turning preview on calls setEnvironments(null, true).
 * The backend and theme handlers are called only from radio rows, where the option is never null.
 */
@Composable
fun DeveloperSettingsScreen(viewModel: DeveloperSettingsViewModel) {
    setSystemBarsIconColorEffect(false, true)

    val context = LocalContext.current
    DeveloperSettingsScreen(
        listOf(
            SettingItem(
                "Contentful",
                viewModel.contentfulEnvironment,
                listOf(
                    ContentfulEnvironment.CONTENTFUL_PROD,
                    ContentfulEnvironment.CONTENTFUL_UAT
                ),
                viewModel.isPreviewEnabled,
                onChange = { contentfulEnv, previewFlag ->
                    viewModel.setEnvironments(
                        contentfulEnv as ContentfulEnvironment?,
                        previewFlag as Boolean?
                    )
                }
            ),
            SettingItem(
                "Environment",
                viewModel.backendEnvironment,
                listOf(
                    BackendEnvironment.PROD,
                    BackendEnvironment.UAT,
                    BackendEnvironment.SIT
                ),
                onChange = { backendEnv, _ ->
                    viewModel.setBackendEnvironment(backendEnv as BackendEnvironment)
                }
            ),
            SettingItem(
                "Display Theme",
                viewModel.selectedTheme,
                listOf(
                    "DARK_MODE",
                    "LIGHT_MODE",
                    "OS_DEFAULT"
                ),
                onChange = { theme, _ ->
                    viewModel.setTheme(theme as String)
                }
            )
        ),
        onSave = { restartApp(viewModel, context) },
        {
            // Passed as onCreateLogs, and its Boolean result decides whether the log button
            // switches to sharing.
            viewModel.hasDiagnosticsFile(context)
        },
        {
            viewModel.shareDiagnostics(context)
        }
    )
}

/**
 * settings and onSave have defaults, so the screen can be called with only the two log callbacks.
 * The Save button only forwards to onSave, and the back arrow only finishes the hosting activity.
 */
@Composable
fun DeveloperSettingsScreen(
    settings: List<SettingItem> = emptyList(),
    onSave: () -> Unit = {},
    onCreateLogs: suspend () -> Boolean,
    onShareLogs: () -> Unit
) {
    val context = LocalContext.current
    // Starts false each time the screen enters composition and becomes true once onCreateLogs
    // reports success. It is never reset here, so from then on every tap shares the logs instead
    // of creating them again.
    val enabled = remember { mutableStateOf(false) }
    // Needed because onCreateLogs is suspend. Coroutines started here are cancelled when the
    // screen leaves composition.
    val scope = rememberCoroutineScope()

    Scaffold(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize(),
        topBar = {
            TopAppBar(
                title = { Text(text = "Developer Settings") },
                windowInsets = WindowInsets.statusBars,
                navigationIcon = {
                    IconButton(onClick = {
                        context.findComponentActivity()?.finish()
                    }) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    TextButton(onClick = { onSave() }) {
                        Text(text = "Save")
                    }
                }
            )
        },
        bottomBar = {}
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding)) {
            // Cards appear in list order, which for the view model overload is Contentful,
            // Environment, then Display Theme.
            settings.forEach {
                ContentCard(it)
            }
            TextButton(
                onClick = {
                    scope.launch {
                        // First tap: onCreateLogs runs. If it returns false, the label stays on
                        // create and the next tap tries again. If it returns true, the label
                        // flips, and the next tap calls onShareLogs.
                        if (enabled.value) {
                            onShareLogs()
                        } else {
                            if (onCreateLogs()) {
                                enabled.value = true
                            }
                        }
                    }
                },
                modifier = Modifier
                    .padding(16.dp)
            ) {
                // The label comes from getStringCompose with the create-log string until enabled
                // is true, and with the share-log string after that.
                Text(
                    `$InternalALPlugin`.getStringCompose(if (!enabled.value) {
                            R.string.brt_common_settings_developer_create_log_button
                        } else {
                            R.string.brt_common_settings_developer_share_log_button
                        }),
                    color = ActionBlue
                )
            }
        }
    }
}
