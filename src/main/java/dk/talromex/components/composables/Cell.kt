package dk.talromex.components.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.requiredSizeIn
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.talromex.components.R
import dk.talromex.components.theme.TalroMexTheme
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

/**
 * Control component used for presenting different types of information such as text passages, values and
 * images to the user. Cell also provides click handling through the [onClick] callback.
 *
 * This Cell is what we could call a "dumb" composable. It doesn't internally alter its visibility or composition,
 * it simply turns arguments into its representation.
 *
 * @param style Style of the layout surrounding the content.
 *
 * @param modifier Modifier used to adjust the layout algorithm or draw decoration content. This modifier is
 * then used on the **root** composable. If widths of cell layouts are desired to be maximized, you should
 * pass Modifier.fillMaxWidth() as an argument to the modifier parameter.
 *
 * @param horizontalPadding Optional horizontal padding handed to the outer layout.
 *
 * @param verticalPadding Optional vertical padding handed to the outer layout.
 *
 * @param hasBackground Whether the cell is drawn with a background.
 *
 * @param onClick Callback invoked every time the user clicks on the root composable.
 *
 * @param leadingContent Leading content of the Cell.
 *
 * @param content Body content displayed in the center of the Cell; the last parameter, so it can
 * be passed as a trailing lambda.
 *
 * @param trailingContent Trailing content of the Cell.
 *
 * @param bottomContent Bottom content aligned with [content].
 *
 * @param bodyContentMinWidth Minimum width applied to the body container. This basically prevents from
 * content being squished.
 *
 * @see CellPreviewRegularBigStartContent
 * @see CellPreviewRegularBigEndContent
 * @see CellPreviewCard
 * @see CellPreviewRegular
 * @see CellPreviewStandalone
 *
 * @see CellDefaults.BackgroundColor
 * @see CellDefaults.BodyContentMinWidth
 * @see CellDefaults.CellCardHorizontalPadding
 * @see CellDefaults.CellCardOuterShape
 * @see CellDefaults.CellCardVerticalPadding
 * @see CellDefaults.CellOutlineDefaultBorder
 * @see CellDefaults.CellOutlineHorizontalPadding
 * @see CellDefaults.CellOutlineSelectedBorder
 * @see CellDefaults.CellOutlineVerticalPadding
 * @see CellDefaults.CellRegularHorizontalPadding
 * @see CellDefaults.CellRegularVerticalPadding
 * @see CellDefaults.CellStandaloneHorizontalPadding
 * @see CellDefaults.CellStandaloneVerticalPadding
 */
@Composable
fun Cell(
    style: Cell.Style,
    modifier: Modifier = Modifier,
    horizontalPadding: Dp? = null,
    verticalPadding: Dp? = null,
    hasBackground: Boolean = true,
    onClick: (() -> Unit)? = null,
    leadingContent: @Composable BoxScope.() -> Unit = {},
    trailingContent: @Composable BoxScope.() -> Unit = {},
    bottomContent: @Composable BoxScope.() -> Unit = {},
    bodyContentMinWidth: Dp = CellDefaults.BodyContentMinWidth,
    content: @Composable ColumnScope.() -> Unit = {},
) {
    CellOuterLayout(
        style = style,
        modifier = modifier,
        startPadding = horizontalPadding,
        endPadding = horizontalPadding,
        verticalPadding = verticalPadding,
        hasBackground = hasBackground,
        onClick = onClick
    ) {
        CellInnerLayout(
            startContent = leadingContent,
            bodyContent = content,
            endContent = trailingContent,
            bottomContent = bottomContent,
            bodyContentMinWidth = bodyContentMinWidth
        )
    }
}

@Composable
@MultiThemePreviews
private fun CellPreviewRegularBigStartContent() = TalroMexTheme(isSystemInDarkTheme()) {
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = {
            Image(
                modifier = Modifier.requiredSizeIn(maxWidth = 64.dp, maxHeight = 40.dp),
                painter = painterResource(id = R.drawable.temp_cell_logo_rectangle),
                contentDescription = "Image"
            )
        },
        content = {
            BodyLayout(
                text = "Acme - din transportbørs",
                isBodyContentRelaxed = true,
                bodyContentTopPadding = 0.dp,
                bodyContentMinWidth = 0.dp,
                textStyle = TalroMexTheme.typography.bodyM
            )
        }
    )
}

@Composable
@MultiThemePreviews
private fun CellPreviewRegularBigEndContent() = TalroMexTheme(isSystemInDarkTheme()) {
    Cell(
        style = Cell.Style.Regular(),
        leadingContent = {
            Text(text = "Start")
        },
        content = {
            BodyLayout(text = "Body")
        },
        trailingContent = {
            Image(
                modifier = Modifier.requiredSizeIn(maxWidth = 48.dp, maxHeight = 48.dp),
                painter = painterResource(id = R.drawable.temp_cell_logo_square),
                contentDescription = "Image next to icon"
            )
        }
    )
}

@Composable
@MultiThemePreviews
private fun CellPreviewCard() = TalroMexTheme(isSystemInDarkTheme()) {
    Cell(
        modifier = Modifier
            .fillMaxWidth(),
        style = Cell.Style.Card(),
        leadingContent = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = "Location"
            )
        },
        content = {
            SimpleCellBodyContent(
                text = {
                    Text(text = "Jysk Arena - Band 321-325")
                }
            )
        },
        trailingContent = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_right_chevron),
                contentDescription = "Go to"
            )
        }
    )
}

@Composable
@MultiThemePreviews
private fun CellPreviewRegular() = TalroMexTheme(isSystemInDarkTheme()) {
    Cell(
        modifier = Modifier.fillMaxWidth(),
        style = Cell.Style.Regular(),
        leadingContent = {
            Icon(
                modifier = Modifier.requiredSize(24.dp),
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = "Location"
            )
        },
        content = {
            SimpleCellBodyContent(
                text = { Text(text = "Jysk Arena - Band 321-325") }
            )
        },
        trailingContent = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_right_chevron),
                contentDescription = "Go to"
            )
        }
    )
}

@Composable
@MultiThemePreviews
private fun CellPreviewStandalone() = TalroMexTheme(isSystemInDarkTheme()) {
    Cell(
        style = Cell.Style.Standalone(),
        leadingContent = {
            Icon(
                modifier = Modifier.requiredSize(24.dp),
                painter = painterResource(id = R.drawable.ic_location),
                contentDescription = "Location"
            )
        },
        content = {
            SimpleCellBodyContent(
                text = {
                    Text(text = "Jysk Arena - Band 321-325")
                }
            )
        },
        trailingContent = {
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(id = R.drawable.ic_right_chevron),
                contentDescription = "Go to"
            )
        }
    )
}
