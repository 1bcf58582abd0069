package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.ColumnScope

/**
 * Empty ColumnScope-receiver content; it composes nothing when passed as a slot.
 */
@JvmField
internal val emptyCellBodyContent: @Composable ColumnScope.() -> Unit = { }
