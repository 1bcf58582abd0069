/*
 * Renders every NoticeCell highlight color in four variants: title only, body only, title with
 * body, and title with body plus a local image. One loop over the enum builds all variants, so a
 * new highlight constant gets its own group with no other change. The scrolling column joins the
 * caller's top app bar nested scroll connection, and the preview supplies a remembered connection
 * inside the themed surface.
 */
package dk.talromex.screens_mvvm.internal.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview

import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TalroMexDivider
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.domain.model.ImageReference
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme

@Composable
fun NoticeCellExamplesView(talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection) {
    // nestedScroll is placed before verticalScroll so the top app bar connection sees this
    // column's nested scroll events.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
    ) {
        // Enum constants come in declaration order, and each adds four cells and four dividers;
        // three constants would give twelve of each.
        NoticeCell.HighlightColor.values().forEach { highlightColor ->
            val color = "NoticeCell (${highlightColor.name})"
            // Each group opens with a divider, which also separates it from the previous group's
            // image cell; no divider follows the last cell.
            TalroMexDivider()
            NoticeCell(
                highlightColor = highlightColor,
                title = color,
            )
            TalroMexDivider()
            NoticeCell(
                highlightColor = highlightColor,
                body = color,
            )
            TalroMexDivider()
            NoticeCell(
                highlightColor = highlightColor,
                title = color,
                body = "This is a NoticeCell with ${highlightColor.name} highlight",
            )
            TalroMexDivider()
            // Only this variant carries an image, passed as a local asset reference.
            NoticeCell(
                highlightColor = highlightColor,
                reference = ImageReference.Local(Assets.Rental.SearchResults.highDemand),
                title = color,
                body = "This is a NoticeCell with ${highlightColor.name} highlight",
            )
        }
    }
}

@Preview
@Composable
fun NoticeCellExamplesViewPreview() {
    TalroMexTheme(isSystemInDarkTheme()) {
        NoticeCellExamplesView(
            talroMexTopAppBarNestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection(),
        )
    }
}
