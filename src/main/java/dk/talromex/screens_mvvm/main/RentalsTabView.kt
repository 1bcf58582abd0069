/*
 * Draws the rentals tab from the state flow of RentalsTabViewModel: a top bar whose color follows
 * the rental contents, an optional empty-state area, and a scrolling list of header cards and
 * titled sections of rentals. The view holds no state of its own. It reads each emitted state and
 * passes every click on a header, rental row, action button or dialog button back to the view
 * model. A pending rental contract post in the contents picks one of two alert dialogs, and both
 * report dismissal through the same view model handler. One nested scroll connection is created
 * per composition and is passed both to the top bar and to the list. Rental images are requested
 * at a pixel size computed from theme dimensions and the current screen density.
 */
package dk.talromex.screens_mvvm.main

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberImagePainter
import coil.size.Scale
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.backend.model.domain.rental.contract.RentalContractPost
import dk.talromex.backend.model.domain.users.UserRentals
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.TalroMexIcons
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.composables.ScreenPlaceholder
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.buildCropFitUrl

/**
 * Fixed key for the top spacer item, so the lazy list can track it apart from the unkeyed header
 * and section items.
 */
private const val KEY_ITEM_HEADER_TOP: String = "item-header-top"

/**
 * Fixed key for the trailing spacer. It must differ from the top key because keys within one
 * LazyColumn have to be unique.
 */
private const val KEY_ITEM_HEADER_BOTTOM: String = "item-header-bottom"

/**
 * Entry point of the tab. The caller supplies the avatar menu content, which is placed as the only
 * top-right action of the bar, and the system UI controller the bar uses.
 */
@Composable
fun RentalsTabView(
    avatarMenuAction: @Composable TalroMexTopAppBarActionsScope.() -> Unit,
    systemUiController: SystemUiController,
    viewModel: RentalsTabViewModel,
) {
    // collectAsState subscribes to the view model's flow, so this composable recomposes each time
    // a new state is emitted.
    val state by viewModel.stateFlow.collectAsState()
    // Contents can be null here, so the bar color below reads rentals through safe calls rather
    // than relying on the scaffold's contents.
    val contents = state.contentsOrNull()
    val rentals = contents?.userRentals

    // The first matching case wins, so the empty section takes priority over headers. With
    // showEmptySection true and two headers the bar is green. With rentals null, both checks fail,
    // because null == true is false and null headers count as empty, so the default bar color is
    // used. The green and red tones match the empty-state box and the header cell backgrounds
    // below.
    val barColor = when {
        rentals?.showEmptySection == true -> TalroMexTheme.colors.backgroundGreen5
        !rentals?.headers.isNullOrEmpty() -> TalroMexTheme.colors.backgroundRed20
        else -> TalroMexTheme.colors.backgroundBar
    }

    // Remembered so the same connection survives recomposition. It is handed to the bar and
    // attached to the list, which links their scrolling.
    val nestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()

    // Unlike the nullable contents above, the content lambda receives a state whose contents are
    // read directly, together with the padding to apply.
    ScreenScaffold(
        viewModel = viewModel,
        topBar = {
            TalroMexTopAppBar(
                title = {
                    Text(text = viewModel.title)
                },
                nestedScrollConnection = nestedScrollConnection,
                systemUiController = systemUiController,
                barColor = barColor,
                topRightActions = {
                    avatarMenuAction()
                },
            )
        },
    ) { innerPaddingModifier, screenStateWithContents ->
        val screenContents = screenStateWithContents.contents

        // Background comes before padding in the chain, so the plain color also fills the area
        // under the padding, not only the inset content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(innerPaddingModifier),
        ) {
            // Three cases. If the empty flag is set, the green title and illustration are shown.
            // If the flag is off and both headers and sections are empty, the generic placeholder
            // is shown. Otherwise nothing is shown. The LazyColumn below is added in every case.
            if (screenContents.userRentals.showEmptySection) {
                // Green title band. Its color matches the bar color chosen for this same flag, so
                // bar and band read as one area.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(TalroMexTheme.colors.backgroundGreen5)
                        .padding(
                            horizontal = TalroMexSpacings.spacing4,
                            vertical = TalroMexSpacings.spacing5,
                        ),
                ) {
                    Text(
                        text = L10n.Rentals.Mine.noDataTitle,
                        modifier = Modifier.align(Alignment.Center),
                        style = TalroMexTheme.typography.largeTitle.copy(
                            color = TalroMexTheme.colors.foregroundGreen80,
                        ),
                    )
                }
                // The box wraps to the illustration's height. The backdrop fills the box but stops
                // 30dp short of the bottom, so the lowest 30dp of the image sits on the plain
                // background.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                ) {
                    // Green backdrop behind the upper part of the illustration
                    Box(
                        modifier = Modifier
                            .matchParentSize()
                            .padding(bottom = 30.dp)
                            .background(TalroMexTheme.colors.backgroundGreen5),
                    )
                    // FillWidth scales the illustration to the full width and lets its height
                    // follow the aspect ratio. That height in turn sizes the wrapping box.
                    Image(
                        painter = painterResource(id = Assets.EmptyState.rentalsOwner.drawableResId),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentScale = ContentScale.FillWidth,
                    )
                }
            } else if (screenContents.userRentals.headers.isEmpty() && screenContents.userRentals.sections.isEmpty()) {
                // Reached only when the empty flag is off and there is neither a header nor a
                // section to show.
                ScreenPlaceholder(
                    Assets.EmptyState.rentals,
                    L10n.Rentals.Mine.noDataTitle,
                )
            }

            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestedScrollConnection),
            ) {
                // Only whether a first header exists matters here; its value is not used further.
                val userRentals = screenContents.userRentals
                val firstHeader = userRentals.headers.firstOrNull()

                // With no headers, a spacer of headerBarSpaceTop height takes the top slot. When
                // headers exist, the first header card starts directly at the top instead.
                if (firstHeader == null) {
                    item(key = KEY_ITEM_HEADER_TOP) {
                        Spacer(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(height = TalroMexTheme.sizes.headerBarSpaceTop),
                        )
                    }
                }
                // Header items have no key, so the lazy list identifies them by position.
                items(items = userRentals.headers) { header ->
                    HeaderCell(
                        header = header,
                        viewModel = viewModel,
                    )
                }
                // Each section is a single lazy item. Its rentals are composed together inside it
                // with forEach, so a section and all of its rows appear or leave the viewport as
                // one block.
                items(items = userRentals.sections) { section ->
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = section.title,
                            style = TalroMexTheme.typography.regularTitle,
                        )
                        section.rentals.forEach { rental ->
                            RentalCell(rental = rental, viewModel = viewModel)
                        }
                    }
                }
                // Added in every state, so the list always ends with 48dp of blank space below the
                // last section.
                item(key = KEY_ITEM_HEADER_BOTTOM) {
                    Spacer(modifier = Modifier.height(height = 48.dp))
                }
            }
        }

        // Blocked posts always show a dialog. Startable posts show one only if they carry a
        // warning alert. Any other value, including null, shows nothing. The dialogs are placed
        // inside the scaffold content, after the Column.
        when (val rentalContractPost = screenContents.rentalContractPost) {
            is RentalContractPost.Blocked -> RentalContractBlockedAlertDialog(
                viewModel = viewModel,
                blockedRentalContractPost = rentalContractPost,
            )
            is RentalContractPost.Startable -> RentalContractWarningAlertDialog(
                model = viewModel,
                startable = rentalContractPost,
            )
            else -> {}
        }
    }
}

