package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Subtitle matches Lambda8's text, so only the title tells these rows apart.
 */
@Composable
fun f_2.InternalFeaturesActivityLambda9() {
    Title(title = "Animations (Old)")
    Subtitle(subtitle = "All UI animations that are used in the app")
}
