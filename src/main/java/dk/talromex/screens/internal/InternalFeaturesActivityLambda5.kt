package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Title is emitted before Subtitle; swapping the calls changes their display order.
 */
@Composable
fun f_2.InternalFeaturesActivityLambda5() {
    Title(title = "Components (New)")
    Subtitle(subtitle = "All new UI components on our design system")
}
