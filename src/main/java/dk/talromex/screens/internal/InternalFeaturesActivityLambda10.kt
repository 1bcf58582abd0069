package dk.talromex.screens.internal

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * The "+" is literal display text, not string concatenation.
 */
@Composable
fun f_2.InternalFeaturesActivityLambda10() {
    Title(title = "Date+time formats")
    Subtitle(subtitle = "All date+time formats that are used in the app")
}
