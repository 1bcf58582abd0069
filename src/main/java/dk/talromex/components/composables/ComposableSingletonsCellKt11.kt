package dk.talromex.components.composables

import androidx.compose.runtime.Composable

/**
 * Regular-style Cell filling start, center, end and bottom from lambda15 to lambda18, in that
 * order.
 */
@JvmField
internal val lambda19: @Composable () -> Unit = {
    Cell(
        style = Cell.Style.Regular(),
        startContent = lambda15,
        centerContent = lambda16,
        endContent = lambda17,
        bottomContent = lambda18
    )
}
