package dk.talromex.components.composables

import androidx.compose.runtime.Composable

/**
 * Same slot texts as tallStartCellPreview except a one-line start, but in Standalone style.
 */
@JvmField
internal val standaloneCellPreview: @Composable () -> Unit = {
    Cell(
        style = Cell.Style.Standalone(),
        leadingContent = standaloneCellLeadingContent,
        content = standaloneCellBodyContent,
        trailingContent = standaloneCellTrailingContent,
        bottomContent = standaloneCellBottomContent
    )
}
