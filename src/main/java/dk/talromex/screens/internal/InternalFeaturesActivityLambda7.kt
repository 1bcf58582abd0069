package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Static labels only; no flow is opened by this composable.
 */
@Composable
fun f_2.InternalFeaturesActivityLambda7() {
    Title(title = "Flows")
    Subtitle(subtitle = "Opens some of our flows for testing")
}
