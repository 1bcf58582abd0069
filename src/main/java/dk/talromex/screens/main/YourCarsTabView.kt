/*
 * Renders the user's rental ads as a scaffold with a top bar and a lazy list of sections, each an
 * optional title followed by one cell per ad. A cell combines an image dimmed by its style, a
 * baseline-aligned row of title elements with an optional subtitle, and a row of action buttons.
 * Clicks on cells, actions and the create button go to the view model. An action's click passes
 * the view model a callback that stores an ad id in per-item state, and a non-null id opens a
 * confirmation dialog. Confirming clears that state and then asks the view model to delete;
 * cancelling or dismissing only clears it.
 */
package dk.talromex.screens.main

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ScaffoldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.backend.model.domain.users.UserRentalAds
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.Sizes
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n

/**
 * The same lazy list state goes to both TopAppBar and LazyColumn, so the bar reads the scroll
 * position the list updates.
 */
@Composable
fun YourCarsTabView(
    avatarMenuAction: @Composable (TopAppBarActionsScope.() -> Unit),
    viewModel: YourCarsTabViewModel,
) {
    // Remembered, so the scroll position survives recomposition of this screen.
    val lazyListState = rememberLazyListState()

    // The create action's click lambda is remembered with viewModel as its key, so it is rebuilt
    // only when the view model instance changes.
    ScreenScaffold(
        viewModel,
        null,
        topBar = {
            TopAppBar(
                lazyListState = lazyListState,
                title = {
                    TopAppBarTitle(
                        text = viewModel.args.title,
                        style = TalroMexTheme.typography.titleS,
                    )
                },
                actions = {
                    TextAction(
                        text = L10n.Dashboard.RidesharingDisabled.create,
                        onClick = remember(viewModel) { { viewModel.onCreateRentalAdClicked() } },
                    )
                    avatarMenuAction()
                },
            )
        },
        contentWindowInsets = ScaffoldDefaults.contentWindowInsets.union(WindowInsets.ime),
    ) { innerPaddingModifier, screenStateWithContents ->
        val contents = screenStateWithContents.contents

        // Background comes before padding in the chain, so the plain background also fills the
        // padded area under the bars and keyboard.
        LazyColumn(
            state = lazyListState,
            modifier = Modifier
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier),
        ) {
            // Title keys come from section.identifier and ad keys from rentalAd.identifier, and
            // LazyColumn needs every key to be unique across the whole list, both sections and
            // ads. Compose throws if any two are equal.
            for (section in contents.userRentalAds.sections) {
                // Copying the property into a local lets the null check below smart-cast it to
                // non-null.
                val title = section.title
                if (title != null) {
                    // Sections without a title emit no item at all. Their ads then follow the
                    // previous section's ads with nothing in between.
                    item(
                        key = section.identifier,
                        contentType = "section_title",
                    ) {
                        SectionTitle(title = title)
                    }
                }
                // Each ad item remembers its own pending-delete id, with null meaning no dialog.
                // That state is tied to the ad's key and is lost once the item leaves composition.
                items(
                    items = section.rentalAds,
                    key = { rentalAd -> rentalAd.identifier },
                    contentType = { "rental_ad_view" },
                ) { rentalAd ->
                    val confirmDeleteListingForId = remember { mutableStateOf<Long?>(null) }

                    // An ad with a null id gets a null onClick. Any other ad gets a
                    // RentalAdClickAction holding that id.
                    Cell(
                        style = Cell.Style.Regular(),
                        onClick = rentalAd.id?.let { RentalAdClickAction(viewModel, it) },
                        leadingContent = { RentalAdImage(rentalAd) },
                        content = { RentalAdTitle(rentalAd) },
                        bottomContent = { RentalAdActions(rentalAd, viewModel, confirmDeleteListingForId) },
                    )

                    // Asks for confirmation before a listing is deleted
                    val confirmDeleteListingForIdValue = confirmDeleteListingForId.value
                    // Reading the state once into a local gives the confirm button a fixed
                    // non-null id for the dialog's whole lifetime. Dismissing by back press or
                    // outside tap resets it to null.
                    if (confirmDeleteListingForIdValue != null) {
                        AlertDialog(
                            onDismissRequest = { confirmDeleteListingForId.value = null },
                            confirmButton = {
                                ConfirmDeleteButton(viewModel, confirmDeleteListingForIdValue, confirmDeleteListingForId)
                            },
                            dismissButton = { CancelDeleteButton(confirmDeleteListingForId) },
                        )
                    }
                }
            }
        }
    }
}

