package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import o0.b_2

/**
 * Empty content lambda; whichever slot receives it renders nothing.
 */
@JvmField
internal val lambda1: @Composable b_2.() -> Unit = { }
