package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

/**
 * Empty BoxScope-receiver content; it composes nothing in its slot.
 */
@JvmField
internal val emptyCellTrailingContent: @Composable BoxScope.() -> Unit = { }
