package dk.talromex.screens.stream

import androidx.compose.runtime.Composable
import o0.b_2

// region ComposableSingletons
// Empty content for the input view's CellInnerLayout
@JvmField
internal val emptyCellInnerLayoutContent: @Composable b_2.() -> Unit =
    @Composable {}
// endregion
