/*
 * Builds the owner's edit screen for a rental ad in Compose: a fixed-height header image, a top
 * bar that fades in over it, and a scrolling column of cells. Screen state flows from the view
 * model's stateFlow into ScreenScaffold, which hands the current contents to the column, while the
 * top bar reads the same flow itself. Every tap goes back to the view model through a no-result
 * callback, and nothing here edits the contents locally. Two remembered values, scrollOffsetY and
 * toolbarBackgroundColor, are written by a nested scroll connection on the column and read by the
 * top bar, so scrolling drives both the toolbar's opacity and whether its title shows.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberImagePainter
import com.google.accompanist.insets.LocalWindowInsets
import com.google.accompanist.insets.navigationBarsPadding
import com.google.accompanist.insets.rememberInsetsPaddingValues
import com.google.accompanist.systemuicontroller.SystemUiController
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.TalroMexTopAppBarActionsScope
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.screens_mvvm.ScreenViewModel
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.buildGrayscaled

/**
 * Renders the ad-edit screen for one generic view model bound both to ScreenViewModel, whose
 * stateFlow and screen states feed the scaffold and top bar, and to
 * BaseRentalAdEditProfileViewModel, whose handlers receive the taps. The caller's
 * navigationActions, which may be null, are shown only when the contents carry no carCreationUrl;
 * otherwise an external-link button replaces them. titleStyle falls back to the ambient text style
 * when null.
 */
