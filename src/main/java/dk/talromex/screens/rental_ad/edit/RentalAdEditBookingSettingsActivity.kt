/*
 * Renders the owner's booking settings screen for a rental ad in Jetpack Compose and hands most
 * user actions to RentalAdEditBookingSettingsViewModel. The view model's contents carry two
 * parallel structures: rentalAdEditBookingSettings describes sections, items, controls and help,
 * while updateRentalAdEditBookingSettings holds the current values keyed by item key plus the
 * active flag. Each row is drawn by looking its item key up in the values. Taps on list cells,
 * toggles, help, the availability switch, delete and save only call view model methods, and the
 * screen redraws when the view model publishes new contents. An optional bottomSheetContent drives
 * a modal sheet, and activity results for two request codes are decoded from JSON and passed back
 * to the view model.
 */
package dk.talromex.screens.rental_ad.edit

import android.app.Activity
import android.content.Intent

import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.fasterxml.jackson.core.type.TypeReference

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.FormCell
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TextFooterCell
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.composables.buttons.SecondaryMediumButton
import dk.talromex.components.composables.buttons.defaults.ButtonDefaults
import dk.talromex.components.composables.buttons.styles.SecondaryButtonStyle
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.domain.model.SingleChoiceItem
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.SingleChoiceItemsScreenModalBottomSheet
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvp.rental_ad.edit.RentalAdEditDeactivateReasonScreenResult
import dk.talromex.utils.L10n

