package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Only renders labels; it does not switch the environment itself.
 */
@Composable
fun f_2.InternalFeaturesActivityLambda3() {
    Title(title = "Staging")
    Subtitle(subtitle = "Test in a safe environment")
}