@Composable
fun <ViewModel> RentalAdEditProfileView(
    avatarMenuAction: @Composable TalroMexTopAppBarActionsScope.() -> Unit,
    navigationActions: (@Composable TalroMexTopAppBarActionsScope.() -> Unit)?,
    titleStyle: TextStyle? = null,
    systemUiController: SystemUiController,
    viewModel: ViewModel,
) where ViewModel : ScreenViewModel<RentalAdEditProfileScreenArgs, RentalAdEditProfileScreenContents>,
ViewModel : BaseRentalAdEditProfileViewModel {
    // The size of one pixel in dp at the current density, so a pixel delta times this value gives
    // dp; at density 2.5 one pixel is 0.4dp, and a 100px scroll becomes 40dp.
    val pxToDp = with(LocalDensity.current) { 1.toDp() }

    // Fixed header height, also used as the scroll distance over which the toolbar becomes fully
    // opaque and as the point where the top bar title appears.
    val imageHeight = 250.dp
    // Accumulated scroll distance in dp from the top of the column; it grows as the content moves
    // up and is kept across recompositions by remember.
    var scrollOffsetY by remember { mutableStateOf(0.dp) }
    // The plain background with zero alpha, so the toolbar starts fully see-through over the
    // header image and only its alpha changes later.
    val transparentBackgroundPlain = TalroMexTheme.colors.backgroundPlain.copy(alpha = 0f)
    var toolbarBackgroundColor by remember { mutableStateOf(transparentBackgroundPlain) }
    // Fades the toolbar background in while the header image scrolls out of view.
    val nestedScrollConnection = remember {
        // Created once under remember, so the connection keeps the pxToDp and imageHeight values
        // from the composition that first built it.
        object : NestedScrollConnection {
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                // consumed.y is negative when the content moves up, so subtracting it increases
                // the offset; a consumed.y of -100px at density 2.5 adds 40dp.
                scrollOffsetY -= consumed.y * pxToDp
                // Dp divided by Dp gives a plain Float; at 125dp the fraction is 125/250 = 0.5,
                // past 250dp it is clamped to 1, and below zero it is clamped to 0.
                val offsetPercent = (scrollOffsetY / imageHeight).coerceIn(0f..1f)
                // Keeps the colour's RGB and changes only its alpha, so the toolbar shades from
                // transparent to the plain background as the header scrolls away.
                toolbarBackgroundColor = toolbarBackgroundColor.copy(alpha = offsetPercent)
                // The default onPostScroll returns Offset.Zero, so this connection only observes
                // and leaves all leftover scroll for other parents.
                return super.onPostScroll(consumed, available, source)
            }
        }
    }

    // The top bar reads the state through contentsOrNull, so it still composes for states without
    // contents, and then shows neither the title nor the external-link button.
    ScreenScaffold(
        viewModel = viewModel,
        topBar = {
            val carCreationUrl = viewModel.stateFlow.collectAsState().value.contentsOrNull()
                ?.rentalAdEditProfile?.carCreationUrl
            TalroMexTopAppBar(
                title = {
                    val model = viewModel.stateFlow.collectAsState().value.contentsOrNull()
                        ?.rentalAdEditProfile?.model
                    if (model != null && scrollOffsetY >= imageHeight) {
                        // The model name shows in the bar only once the scroll has covered the
                        // full header height, the point where the background alpha has reached 1;
                        // before that the name appears in the cell below the header.
                        Text(
                            text = model,
                            style = titleStyle ?: LocalTextStyle.current
                        )
                    }
                },
                contentPadding = rememberInsetsPaddingValues(
                    insets = LocalWindowInsets.current.systemBars,
                    applyBottom = false
                ),
                systemUiController = systemUiController,
                backgroundColor = toolbarBackgroundColor,
                navigationActions = if (carCreationUrl != null) {
                    {
                        // Only the press is reported; the URL itself is not passed on, and the
                        // view model is left to act on it.
                        IconButton(onClick = { viewModel.onCarCreationPressed() }) {
                            Icon(
                                painter = painterResource(id = Assets.Generic.External.drawableResId),
                                contentDescription = null
                            )
                        }
                    }
                } else {
                    // Falls back to the caller's actions, which may be null and then leave the
                    // navigation slot empty.
                    navigationActions
                },
                actions = {
                    avatarMenuAction()
                }
            )
        },
        content = { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            val bottomPadding = innerPaddingModifier.calculateBottomPadding()
            Column(
                modifier = Modifier
                    .padding(bottom = bottomPadding)
                    // Only pad for the navigation bar when the scaffold adds no bottom padding itself.
                    .navigationBarsPadding(bottom = bottomPadding == 0.dp)
                    .fillMaxSize()
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .nestedScroll(nestedScrollConnection)
                    .verticalScroll(rememberScrollState())
            ) {
                // Children are stacked in declaration order: the photo, then at most one overlay,
                // then the wobble edge on top.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(imageHeight),
                ) {
                    // Inactive ads load a grayscaled variant built from the URL; the safe call
                    // keeps a null URL null instead of calling buildGrayscaled.
                    val imageUrl = if (contents.rentalAdEditProfile.active) {
                        contents.rentalAdEditProfile.imageUrl
                    } else {
                        contents.rentalAdEditProfile.imageUrl?.buildGrayscaled()
                    }
                    // Coil shows the car template while loading and fills the area with the
                    // default background colour if the load fails; ContentScale.Crop fills the
                    // 250dp box and cuts off any overflow.
                    Image(
                        painter = rememberImagePainter(
                            data = imageUrl,
                            builder = {
                                placeholder(Assets.Rental.carTemplate.drawableResId)
                                error(ColorDrawable(TalroMexTheme.colors.backgroundDefault.toArgb()))
                            }
                        ),
                        contentDescription = contents.rentalAdEditProfile.model,
                        modifier = Modifier.fillMaxWidth()
                            .height(imageHeight),
                        contentScale = ContentScale.Crop
                    )
                    // Three header states: no image shows a blue prompt to add photos (even for an
                    // inactive ad), an image on an inactive ad shows a dimmed inactive label, and
                    // an image on an active ad shows no overlay.
                    if (contents.rentalAdEditProfile.imageUrl == null) {
                        Column(
                            modifier = Modifier.fillMaxSize()
                                .background(TalroMexTheme.colors.backgroundBlue80)
                                .composed {
                                    // An empty clickable without ripple makes the overlay take
                                    // taps on its area; composed is needed because remember must
                                    // run inside a composition.
                                    clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null
                                    ) { }
                                }
                                .padding(top = TalroMexSpacings.spacing6)
                                .padding(horizontal = TalroMexSpacings.spacing5),
                            verticalArrangement = Arrangement.spacedBy(
                                TalroMexSpacings.spacing3,
                                Alignment.CenterVertically
                            ),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The title and the add-photos button are grouped around the vertical
                            // centre with spacing3 between them.
                            Text(
                                text = L10n.RentalAd.Owner.Profile.Header.NoPhotos.title,
                                textAlign = TextAlign.Center,
                                style = TalroMexTheme.typography.regularTitle.copy(
                                    color = TalroMexTheme.colors.foregroundGray0,
                                )
                            )
                            Button2(
                                onClick = { viewModel.onAddPhotosPressed() },
                                backgroundColor = TalroMexTheme.colors.backgroundBlue60,
                                content = {
                                    Text(text = L10n.RentalAd.Owner.Profile.Header.NoPhotos.action)
                                }
                            )
                        }
                    } else if (!contents.rentalAdEditProfile.active) {
                        // Dims the photo with a translucent overlay and centres a large inactive
                        // label on it, offset down by the top padding.
                        Box(
                            modifier = Modifier.fillMaxSize()
                                .background(
                                    if (contents.rentalAdEditProfile.imageUrl == null) {
                                        TalroMexTheme.colors.backgroundBlue80.copy(
                                            alpha = 0.8f
                                        )
                                    } else {
                                        TalroMexTheme.colors.backgroundGray100.copy(
                                            alpha = 0.5f
                                        )
                                    }
                                )
                                .padding(top = TalroMexSpacings.spacing6),
                            contentAlignment = Alignment.Center
                        ) {
                            Text(
                                text = L10n.RentalAd.Owner.Profile.Header.inactive,
                                style = TalroMexTheme.typography.largeBrandTitle.copy(
                                    color = TalroMexTheme.colors.foregroundGray0,
                                    fontSize = 34.sp
                                )
                            )
                        }
                    }
                    // Drawn last so the tinted wave sits above the photo and any overlay along the
                    // bottom edge, blending the header into the column's plain background.
                    Image(
                        painter = painterResource(id = Assets.UI.Wobble.bottom.drawableResId),
                        contentDescription = null,
                        modifier = Modifier.fillMaxWidth()
                            .align(Alignment.BottomCenter),
                        contentScale = ContentScale.FillWidth,
                        colorFilter = ColorFilter.tint(TalroMexTheme.colors.backgroundPlain)
                    )
                }
                // Small gap between the header and the first cell.
                Spacer(modifier = Modifier.height(TalroMexSpacings.spacing3))
                // The description joins only the non-null fields with a bullet, so year "2019" and
                // registration "X" with no equipment give "2019 • X", and all three null give an
                // empty line.
                Cell(
                    style = Cell.Style.Regular(),
                    headline = {
                        Text(text = contents.rentalAdEditProfile.model)
                    },
                    description = {
                        Text(
                            text = listOfNotNull(
                                contents.rentalAdEditProfile.productionYear,
                                contents.rentalAdEditProfile.equipment,
                                contents.rentalAdEditProfile.registration,
                            ).joinToString(separator = " • ")
                        )
                    },
                )
                // The notice uses the same active flag as the header overlay, so it appears
                // exactly when the header is dimmed as inactive.
                if (!contents.rentalAdEditProfile.active) {
                    NoticeCell(
                        highlightColor = NoticeCell.HighlightColor.YELLOW,
                        title = L10n.RentalAd.Owner.Profile.InactiveSection.title,
                        body = L10n.RentalAd.Owner.Profile.InactiveSection.body,
                    )
                }
                // The switch shows contents.active and only reports changes, so it stays where it
                // is until the view model publishes contents with the new flag.
                Cell(
                    style = Cell.Style.Regular(),
                    headline = {
                        Switch(
                            checked = contents.rentalAdEditProfile.active,
                            onCheckedChange = { checked ->
                                viewModel.onActiveChanged(checked)
                            }
                        )
                    },
                )
                // The recommendations card is left out when the contents have none; its button
                // passes the whole recommendations object back to the view model.
                contents.rentalAdEditProfile.recommendations?.let { recommendations ->
                    Cell(
                        style = Cell.Style.Card(
                            border = BorderStroke(
                                width = 1.dp,
                                color = TalroMexTheme.colors.backgroundGray20,
                            ),
                        ),
                        headline = {
                            Text(text = recommendations.title)
                        },
                        trailing = {
                            Button2(
                                onClick = { viewModel.onRecommendationsPressed(recommendations) },
                                content = {
                                    Text(text = recommendations.buttonTitle)
                                }
                            )
                        },
                    )
                }
                // The form section header carries a preview button that reports the press without
                // arguments.
                SectionTitle(
                    title = {
                        Text(text = L10n.RentalAd.Owner.Profile.Form.title)
                    },
                    trailing = {
                        Button2(
                            onClick = { viewModel.onPreviewPressed() },
                            content = {
                                Text(text = L10n.RentalAd.Owner.Profile.Form.preview)
                            }
                        )
                    }
                )
                // Each standalone preference cell shows fixed localized text and calls its own
                // edit method without arguments, so which field is edited is known only by the
                // method called.
                Cell(
                    style = Cell.Style.Standalone(),
                    label = {
                        Text(text = L10n.RentalAd.Owner.Profile.Form.Preference.Public.title)
                    },
                    headline = {
                        Text(text = L10n.RentalAd.Owner.Profile.Form.Preference.Public.body)
                    },
                    onClick = { viewModel.editPublic() },
                )
                // Email preference cell, with the same pattern as the public preference.
                Cell(
                    style = Cell.Style.Standalone(),
                    label = {
                        Text(text = L10n.RentalAd.Owner.Profile.Form.Preference.Email.title)
                    },
                    headline = {
                        Text(text = L10n.RentalAd.Owner.Profile.Form.Preference.Email.body)
                    },
                    onClick = { viewModel.editEmail() },
                )
                // Phone preference cell, with the same pattern.
                Cell(
                    style = Cell.Style.Standalone(),
                    label = {
                        Text(text = L10n.RentalAd.Owner.Profile.Form.Preference.Phone.title)
                    },
                    headline = {
                        Text(text = L10n.RentalAd.Owner.Profile.Form.Preference.Phone.body)
                    },
                    onClick = { viewModel.editPhone() },
                )
                // Delivery preference cell, with the same pattern.
                Cell(
                    style = Cell.Style.Standalone(),
                    label = {
                        Text(text = L10n.RentalAd.Owner.Profile.Form.Preference.Delivery.title)
                    },
                    headline = {
                        Text(text = L10n.RentalAd.Owner.Profile.Form.Preference.Delivery.body)
                    },
                    onClick = { viewModel.editDelivery() },
                )
                // Pricing section header, with no trailing action.
                SectionTitle(
                    title = {
                        Text(text = L10n.RentalAd.Owner.Pricing.title)
                    }
                )
                // Unlike the preference cells, the pricing cells also show the current value from
                // the contents as their description, here the rate string as supplied.
                Cell(
                    style = Cell.Style.Standalone(),
                    label = {
                        Text(text = L10n.RentalAd.Owner.Pricing.Rate.title)
                    },
                    headline = {
                        Text(text = L10n.RentalAd.Owner.Pricing.Rate.body)
                    },
                    description = {
                        Text(text = contents.rentalAdEditProfile.rate)
                    },
                    onClick = { viewModel.editRate() },
                )
                // The minimum rate string is shown as it comes from the contents, with no
                // formatting here.
                Cell(
                    style = Cell.Style.Standalone(),
                    label = {
                        Text(text = L10n.RentalAd.Owner.Pricing.MinimumRate.title)
                    },
                    headline = {
                        Text(text = L10n.RentalAd.Owner.Pricing.MinimumRate.body)
                    },
                    description = {
                        Text(text = contents.rentalAdEditProfile.minimumRate)
                    },
                    onClick = { viewModel.editMinimumRate() },
                )
                // Listing text cells show only fixed labels, not the current slogan or
                // description.
                Cell(
                    style = Cell.Style.Standalone(),
                    label = {
                        Text(text = L10n.RentalAd.Owner.Listing.Slogan.title)
                    },
                    headline = {
                        Text(text = L10n.RentalAd.Owner.Listing.Slogan.body)
                    },
                    onClick = { viewModel.editSlogan() },
                )
                // Last cell of the column; the column's bottom padding comes from the scaffold, or
                // from the navigation bar when the scaffold adds none.
                Cell(
                    style = Cell.Style.Standalone(),
                    label = {
                        Text(text = L10n.RentalAd.Owner.Listing.Description.title)
                    },
                    headline = {
                        Text(text = L10n.RentalAd.Owner.Listing.Description.body)
                    },
                    onClick = { viewModel.editDescription() },
                )
            }
        }
    )
}
