/*
 * Renders one rental ad as a clickable card: a picture pager (or a template image when there are
 * no pictures), a title and price row, a secondary row with the price detail, optional details
 * text, and a bottom body row wired to the screen's server values. The listing's action decides
 * what a click does: an ActionsList opens a dropdown menu whose contents live in local state, and
 * any other action is launched on a coroutine through onAction. The menu state is keyed on the
 * listing, so a new listing starts with the menu closed. A preview builds a minimal listing.
 */
package dk.talromex.composables.rows

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.ApiScreenServerValue
import dk.talromex.backend.model.domain.actions.Action
import dk.talromex.backend.model.domain.atoms.Atom
import dk.talromex.backend.model.domain.rows.CellRow
import dk.talromex.backend.model.domain.TextStyle
import dk.talromex.backend.model.domain.rows.RentalAdListing
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Tag
import dk.talromex.components.modifiers.clickableOption
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens.spacing1
import dk.talromex.components.theme.SpacingTokens.spacing2
import dk.talromex.components.theme.SpacingTokens.spacing3
import dk.talromex.composables.ActionsListDropdownMenu
import dk.talromex.composables.atoms.LabelAtomView
import dk.talromex.composables.theme.TalroMexThemePreview
import kotlinx.coroutines.launch

@Composable
fun RentalAdListingView(
    rentalAdListing: RentalAdListing,
    serverKeyValues: ApiScreenServerKeyValues,
    onAction: suspend (Action) -> Unit,
    onUpdate: (serverKey: String, value: ApiScreenServerValue, sortProperties: Boolean) -> Unit,
) {
    // onAction is a suspend function, so clicks launch it here; the scope is tied to this
    // composition and its jobs are cancelled when the view leaves it.
    val scope = rememberCoroutineScope()
    // Keyed on rentalAdListing so that a different listing resets the menu to null (closed)
    // instead of keeping a stale action list.
    var actionsList: Action.UIAction.ActionsList? by remember(rentalAdListing) { mutableStateOf(null) }
    // Null when the listing has no action; that null is handed as is to clickableOption.
    val onClick =
        rentalAdListing.action?.let { action ->
            val callback: () -> Unit = {
                if (action is Action.UIAction.ActionsList) {
                    // Only stores the list; the dropdown below reads this state and shows the
                    // menu.
                    actionsList = action
                } else {
                    scope.launch { onAction(action) }
                }
            }
            callback
        }

    // Modifier order matters: the horizontal padding sits outside the clip, so it is a plain
    // margin, while the clip and the click area include the inner padding that follows.
    Column(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing2)
                .clip(TalroMexTheme.shapes.outer)
                .clickableOption(onClick)
                .padding(spacing2),
        horizontalAlignment = Alignment.Start,
    ) {
        // The image area is 1.6 times as wide as it is tall, e.g. 320dp wide gives 200dp tall; the
        // tag below overlays it.
        Box(Modifier.aspectRatio(1.6f)) {
            val pictures = rentalAdListing.pictures
            if (pictures.isNotEmpty()) {
                // The page count is read through a lambda, so it follows the current pictures list
                // size.
                val pagerState = rememberPagerState(pageCount = { pictures.size })
                val modifier =
                    Modifier
                        .fillMaxWidth()
                        .clip(TalroMexTheme.shapes.default)
                        .border(1.dp, TalroMexTheme.colors.backgroundGray30, TalroMexTheme.shapes.default)
                // Each page loads its picture with Coil and shows the car template drawable while
                // loading, on error, and when the data is null; the pager uses the default shape.
                HorizontalPager(
                    state = pagerState,
                    modifier = modifier,
                ) { index ->
                    AsyncImage(
                        model =
                            ImageRequest.Builder(LocalContext.current)
                                .data(pictures[index])
                                .placeholder(Assets.Rental.carTemplate.drawableResId)
                                .error(Assets.Rental.carTemplate.drawableResId)
                                .fallback(Assets.Rental.carTemplate.drawableResId)
                                .build(),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth(),
                        contentScale = ContentScale.Crop,
                    )
                }
            } else {
                // With no pictures, the template drawable fills the area with the inner shape and
                // the same gray border.
                Image(
                    painter = painterResource(Assets.Rental.carTemplate.drawableResId),
                    contentDescription = null,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .clip(TalroMexTheme.shapes.inner)
                            .border(1.dp, TalroMexTheme.colors.backgroundGray30, TalroMexTheme.shapes.inner),
                    contentScale = ContentScale.Crop,
                )
            }

            // Drawn after the image in the same Box, so it sits on top at the top-start corner;
            // shown only when topFeature is non-null.
            rentalAdListing.topFeature?.let {
                Tag(
                    Tag.HighlightColor.GRAY,
                    "Free charging",
                    modifier = Modifier.padding(spacing2).align(Alignment.TopStart),
                )
            }
        }

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = spacing2),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing3),
        ) {
            // Weight 1 gives the label whatever width the price text leaves, and one line keeps a
            // long label from pushing the price down or off.
            LabelAtomView(
                labelAtom = rentalAdListing.middle.label,
                modifier = Modifier.weight(weight = 1f),
                maxLines = 1,
            )
            Text(
                text = rentalAdListing.middle.price.amount,
                style = TalroMexTheme.typography.titleS.copy(textAlign = TextAlign.End),
            )
        }
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(spacing3),
        ) {
            // This middle row gets a fresh, empty ApiScreenServerKeyValues and an onUpdate that
            // drops every call, so it neither reads nor writes screen values; its actions still
            // reach onAction.
            Box(Modifier.weight(weight = 1f)) {
                BodyItemView(
                    bodyItem = rentalAdListing.middle.row,
                    serverKeyValues = ApiScreenServerKeyValues(),
                    onAction = onAction,
                    onUpdate = { _, _, _ -> },
                )
            }
            Text(
                text = rentalAdListing.middle.price.detail,
                style = TalroMexTheme.typography.bodyS.copy(textAlign = TextAlign.End),
            )
        }
        // Shown only when details is non-null.
        rentalAdListing.details?.let {
            Text(
                text = it,
                modifier = Modifier.padding(top = 2.dp),
                style = TalroMexTheme.typography.bodyS,
            )
        }

        // Unlike the middle row, the bottom row gets the screen's real serverKeyValues and
        // onUpdate, so its inputs can read and change screen state.
        BodyItemView(
            bodyItem = rentalAdListing.bottom.row,
            serverKeyValues = serverKeyValues,
            onAction = onAction,
            onUpdate = onUpdate,
            modifier =
                Modifier
                    .padding(top = spacing1),
        )
        // The menu is cleared before the chosen action runs, so it closes right away.
        ActionsListDropdownMenu(
            list = actionsList,
            onAction = {
                actionsList = null
                onAction(it)
            },
            onDismissRequest = { actionsList = null },
        )
    }
}

