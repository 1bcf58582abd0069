package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Takes no parameters, so it always shows the same two fixed strings.
 */
@Composable
fun f_2.InternalFeaturesActivityLambda8() {
    Title(title = "Animations (New)")
    Subtitle(subtitle = "All UI animations that are used in the app")
}
