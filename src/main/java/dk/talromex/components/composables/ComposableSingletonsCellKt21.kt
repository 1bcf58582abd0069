package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.text.Subtitle
import o0.b_2

/**
 * Bottom slot text for lambda29, matching the Regular cells' bottom text.
 */
@JvmField
internal val lambda28: @Composable b_2.() -> Unit = {
    Subtitle(
        text = "bottom"
    )
}
