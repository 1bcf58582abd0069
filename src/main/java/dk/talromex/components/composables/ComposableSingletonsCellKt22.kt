package dk.talromex.components.composables

import androidx.compose.runtime.Composable

/**
 * Same slot texts as lambda24 except a one-line start, but in Standalone style.
 */
@JvmField
internal val lambda29: @Composable () -> Unit = {
    Cell(
        style = Cell.Style.Standalone(),
        leadingContent = lambda25,
        content = lambda26,
        trailingContent = lambda27,
        bottomContent = lambda28
    )
}
