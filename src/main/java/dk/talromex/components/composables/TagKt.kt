/*
 * Draws a small rounded label whose background and text colors are chosen from the theme by a
 * Tag.HighlightColor, plus a preview for each supplied color.
 */
@file:JvmName("TagKt")

package dk.talromex.components.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens

@Composable
fun Tag(
    highlightColor: Tag.HighlightColor,
    text: String,
    modifier: Modifier = Modifier,
) {
    with(TalroMexTheme) {
        val shape = shapes.custom(8.dp)
        // Both when blocks cover every constant of the enum, so a new HighlightColor constant must
        // be added to each of them.
        val backgroundColor = when (highlightColor) {
            Tag.HighlightColor.BLUE -> colors.backgroundBlue5
            Tag.HighlightColor.GRAY -> colors.backgroundGray10
        }
        val foregroundColor = when (highlightColor) {
            Tag.HighlightColor.BLUE -> colors.foregroundBlue60
            Tag.HighlightColor.GRAY -> colors.foregroundGray100
        }

        // The height is at least 24 dp but can grow with the text. Clip comes before background so
        // the fill follows the 8 dp corners, and padding comes after so it stays inside the
        // colored area.
        Box(
            contentAlignment = Alignment.Center,
            modifier = modifier
                .defaultMinSize(minHeight = 24.dp)
                .clip(shape)
                .background(backgroundColor)
                .padding(horizontal = SpacingTokens.spacing2),
        ) {
            Text(
                text = text,
                style = typography.bodyS.copy(
                    color = foregroundColor,
                ),
            )
        }
    }
}

/**
 * One preview is rendered for each value that HighlightColorPreviewParameterProvider yields, in
 * the system's light or dark theme.
 */
@Preview(showBackground = true)
@Composable
private fun TagPreview(
    @PreviewParameter(HighlightColorPreviewParameterProvider::class) highlightColor: Tag.HighlightColor,
) {
    TalroMexTheme(isSystemInDarkTheme()) {
        Tag(
            highlightColor = highlightColor,
            text = "business",
        )
    }
}
