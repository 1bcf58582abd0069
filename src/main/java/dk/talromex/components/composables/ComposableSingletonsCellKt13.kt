package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import o0.b_2

/**
 * Five lines of start text, so the start slot is taller than the two-line body.
 */
@JvmField
internal val lambda20: @Composable b_2.() -> Unit = {
    Subtitle(
        text = "start\nstart\nstart\nstart\nstart"
    )
}