/**
 * Coil shows the car template while loading and on error. When the ad has no image, the url is
 * null and the plain background colour is drawn instead. The result is cropped to 70 by 44 dp.
 */
@Composable
private fun BoxScope.RentalAdImage(rentalAd: UserRentalAds.Section.RentalAd) {
    // Both values come through a safe call, so an ad without an image yields null for each.
    val imageUrl = rentalAd.image?.url
    val style = rentalAd.image?.style

    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(imageUrl)
            .placeholder(Assets.Rental.carTemplate.drawableResId)
            .error(Assets.Rental.carTemplate.drawableResId)
            .fallback(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
            .build(),
        contentDescription = null,
        modifier = Modifier
            .size(Sizes.Size(70.dp, 44.dp))
            .clip(TalroMexTheme.shapes.inner)
            .alpha(
                when (style) {
                    // A missing style counts as DEFAULT and draws fully opaque. INACTIVE draws at
                    // 30 percent opacity. The when covers every case, so a new style constant
                    // would not compile until it is handled.
                    null,
                    UserRentalAds.Section.RentalAd.Image.Style.DEFAULT,
                    -> 1f

                    UserRentalAds.Section.RentalAd.Image.Style.INACTIVE -> 0.3f
                },
            ),
        contentScale = ContentScale.Crop,
    )
}

/**
 * Title elements are drawn left to right in list order, 1 spacing token apart. An empty list gives
 * an empty row, and the subtitle still shows below it.
 */
@Composable
private fun ColumnScope.RentalAdTitle(rentalAd: UserRentalAds.Section.RentalAd) {
    // The context is read once and reused for every image request in the loop.
    val context = LocalContext.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(SpacingTokens.spacing1),
    ) {
        for (titleElement in rentalAd.titleElements) {
            when (titleElement) {
                is UserRentalAds.Section.RentalAd.TitleElement.Image -> {
                    // Icons are 16 by 16 dp, aligned by baseline and then moved 2 dp down. Each
                    // colour maps to a theme foreground: the 60 shade for all except GRAY, which
                    // uses the 70 shade.
                    AsyncImage(
                        model = ImageRequest.Builder(context)
                            .data(titleElement.url)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .alignByBaseline()
                            .offset(y = 2.dp)
                            .size(Sizes.Size(16.dp, 16.dp)),
                        colorFilter = ColorFilter.tint(
                            when (titleElement.color) {
                                UserRentalAds.Section.RentalAd.TitleElement.Image.Color.BLUE -> TalroMexTheme.colors.foregroundBlue60
                                UserRentalAds.Section.RentalAd.TitleElement.Image.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                                UserRentalAds.Section.RentalAd.TitleElement.Image.Color.GREEN -> TalroMexTheme.colors.foregroundGreen60
                                UserRentalAds.Section.RentalAd.TitleElement.Image.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                UserRentalAds.Section.RentalAd.TitleElement.Image.Color.YELLOW -> TalroMexTheme.colors.foregroundYellow60
                            },
                        ),
                    )
                }

                is UserRentalAds.Section.RentalAd.TitleElement.Label -> when (titleElement.style) {
                    // weight(1f, fill = false) makes Row measure this text after its unweighted
                    // siblings. It gets only the width they leave, so a long title ends in an
                    // ellipsis on one line instead of pushing badges off the row.
                    UserRentalAds.Section.RentalAd.TitleElement.Label.Style.REGULAR_TITLE -> Text(
                        text = titleElement.text,
                        modifier = Modifier.alignByBaseline().weight(1f, fill = false),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TitleDefaults.style.copy(
                            color = when (titleElement.color) {
                                // DEFAULT keeps the standard title colour; RED swaps in the red
                                // foreground.
                                UserRentalAds.Section.RentalAd.TitleElement.Label.Color.DEFAULT -> TitleDefaults.color
                                UserRentalAds.Section.RentalAd.TitleElement.Label.Color.RED -> TalroMexTheme.colors.foregroundRed60
                            },
                        ),
                    )

                    // Small labels are drawn as pills: clipped to 8 dp corners, tinted grey or
                    // light red, and padded. They carry no weight, so the row measures them at
                    // full width.
                    UserRentalAds.Section.RentalAd.TitleElement.Label.Style.BODY_SMALL -> Box(
                        modifier = Modifier
                            .alignByBaseline()
                            .clip(TalroMexTheme.shapes.custom(8.dp))
                            .background(
                                when (titleElement.color) {
                                    UserRentalAds.Section.RentalAd.TitleElement.Label.Color.DEFAULT -> TalroMexTheme.colors.backgroundGray10
                                    UserRentalAds.Section.RentalAd.TitleElement.Label.Color.RED -> TalroMexTheme.colors.backgroundRed5
                                },
                            )
                            .padding(horizontal = SpacingTokens.spacing2, vertical = 3.dp),
                        contentAlignment = Alignment.Center,
                    ) {
                        // The text is limited to one line but sets no ellipsis overflow.
                        Text(
                            text = titleElement.text,
                            maxLines = 1,
                            style = TalroMexTheme.typography.bodyXs.copy(
                                color = when (titleElement.color) {
                                    // DEFAULT keeps the colour already defined by the bodyXs
                                    // style.
                                    UserRentalAds.Section.RentalAd.TitleElement.Label.Color.DEFAULT -> TalroMexTheme.typography.bodyXs.color
                                    UserRentalAds.Section.RentalAd.TitleElement.Label.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                },
                            ),
                        )
                    }
                }
            }
        }
    }

    // Read into a local for the smart cast. With no subtitle, the column holds only the title row.
    val subtitle = rentalAd.subtitle
    if (subtitle != null) {
        Subtitle(text = subtitle)
    }
}