@Suppress("ktlint:standard:function-naming")
@Preview
@Composable
private fun RentalAdListingViewPreview() {
    TalroMexThemePreview {
        // With no action, no pictures and no top feature, the preview shows the template image
        // branch, no tag, a card without a click action and an empty bottom row.
        RentalAdListingView(
            rentalAdListing =
                RentalAdListing(
                    action = null,
                    pictures = emptyList(),
                    topFeature = null,
                    middle =
                        RentalAdListing.Middle(
                            label = Atom.Label(null, null, null, TextStyle.BodyM, "Preview"),
                            row =
                                CellRow.BodyItem.BodyAtom(
                                    element = Atom.Label(null, null, null, TextStyle.BodyS, "preview some text"),
                                    identifier = "id_preview",
                                ),
                            price =
                                RentalAdListing.Price(
                                    amount = "0 kr",
                                    detail = "/day",
                                ),
                        ),
                    details = "42 amazing reviews",
                    bottom =
                        RentalAdListing.Bottom(
                            row =
                                CellRow.BodyItem.Row(
                                    distribution = null,
                                    elements = emptyList(),
                                    identifier = "ido_preview",
                                    spacing = null,
                                    verticalAlignment = null,
                                ),
                        ),
                ),
            serverKeyValues = ApiScreenServerKeyValues(),
            onAction = {},
            onUpdate = { _, _, _ -> },
        )
    }
}
