package dk.talromex.screens.rental_ad.edit

import android.graphics.drawable.ColorDrawable
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.channels.ReceiveChannel
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import dk.talromex.backend.model.domain.rentalad.RentalAdEditProfile
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.Divider
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextAction
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarActionsScope
import dk.talromex.components.composables.TopAppBarNavigationActionsScope
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.PrimaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.SecondaryXsButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.PrimaryButtonStyle
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.rows.CellRowView
import dk.talromex.screens.api.LocalActionManager
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.buildGrayscaled

/**
 * Generic over the base args, contents and view model types, so any subclass of
 * BaseRentalAdEditProfileViewModel can reuse this screen. The caller's navigationActions appear
 * only while the contents have no carCreationUrl. avatarMenuAction appears only while they do.
 * messageChannel is passed to ScreenScaffold unchanged, and null is allowed.
 */
@Composable
fun <
    Args : BaseRentalAdEditProfileScreenArgs,
    Contents : BaseRentalAdEditProfileScreenContents,
    ViewModel : BaseRentalAdEditProfileViewModel<Args, Contents>
    > RentalAdEditProfileView(
    avatarMenuAction: @Composable TopAppBarActionsScope.() -> Unit,
    navigationActions: (@Composable TopAppBarNavigationActionsScope.() -> Unit)?,
    messageChannel: ReceiveChannel<String>?,
    titleStyle: TextStyle,
    viewModel: ViewModel,
    modifier: Modifier = Modifier,
) {
    // Remembered here, not in the body, because the top bar lambda and the scrolling Column must
    // read the same state for the fade to follow the scroll.
    val scrollState = rememberScrollState()
    // Converted to pixels because scrollState.value is in pixels, so the ratio below compares like
    // units. For example, a 300dp header at density 2 becomes 600px.
    val headerHeight = with(LocalDensity.current) { RentalAdEditProfileScreenConstants.HEADER_VIEW_HEIGHT_IN_DP.roundToPx() }
    // Share of the header that has been scrolled away, clamped to 0..1
    val headerViewVisibilityRatio by remember {
        // derivedStateOf makes readers recompose only when the ratio changes, not on every scroll
        // pixel. With a 600px header, a 300px scroll gives 0.5, and a 900px scroll gives 1.5,
        // which is clamped to 1.
        derivedStateOf { (scrollState.value.toFloat() / headerHeight).coerceIn(0f..1f) }
    }
    // The bar is fully transparent over the photo at the top of the page. It becomes opaque once
    // the whole header has scrolled past.
    val toolbarBackgroundColor = TalroMexTheme.colors.backgroundPlain.copy(alpha = headerViewVisibilityRatio)

    ScreenScaffold(
        viewModel,
        messageChannel,
        modifier,
        topBar = { screenState ->
            Column {
                // The top bar runs before contents load, so every read goes through
                // contentsOrNull, and the title falls back to an empty string.
                // LinearOutSlowInEasing rises quickly and then levels off, so the title becomes
                // mostly visible well before the ratio reaches 1.
                TopAppBar(
                    title = {
                        TopAppBarTitle(
                            screenState.contentsOrNull()?.rentalAdEditProfile?.header?.title ?: "",
                            Modifier.alpha(LinearOutSlowInEasing.transform(headerViewVisibilityRatio)),
                            titleStyle,
                        )
                    },
                    containerColor = toolbarBackgroundColor,
                    navigationActions = if (screenState.contentsOrNull()?.rentalAdEditProfile?.carCreationUrl != null) {
                        {
                            // When carCreationUrl is set, this create action takes over the
                            // navigation slot and calls onCreateRentalAdClicked. In that case the
                            // caller's navigationActions are not shown at all.
                            TextAction(
                                L10n.Dashboard.RidesharingDisabled.create,
                                { viewModel.onCreateRentalAdClicked() },
                            )
                        }
                    } else {
                        // Without a carCreationUrl the caller's actions are used as given, and
                        // they may be null.
                        navigationActions
                    },
                    actions = {
                        if (screenState.contentsOrNull()?.rentalAdEditProfile?.carCreationUrl != null) {
                            // The avatar menu shows only alongside the create action. Without a
                            // carCreationUrl the actions slot stays empty.
                            avatarMenuAction()
                        }
                    },
                )
                // Uses the same eased ratio as the title, so no divider line crosses the photo
                // while the header is on screen.
                Divider(
                    Modifier.alpha(LinearOutSlowInEasing.transform(headerViewVisibilityRatio)),
                )
            }
        },
        contentWindowInsets = WindowInsets(0.dp),
    ) { innerPaddingModifier, screenStateWithContents ->
        val rentalAdEditProfile = screenStateWithContents.contents.rentalAdEditProfile
        // Only the scaffold's bottom padding is applied, with no top padding. This lets the header
        // photo sit under the transparent top bar. The background is applied before the padding so
        // it also fills the padded strip. The scroll modifier comes last, and it is the one that
        // drives scrollState.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(TalroMexTheme.colors.backgroundPlain)
                .padding(bottom = innerPaddingModifier.calculateBottomPadding())
                .verticalScroll(scrollState),
        ) {
            // Its height uses the same constant as headerHeight, so the bar reaches full opacity
            // exactly when this box has scrolled out of view.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(RentalAdEditProfileScreenConstants.HEADER_VIEW_HEIGHT_IN_DP),
            ) {
                // A grayscale variant of the URL is built only for inactive ads. A null imageUrl
                // stays null in both branches.
                val imageUrl = if (rentalAdEditProfile.active) {
                    rentalAdEditProfile.imageUrl
                } else {
                    rentalAdEditProfile.imageUrl?.buildGrayscaled()
                }
                // While the image loads, the car template drawable is shown. If loading fails, the
                // header is filled with the page's plain background colour instead of a broken
                // image.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(imageUrl)
                        .placeholder(Assets.Rental.carTemplate.drawableResId)
                        .error(ColorDrawable(TalroMexTheme.colors.backgroundPlain.toArgb()))
                        .build(),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(RentalAdEditProfileScreenConstants.HEADER_VIEW_HEIGHT_IN_DP),
                    contentScale = ContentScale.Crop,
                )
                // The two overlays exclude each other. An inactive ad with no image gets the
                // no-photos panel, not the inactive dimming. statusBarsPadding keeps the panel's
                // text and button clear of the status bar, since the header draws beneath the top
                // bar.
                if (rentalAdEditProfile.imageUrl == null) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(TalroMexTheme.colors.backgroundGray10)
                            .statusBarsPadding()
                            .padding(top = SpacingTokens.spacing6)
                            .padding(horizontal = SpacingTokens.spacing5),
                        verticalArrangement = Arrangement.spacedBy(SpacingTokens.spacing3, Alignment.CenterVertically),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The panel's button calls onPhotosClicked, which is the only route from
                        // this screen to adding a first photo.
                        val noPhotos = L10n.RentalAd.Owner.Profile.Header.NoPhotos
                        Text(
                            text = noPhotos.title,
                            textAlign = TextAlign.Center,
                            style = TalroMexTheme.typography.bodyM,
                        )
                        PrimaryMediumButton(
                            { viewModel.onPhotosClicked() },
                            noPhotos.cta,
                            ButtonDefaults.colors(PrimaryButtonStyle.Blue),
                        )
                    }
                } else if (!rentalAdEditProfile.active) {
                    // Dims the photo with a half-transparent layer and centres a large inactive
                    // label over it.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(TalroMexTheme.colors.backgroundDimmed.copy(alpha = 0.5f))
                            .padding(top = SpacingTokens.spacing6),
                        contentAlignment = Alignment.Center,
                    ) {
                        Text(
                            text = L10n.RentalAd.Owner.Profile.Header.inactive,
                            style = TalroMexTheme.typography.titleMBrand.copy(
                                color = TalroMexTheme.colors.foregroundGray0,
                                fontSize = 34.sp,
                            ),
                        )
                    }
                }
                // Declared last in the Box so it draws above the image and both overlays. It is
                // tinted with the page background, so the header's lower edge blends into the
                // content below.
                Image(
                    painter = painterResource(Assets.UI.Wobble.bottom.drawableResId),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomStart),
                    contentScale = ContentScale.FillHeight,
                    colorFilter = ColorFilter.tint(TalroMexTheme.colors.backgroundPlain),
                )
            }
            Spacer(Modifier.height(SpacingTokens.spacing3))
            // Repeats the header title that the top bar fades in. Here it sits in the body, where
            // it scrolls with the content.
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    Text(
                        text = rentalAdEditProfile.header.title,
                        style = TalroMexTheme.typography.titleMBrand.copy(color = TalroMexTheme.colors.foregroundGray100),
                    )
                    Subtitle(rentalAdEditProfile.header.subtitle)
                },
            )
            // The yellow notice adds an explanation under the title whenever the ad is inactive,
            // in addition to the photo dimming.
            if (!rentalAdEditProfile.active) {
                NoticeCell(
                    NoticeCell.HighlightColor.YELLOW,
                    title = L10n.RentalAd.Owner.Profile.InactiveSection.title,
                    body = L10n.RentalAd.Owner.Profile.InactiveSection.body,
                )
            }
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    ButtonRow {
                        // Adds one button per shortcut, each sending its own destination to the
                        // view model. An empty list still draws the cell, with an empty ButtonRow
                        // inside it.
                        rentalAdEditProfile.shortcuts.forEach { shortcut ->
                            SecondaryMediumButton(
                                { viewModel.onDestinationClicked(shortcut.destination) },
                                shortcut.title,
                                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            )
                        }
                    }
                },
            )
            rentalAdEditProfile.todoCell?.let { todoCell ->
                val actionManager = LocalActionManager.current
                CellRowView(todoCell, ApiScreenServerKeyValues(), actionManager::onAction, { _, _, _ -> })
            }
            // Shown only when the model provides one. It draws an outlined cell with a title, a
            // body and a single button bound to the action's destination.
            rentalAdEditProfile.highlightedAction?.let { highlightedAction ->
                Cell(
                    style = Cell.Style.Outline(false),
                    content = {
                        Text(
                            text = highlightedAction.title,
                            style = TalroMexTheme.typography.titleS,
                        )
                        Text(
                            text = highlightedAction.body,
                            style = TalroMexTheme.typography.bodyM,
                        )
                    },
                    bottomContent = {
                        ButtonRow(Modifier.fillMaxWidth()) {
                            SecondaryMediumButton(
                                { viewModel.onDestinationClicked(highlightedAction.action.destination) },
                                highlightedAction.action.title,
                                ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                            )
                        }
                    },
                )
            }

            // Each section gets a title row, an optional small action button, its elements as
            // tappable cells, and a spacer.
            rentalAdEditProfile.sections.forEach { section ->
                SectionTitle(section.title) {
                    section.action?.let { action ->
                        SecondaryXsButton(
                            { viewModel.onDestinationClicked(action.destination) },
                            action.title,
                            ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        )
                    }
                }
                // Every element cell is tappable and sends its destination to the view model. The
                // subtitle and the trailing value are drawn only when they are non-null.
                section.elements.forEach { element ->
                    Cell(
                        style = Cell.Style.Standalone(),
                        onClick = { viewModel.onDestinationClicked(element.destination) },
                        leadingContent = {
                            AsyncImage(
                                model = element.icon.url,
                                contentDescription = null,
                                modifier = Modifier.size(20.dp),
                                contentScale = ContentScale.FillWidth,
                                colorFilter = ColorFilter.tint(
                                    when (element.icon.color) {
                                        // This when is an expression without an else, so it must
                                        // cover every Color value, and any new value needs its own
                                        // branch here. BLUE is tinted with foregroundGray100, not
                                        // a separate blue token.
                                        RentalAdEditProfile.Section.Element.Icon.Color.BLUE -> TalroMexTheme.colors.foregroundGray100
                                        RentalAdEditProfile.Section.Element.Icon.Color.GRAY -> TalroMexTheme.colors.foregroundGray70
                                        RentalAdEditProfile.Section.Element.Icon.Color.GREEN -> TalroMexTheme.colors.foregroundGreen60
                                        RentalAdEditProfile.Section.Element.Icon.Color.RED -> TalroMexTheme.colors.foregroundRed60
                                        RentalAdEditProfile.Section.Element.Icon.Color.YELLOW -> TalroMexTheme.colors.foregroundYellow60
                                    }
                                ),
                            )
                        },
                        content = {
                            Title(element.title)
                            element.subtitle?.let { subtitle ->
                                Subtitle(subtitle)
                            }
                        },
                        trailingContent = {
                            element.value?.let { value ->
                                Subtitle(value)
                            }
                        },
                    )
                }
                // Adds the gap after each section's last element, which also leaves space below
                // the final section at the end of the scroll.
                Spacer(Modifier.height(SpacingTokens.spacing5))
            }
        }
    }
}
