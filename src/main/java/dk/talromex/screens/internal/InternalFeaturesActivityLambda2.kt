package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Only renders labels; it does not select production data itself.
 */
@Composable
fun f_2.InternalFeaturesActivityLambda2() {
    Title(title = "Production")
    Subtitle(subtitle = "Use the production data")
}
