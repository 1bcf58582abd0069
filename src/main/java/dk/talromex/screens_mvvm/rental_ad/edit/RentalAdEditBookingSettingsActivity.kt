/*
 * Shows a Compose screen for editing the booking settings of a rental ad, with its state held in a
 * Hilt-provided view model. onCreate builds a scaffold: the top bar, a Save button at the bottom,
 * and RentalAdEditBookingSettingsView as the body. The view draws each server-described section
 * and reads the current values from a separate options list, matched by item key. Every user
 * change is passed to a view model method: a list choice, a toggle, the active switch, a help URL
 * or the delete button. Results for two request codes come back in onActivityResult as JSON, are
 * decoded into the same result type and are handed to the view model.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.collectAsState
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.insets.ProvideWindowInsets
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.featureflag.FeatureFlagProvider
import dk.talromex.presenter.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenResult
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.utils.L10n
import javax.inject.Inject
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.talromex.R
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.FormCell
import dk.talromex.components.composables.TalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.SectionTitleDefaults
import dk.talromex.components.composables.TextCell
import dk.talromex.components.composables.TextFooterCell
import dk.talromex.components.composables.buttons.Button2
import dk.talromex.components.composables.buttons.ButtonRow
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTypography
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs

/**
 * Binds the generic screen base to this screen's argument, contents and view model types, and
 * injects the two bottom sheet pages that the view uses for option picking and help text.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalAdEditBookingSettingsActivity : Hilt_RentalAdEditBookingSettingsActivity<RentalAdEditBookingSettingsScreenArgs, RentalAdEditBookingSettingsScreenContents, RentalAdEditBookingSettingsViewModel>() {

    /**
     * Opened by OptionsList items so the user can pick one of the control's option texts.
     */
    @Inject
    lateinit var singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage

    /**
     * Opened when a help action is an Explanation, to show its text under the item's title.
     */
    @Inject
    lateinit var textBottomSheetPage: TextBottomSheetPage

    /**
     * Gives the base class the concrete argument type, since a generic parameter is not available
     * at runtime.
     */
    override val argsClass: Class<RentalAdEditBookingSettingsScreenArgs> = RentalAdEditBookingSettingsScreenArgs::class.java

    /**
     * The anonymous TypeReference subclass keeps the full generic type
     * ScreenState<RentalAdEditBookingSettingsScreenContents> at runtime for Jackson, which a plain
     * Class object cannot carry because of type erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalAdEditBookingSettingsScreenContents>> = object : TypeReference<ScreenState<RentalAdEditBookingSettingsScreenContents>>() {}

    /**
     * The viewModels() delegate creates the view model lazily, scoped to this activity, so it
     * survives configuration changes.
     */
    override val viewModel: RentalAdEditBookingSettingsViewModel by viewModels()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The base implementation runs first, then only the two request codes below are handled
        // here; any other code is left to the base.
        super.onActivityResult(requestCode, resultCode, data)
        // 7345: deactivate reason result, 8347: delete car reason result
        if (requestCode == 7345) {
            // Cancelled or failed results are ignored, so the view model is not told anything in
            // that case.
            if (resultCode == RESULT_OK) {
                val objectMapper = this.objectMapper
                // A RESULT_OK reply with no EXTRA_RESULT string throws, which ends the activity
                // instead of silently dropping the result.
                val json = data?.getStringExtra("EXTRA_RESULT")
                    ?: throw IllegalArgumentException("Required value was null.")
                // The JSON is read with an explicit TypeReference into the reason result, and the
                // decoded value is passed to onDeactivateReason.
                val result = objectMapper.readValue<RentalAdEditDeactivateReasonScreenResult>(json, object : TypeReference<RentalAdEditDeactivateReasonScreenResult>() {})
                viewModel.onDeactivateReason(result)
            }
        } else if (requestCode == 8347) {
            if (resultCode == RESULT_OK) {
                val objectMapper = this.objectMapper
                val json = data?.getStringExtra("EXTRA_RESULT")
                    ?: throw IllegalArgumentException("Required value was null.")
                // The delete branch decodes the same RentalAdEditDeactivateReasonScreenResult
                // type. Only the view model callback differs.
                val result = objectMapper.readValue<RentalAdEditDeactivateReasonScreenResult>(json, object : TypeReference<RentalAdEditDeactivateReasonScreenResult>() {})
                viewModel.onDeleteCarReason(result)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The whole UI is Compose content. The theme's dark mode follows the feature flag rather
        // than the system setting.
        setContent {
            ProvideWindowInsets {
                TalroMexTheme(FeatureFlagProvider.darkModeEnabled) {
                    // One remembered connection is handed both to the top app bar and to the
                    // scrolling column in the view, which links the bar to the content's scroll.
                    val nestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                    val systemUiController = rememberSystemUiController()
                    ScreenScaffold(
                        viewModel = viewModel,
                        topBar = {
                            TalroMexTopAppBar(
                                title = { Title(L10n.RentalAd.Owner.BookingSettings.title) },
                                talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
                                systemUiController = systemUiController,
                                navigationActions = {
                                    ScreenNavigationAction(asset = Assets.Navigation.TopBar.back, contentDescription = L10n.Shared.back)
                                }
                            )
                        },
                        bottomBar = {
                            val rentalAdEditBookingSettingsScreenState = viewModel.stateFlow.collectAsState().value
                            if (rentalAdEditBookingSettingsScreenState.contentsOrNull() != null) {
                                // The Save button appears only once the state has contents. It
                                // stays visible but disabled while canProceed, an extension from
                                // RentalAdEditBookingSettingsScreenLogic applied through with, is
                                // false.
                                FixedButton(
                                    text = L10n.Shared.save,
                                    onClick = { viewModel.onActionButtonClicked() },
                                    enabled = with(RentalAdEditBookingSettingsScreenLogic) { rentalAdEditBookingSettingsScreenState.canProceed }
                                )
                            }
                        }
                    ) { modifier, screenStateWithContents ->
                        RentalAdEditBookingSettingsView(
                            innerPaddingModifier = modifier,
                            contents = screenStateWithContents.contents,
                            talroMexTopAppBarNestedScrollConnection = nestedScrollConnection,
                            viewModel = viewModel,
                            singleChoiceStringsBottomSheetPage = singleChoiceStringsBottomSheetPage,
                            textBottomSheetPage = textBottomSheetPage
                        )

                        // Drawn only while the contents carry a progressHUDState. Dismissing it is
                        // reported to the view model, which owns that state.
                        screenStateWithContents.contents.progressHUDState?.let { progressHUDState ->
                            ProgressHUD(
                                state = progressHUDState,
                                onDismiss = { viewModel.onDismissProgressHUD() }
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Stateless screen body: the layout comes from contents.rentalAdEditBookingSettings, the shown
 * values come from contents.updateRentalAdEditBookingSettings, and every interaction is forwarded
 * to the view model or to a bottom sheet page.
 */
@Composable
fun RentalAdEditBookingSettingsView(
    innerPaddingModifier: PaddingValues,
    contents: RentalAdEditBookingSettingsScreenContents,
    talroMexTopAppBarNestedScrollConnection: TalroMexTopAppBarNestedScrollConnection,
    viewModel: RentalAdEditBookingSettingsViewModel,
    singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage,
    textBottomSheetPage: TextBottomSheetPage,
) {
    // Modifier order matters: padding is applied before scrolling, so the scrollable area sits
    // inside the scaffold's insets. nestedScroll comes before verticalScroll, so the connection is
    // the parent and receives the column's scroll deltas.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(TalroMexTheme.colors.backgroundPlain)
            .padding(innerPaddingModifier)
            .nestedScroll(talroMexTopAppBarNestedScrollConnection)
            .verticalScroll(rememberScrollState())
    ) {
        // Sections and items are drawn in the order the settings list them. Each item finds its
        // current value by matching its key against the options list.
        contents.rentalAdEditBookingSettings.sections.forEach { section ->
            SectionTitle(
                title = section.title,
            )
            // The section description is optional and, when present, is shown as a plain text cell
            // under the title.
            section.description
                ?.let { TextCell(it) }

            section.items.forEach { item ->
                when (item.control) {
                    is RentalAdEditBookingSettings.Section.Item.Control.OptionsList -> {
                        // Every OptionsList item needs an options entry with the same key, because
                        // first throws NoSuchElementException when none matches.
                        val listOption = contents.updateRentalAdEditBookingSettings.options.first { listOption ->
                            listOption.key == item.key
                        }
                        // The stored value is an option key, not its display text. It is matched
                        // against the keys of the control's options.
                        val optionValue = listOption.value
                        // On tap, indexOfFirst gives -1 when the stored value matches no option,
                        // and coerceAtLeast(0) turns that into 0. For keys [a, b, c] and a stored
                        // value x, the sheet preselects a, which agrees with the fallback text
                        // shown. The listener gets the picked index, and options[index] turns it
                        // back into the option passed to onListItemSelected.
                        FormCell(
                            title = item.control.title,
                            // Falls back to the first option when the stored value matches none
                            text = item.control.options.firstOrNull { listItem ->
                                listItem.key == optionValue
                            }?.text ?: item.control.options.first().text,
                            onClick = {
                                val currentSelectedIndex = item.control.options.indexOfFirst { listItem ->
                                    listItem.key == optionValue
                                }
                                val title = item.control.title ?: section.title
                                singleChoiceStringsBottomSheetPage.go(
                                    title = title,
                                    stringChoices = item.control.options
                                        .map { listItem -> listItem.text },
                                    selectedPosition = currentSelectedIndex.coerceAtLeast(0),
                                    selectedPositionListener = { selectedItem ->
                                        viewModel.onListItemSelected(item.key, item.control.options[selectedItem])
                                    },
                                )
                            }
                        )
                    }
                    is RentalAdEditBookingSettings.Section.Item.Control.Toggle -> {
                        // The toggle looks up its option by key the same way, so a missing key
                        // throws here too. The value is a string, and only an exact "true" shows
                        // the switch on, so "True" or "1" show off. The new checked state goes to
                        // onToggleClicked with the item key.
                        Cell(
                            style = Cell.Style.Card(
                                borderStroke = BorderStroke(1.dp, TalroMexTheme.colors.backgroundGray10)
                            ),
                            content = {
                                Text(
                                    item.control.title,
                                    style = TalroMexTypography.BASE.regularTitle
                                )
                                item.control.subtitle?.let { subtitle ->
                                    Text(
                                        subtitle,
                                        style = TalroMexTypography.BASE.subtitle
                                    )
                                }
                            },
                            trailingContent = {
                                val currentSetting = contents.updateRentalAdEditBookingSettings.options.first { option ->
                                    option.key == item.key
                                }
                                Switch(
                                    checked = currentSetting.value == "true",
                                    onCheckedChange = { onCheckedNow ->
                                        viewModel.onToggleClicked(item.key, onCheckedNow)
                                    },
                                    colors = TalroMexTheme.switchColors,
                                )
                            }
                        )
                    }
                }

                // Help has three outcomes. With an action, it is a blue, tappable cell. Without an
                // action, it is a plain footer text. With no help at all, nothing is drawn under
                // the item.
                item.help?.let { help ->
                    help.action?.let { action ->
                        Cell(
                            style = Cell.Style.Regular(),
                            content = {
                                Text(
                                    help.title,
                                    style = TalroMexTypography.BASE.regularTitle.copy(
                                        color = TalroMexTheme.colors.foregroundBlue60
                                    )
                                )
                            },
                            onClick = {
                                when (action) {
                                    is RentalAdEditBookingSettings.Section.Item.Help.Action.Explanation -> {
                                        // The sheet title follows the same rule as the option
                                        // picker. An OptionsList falls back to the section title
                                        // when its control has none, while a Toggle always
                                        // supplies its own title.
                                        val title = when (item.control) {
                                            is RentalAdEditBookingSettings.Section.Item.Control.OptionsList -> {
                                                item.control.title ?: section.title
                                            }
                                            is RentalAdEditBookingSettings.Section.Item.Control.Toggle -> {
                                                item.control.title
                                            }
                                        }
                                        // The explanation text is wrapped as a single body
                                        // paragraph, since the sheet takes structured Paragraphs
                                        // rather than a raw string.
                                        textBottomSheetPage.go(
                                            title = title,
                                            content = Paragraphs(
                                                listOf(
                                                    Paragraph(
                                                        content = Content.Body(action.text)
                                                    )
                                                )
                                            )
                                        )
                                    }
                                    is RentalAdEditBookingSettings.Section.Item.Help.Action.Url -> {
                                        // URL help is not opened here; the view model decides how
                                        // to handle the link.
                                        viewModel.onActionUrlClicked(action.url)
                                    }
                                }
                            }
                        )
                    } ?: TextFooterCell(text = help.title)
                }
            }
        }
        // After the server-driven sections comes a fixed activation block whose texts come from
        // string resources, not from the settings data.
        SectionTitle(titleContent = {
            Text(
                stringResource(id = R.string.edit_ad_activate_title),
                style = SectionTitleDefaults.titleStyle,
            )
        })
        // The switch reflects the active flag in the update model. Each change is sent to
        // onActiveChecked, and the switch moves only once the new state comes back down.
        Cell(
            style = Cell.Style.Card(
                borderStroke = BorderStroke(1.dp, TalroMexTheme.colors.backgroundGray10)
            ),
            content = {
                Text(
                    stringResource(id = R.string.edit_ad_active_status),
                    style = TalroMexTypography.BASE.regularTitle
                )
            },
            trailingContent = {
                Switch(
                    checked = contents.updateRentalAdEditBookingSettings.active,
                    onCheckedChange = { viewModel.onActiveChecked(it) },
                    colors = TalroMexTheme.switchColors,
                )
            }
        )
        // Puts vertical space between the activation card and the delete button.
        Spacer(modifier = Modifier.height(TalroMexSpacings.spacing5))
        // Tapping only calls onDeleteCarClicked. This view has no confirmation step of its own.
        Cell(
            style = Cell.Style.Regular(),
            content = {
                ButtonRow {
                    // Plain background with a separator-coloured border, so the button looks less
                    // prominent than the Save button.
                    Button2(
                        backgroundColor = TalroMexTheme.colors.backgroundPlain,
                        borderColor = TalroMexTheme.colors.separator,
                        onClick = { viewModel.onDeleteCarClicked() },
                    ) {
                        // The label uses the regular button style recoloured to gray.
                        Text(
                            stringResource(id = R.string.edit_ad_delete_your_car),
                            style = TalroMexTypography.BASE.regularButton.copy(color = TalroMexTheme.colors.foregroundGray40)
                        )
                    }
                }
            }
        )
    }
}
