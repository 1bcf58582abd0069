package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

/**
 * Empty ColumnScope-receiver content; it composes nothing when passed as a slot.
 */
@JvmField
internal val lambda2: @Composable ColumnScope.() -> Unit = { }