//region Header cell
@Composable
private fun HeaderCell(
    header: UserRentals.Header,
    viewModel: RentalsTabViewModel,
) {
    // Both header kinds draw a plain card on the red background that the bar color also uses when
    // headers exist. Only the Rental kind has an image and a click handler.
    when (header) {
        is UserRentals.Header.Helper -> {
            // A helper header has no icon and no onClick, so only its action buttons respond to
            // taps.
            Cell(
                style = Cell.Style.Card(
                    backgroundColor = TalroMexTheme.colors.backgroundPlain,
                ),
                modifier = Modifier.background(TalroMexTheme.colors.backgroundRed20),
                title = {
                    Text(
                        text = header.title,
                        style = TalroMexTheme.typography.regularTitle,
                    )
                },
                actions = {
                    UserRentalActions(
                        actions = header.actions,
                        viewModel = viewModel,
                    )
                },
            )
        }

        is UserRentals.Header.Rental -> {
            // Tapping anywhere on the card outside the action buttons passes this header to
            // onHeaderRentalClicked.
            Cell(
                style = Cell.Style.Card(
                    backgroundColor = TalroMexTheme.colors.backgroundPlain,
                ),
                modifier = Modifier.background(TalroMexTheme.colors.backgroundRed20),
                icon = {
                    UserRentalsImage(image = header.image)
                },
                title = {
                    Text(
                        text = header.title,
                        style = TalroMexTheme.typography.regularTitle,
                    )
                },
                actions = {
                    UserRentalActions(
                        actions = header.actions,
                        viewModel = viewModel,
                    )
                },
                onClick = { viewModel.onHeaderRentalClicked(header) },
            )
        }
    }
}
//endregion

//region Rental cell

