package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Must be called with an f_2 receiver, like the other labelled rows.
 */
@Composable
fun f_2.InternalFeaturesActivityLambda6() {
    Title(title = "Components (Old)")
    Subtitle(subtitle = "All old UI components on our design system")
}
