package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

/**
 * Empty like lambda3, but kept as its own separate field.
 */
@JvmField
internal val lambda4: @Composable BoxScope.() -> Unit = { }
