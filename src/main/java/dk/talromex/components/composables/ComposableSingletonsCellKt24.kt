package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import o0.b_2

/**
 * Empty like lambda3, but kept as its own separate field.
 */
@JvmField
internal val lambda4: @Composable b_2.() -> Unit = { }
