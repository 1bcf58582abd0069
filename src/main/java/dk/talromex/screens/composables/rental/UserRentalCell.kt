/*
 * Lays out one rental as a clickable cell, with the rental image leading, a column of title,
 * optional subtitle and gray tags in the middle, and UserRentalActionsView below. Two callbacks
 * keep the clicks apart: the cell's own click reports the whole UserRental, while each action
 * button reports just its own UserRentalAction.
 */
package dk.talromex.screens.composables.rental

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.users.UserRental
import dk.talromex.backend.model.domain.users.UserRentalAction
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Tag
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.SpacingTokens

/**
 * Both style and modifier are passed straight to Cell; the modifier shapes only the outer cell,
 * not the inner column.
 */
@Composable
fun UserRentalCell(
    style: Cell.Style,
    onUserRentalActionClicked: (UserRentalAction) -> Unit,
    onUserRentalClicked: (UserRental) -> Unit,
    userRental: UserRental,
    modifier: Modifier = Modifier,
) {
    Cell(
        modifier = modifier,
        onClick = { onUserRentalClicked(userRental) },
        style = style,
        leadingContent = { UserRentalImageView(image = userRental.image) },
        content = {
            Column(
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.spacedBy(2.dp),

                ) {
                // The title is always shown, and the subtitle line is added only when it is
                // non-null.
                Title(userRental.title)
                userRental.subtitle?.let { Subtitle(it) }
                // With no tags the FlowRow is skipped, so its 2dp vertical padding adds no height.
                if (userRental.tags.isNotEmpty()) {
                    // fillMaxWidth followed by wrapContentWidth caps the row at the full column
                    // width but lets it shrink to its tags, and wrapContentWidth then centres that
                    // narrower row by default.
                    FlowRow(
                        modifier = Modifier
                            .padding(vertical = 2.dp)
                            .fillMaxWidth()
                            .wrapContentWidth(),
                        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
                    ) {
                        // Tags keep their list order, and a duplicate string is shown twice.
                        for (text in userRental.tags) {
                            Tag(text = text, highlightColor = Tag.HighlightColor.GRAY)
                        }
                    }
                }
            }
        },
        bottomContent = { UserRentalActionsView(userRental.actions, onUserRentalActionClicked) },
    )
}
