package dk.talromex.screens.stream

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.BoxScope

// region ComposableSingletons
// Empty content for the input view's CellInnerLayout
@JvmField
internal val emptyCellInnerLayoutContent: @Composable BoxScope.() -> Unit =
    @Composable {}
// endregion
