package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Renders text only; no Bluetooth command is sent from here.
 */
@Composable
fun f_2.InternalFeaturesActivityLambda11() {
    Title(title = "Keyless Bluetooth")
    Subtitle(subtitle = "Trigger Keyless commands using Bluetooth")
}
