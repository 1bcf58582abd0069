package dk.talromex.components.composables

import androidx.compose.runtime.Composable

/**
 * Regular cell whose start slot holds the five-line text from tallStartCellLeadingContent.
 */
@JvmField
internal val tallStartCellPreview: @Composable () -> Unit = {
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = tallStartCellLeadingContent,
        content = tallStartCellBodyContent,
        trailingContent = tallStartCellTrailingContent,
        bottomContent = tallStartCellBottomContent
    )
}
