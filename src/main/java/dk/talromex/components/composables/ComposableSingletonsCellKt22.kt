package dk.talromex.components.composables

import androidx.compose.runtime.Composable

/**
 * Same slot texts as lambda24 except a one-line start, but in Standalone style.
 */
@JvmField
internal val lambda29: @Composable () -> Unit = {
    Cell(
        style = Cell.Style.Standalone(),
        startContent = lambda25,
        centerContent = lambda26,
        endContent = lambda27,
        bottomContent = lambda28
    )
}
