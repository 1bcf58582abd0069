/*
 * Empty BoxScope lambda for a leading slot; invoking it emits nothing.
 */
package dk.talromex.components.composables

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

@JvmField
internal val emptyCellLeadingContent: @Composable BoxScope.() -> Unit = { }
