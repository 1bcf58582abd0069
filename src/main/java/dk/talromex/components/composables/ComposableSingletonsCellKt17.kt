package dk.talromex.components.composables

import androidx.compose.runtime.Composable

/**
 * Regular cell whose start slot holds the five-line text from lambda20.
 */
@JvmField
internal val lambda24: @Composable () -> Unit = {
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = lambda20,
        content = lambda21,
        trailingContent = lambda22,
        bottomContent = lambda23
    )
}