@Composable
private fun RentalCell(
    rental: UserRentals.Section.Rental,
    viewModel: RentalsTabViewModel,
) {
    // Regular list row. The title slot stacks the title over the subtitle, and a tap on the row
    // passes the rental to onRentalClicked.
    Cell(
        style = Cell.Style.Regular(),
        icon = {
            UserRentalsImage(image = rental.image)
        },
        title = {
            Text(
                text = rental.title,
                style = TalroMexTheme.typography.regularTitle,
            )
            Text(
                text = rental.subtitle,
                style = TalroMexTheme.typography.subtitle,
            )
        },
        actions = {
            UserRentalActions(
                actions = rental.actions,
                viewModel = viewModel,
            )
        },
        onClick = { viewModel.onRentalClicked(rental) },
    )
}
//endregion

//region Rental image

@Composable
private fun UserRentalsImage(image: UserRentals.Image?) {
    // A null image composes nothing, which leaves the cell's icon slot empty.
    image?.let {
        // Style decides shape, size, and error drawable together: CIRCLE uses the avatar values
        // and NORMAL uses the car image values.
        val shape = when (image.style) {
            UserRentals.Image.Style.CIRCLE -> TalroMexTheme.shapes.circle
            UserRentals.Image.Style.NORMAL -> TalroMexTheme.shapes.inner
        }

        val height = when (image.style) {
            UserRentals.Image.Style.CIRCLE -> TalroMexTheme.sizes.avatar.height
            UserRentals.Image.Style.NORMAL -> TalroMexTheme.sizes.carImage.height
        }
        // Converts dp to whole pixels for the URL. For example, a 48dp height at density 2.5
        // rounds to 120 px.
        val intHeight = with(receiver = LocalDensity.current) { height.roundToPx() }
        val width = when (image.style) {
            UserRentals.Image.Style.CIRCLE -> TalroMexTheme.sizes.avatar.width
            UserRentals.Image.Style.NORMAL -> TalroMexTheme.sizes.carImage.width
        }
        val intWidth = with(receiver = LocalDensity.current) { width.roundToPx() }
        // Asks for the image cropped to the slot's exact pixel size, so the downloaded bitmap
        // matches what is displayed.
        val croppedUrl = image.url.buildCropFitUrl(
            width = intWidth,
            height = intHeight,
        )

        // While loading, a solid placeholder in the default background color is shown. If loading
        // fails, a style-specific drawable is shown instead. Scale.FILL fills the requested size,
        // and the modifier then fixes the dp size and clips to the chosen shape.
        Image(
            painter = rememberImagePainter(
                data = croppedUrl,
                builder = {
                    error(
                        drawableResId = when (image.style) {
                            UserRentals.Image.Style.CIRCLE -> Assets.Avatar.Rounded.w48
                            UserRentals.Image.Style.NORMAL -> Assets.Rental.carTemplate
                        }.drawableResId,
                    )
                    placeholder(ColorDrawable(TalroMexTheme.colors.backgroundDefault.toArgb()))
                    scale(Scale.FILL)
                },
            ),
            contentDescription = null,
            modifier = Modifier
                .size(width = width, height = height)
                .clip(shape),
        )
    }
}
//endregion

//region Actions

