package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Displays text only; calling it does not reset any consent.
 */
@Composable
fun f_2.InternalFeaturesActivityLambda12() {
    Title(title = "Reset user consent")
    Subtitle(subtitle = "This will allow you to get the user content modal")
}
