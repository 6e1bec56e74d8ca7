/*
 * Holds ready-made composable lambdas for a settings screen: a title, an icon, a save label and a
 * centred version line. They are kept as vals on an object, so each caller gets the same lambda
 * instances.
 */
package com.tortavio.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object DeveloperSettingsComposables
{
    val titleLambda: @Composable () -> Unit = {
        Text(text = "Developer Settings")
    }
    val iconLambda: @Composable () -> Unit = {
        Icon(
            imageVector = L.a_2.a(K.a_2.a_3.a.a()),
            contentDescription = null
        )
    }
    // The RowScope receiver lets this lambda fill a slot whose content runs inside a Row, such as
    // a button body.
    val saveButtonLambda: @Composable (RowScope.() -> Unit) = {
        Text(
            text = "SAVE",
            color = h0.r0_2.b.j()
        )
    }
    val versionLambda: @Composable () -> Unit = {
        Text(
            text = "Version 4.8.0 (27277061)",
            modifier = androidx.compose.foundation.layout.t_2.h(Modifier, 0f, 1, null),
            textAlign = U0.j_2.b.a()
        )
    }
}
