/*
 * Gates the developer settings screen behind a password loaded from the config repository.
 * onCreateView returns a ComposeView that renders the root composable inside the app theme. The
 * root composable collects admin passwords, keeps the first one in remembered state and shows a
 * spinner card until one is present. The password card then compares the trimmed input with it,
 * opens the developer settings activity on a match and dismisses the dialog either way.
 */
package com.tortavio.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.fragment.app.DialogFragment
import app.theme.ColorPalette
import com.tortavio.ui.theme.OrangeTheoryTheme
import com.tortavio.activity.DeveloperSettingsActivity
import com.tortavio.data.contentful.ContentfulAppConfigRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.reactive.collect

@AndroidEntryPoint
class DeveloperSettingsPasswordDialog : Hilt_DeveloperSettingsPasswordDialog() {

    @Inject
    lateinit var contentfulAppConfigRepository: ContentfulAppConfigRepository

    @Composable
    @Suppress("FunctionNaming")
    private fun DeveloperScreenPasswordDialog() {
        // Null means no password is known yet, and the branch below keys its choice of card off
        // this value.
        val adminPassword = remember { mutableStateOf<String?>(null) }

        // The Unit key starts the collection once when the composable enters composition, not on
        // each recomposition. Each emission overwrites the state, so a null wrapper, null list or
        // empty list sets it back to null and brings the spinner back.
        LaunchedEffect(Unit) {
            contentfulAppConfigRepository.getAdminPasswords().collect { contentfulPasswords ->
                adminPassword.value = contentfulPasswords?.passwords?.firstOrNull()
            }
        }

        // With passwords ["abc", "def"], only "abc" is passed on, so input is checked against the
        // first entry alone.
        adminPassword.value?.let { password ->
            PasswordCard(password = password)
        } ?: LoadingCard(
            modifier = Modifier.clickable {
                // Dialogs built by newInstance are not cancelable, so while loading, tapping the
                // spinner card is the only way to close them.
                dismiss()
            }
        )
    }

    @Composable
    private fun LoadingCard(modifier: Modifier = Modifier) {
        Card {
            Column(
                modifier = modifier
                    .padding(16.dp)
            ) {
                CircularProgressIndicator() // Displays a loading spinner
            }
        }
    }

    // Composable for password card
    @Composable
    private fun PasswordCard(password: String, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        // Input starts empty and is kept across recompositions. The remember call has no key, so a
        // new password arriving later does not clear what was typed.
        val textFieldValue = remember { mutableStateOf("") }

        Card(
            modifier = modifier
        ) {
            Column(
                modifier = Modifier
                    .padding(16.dp)
            ) {
                Text(
                    text = "Enter Password",
                    style = MaterialTheme.typography.h6
                )
                TextField(
                    value = textFieldValue.value,
                    onValueChange = {
                        textFieldValue.value = it
                    },
                    visualTransformation = PasswordVisualTransformation(),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        focusedIndicatorColor = ColorPalette.accent
                    )
                )

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Button(onClick = { dismiss() }) {
                        Text(text = "Close")
                    }

                    Button(
                        onClick = {
                            val enteredPassword = textFieldValue.value.trim()
                            if (enteredPassword == password) {
                                // The activity starts before dismiss runs. A wrong password closes
                                // the dialog with no message and no retry.
                                context.startActivity(Intent(context, DeveloperSettingsActivity::class.java))
                            }
                            dismiss()
                        },
                        content = { Text(text = "Validate") }
                    )
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The dialog's whole content is this single Compose view, built on the inflater's context,
        // with no XML layout.
        return ComposeView(inflater.context).apply {
            setContent {
                OrangeTheoryTheme {
                    DeveloperScreenPasswordDialog()
                }
            }
        }
    }

    companion object {
        fun newInstance(): DeveloperSettingsPasswordDialog = DeveloperSettingsPasswordDialog().apply {
            // Turning off cancelation stops back presses and outside taps from closing the dialog,
            // so only the dialog's own buttons or the loading card can dismiss it.
            isCancelable = false
        }
    }
}
