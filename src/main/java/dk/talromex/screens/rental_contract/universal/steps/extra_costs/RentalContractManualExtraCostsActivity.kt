/*
 * Renders the manual extra-costs step of a rental contract as a Compose screen, where the user
 * reviews the charges already worked out and types amounts for fuel, excess fuel and other costs.
 * ScreenView wraps everything in ScreenScaffold, which hands each slot the current screen contents
 * from the view model. The body stacks one section per cost in a single scrolling column, and each
 * section draws only when its part of rentalContractManualExtraCosts is non-null. Every edit,
 * toggle, click and dismissal goes back to the view model as a call, and no field keeps its own
 * copy of the entered text: each shows what the model holds. A payment dialog and bottom sheets
 * sit beside the column, and flags and content in the same model alone decide whether they show.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.components.composables.AlertDialog
import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.CellOuterLayout
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.text.InputCellDefaults
import dk.talromex.components.composables.text.NumericThousandsSeparatorVisualTransformation
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.components.theme.SpacingTokens
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.screens.ScreenNavigation
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.composables.bottomsheets.TextParagraphsScreenModalBottomSheet
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.logger.LocalLogger
import java.text.DecimalFormatSymbols
import kotlin.math.abs
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects this activity through the generated base class, and the three type arguments fix
 * which argument, contents and view-model types the step base class works with.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractManualExtraCostsActivity : Hilt_RentalContractManualExtraCostsActivity<
    RentalContractManualExtraCostsScreenArgs,
    RentalContractManualExtraCostsScreenContents,
    RentalContractManualExtraCostsViewModel,
    >() {
    companion object {
        private const val EMPTY_COST_TEXT = ""
    }

    /**
     * viewModels() scopes the view model to this activity, so entered cost texts and dialog flags
     * held there survive configuration changes such as rotation.
     */
    override val viewModel: RentalContractManualExtraCostsViewModel by viewModels()
    override val argsClass = RentalContractManualExtraCostsScreenArgs::class.java

    @Composable
    override fun ScreenView(userScrollLocked: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // The top bar and the scrolling column share one scroll state, so the bar can react to how
        // far the sections have been scrolled.
        val scrollState = rememberScrollState()
        // imePadding keeps the content above the on-screen keyboard while a cost field has focus.
        // The topBar slot gets a state that may have no contents yet, so menu actions go through
        // contentsOrNull, while bottomBar and innerContents receive contents directly.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.imePadding(),
            topBar = { screenState ->
                TopAppBar(
                    title = { TopAppBarTitle(L10n.Rental.Contract.Steps.ManualExtraCosts.title) },
                    scrollState = scrollState,
                    navigationActions = { ScreenNavigationAction(Assets.Navigation.TopBar.back, L10n.Shared.back) },
                    actions = { RentalContractStepTopBarActions(screenState.contentsOrNull()?.menuActions, viewModel) },
                )
            },
            bottomBar = { screenStateWithContents ->
                val contents = screenStateWithContents.contents
                FixedButton(
                    onClick = { viewModel.onActionButtonClicked() },
                    text = L10n.Shared.next,
                    content = {
                        Text(
                            text = CurrencyUtils.format(contents.totalExtraCostsPrice, LocalLogger.current),
                            style = TalroMexTheme.typography.titleS,
                        )
                    },
                )
            },
            innerContents = { _, screenStateWithContents ->
                val model = screenStateWithContents.contents
                val symbols = remember { DecimalFormatSymbols.getInstance() }
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(scrollState),
                ) {
                    // Sections appear in this call order. Each section checks for itself whether
                    // its cost exists, so a missing cost just leaves that section out.
                    TotalSection(model)

                    MileageSection(model)

                    // The same remembered DecimalFormatSymbols goes to every input field, so fuel,
                    // excess fuel and other costs are formatted with identical separators.
                    FuelSection(model, symbols)

                    ExcessFuelSection(model, symbols)

                    LowBatterySection(model)

                    LateReturnSection(model)

                    // Other costs
                    OtherSection(model, symbols)
                }
                ManualPaymentDialog(model, viewModel)
                BottomSheet(model.bottomSheetContent)
                SupportPhoneBlockerTextBottomSheet(model.supportPhoneBlocker)
            },
        )
    }

    /**
     * Shows the low-battery charge, plus a waive switch when the contract offers one. Nothing is
     * drawn when lowBattery is null.
     */
    @Composable
    private fun LowBatterySection(model: RentalContractManualExtraCostsScreenContents) {
        val lowBattery = model.rentalContractManualExtraCosts.lowBattery
        if (lowBattery != null) {
            // The low-battery section takes its title, label and amount from the contract data
            // rather than from L10n.
            SectionTitle(lowBattery.sectionTitle)
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    Text(
                        text = lowBattery.title,
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
                bottomContent = {
                    Text(
                        text = CurrencyUtils.format(lowBattery.amount, logger),
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
            )
            // The waive switch is the only control here. The cell itself has no onClick, unlike
            // the late-return cell, and a null waiveLowBattery shows as off.
            val waive = lowBattery.waive
            if (waive != null) {
                Cell(
                    style = Cell.Style.Regular(),
                    content = {
                        Text(
                            text = waive.cta,
                            style = TalroMexTheme.typography.bodyM,
                        )
                    },
                    bottomContent = {
                        Switch(
                            checked = model.waiveLowBattery ?: false,
                            onCheckedChange = { viewModel.onLowBatteryWaiveToggleClicked(it) },
                        )
                    },
                )
            }
        }
    }

    /**
     * Shows the late-return charge with its footer text. When a waive offer exists, it adds a cell
     * whose tap and whose switch report to the view model separately.
     */
    @Composable
    private fun LateReturnSection(model: RentalContractManualExtraCostsScreenContents) {
        val lateReturn = model.rentalContractManualExtraCosts.lateReturn
        if (lateReturn != null) {
            SectionTitle(lateReturn.sectionTitle)
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    Text(
                        text = lateReturn.title,
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
                bottomContent = {
                    Text(
                        text = CurrencyUtils.format(lateReturn.amount, logger),
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
            )
            TextCell(
                text = lateReturn.footer,
                style = TalroMexTheme.typography.bodyM,
            )
            val waive = lateReturn.waive
            if (waive != null) {
                // Tapping the cell passes the whole waive object to onLateReturnWaiveClicked,
                // while flipping the switch passes only the new checked state to
                // onLateReturnWaiveToggleClicked. A null waiveLateReturn shows the switch as off.
                Cell(
                    style = Cell.Style.Regular(),
                    onClick = {
                        viewModel.onLateReturnWaiveClicked(waive)
                    },
                    content = {
                        Text(
                            text = waive.cta,
                            style = TalroMexTheme.typography.bodyM,
                        )
                    },
                    bottomContent = {
                        Switch(
                            checked = model.waiveLateReturn ?: false,
                            onCheckedChange = { viewModel.onLateReturnWaiveToggleClicked(it) },
                        )
                    },
                )
            }
        }
    }

    /**
     * Always shows the running total, then at most one explanation line chosen by the sign and
     * size of that total.
     */
    @Composable
    private fun TotalSection(model: RentalContractManualExtraCostsScreenContents) {
        val total = L10n.Rental.Contract.Steps.ManualExtraCosts.Total
        SectionTitle(total.sectionTitle)
        Cell(
            style = Cell.Style.Regular(),
            content = {
                Text(
                    text = L10n.Rental.Contract.Steps.ManualExtraCosts.Total.name,
                    style = TalroMexTheme.typography.bodyM,
                )
            },
            bottomContent = {
                Text(
                    text = CurrencyUtils.format(model.totalExtraCostsPrice, logger),
                    style = TalroMexTheme.typography.bodyM,
                )
            },
        )
        val amount = model.totalExtraCostsPrice.amount
        val maximumAmount = model.rentalContractManualExtraCosts.maximumAutomaticAmount.amount
        // An explanation shows only when the total's magnitude is within maximumAutomaticAmount.
        // With a maximum of 500, a total of 200 gives the regular explanation and -200 gives the
        // refund text, while 0, 600 or -600 give neither. The comparison uses float values of both
        // amounts.
        if (abs(amount.floatValue) <= maximumAmount.floatValue) {
            if (amount.floatValue > 0) {
                TextCell(total.explanation)
            } else if (amount.floatValue < 0) {
                TextCell(total.refundExplanation(L10n.App.name))
            }
        }
    }

    /**
     * Drawn only when mileage is non-null. The exceeded value is shown as the text it arrives in,
     * and the subtitle embeds the formatted price per extra kilometre.
     */
    @Composable
    private fun MileageSection(model: RentalContractManualExtraCostsScreenContents) {
        val mileage = model.rentalContractManualExtraCosts.mileage
        if (mileage != null) {
            val mileageTitle = L10n.Rental.Contract.Steps.ManualExtraCosts.Mileage
            SectionTitle(mileageTitle.sectionTitle)
            Cell(
                style = Cell.Style.Regular(),
                content = {
                    Text(
                        text = mileage.exceededValue,
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
                bottomContent = {
                    Text(
                        text = CurrencyUtils.format(mileage.amount, logger),
                        style = TalroMexTheme.typography.bodyM,
                    )
                },
            )
            TextCell(text = mileageTitle.subtitle(CurrencyUtils.format(mileage.extraPerKm, logger)), style = TalroMexTheme.typography.bodyM)
        }
    }

    /**
     * Editable fuel cost. The section title is the battery wording for Electric and the fuel
     * wording for Fossil, and the when must cover every FuelType for sectionTitle to compile.
     */
    @Composable
    private fun FuelSection(model: RentalContractManualExtraCostsScreenContents, symbols: DecimalFormatSymbols) {
        val fuel = model.rentalContractManualExtraCosts.fuel
        if (fuel != null) {
            val sectionTitle = when (model.rentalContractManualExtraCosts.fuelType) {
                RentalContractManualExtraCosts.FuelType.Electric -> L10n.Rental.Contract.Steps.ManualExtraCosts.Battery.sectionTitle
                RentalContractManualExtraCosts.FuelType.Fossil -> L10n.Rental.Contract.Steps.ManualExtraCosts.Fuel.sectionTitle
            }
            SectionTitle(sectionTitle)
            CellOuterLayout(style = Cell.Style.Regular()) {
                // The currency symbol comes from the fuel amount's currency, falling back to the
                // screen currency when that amount is null. A null fuelCostText shows as an empty
                // field. The callback is remembered so each recomposition passes the same lambda
                // instance.
                CostInputField(
                    name = fuel.amount?.currency ?: model.currency,
                    cost = model.fuelCostText.orEmpty(),
                    symbols = symbols,
                    onNewCostText = remember { { viewModel.onFuelCostTextChanged(it) } },
                )
            }
        }
    }

    /**
     * Same pattern as FuelSection but for excess fuel, with its own text, callback and title pair
     * chosen by fuel type.
     */
    @Composable
    private fun ExcessFuelSection(model: RentalContractManualExtraCostsScreenContents, symbols: DecimalFormatSymbols) {
        val excessFuel = model.rentalContractManualExtraCosts.excessFuel
        if (excessFuel != null) {
            val sectionTitle = when (model.rentalContractManualExtraCosts.fuelType) {
                RentalContractManualExtraCosts.FuelType.Electric -> L10n.Rental.Contract.Steps.ManualExtraCosts.ExcessBattery.sectionTitle
                RentalContractManualExtraCosts.FuelType.Fossil -> L10n.Rental.Contract.Steps.ManualExtraCosts.ExcessFuel.sectionTitle
            }
            SectionTitle(sectionTitle)
            CellOuterLayout(style = Cell.Style.Regular()) {
                CostInputField(
                    name = excessFuel.amount?.currency ?: model.currency,
                    cost = model.excessFuelCostText.orEmpty(),
                    symbols = symbols,
                    onNewCostText = remember { { viewModel.onExcessFuelCostTextChanged(it) } },
                )
            }
        }
    }

    /**
     * Free-form other costs. Its currency always follows the total price's currency, not a
     * per-item amount.
     */
    @Composable
    private fun OtherSection(model: RentalContractManualExtraCostsScreenContents, symbols: DecimalFormatSymbols) {
        val other = model.rentalContractManualExtraCosts.otherCosts
        if (other != null) {
            val otherCosts = L10n.Rental.Contract.Steps.ManualExtraCosts.OtherCosts
            SectionTitle(otherCosts.sectionTitle)
            CellOuterLayout(style = Cell.Style.Regular()) {
                CostInputField(
                    name = model.totalExtraCostsPrice.currency,
                    cost = model.otherCostsText.orEmpty(),
                    symbols = symbols,
                    onNewCostText = remember { { viewModel.onOtherCostsTextChanged(it) } },
                )
            }
            TextCell(otherCosts.explanation)
        }
    }

    /**
     * Single-line numeric input prefixed by a currency symbol. The text it shows is fully
     * controlled by the cost argument, so typing has no visible effect until the caller supplies
     * the new text back.
     */
    @Composable
    internal fun CostInputField(
        name: String,
        cost: String,
        symbols: DecimalFormatSymbols,
        onNewCostText: (String) -> Unit,
    ) {
        val theme = TalroMexTheme
        Row(
            modifier = Modifier
                .padding(start = SpacingTokens.spacing3)
                .border(BorderStroke(1.dp, theme.colors.foregroundBlue60), theme.shapes.inner)
                .padding(SpacingTokens.spacing3),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // CurrencyUtils turns the currency passed as name into the symbol shown before the
            // number, using the composition's logger.
            Text(
                text = CurrencyUtils.getCurrencySymbol(name, LocalLogger.current),
                style = theme.typography.bodySStrong.copy(
                    color = theme.colors.foregroundGray40,
                ),
            )
            Spacer(Modifier.width(SpacingTokens.spacing1))
            val focusManager = LocalFocusManager.current
            // The transformation is rebuilt only when symbols change. It alters what is drawn,
            // while the value and the text handed to onValueChange stay exactly as typed.
            val visualTransformation = remember(symbols) {
                NumericThousandsSeparatorVisualTransformation(symbols)
            }
            // Every keystroke goes unfiltered to onNewCostText, so any validation or parsing of
            // the number happens in the caller.
            BasicTextField(
                value = cost,
                onValueChange = onNewCostText,
                modifier = Modifier
                    .width(IntrinsicSize.Min)
                    // Widens the field by 3 dp beyond its intrinsic width
                    .layout { measurable, constraints ->
                        val extraWidth = 3.dp.roundToPx()
                        // width(IntrinsicSize.Min) fixes the incoming constraints to the text's
                        // minimum intrinsic width, and the field is then measured at exactly that
                        // plus 3 dp. At a density of 3, a 40 px text becomes a 49 px field (3.dp
                        // rounds to 9 px).
                        val placeable = measurable.measure(
                            constraints.copy(
                                minWidth = constraints.minWidth + extraWidth,
                                maxWidth = constraints.minWidth + extraWidth,
                            ),
                        )
                        // The layout takes the child's widened size and places it at the origin,
                        // so the extra room sits after the text.
                        layout(placeable.width, placeable.height) {
                            placeable.place(0, 0)
                        }
                    },
                textStyle = theme.typography.titleS.copy(
                    color = theme.colors.foregroundBlue60,
                ),
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                keyboardActions = KeyboardActions(
                    onDone = {
                        focusManager.clearFocus()
                    },
                ),
                singleLine = true,
                visualTransformation = visualTransformation,
                cursorBrush = SolidColor(InputCellDefaults.cursorColor),
            )
        }
    }

    /**
     * Confirmation dialog stating the total to be paid manually. It is composed only while
     * showManualPaymentDialog is true, so the view model opens and closes it by changing that
     * flag.
     */
    @Composable
    private fun ManualPaymentDialog(
        model: RentalContractManualExtraCostsScreenContents,
        viewModel: RentalContractManualExtraCostsViewModel,
    ) {
        if (model.showManualPaymentDialog) {
            // Both an outside dismissal and the cancel button call onManualPaymentDialogDismissed,
            // so the view model cannot tell them apart. Only OK calls the confirm handler.
            AlertDialog(
                onDismissRequest = { viewModel.onManualPaymentDialogDismissed() },
                confirmButton = {
                    TextButton(onClick = { viewModel.onManualPaymentDialogConfirmed() }) {
                        Text(text = L10n.Shared.ok)
                    }
                },
                dismissButton = {
                    TextButton(onClick = { viewModel.onManualPaymentDialogDismissed() }) {
                        Text(text = L10n.Shared.cancel)
                    }
                },
                title = {
                    Text(text = L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPayment.title)
                },
                text = {
                    Text(
                        text = L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPayment.message(
                            CurrencyUtils.format(model.totalExtraCostsPrice, logger),
                        ),
                    )
                },
                containerColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }

    /**
     * Modal sheet driven entirely by content. A non-null value composes the matching sheet and
     * animates it open, while null hides it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun BottomSheet(content: RentalContractManualExtraCostsScreenContents.BottomSheetContent?) {
        // skipPartiallyExpanded makes the sheet open straight to full height. The state is
        // remembered outside the content check, so it persists while content switches between null
        // and non-null.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        content?.let {
            // The when branches on the content's type. Links tapped inside the paragraphs open a
            // web view screen with the tapped link, and closing the sheet is reported to the view
            // model.
            when (content) {
                is RentalContractManualExtraCostsScreenContents.BottomSheetContent.ParagraphItems -> TextParagraphsScreenModalBottomSheet(
                    onBottomSheetClosed = { viewModel.onBottomSheetClosed() },
                    sheetState = sheetState,
                    title = content.bottomSheetTitle,
                    paragraphs = content.paragraphs,
                    onLinkClicked = { navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", it))) },
                )
            }
        }

        // Shows or hides the sheet whenever the content changes
        LaunchedEffect(content) {
            // The effect restarts each time content changes, so a new or cleared sheet always
            // triggers a show or hide call without any separate open flag.
            if (content != null) {
                sheetState.show()
            } else {
                sheetState.hide()
            }
        }
    }
}