/**
 * Draws nothing when the ad has no actions. Otherwise it shows one button per action in a
 * full-width row.
 */
@Composable
private fun BoxScope.RentalAdActions(
    rentalAd: UserRentalAds.Section.RentalAd,
    yourCarsTabViewModel: YourCarsTabViewModel,
    confirmDeleteListingForId: MutableState<Long?>,
) {
    if (rentalAd.actions.isNotEmpty()) {
        ButtonRow(modifier = Modifier.fillMaxWidth()) {
            for (action in rentalAd.actions) {
                // The click lambda is remembered per action and view model. The callback it passes
                // to onRentalAdActionClicked writes an id into the item's state, which makes
                // YourCarsTabView show the delete dialog.
                val onClick = remember(action, yourCarsTabViewModel) {
                    {
                        yourCarsTabViewModel.onRentalAdActionClicked(action) { rentalAdId ->
                            confirmDeleteListingForId.value = rentalAdId
                        }
                    }
                }
                SecondaryMediumButton(
                    onClick = onClick,
                    text = action.title,
                    colors = ButtonDefaults.colors(
                        style = when (action.color) {
                            // DELETE actions get red buttons and BLUE actions get blue ones. The
                            // when covers every colour.
                            UserRentalAds.Section.RentalAd.Action.Color.DELETE -> SecondaryButtonStyle.Red
                            UserRentalAds.Section.RentalAd.Action.Color.BLUE -> SecondaryButtonStyle.Blue
                        },
                    ),
                )
            }
        }
    }
}

/**
 * by is the dialog's pending-delete state, owned by the list item.
 */
@Composable
private fun ConfirmDeleteButton(
    yourCarsTabViewModel: YourCarsTabViewModel,
    confirmDeleteListingFor: Long?,
    by: MutableState<Long?>,
) {
    // Remembered with the view model and the id as keys, so a different id builds a new lambda.
    SecondaryMediumButton(
        onClick = remember(yourCarsTabViewModel, confirmDeleteListingFor) {
            {
                by.value = null
                // The state is cleared before the delete request, so the dialog closes even if the
                // view model call throws or takes a while.
                yourCarsTabViewModel.onDeleteRentalAdConfirmed(confirmDeleteListingFor)
            }
        },
        text = L10n.Cars.DeleteUnfinishListing.action,
        colors = ButtonDefaults.colors(
            style = SecondaryButtonStyle.Red,
        ),
    )
}

/**
 * The remember has no keys, so the lambda keeps the first MutableState it sees. This holds only
 * while the caller keeps passing that same instance, as the per-item remembered state does.
 */
@Composable
private fun CancelDeleteButton(
    confirmDeleteListingForId: MutableState<Long?>,
) {
    SecondaryMediumButton(
        onClick = remember {
            { confirmDeleteListingForId.value = null }
        },
        text = L10n.Shared.cancel,
        colors = ButtonDefaults.colors(
            style = SecondaryButtonStyle.Blue,
        ),
    )
}