/**
 * Hilt generates Hilt_RentalAdEditBookingSettingsActivity as a subclass of the named
 * ScreenActivity that performs injection. The three type arguments fix the args, contents and view
 * model types that the base class works with.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalAdEditBookingSettingsActivity : Hilt_RentalAdEditBookingSettingsActivity<
    RentalAdEditBookingSettingsScreenArgs,
    RentalAdEditBookingSettingsScreenContents,
    RentalAdEditBookingSettingsViewModel
>() {

    // Class token for the screen's argument type, required by the base class.
    override val argsClass: Class<RentalAdEditBookingSettingsScreenArgs> = RentalAdEditBookingSettingsScreenArgs::class.java
    // viewModels() creates the view model lazily, scoped to this activity, so it survives
    // configuration changes. The Hilt entry point supplies its factory.
    override val viewModel: RentalAdEditBookingSettingsViewModel by viewModels()

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(
        content: RentalAdEditBookingSettingsScreenContents.BottomSheetContent?,
    ) {
        // Skipping the partially expanded state means show() opens the sheet straight to full
        // height.
        val bottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // The sheet type follows the content subtype, and null renders no sheet at all.
        when (content) {
            is RentalAdEditBookingSettingsScreenContents.BottomSheetContent.OptionsListItemSelection -> {
                // Selection results are reported by index into this same list, so options and
                // listItems must stay index-aligned.
                val options = content.control.options
                // Keyed on options, so the items are rebuilt only when the option list changes,
                // not on every recomposition.
                val listItems = remember(options) {
                    options.map { option ->
                        SingleChoiceItem(null, option.text, null, true)
                    }
                }
                // This gives -1 when the selected option's key is not among the options.
                val selectedIndex = options.indexOfFirst { it.key == content.selectedOption.key }
                // On a tap, the sheet is closed before the choice is reported. The choice is
                // reported with the item key from the content, so the view model knows which
                // setting changed.
                SingleChoiceItemsScreenModalBottomSheet(
                    sheetState = bottomSheetState,
                    onDismissRequest = viewModel::onBottomSheetClosed,
                    title = content.bottomSheetTitle,
                    selectedIndex = selectedIndex,
                    listItems = listItems,
                    onItemClicked = { index ->
                        viewModel.onBottomSheetClosed()
                        viewModel.onOptionsListItemSelected(
                            key = content.itemKey,
                            option = options[index],
                        )
                    },
                )
            }
            is RentalAdEditBookingSettingsScreenContents.BottomSheetContent.ParagraphItems -> TextParagraphsScreenModalBottomSheet(
                sheetState = bottomSheetState,
                onDismissRequest = viewModel::onBottomSheetClosed,
                title = content.bottomSheetTitle,
                paragraphs = content.paragraphs,
                onLinkClicked = { url ->
                    navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
                },
            )
            // An empty branch keeps the when exhaustive for a null content.
            null -> Unit
        }
        // Keyed on content, so the effect restarts whenever the sheet content changes and cancels
        // any show or hide animation that is still running.
        LaunchedEffect(content) {
            // show() and hide() suspend until their animation finishes, which is why they run
            // inside an effect rather than directly in composition.
            if (content != null) {
                bottomSheetState.show()
            } else {
                bottomSheetState.hide()
            }
        }
    }

    // Builds the whole screen from the scaffold's state. The body is recomposed each time the view
    // model publishes new contents.
    @Composable
    override fun ScreenView(
        isLocked: Boolean,
        lockUserScroll: (locked: Boolean) -> Unit,
    ) {
        // The same scroll state is given to the top bar and to the scrolling column, so the bar
        // can react to how far the content has scrolled.
        val scrollState = rememberScrollState()
        // The fixed save button is enabled from
        // RentalAdEditBookingSettingsScreenLogic.getCanProceed on the current state. The body
        // lambda receives the scaffold padding and that same state.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = {
                TopAppBar(
                    title = {
                        Title(text = L10n.RentalAd.Owner.BookingSettings.title)
                    },
                    scrollState = scrollState,
                    leading = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                )
            },
            componentAtBottomOfScaffold = { screenStateWithContents ->
                FixedButton(
                    text = L10n.Shared.save,
                    onClick = {
                        viewModel.onActionButtonClicked()
                    },
                    isEnabled = RentalAdEditBookingSettingsScreenLogic.getCanProceed(
                        screenStateWithContents = screenStateWithContents,
                    ),
                )
            }
        ) { scaffoldPadding, screenStateWithContents ->
            val contents = screenStateWithContents.contents
            // Modifier order matters here. The background is drawn before the padding, so it fills
            // the whole area, and the padding is applied outside verticalScroll, so it stays put
            // while the content scrolls inside it.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = TalroMexTheme.colors.backgroundPlain,
                    )
                    .padding(scaffoldPadding)
                    .verticalScroll(state = scrollState),
            ) {
                // Sections are drawn in model order. Each one shows a title, an optional
                // description and then its items.
                contents.rentalAdEditBookingSettings.sections.forEach { section ->
                    SectionTitle(title = section.title)
                    // If a section has no description, no text cell is added for it.
                    section.description?.let { description ->
                        TextCell(
                            text = description,
                        )
                    }
                    // For each item, one control row is drawn, followed by its optional help row.
                    section.items.forEach { item ->
                        when (val control = item.control) {
                            is RentalAdEditBookingSettings.Section.Item.Control.OptionsList -> FormCell(
                                title = control.title,
                                // The stored value selects the option; unknown values fall back to the first option
                                data = contents.updateRentalAdEditBookingSettings.options.first {
                                    // first throws unless the values contain an entry for every
                                    // item key. The shown text comes from the control option whose
                                    // key equals that entry's value. For example, with options k1
                                    // and k2 and a stored value of k2, the cell shows k2's text;
                                    // with any other stored value it shows k1's text.
                                    it.key == item.key
                                }.let { option ->
                                    control.options.firstOrNull {
                                        // For option lists, the stored value is an option key, not
                                        // display text.
                                        it.key == option.value
                                    } ?: control.options.first()
                                }.text,
                                onClick = {
                                    viewModel.onOptionsListItemClicked(
                                        optionsList = control,
                                        item = item,
                                        section = section,
                                    )
                                },
                            )
                            is RentalAdEditBookingSettings.Section.Item.Control.Toggle ->
                                run {
                                    // parseBoolean is true only for "true", ignoring case. Any
                                    // other text, or null, leaves the switch off.
                                    val checked = java.lang.Boolean.parseBoolean(
                                        contents.updateRentalAdEditBookingSettings.options.first {
                                            // Toggles use the same keyed lookup as option lists,
                                            // so a missing entry throws here as well.
                                            it.key == item.key
                                        }.value,
                                    )
                                    // The outline highlight and the switch both read the same
                                    // checked value. The switch only reports the change to the
                                    // view model, so both update together once the contents
                                    // change.
                                    Cell(
                                        style = Cell.Style.Outline(
                                            isActive = checked,
                                        ),
                                        title = {
                                            Title(text = control.title)
                                            control.subtitle?.let { subtitle ->
                                                Subtitle(text = subtitle)
                                            }
                                        },
                                        secondaryTitle = {
                                            Switch(
                                                checked = checked,
                                                onCheckedChange = { isChecked ->
                                                    viewModel.onToggleClicked(
                                                        key = item.key,
                                                        isChecked = isChecked,
                                                    )
                                                },
                                                colors = TalroMexTheme.switchColors,
                                            )
                                        }
                                    )
                                }
                        }
                        // Because Cell returns Unit, which is not null, the ?: branch runs only
                        // when the help has no action. In that case the help title is shown as
                        // plain footer text instead of a tappable blue cell.
                        item.help?.let { help ->
                            help.action?.let { action ->
                                Cell(
                                    style = Cell.Style.Regular(),
                                    title = {
                                        Title(
                                            text = help.title,
                                            color = TalroMexTheme.colors.foregroundBlue60,
                                        )
                                    },
                                    onClick = {
                                        handleHelpAction(
                                            action = action,
                                            item = item,
                                            section = section,
                                        )
                                    },
                                )
                            } ?: TextFooterCell(text = help.title)
                        }
                    }
                }
                // This availability section is always added after the model's sections and is
                // bound to the active flag rather than to a keyed value.
                SectionTitle(title = L10n.RentalAd.Owner.BookingSettings.Availability.sectionTitle)
                // Like the item toggles, the highlight and the switch read the same flag, and the
                // change goes only to the view model.
                Cell(
                    style = Cell.Style.Outline(
                        isActive = contents.updateRentalAdEditBookingSettings.active,
                    ),
                    title = {
                        Title(
                            text = L10n.RentalAd.Owner.BookingSettings.Availability.matchesOnSale,
                        )
                    },
                    secondaryTitle = {
                        Switch(
                            checked = contents.updateRentalAdEditBookingSettings.active,
                            onCheckedChange = { isActive ->
                                viewModel.onActiveChecked(
                                    isActive = isActive,
                                )
                            },
                            colors = TalroMexTheme.switchColors,
                        )
                    }
                )
                // The delete action appears only when the settings allow the car to be deleted.
                if (contents.rentalAdEditBookingSettings.allowCarDeletion) {
                    // Adds a gap that separates the delete button from the availability cell above
                    // it.
                    Spacer(
                        modifier = Modifier.height(SpacingTokens.spacing5),
                    )
                    Cell(
                        style = Cell.Style.Regular(),
                        title = {
                            ButtonRow {
                                // Red secondary styling. The tap is only reported to the view
                                // model.
                                SecondaryMediumButton(
                                    onClick = {
                                        viewModel.onDeleteCarClicked()
                                    },
                                    text = L10n.RentalAd.Owner.CarDetails.DeleteCar.action,
                                    colors = ButtonDefaults.colors(SecondaryButtonStyle.Red),
                                )
                            }
                        },
                    )
                }
            }
            // The sheet is placed inside the scaffold body, so it recomposes with each new
            // contents and opens or closes as bottomSheetContent changes.
            BottomSheet(
                content = contents.bottomSheetContent,
            )
        }
    }

    // Dispatches a help tap by action type. Explanation titles come from an option list's title,
    // falling back to the section title when that is null, or from a toggle's title. URL actions
    // go through the view model, unlike links inside the paragraph sheet, which navigate directly.
    private fun handleHelpAction(
        action: RentalAdEditBookingSettings.Section.Item.Help.Action,
        item: RentalAdEditBookingSettings.Section.Item,
        section: RentalAdEditBookingSettings.Section,
    ) {
        when (action) {
            is RentalAdEditBookingSettings.Section.Item.Help.Action.Explanation -> viewModel.onHelpActionExplanationClicked(
                title = when (val control = item.control) {
                    is RentalAdEditBookingSettings.Section.Item.Control.OptionsList -> control.title ?: section.title
                    is RentalAdEditBookingSettings.Section.Item.Control.Toggle -> control.title
                },
                text = action.text,
            )
            is RentalAdEditBookingSettings.Section.Item.Help.Action.Url -> viewModel.onActionUrlClicked(
                url = action.url,
            )
        }
    }

    // The super call comes first, so the base class sees every result before this screen handles
    // its own two request codes.
    override suspend fun handleActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.handleActivityResult(
            requestCode = requestCode,
            resultCode = resultCode,
            data = data,
        )
        // Results with any other request code are left to the super call alone.
        when (requestCode) {
            // Result of the deactivate reason screen
            7345 -> {
                // Results that are not RESULT_OK, such as a cancelled screen, are ignored.
                if (resultCode == Activity.RESULT_OK) {
                    // requireNotNull throws IllegalArgumentException when the intent or its
                    // EXTRA_RESULT string is missing. The anonymous TypeReference passes the
                    // target type to the Jackson readValue call that decodes the JSON text.
                    val result = objectMapper.readValue(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                        object : TypeReference<RentalAdEditDeactivateReasonScreenResult>() {},
                    )
                    // Hands the decoded deactivate reason to the view model.
                    viewModel.onDeactivateReason(result)
                }
            }
            // Result of the delete car reason screen
            8347 -> {
                // As with the other request code, only RESULT_OK results are handled.
                if (resultCode == Activity.RESULT_OK) {
                    // Decoded the same way as the other branch, with the same EXTRA_RESULT key and
                    // the same result type.
                    val result = objectMapper.readValue(
                        requireNotNull(data?.getStringExtra("EXTRA_RESULT")),
                        object : TypeReference<RentalAdEditDeactivateReasonScreenResult>() {},
                    )
                    // Hands the decoded reason to the view model's delete-car path.
                    viewModel.onDeleteCarReason(result)
                }
            }
        }
    }
}
