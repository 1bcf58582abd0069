package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Only shows text; rendering it never crashes the app.
 */
@Composable
fun f_2.InternalFeaturesActivityLambda13() {
    Title(title = "Crash!")
    Subtitle(subtitle = "Force crash the app")
}
