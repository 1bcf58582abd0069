package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

/**
 * Empty like emptyCellTrailingContent, but kept as its own separate field.
 */
@JvmField
internal val emptyCellBottomContent: @Composable BoxScope.() -> Unit = { }
