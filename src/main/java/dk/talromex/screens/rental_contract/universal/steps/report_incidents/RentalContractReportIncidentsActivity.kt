/*
 * Renders one rental-contract step where the user either answers whether the car was damaged or
 * reviews damage already reported, and passes every tap to the view model. ScreenView builds a
 * scaffold whose top bar, bottom button and scrolling list all draw from the screen state that
 * ScreenScaffold hands them, and the list and top app bar share one lazy list state. The two
 * list-building extensions branch on the same emptiness test of the reported list, so exactly one
 * of them adds items. Nothing here changes state directly; the screen only redraws from whatever
 * contents the view model supplies.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.IllustrationTextCell
import dk.talromex.components.composables.NoticeCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.TitleDefaults
import dk.talromex.components.composables.text.Title
import dk.talromex.components.modifiers.size
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * The annotation names RentalContractStepActivity as the base that
 * Hilt_RentalContractReportIncidentsActivity extends; the three type arguments tie this screen's
 * args, contents and view model types together.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractReportIncidentsActivity :
    Hilt_RentalContractReportIncidentsActivity<RentalContractReportIncidentsScreenArgs, RentalContractReportIncidentsScreenContents, RentalContractReportIncidentsViewModel>() {
    /**
     * Class object of the args type, handed to the base class rather than read here.
     */
    override val argsClass = RentalContractReportIncidentsScreenArgs::class.java

    /**
     * viewModels() creates the view model lazily on first access and scopes it to this activity,
     * so it survives configuration changes; Hilt can inject it because of the entry-point
     * annotation.
     */
    override val viewModel: RentalContractReportIncidentsViewModel by viewModels()

    @Composable
    override fun ScreenView(userScrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // Remembered across recompositions and passed to both TopAppBar and the LazyColumn, so
        // both refer to the same scroll position.
        val lazyListState = rememberLazyListState()

        // The top bar reads contentsOrNull(), so menu actions may be null before contents exist,
        // while the bottom bar and body read screenState.contents directly.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()

                TopAppBar(
                    title = {},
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
                    }
                )
            },
            bottomBar = { screenState ->
                val contents = screenState.contents

                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    text = L10n.Shared.next,
                    content = {
                        Row(
                            horizontalArrangement = Arrangement.SpaceBetween,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // The button's row uses SpaceBetween, so the step count sits at the
                            // start and the step name at the end.
                            Subtitle(
                                text = contents.menuActions.step.count,
                            )

                            // The step name uses the theme's titleS style, unlike the Subtitle
                            // count beside it.
                            Text(
                                text = contents.menuActions.step.name,
                                style = TalroMexTheme.typography.titleS
                            )
                        }
                    },
                )
            },
        ) { innerPadding, screenState ->

            val contents = screenState.contents

            // Modifier order matters: the background is drawn over the full size before
            // padding(innerPadding) insets the items, so the plain background also shows under the
            // scaffold's bar areas.
            LazyColumn(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPadding),
                state = lazyListState,
            ) {
                // Fixed keys let the LazyColumn keep each item's identity when the sections above
                // and below it change, and contentType lets items of the same type reuse
                // compositions.
                item(
                    key = "top_illustration",
                    contentType = "illustration",
                ) {
                    // Only the illustration is shown, since title and subtitle are both null.
                    IllustrationTextCell(
                        asset = Assets.Rental.Contract.reportDamage,
                        title = null,
                        subtitle = null,
                    )
                }

                // Adds items only when the reported list is empty.
                wasCarDamagedSectionItems(contents = contents)

                // Adds items only when the reported list is not empty, so this section and the one
                // above never appear together.
                reportedDamageSectionItems(contents = contents)

                item(
                    key = "bottom_spacer",
                    contentType = "spacer",
                ) {
                    // Leaves spacing4 of space after the last item so the final cell does not end
                    // flush with the list's bottom edge.
                    Spacer(
                        modifier = Modifier.height(SpacingTokens.spacing4)
                    )
                }
            }

            // Composed inside the body next to the list, and driven only by
            // contents.supportPhoneBlocker.
            SupportPhoneBlockerTextBottomSheet(
                supportPhoneBlocker = contents.supportPhoneBlocker,
            )
        }
    }

    /**
     * Asks whether the car was damaged, but only while nothing has been reported; once the
     * reported list has an entry this function adds no items.
     */
    private fun LazyListScope.wasCarDamagedSectionItems(contents: RentalContractReportIncidentsScreenContents) {
        if (contents.rentalContractReportIncidents.reportedList.isEmpty()) {
            item(
                key = "was_car_damaged_section_title",
                contentType = "section_title",
            ) {
                SectionTitle(
                    modifier = Modifier,
                    title = L10n.Rental.Contract.Steps.ReportIncidents.WasCarDamaged.sectionTitle,
                )
            }

            // The "no" cell; it and the "yes" cell both read contents.carWasDamaged, so exactly
            // one of them shows as selected.
            item(
                key = "car_was_not_damaged_cell",
                contentType = "radio_cell",
            ) {
                // Each click sends its fixed value, so tapping the already selected cell still
                // calls onCarWasDamagedChanged.
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = { viewModel.onCarWasDamagedChanged(false) },
                    content = { Title(text = L10n.Rental.Contract.Steps.ReportIncidents.WasCarDamaged.no) },
                    trailingContent = {
                        val carNotDamagedAssetRes = if (contents.carWasDamaged) {
                            // Worked case: carWasDamaged = false gives this cell the selected icon
                            // with the blue tint, while the "yes" cell gets the unselected icon in
                            // gray.
                            Assets.Component.Radio.unselected
                        } else {
                            Assets.Component.Radio.selected
                        }

                        val radioTint = if (!contents.carWasDamaged) {
                            // The tint test is the negation of the icon test, so the selected icon
                            // is always blue and the unselected one gray.
                            TalroMexTheme.colors.foregroundBlue60
                        } else {
                            TalroMexTheme.colors.foregroundGray40
                        }

                        Image(
                            painter = painterResource(carNotDamagedAssetRes.drawableResId),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(radioTint),
                        )
                    }
                )
            }

            item(
                key = "car_was_damaged_cell",
                contentType = "radio_cell",
            ) {
                // Mirror of the "no" cell, with both conditions flipped to match true.
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = { viewModel.onCarWasDamagedChanged(true) },
                    content = { Title(text = L10n.Rental.Contract.Steps.ReportIncidents.WasCarDamaged.yes) },
                    trailingContent = {
                        val carNotDamagedAssetRes = if (contents.carWasDamaged) {
                            Assets.Component.Radio.selected
                        } else {
                            Assets.Component.Radio.unselected
                        }

                        val radioTint = if (contents.carWasDamaged) {
                            // Same test as the icon choice above, so icon and tint stay in step.
                            TalroMexTheme.colors.foregroundBlue60
                        } else {
                            TalroMexTheme.colors.foregroundGray40
                        }

                        Image(
                            painter = painterResource(carNotDamagedAssetRes.drawableResId),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(radioTint),
                        )
                    }
                )
            }
        }
    }

    /**
     * Shows reported damage, a button to add more and a notice, but only when at least one entry
     * has been reported.
     */
    private fun LazyListScope.reportedDamageSectionItems(contents: RentalContractReportIncidentsScreenContents) {
        // Read once, so the count, key and content lambdas below all index into this same list.
        val reportedList = contents.rentalContractReportIncidents.reportedList
        if (reportedList.isNotEmpty()) {
            item(
                key = "reported_damage_section_title",
                contentType = "section_title",
            ) {
                SectionTitle(
                    modifier = Modifier,
                    title = L10n.Rental.Contract.Steps.ReportIncidents.ReportedDamage.sectionTitle,
                )
            }

            // Each entry's id becomes its key, and LazyColumn throws if two visible items share a
            // key, so ids must be unique within the list.
            items(
                count = reportedList.size,
                key = { index -> reportedList[index].id },
                contentType = { "reported_cell" },
            ) { index ->
                val reported = reportedList[index]

                // Tapping an entry passes that exact entry to onReportedClicked.
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = { viewModel.onReportedClicked(reported) },
                    leadingContent = {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                            .data(reported.pictures.firstOrNull())
                                            .placeholder(Assets.Rental.carTemplate.drawableResId)
                                            .fallback(Assets.Rental.carTemplate.drawableResId)
                                            .error(Assets.Rental.carTemplate.drawableResId)
                                            .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(TalroMexTheme.sizes.carImage)
                                .clip(TalroMexTheme.shapes.inner),
                            contentScale = ContentScale.Crop,
                        )
                    },
                    content = {
                        Text(
                            text = reported.description,
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                            maxLines = 1,
                            style = TitleDefaults.style,
                        )
                    }
                )
            }

            // Comes after all reported entries and is pushed down by spacing2 to set it apart from
            // the last one.
            item(
                key = "reported_more_damage_cell",
                contentType = "button_cell",
            ) {
                Cell(
                    style = Cell.Style.Regular(),
                    modifier = Modifier.padding(top = SpacingTokens.spacing2),
                    content = {
                        SecondaryMediumButton(
                            modifier = Modifier.fillMaxWidth(),
                            text = L10n.Rental.Contract.Steps.ReportIncidents.ReportedDamage.reportMoreDamage,
                            colors = ButtonDefaults.colors(style = SecondaryButtonStyle.Blue),
                            onClick = { viewModel.onAddIncidentClicked() },
                        )
                    },
                )
            }

            // Closes the reported-damage section with a blue-highlighted notice.
            item(
                key = "what_happens_now_cell",
                contentType = "notice_cell",
            ) {
                // The body text is built by passing the app's name into the localized body
                // function.
                NoticeCell(
                    highlightColor = NoticeCell.HighlightColor.BLUE,
                    title = L10n.Rental.Contract.Steps.ReportIncidents.WhatHappensNow.sectionTitle,
                    body = L10n.Rental.Contract.Steps.ReportIncidents.WhatHappensNow.body(L10n.App.name),
                )
            }
        }
    }
}
