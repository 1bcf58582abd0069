package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import o0.f_2

/**
 * Empty f_2-receiver content; it composes nothing when passed as a slot.
 */
@JvmField
internal val lambda2: @Composable f_2.() -> Unit = { }
