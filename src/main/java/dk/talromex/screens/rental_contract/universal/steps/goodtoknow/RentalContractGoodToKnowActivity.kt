/*
 * Shows the "good to know" step of a rental contract as a scrolling list, with a top bar and a
 * fixed bottom action button. ScreenView hands three slots to ScreenScaffold, and the bottom bar
 * and list slots read the loaded screen contents from the view model. The list is built by four
 * LazyListScope helpers in a fixed order: owner message, car interior, fuel level, mileage. The
 * owner and car interior sections appear only when their data is present, while fuel level and
 * mileage are always added. Clicks go straight to the view model, which also listens for the top
 * bar actions.
 */
package dk.talromex.screens.rental_contract.universal.steps.goodtoknow

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractGoodToKnow
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.ExpandableTextCell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.composables.images.AsyncImage
import dk.talromex.core.text.isNotBlank
import dk.talromex.domain.model.images.ImageSource
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Hilt's form that names the base class in the annotation: the generated
 * Hilt_RentalContractGoodToKnowActivity extends RentalContractStepActivity, and this class extends
 * the generated one to get injection.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractGoodToKnowActivity : Hilt_RentalContractGoodToKnowActivity<
    RentalContractGoodToKnowScreenArgs,
    RentalContractGoodToKnowScreenContents,
    RentalContractGoodToKnowViewModel>() {

    /**
     * Generic type parameters are erased at runtime, so the concrete args type is supplied as a
     * Class value rather than taken from the type argument.
     */
    override val argsClass: Class<RentalContractGoodToKnowScreenArgs> = RentalContractGoodToKnowScreenArgs::class.java
    /**
     * Created lazily on first access and scoped to this activity, so the same instance serves
     * every slot below and survives configuration changes.
     */
    override val viewModel by viewModels<RentalContractGoodToKnowViewModel>()

    @Composable
    override fun ScreenView(hasAlreadyBeenViewedInParent: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // One state shared by the top bar and the LazyColumn, so the bar sees the same scroll
        // position as the list; remember keeps it across recompositions.
        val lazyListState = rememberLazyListState()

        // The top bar slot gets the raw screen state, while the bottom bar and inner slots get a
        // state that already carries contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {
                        Text(text = L10n.Rental.Contract.Steps.GoodToKnow.title)
                    },
                    lazyListState = lazyListState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                    actions = {
                        RentalContractStepTopBarActions(
                            actions = contents?.menuActions,
                            rentalContractStepTopBarActionsListener = viewModel,
                        )
                    },
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    text = L10n.Rental.Contract.Steps.GoodToKnow.action,
                    onClick = { viewModel.onActionButtonClicked() },
                    content = {
                        val step = contents.menuActions.step
                        Column {
                            // The step counter goes above the step name inside the fixed button,
                            // both taken from menuActions.step of the loaded contents.
                            Subtitle(step.count)
                            Text(
                                step.name,
                                style = TalroMexTheme.typography.titleS,
                            )
                        }
                    },
                )
            },
            innerContents = { innerPaddingModifier, screenStateWithContents ->
                val contents = screenStateWithContents.contents
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .fillMaxSize()
                        .background(TalroMexTheme.colors.backgroundPlain)
                        .padding(innerPaddingModifier),
                    state = lazyListState,
                ) {
                    // Every item key in this list must be unique, because LazyColumn throws on
                    // duplicate keys. The contentType strings let items of the same kind, such as
                    // the several "section_title" and "text_cell" rows, reuse each other's
                    // composition.
                    item(
                        key = "illustration_text_cell",
                        contentType = "illustration_text_cell",
                    ) {
                        IllustrationTextCell(
                            asset = Assets.Rental.Contract.goodToKnow,
                            title = null,
                            subtitle = L10n.Rental.Contract.Steps.GoodToKnow.description,
                        )
                    }

                    // The order of these calls is the on-screen order, so reordering them moves
                    // whole sections.
                    ownerSectionItems(contents)
                    carInteriorSectionItems(contents)
                    fuelLevelSectionItems(contents)
                    mileageSectionItems(contents)

                    item(
                        key = "bottom_spacer",
                        contentType = "spacer",
                    ) {
                        // Keeps the last description clear of the list's end with spacing4 of
                        // empty space.
                        Spacer(modifier = Modifier.height(SpacingTokens.spacing4))
                    }
                }

                SupportPhoneBlockerTextBottomSheet(
                    supportPhoneBlocker = contents.supportPhoneBlocker,
                )
            },
        )
    }

    /**
     * Adds all three items only when carInterior is non-null, and none otherwise. The value itself
     * is not read: the title, button text and explanation all come from L10n.
     */
    private fun LazyListScope.carInteriorSectionItems(contents: RentalContractGoodToKnowScreenContents) {
        contents.rentalContractGoodToKnow.carInterior?.let {
            item(
                key = "car_interior_section_title",
                contentType = "section_title",
            ) {
                SectionTitle(title = L10n.Rental.Contract.Steps.GoodToKnow.CarInterior.sectionTitle)
            }

            item(
                key = "car_interior_button",
                contentType = "secondary_medium_button",
            ) {
                // Has no data of its own and only forwards the click to
                // viewModel.onCarInteriorClicked().
                SecondaryMediumButton(
                    text = L10n.Rental.Contract.Steps.GoodToKnow.CarInterior.Cell.title,
                    onClick = {
                        viewModel.onCarInteriorClicked()
                    },
                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = SpacingTokens.spacing4,
                            vertical = SpacingTokens.spacing2,
                        ),
                )
            }

            item(
                key = "car_interior_explanation",
                contentType = "text_cell",
            ) {
                TextCell(
                    text = L10n.Rental.Contract.Steps.GoodToKnow.CarInterior.explanation,
                )
            }
        }
    }

    /**
     * fuelLevel is read without a null check and these three items are always added, unlike the
     * owner and car interior sections.
     */
    private fun LazyListScope.fuelLevelSectionItems(contents: RentalContractGoodToKnowScreenContents) {
        val fuelLevel = contents.rentalContractGoodToKnow.fuelLevel

        item(
            key = "fuel_level_section_title",
            contentType = "section_title",
        ) {
            SectionTitle(title = L10n.Rental.Contract.Steps.GoodToKnow.FuelLevel.sectionTitle)
        }

        item(
            key = "fuel_level_cell",
            contentType = "cell",
        ) {
            // Icon, colour, title, optional subtitle and trailing value all come from the
            // fuelLevel object, so this cell shows server-supplied text rather than L10n strings,
            // apart from the section title.
            Cell(
                style = Cell.Style.Regular(),
                leadingContent = {
                    Image(
                        painter = painterResource(
                            id = when (fuelLevel.icon.type) {
                                // Both when expressions are used as values, so they must cover
                                // every enum constant. A new Icon.Type or Icon.Color constant will
                                // not compile until a branch is added here. The five battery types
                                // map to battery drawables, and FOSSIL maps to the fuel icon.
                                RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_CHARGING -> Assets.Rental.Battery.charging
                                RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_FULL -> Assets.Rental.Battery.full
                                RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_HIGH -> Assets.Rental.Battery.high
                                RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_LOW -> Assets.Rental.Battery.low
                                RentalContractGoodToKnow.FuelLevel.Icon.Type.BATTERY_MEDIUM -> Assets.Rental.Battery.medium
                                RentalContractGoodToKnow.FuelLevel.Icon.Type.FOSSIL -> Assets.Rental.Keyless.GoodToKnow.fuel
                            }.drawableResId,
                        ),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(
                            when (fuelLevel.icon.color) {
                                // ALERT tints the icon red, and DEFAULT uses the same blue as the
                                // other leading icons on this screen.
                                RentalContractGoodToKnow.FuelLevel.Icon.Color.ALERT -> TalroMexTheme.colors.foregroundRed60
                                RentalContractGoodToKnow.FuelLevel.Icon.Color.DEFAULT -> TalroMexTheme.colors.foregroundBlue60
                            },
                        ),
                    )
                },
                content = {
                    Title(fuelLevel.title)
                    fuelLevel.subtitle?.let { Subtitle(text = it) }
                },
                trailingContent = {
                    Text(
                        text = fuelLevel.value,
                        style = TalroMexTheme.typography.bodySStrong,
                    )
                },
            )
        }

        item(
            key = "fuel_level_description",
            contentType = "text_cell",
        ) {
            // Free text from fuelLevel shown under the cell. Unlike the owner comments, it is not
            // checked for blankness before it is added.
            TextCell(
                text = fuelLevel.description,
            )
        }
    }

    /**
     * Always adds three items. Unlike the fuel cell, the title and icon here are fixed, and only
     * the value and description come from mileage.
     */
    private fun LazyListScope.mileageSectionItems(contents: RentalContractGoodToKnowScreenContents) {
        val mileage = contents.rentalContractGoodToKnow.mileage

        item(
            key = "mileage_section_title",
            contentType = "section_title",
        ) {
            SectionTitle(title = L10n.Rental.Contract.Steps.GoodToKnow.Mileage.sectionTitle)
        }

        item(
            key = "mileage_cell",
            contentType = "cell",
        ) {
            Cell(
                style = Cell.Style.Regular(),
                leadingContent = {
                    Image(
                        painter = painterResource(id = Assets.Rental.Other.mileage.drawableResId),
                        contentDescription = null,
                        colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
                    )
                },
                content = {
                    Title(L10n.Rental.Contract.Steps.GoodToKnow.Mileage.title)
                },
                trailingContent = {
                    Text(
                        text = mileage.value,
                        style = TalroMexTheme.typography.bodySStrong,
                    )
                },
            )
        }

        item(
            key = "mileage_description",
            contentType = "text_cell",
        ) {
            TextCell(
                text = mileage.description,
            )
        }
    }

    /**
     * Builds the owner section only when comments pass isNotBlank, so a null, empty or
     * whitespace-only message shows neither the title nor the cell. The avatar and name are only
     * read inside that branch.
     */
    private fun LazyListScope.ownerSectionItems(contents: RentalContractGoodToKnowScreenContents) {
        val owner = contents.rentalContractGoodToKnow.owner
        val comments = owner.comments

        if (comments.isNotBlank()) {
            item(
                key = "owner_section_title",
                contentType = "section_title",
            ) {
                SectionTitle(title = L10n.Rental.Contract.Steps.GoodToKnow.MessageFromOwner.sectionTitle)
            }

            item(
                key = "owner_comments",
                contentType = "expandable_text_cell",
            ) {
                // ExpandableTextCell collapses long comments behind a "see more" label, and the
                // owner's name is placed into the localized title.
                ExpandableTextCell(
                    text = comments,
                    expandText = L10n.Shared.seeMore,
                    content = {
                        owner.avatar?.let {
                            // With an avatar URL, the photo is loaded remotely at the default icon
                            // size, cropped and clipped to a circle, with a local rounded avatar
                            // as placeholder. When avatar is null, the elvis branch draws a
                            // blue-tinted comment icon instead.
                            AsyncImage(
                                mainImageSource = ImageSource.Remote(it),
                                imageSize = TalroMexTheme.sizes.defaultIcon,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(TalroMexTheme.sizes.defaultIcon)
                                    .clip(TalroMexTheme.shapes.circle),
                                placeholderImageSource = ImageSource.LocalAsset(Assets.Avatar.Rounded.w32),
                                contentScale = ContentScale.Crop,
                            )
                        } ?: Image(
                            painter = painterResource(id = Assets.Rental.Keyless.GoodToKnow.comment.drawableResId),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(TalroMexTheme.colors.foregroundBlue60),
                        )
                    },
                    title = L10n.Rental.Contract.Steps.GoodToKnow.MessageFromOwner.title(owner.name),
                )
            }
        }
    }
}
