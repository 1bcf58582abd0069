package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Center slot for lambda29; Title composes above Subtitle.
 */
@JvmField
internal val lambda26: @Composable f_2.() -> Unit = {
    Title(
        text = "body title"
    )
    Subtitle(
        text = "body subtitle"
    )
}
