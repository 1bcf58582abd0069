package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import o0.b_2

/**
 * Empty b_2-receiver content; it composes nothing in its slot.
 */
@JvmField
internal val lambda3: @Composable b_2.() -> Unit = { }