@Composable
fun UserRentalActions(
    actions: List<UserRentals.Action>,
    viewModel: RentalsTabViewModel,
) {
    // An empty list renders no ButtonRow at all, so cells without actions take no space for
    // buttons.
    if (actions.isNotEmpty()) {
        // One Button2 per action, in list order. A tap passes the action to
        // onUserRentalActionClicked.
        ButtonRow(
            modifier = Modifier.fillMaxWidth(),
            content = {
                actions.forEach { action ->
                    Button2(
                        onClick = { viewModel.onUserRentalActionClicked(action) },
                        backgroundColor = when (action.color) {
                            UserRentals.Action.Color.WHITE -> TalroMexTheme.colors.backgroundPlain
                            UserRentals.Action.Color.GREEN -> TalroMexTheme.colors.backgroundGreen60
                            UserRentals.Action.Color.BLUE -> TalroMexTheme.colors.backgroundBlue60
                        },
                        borderColor = when (action.color) {
                            // WHITE buttons get a separator-colored border. For GREEN and BLUE,
                            // the nested whens re-check the same color, so only the branch that
                            // matches the outer case runs. GREEN resolves to backgroundGreen60 and
                            // BLUE to backgroundBlue60, which makes the border the same color as
                            // the fill.
                            UserRentals.Action.Color.WHITE -> TalroMexTheme.colors.separator
                            UserRentals.Action.Color.GREEN -> when (action.color) {
                                UserRentals.Action.Color.WHITE -> TalroMexTheme.colors.separator
                                UserRentals.Action.Color.GREEN -> {
                                    TalroMexTheme.colors.backgroundGreen60
                                }

                                UserRentals.Action.Color.BLUE -> {
                                    TalroMexTheme.colors.backgroundGreen60
                                }
                            }

                            UserRentals.Action.Color.BLUE -> when (action.color) {
                                UserRentals.Action.Color.WHITE -> TalroMexTheme.colors.separator
                                UserRentals.Action.Color.GREEN -> {
                                    TalroMexTheme.colors.backgroundBlue60
                                }

                                UserRentals.Action.Color.BLUE -> {
                                    TalroMexTheme.colors.backgroundBlue60
                                }
                            }
                        },
                        content = {
                            val icon = (action as? UserRentals.Action.Contract)?.icon
                            val color = when (action.color) {
                                // The content color is shared by icon and label: blue text on the
                                // white button, and gray0 on the colored ones.
                                UserRentals.Action.Color.WHITE -> TalroMexTheme.colors.foregroundBlue60
                                UserRentals.Action.Color.GREEN -> TalroMexTheme.colors.foregroundGray0
                                UserRentals.Action.Color.BLUE -> TalroMexTheme.colors.foregroundGray0
                            }
                            icon?.let {
                                // An icon appears only for Contract actions that carry one. With
                                // an icon, the content runs 8dp spacer, icon, 8dp spacer, label,
                                // 4dp spacer. Without an icon, it starts at the second 8dp spacer.
                                Spacer(modifier = Modifier.width(8.dp))
                                Icon(
                                    modifier = Modifier.size(18.dp),
                                    imageVector = when (it) {
                                        // Each contract icon value maps to one TalroMexIcons
                                        // vector. REVIEW uses the unfilled rating icon.
                                        UserRentals.Action.Contract.Icon.BOOKING -> TalroMexIcons.Booking
                                        UserRentals.Action.Contract.Icon.HANDOVER -> TalroMexIcons.Handover
                                        UserRentals.Action.Contract.Icon.REVIEW -> TalroMexIcons.RatingUnfilled1
                                        UserRentals.Action.Contract.Icon.CLAIM -> TalroMexIcons.Claim
                                        UserRentals.Action.Contract.Icon.HELP -> TalroMexIcons.Help
                                        UserRentals.Action.Contract.Icon.INFO -> TalroMexIcons.Info
                                        UserRentals.Action.Contract.Icon.MESSAGE -> TalroMexIcons.Message
                                    },
                                    tint = color,
                                    contentDescription = null,
                                )
                            }
                            Spacer(modifier = Modifier.width(8.dp))
                            Text(
                                text = action.title,
                                style = TalroMexTheme.typography.button.copy(
                                    color = color,
                                ),
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                        },
                    )
                }
            },
        )
    }
}

//endregion

//region Contract alerts
@Composable
fun RentalContractBlockedAlertDialog(
    viewModel: RentalsTabViewModel,
    blockedRentalContractPost: RentalContractPost.Blocked,
) {
    // Outside tap, confirm, and dismiss all call onRentalContractAlertDialogDismissed. The dialog
    // stays up for as long as the state still holds this Blocked post.
    AlertDialog(
        onDismissRequest = viewModel::onRentalContractAlertDialogDismissed,
        backgroundColor = TalroMexTheme.colors.backgroundPlain,
        confirmButton = {
            Button2(
                onClick = viewModel::onRentalContractAlertDialogDismissed,
                backgroundColor = TalroMexTheme.colors.backgroundPlain,
                content = { L10n.Okay() },
            )
        },
        dismissButton = {
            Button2(
                onClick = viewModel::onRentalContractAlertDialogDismissed,
                backgroundColor = TalroMexTheme.colors.backgroundPlain,
                content = { L10n.Cancel() },
            )
        },
        title = {
            Text(text = blockedRentalContractPost.title)
        },
        text = {
            Text(text = blockedRentalContractPost.message)
        },
    )
}

@Composable
private fun RentalContractWarningAlertDialog(
    model: RentalsTabViewModel,
    startable: RentalContractPost.Startable,
) {
    // A Startable post without warningAlert shows no dialog. When an alert is present, its title
    // and message fill the dialog, and every button and an outside tap call
    // onRentalContractAlertDialogDismissed.
    startable.warningAlert?.let { dialog ->
        AlertDialog(
            onDismissRequest = model::onRentalContractAlertDialogDismissed,
            backgroundColor = TalroMexTheme.colors.backgroundPlain,
            confirmButton = {
                Button2(
                    onClick = model::onRentalContractAlertDialogDismissed,
                    backgroundColor = TalroMexTheme.colors.backgroundPlain,
                    content = { L10n.Cancel() },
                )
            },
            dismissButton = {
                Button2(
                    onClick = model::onRentalContractAlertDialogDismissed,
                    backgroundColor = TalroMexTheme.colors.backgroundPlain,
                    content = { L10n.Okay() },
                )
            },
            title = {
                Text(text = dialog.title)
            },
            text = {
                Text(text = dialog.message)
            },
        )
    }
}
//endregion
