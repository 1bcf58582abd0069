package dk.talromex.components.composables

import androidx.compose.runtime.Composable

/**
 * Regular-style Cell filling start, center, end and bottom from TallEndCellLeadingContent to
 * tallEndCellBottomContent, in that order.
 */
@JvmField
internal val tallEndCellPreview: @Composable () -> Unit = {
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = TallEndCellLeadingContent.content,
        content = TallEndCellBodyContent.content,
        trailingContent = TallEndCellTrailingContent.content,
        bottomContent = tallEndCellBottomContent
    )
}
