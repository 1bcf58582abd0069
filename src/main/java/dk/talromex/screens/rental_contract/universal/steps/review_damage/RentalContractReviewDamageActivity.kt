/*
 * Builds the damage-review step of a rental contract as a Compose screen. It shows a title, the
 * damages the user has submitted, a button to report damage, and the vehicle's existing damages.
 * Contents come from the view model through ScreenScaffold. Taps on cells, buttons and menu items
 * are passed back to view-model callbacks, while link taps inside a bottom sheet navigate
 * directly. The only local UI state is each existing-damage cell's dropdown flag and the bottom
 * sheet's state. Several labels depend on whether the submitted list is empty, and the bottom
 * sheet is shown or hidden by an effect keyed on the sheet content the view model supplies.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.DropdownMenu
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.datetimes.DateAndTimeFormattingExtensions
import dk.talromex.utils.datetimes.FormattingSize
import java.time.ZoneId

/**
 * Hilt generates Hilt_RentalContractReviewDamageActivity as a subclass of
 * RentalContractStepActivity, parameterised by this screen's args, contents and view model types,
 * and this class extends that generated base.
 */
@AndroidEntryPoint(RentalContractStepActivity::class)
class RentalContractReviewDamageActivity :
    Hilt_RentalContractReviewDamageActivity<RentalContractReviewDamageScreenArgs, RentalContractReviewDamageScreenContents, RentalContractReviewDamageViewModel>() {

    override val argsClass = RentalContractReviewDamageScreenArgs::class.java
    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    override val viewModel by viewModels<RentalContractReviewDamageViewModel>()

    @Composable
    override fun ScreenView(
        isKeyboardOpen: Boolean,
        lockUserScroll: (Boolean) -> Unit
    ) {
        // The same list state is passed to TopAppBar and to the LazyColumn below, so both work
        // from one scroll position.
        val lazyListState = rememberLazyListState()
        // The topBar lambda gets a state that may lack contents, so menuActions can be null there;
        // bottomBar and the body lambda get a state that always carries contents.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    { Text(text = L10n.Rental.Contract.Steps.ReviewDamage.title) },
                    lazyListState,
                    navigationActions = {
                        ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back)
                    },
                    actions = {
                        RentalContractStepTopBarActions(contents?.menuActions, viewModel)
                    }
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                val text = if (contents.rentalContractReviewDamage.submitted.isNotEmpty()) {
                    // With at least one submitted damage the fixed button reads as "next"; with an
                    // empty submitted list it confirms there are no damages. Both labels call the
                    // same onActionButtonClicked.
                    L10n.Shared.next
                } else {
                    L10n.Rental.Contract.Steps.ReviewDamage.actionNoDamages
                }
                FixedButton(
                    onClick = viewModel::onActionButtonClicked,
                    text = text,
                    image = {
                        val step = contents.menuActions.step
                        Column {
                            // The step counter and step name from the contents' menu actions fill
                            // the button's image slot, stacked in a column.
                            Subtitle(step.count)
                            Text(
                                text = step.name,
                                style = TalroMexTheme.typography.titleS
                            )
                        }
                    }
                )
            }
        ) { innerPaddingModifier, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Items appear in fixed order: title, submitted damages, report button,
            // existing-damage heading, the existing damages or a placeholder, then a spacer.
            LazyColumn(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxSize()
                    .padding(innerPaddingModifier),
                state = lazyListState
            ) {
                item(key = "illustration_text_cell", contentType = "illustration_text_cell") {
                    Title(
                        text = L10n.Rental.Contract.Steps.ReviewDamage.title,
                        modifier = Modifier.padding(
                            start = SpacingTokens.spacing4,
                            end = SpacingTokens.spacing6
                        )
                    )
                }
                // Keys get the prefix "submitted_damage_" here and "existing_damage_" below, so
                // the same id in both lists does not clash. Two entries with the same id inside
                // one list would produce duplicate keys, which LazyColumn rejects.
                items(
                    items = contents.rentalContractReviewDamage.submitted,
                    key = { submitted -> "submitted_damage_${submitted.id}" },
                    contentType = { "submitted_damage_cell" }
                ) { submitted ->
                    SubmittedDamageCell(submitted)
                }
                // The label changes to "report more" once any damage has been submitted; the click
                // handler is the same in both cases.
                item(key = "report_damage_button", contentType = "button2") {
                    SecondaryMediumButton(
                        { viewModel.onReportDamageClicked() },
                        if (contents.rentalContractReviewDamage.submitted.isNotEmpty()) {
                            L10n.Rental.Contract.Steps.ReviewDamage.Document.reportMoreDamage
                        } else {
                            L10n.Rental.Contract.Steps.ReviewDamage.Document.reportDamage
                        },
                        ButtonDefaults.colors(SecondaryButtonStyle.Blue),
                        Modifier
                            .fillMaxWidth()
                            .padding(
                                horizontal = SpacingTokens.spacing4,
                                vertical = SpacingTokens.spacing2
                            )
                    )
                }
                item(key = "existing_damage_section_title", contentType = "section_title") {
                    Subtitle(
                        text = L10n.Rental.Contract.Steps.ReviewDamage.Existing.title,
                        modifier = Modifier.padding(
                            start = SpacingTokens.spacing4,
                            end = SpacingTokens.spacing4
                        )
                    )
                }
                // An empty existing list renders a single explanatory text item, so the section
                // heading is never left on its own.
                if (contents.rentalContractReviewDamage.existing.isNotEmpty()) {
                    items(
                        items = contents.rentalContractReviewDamage.existing,
                        key = { existing -> "existing_damage_${existing.id}" },
                        contentType = { "existing_damage_cell" }
                    ) { existing ->
                        ExistingDamageCell(existing)
                    }
                } else {
                    item(key = "no_existing_damage", contentType = "text_cell") {
                        Text(
                            text = L10n.Rental.Contract.Steps.ReviewDamage.Existing.noExistingDamages,
                            modifier = Modifier.padding(
                                start = SpacingTokens.spacing4,
                                end = SpacingTokens.spacing4
                            )
                        )
                    }
                }
                // Adds 8 dp of space after the last item.
                item(key = "bottom_spacing", contentType = "spacer") {
                    Spacer(modifier = Modifier.height(8.dp))
                }
            }
            // Both sheets are composed after the list in the same content lambda, so they overlay
            // it. Each is driven only by its field in contents.
            SupportPhoneBlockerTextBottomSheet(contents.supportPhoneBlocker)
            BottomSheet(content = contents.bottomSheetContent)
        }
    }

    /**
     * The first picture is used as the thumbnail, or null when there are no pictures. Submitted
     * cells have no subtitle.
     */
    @Composable
    private fun SubmittedDamageCell(submitted: RentalContractReviewDamage.Submitted) {
        DamageCell(
            pictureUrl = submitted.pictures.firstOrNull(),
            title = submitted.description,
            subtitle = null,
            onClick = {
                viewModel.onSubmittedClicked(
                    submitted
                )
            }
        )
    }

    @Composable
    private fun ExistingDamageCell(
        existing: RentalContractReviewDamage.Existing
    ) {
        // The existing damage's dateTime is converted in the device's current zone and formatted
        // in the small presentation size.
        val zoneId = ZoneId.systemDefault()
        val pictureNumbers = existing.pictures.size
        // The subtitle is the formatted date plus an optional picture count. With 0 pictures it is
        // just the date; with 1 it is the date, " • " and the singular text filled with "1"; with
        // 3 it uses the plural text filled with "3".
        val supportingText =
            "${with(DateAndTimeFormattingExtensions) {
                existing.dateTime.toLocalizedDateTime(zoneId).toBackendDate().toPresentationString(
                    zoneId,
                    FormattingSize.SMALL
                )
            }}${
                when (pictureNumbers) {
                    0 -> ""
                    1 -> " • ${L10n.RentalAd.Edit.Damage.Image.singular(pictureNumbers.toString())}"
                    else -> " • ${L10n.RentalAd.Edit.Damage.Image.plural(pictureNumbers.toString())}"
                }
            }"

        // The flag is remembered per keyed lazy item, so it stays with its damage while the item
        // is composed. It resets to closed when the item scrolls out and is disposed.
        var showDropDownMenu by remember {
            mutableStateOf(false)
        }

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // With one or more pictures a tap opens the menu offering photos or the description.
            // With none it opens the description directly, so the photo choice is never offered
            // for zero pictures.
            DamageCell(
                pictureUrl = existing.pictures.firstOrNull(),
                title = existing.description,
                subtitle = supportingText,
                onClick = {
                    if (pictureNumbers >= 1) showDropDownMenu = true
                    else viewModel.onExistingReadDescriptionClicked(existing)
                }
            )
            // Anchors the menu at the bottom end of the cell
            Box(
                modifier = Modifier
                    .align(Alignment.BottomEnd)
            ) {
                // The menu is anchored to the bottom-end Box and shifted right by spacing4 and up
                // by spacing3. Dismissing it, for example by tapping outside, clears the flag.
                DropdownMenu(
                    expanded = showDropDownMenu,
                    onDismissRequest = { showDropDownMenu = false },
                    offset = DpOffset(SpacingTokens.spacing4, -SpacingTokens.spacing3)
                ) {
                    // The singular label is used only when there is exactly one picture; two or
                    // more use the plural.
                    DropdownMenuItem(
                        text = {
                            Title(
                                text = if (pictureNumbers == 1) {
                                    L10n.Rental.Contract.Steps.ReviewDamage.Existing.ViewPhoto.singular
                                } else {
                                    L10n.Rental.Contract.Steps.ReviewDamage.Existing.ViewPhoto.plural
                                }
                            )
                        },
                        onClick = {
                            showDropDownMenu = false
                            viewModel.onExistingViewPhotosClicked(existing)
                        }
                    )
                    // Each item clears the flag before calling the view model, so the menu closes
                    // whichever option is picked.
                    DropdownMenuItem(
                        text = {
                            Title(text = L10n.Rental.Contract.Steps.ReviewDamage.Existing.readDescription)
                        },
                        onClick = {
                            showDropDownMenu = false
                            viewModel.onExistingReadDescriptionClicked(existing)
                        }
                    )
                }
            }
        }
    }

    @Composable
    private fun BottomSheet(content: RentalContractReviewDamageScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded makes the sheet open straight to full height with no half-expanded
        // stop. The state is remembered, so it persists while content changes.
        val sheetState = rememberModalBottomSheetState(
            skipPartiallyExpanded = true
        )

        // A null content composes no sheet. The when has a single branch, ParagraphItems, which
        // renders the title and paragraphs.
        content?.let {
            when (content) {
                is RentalContractReviewDamageScreenContents.BottomSheetContent.ParagraphItems -> {
                    // Closing the sheet reports to the view model through onBottomSheetClosed. A
                    // tapped link starts the simple web view screen with that URL.
                    TextParagraphsScreenModalBottomSheet(
                        onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                        sheetState = sheetState,
                        title = content.title,
                        paragraphs = content.paragraphs,
                        onLinkClicked = { url ->
                            navigate(
                                ScreenNavigation.Start(
                                    SimpleTalroMexWebViewScreenArgs(
                                        "",
                                        url
                                    )
                                )
                            )
                        },
                    )
                }
            }
        }

        // The effect is keyed on content, so it restarts on every change. Non-null content shows
        // the sheet through the remembered state, and null hides it.
        LaunchedEffect(content) {
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }
}
