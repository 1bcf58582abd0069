/*
 * Renders an editable screen of manual extra costs for a rental contract and sends each edit to
 * the view model. The activity collects the view model's screen state and, once contents exist,
 * lays out the sections in order in one scrolling column. Each optional section appears only when
 * its part of rentalContractManualExtraCosts is non-null. Input fields and the waiver checkbox do
 * not hold their own values: they pass raw input to view model handlers, and the next state
 * supplies the shown values and the recomputed total. One remembered DecimalFormatSymbols instance
 * is shared by both cost inputs, and a flag in contents decides whether the manual payment dialog
 * is shown.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.extra_costs

import android.os.Bundle

import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.Checkbox
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.insets.ProvideWindowInsets

import dk.talromex.components.composables.Cell
import dk.talromex.components.composables.RegularCellDescription
import dk.talromex.components.composables.RegularCellTitle
import dk.talromex.components.composables.SectionTitle
import dk.talromex.components.composables.TextCell
import dk.talromex.components.theme.TalroMexSpacings
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n

import java.text.DecimalFormatSymbols

import javax.inject.Inject
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ base class named in the supertype, which extends the ScreenActivity
 * given here and performs field injection for this activity.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractManualExtraCostsActivity :
    Hilt_RentalContractManualExtraCostsActivity<
        RentalContractManualExtraCostsScreenArgs,
        RentalContractManualExtraCostsScreenContents,
        RentalContractManualExtraCostsViewModel,
        >() {
    /**
     * Used only to open the waiver explanation as a bottom sheet when the waiver cell is tapped.
     */
    @Inject
    lateinit var textBottomSheetPage: TextBottomSheetPage

    /**
     * Passes the args type to the base activity as a runtime Class, since the generic parameter
     * alone is erased at runtime.
     */
    override val argsClass: Class<RentalContractManualExtraCostsScreenArgs> =
        RentalContractManualExtraCostsScreenArgs::class.java

    /**
     * The viewModels delegate creates the view model lazily on first access and scopes it to this
     * activity, so it survives configuration changes.
     */
    override val viewModel: RentalContractManualExtraCostsViewModel by viewModels()

    /**
     * The anonymous subclass keeps the full generic type ScreenState of contents for Jackson,
     * which a plain Class object cannot express.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractManualExtraCostsScreenContents>> =
        object : TypeReference<ScreenState<RentalContractManualExtraCostsScreenContents>>() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            ProvideWindowInsets {
                // Collecting as state makes the whole tree recompose whenever the view model emits
                // a new screen state.
                val screenState by viewModel.screenState.collectAsState()
                // Fetched once for the default locale and kept across recompositions, so both
                // input filters compare against the same decimal separator.
                val symbols = remember { DecimalFormatSymbols.getInstance() }

                // Nothing is drawn until the state carries contents.
                screenState.contents?.let { contents ->
                    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                        MileageSection(contents)
                        FuelSection(contents, symbols)
                        TotalSection(contents)
                        LateReturnSection(contents)
                        OtherSection(contents, symbols)
                        // Sits inside the column for composition only; AlertDialog draws in its
                        // own window, so it does not take space in the scrolled layout.
                        ManualPaymentDialog(contents, viewModel)
                    }
                }
            }
        }
    }

    @Composable
    private fun MileageSection(contents: RentalContractManualExtraCostsScreenContents) {
        // The whole mileage block is skipped when the mileage settings are null.
        contents.rentalContractManualExtraCosts.mileage?.let {
            SectionTitle {
                Text(text = L10n.Rental.Contract.Steps.ManualExtraCosts.Mileage.title)
            }
            Cell(
                style = Cell.Style.Regular(),
                startContent = {
                    RegularCellTitle(text = L10n.Rental.Contract.Steps.ManualExtraCosts.Mileage.maximumAmountTitle)
                },
                endContent = {
                    RegularCellDescription(text = CurrencyUtils.format(it.maximumAmount))
                },
            )
            // The per-kilometre price is formatted first and then inserted into the localized
            // subtitle.
            TextCell(
                text = L10n.Rental.Contract.Steps.ManualExtraCosts.Mileage.subtitle(CurrencyUtils.format(it.extraPerKm)),
                style = TalroMexTheme.typography.body,
            )
        }
    }

    @Composable
    private fun FuelSection(
        contents: RentalContractManualExtraCostsScreenContents,
        symbols: DecimalFormatSymbols,
    ) {
        // Fuel settings only gate the section and give the per-litre title; the editable price
        // itself is read from the contract's extra costs.
        contents.rentalContractManualExtraCosts.fuel?.let { fuel ->
            SectionTitle {
                Text(text = L10n.Rental.Contract.Steps.ManualExtraCosts.Fuel.title)
            }
            Cell(
                style = Cell.Style.Regular(),
                startContent = {
                    RegularCellTitle(text = fuel.tankFilledMissingExtraPerLiter.toPlainString())
                },
                endContent = {
                    contents.contract.extraCosts?.let {
                        CostInputField(
                            currency = contents.currency,
                            priceText = it.rentedCarMissingFuelPrice.toPlainString(),
                            symbols = symbols,
                            onValueChange = viewModel::rentedCarMissingFuelPriceChanged,
                        )
                    }
                },
                endContentWeight = 0.5f,
            )
        }
    }

    @Composable
    private fun TotalSection(contents: RentalContractManualExtraCostsScreenContents) {
        // Unlike the other sections, the total is always shown whenever contents exist.
        SectionTitle {
            Text(text = L10n.Rental.Contract.Steps.ManualExtraCosts.Total.title)
        }
        Cell(
            style = Cell.Style.Regular(),
            startContent = {
                RegularCellTitle(text = L10n.Rental.Contract.Steps.ManualExtraCosts.Total.title)
            },
            endContent = {
                RegularCellDescription(
                    text = CurrencyUtils.format(contents.totalExtraCostsPrice),
                    textColor = TalroMexTheme.colors.foregroundGreen60,
                )
            },
        )
        // The explanation is shown only when the total does not exceed maximumAutomaticAmount,
        // compared as floats; with a maximum of 500, a total of 400 or 500 shows it and 600 hides
        // it.
        if (contents.totalExtraCostsPrice.amount.floatValue <= contents.rentalContractManualExtraCosts.maximumAutomaticAmount.amount.floatValue) {
            TextCell(text = L10n.Rental.Contract.Steps.ManualExtraCosts.Total.explanation)
        }
    }

    @Composable
    private fun LateReturnSection(contents: RentalContractManualExtraCostsScreenContents) {
        // Title, description and footer all come from the late return data, not from L10n.
        contents.rentalContractManualExtraCosts.lateReturn?.let { lateReturn ->
            SectionTitle {
                Text(text = lateReturn.title)
            }
            Cell(
                style = Cell.Style.Regular(),
                startContent = {
                    RegularCellTitle(text = lateReturn.title)
                },
                endContent = {
                    RegularCellDescription(text = lateReturn.description)
                },
            )
            TextCell(text = lateReturn.footer, style = TalroMexTheme.typography.body)
            // The waiver row is optional; the checkbox reads acceptedSignedWaiver compared with
            // true, so a null extraCosts or flag shows unchecked, toggles go to
            // acceptedSignedWaiverChanged, and tapping the row opens the waiver explanation as a
            // one-paragraph body in the bottom sheet.
            lateReturn.waive?.let { waiver ->
                Cell(
                    style = Cell.Style.Regular(),
                    startContent = {
                        RegularCellTitle(text = waiver.title)
                    },
                    endContent = {
                        Checkbox(
                            checked = contents.contract.extraCosts?.acceptedSignedWaiver == true,
                            onCheckedChange = viewModel::acceptedSignedWaiverChanged,
                        )
                    },
                    onClick = {
                        textBottomSheetPage.go(
                            title = waiver.title,
                            paragraphs = Paragraphs(
                                listOf(
                                    Paragraph(
                                        content = Content.Body(
                                            text = waiver.action.explanation,
                                        ),
                                    ),
                                ),
                            ),
                        )
                    },
                )
            }
        }
    }

    @Composable
    private fun OtherSection(
        contents: RentalContractManualExtraCostsScreenContents,
        symbols: DecimalFormatSymbols,
    ) {
        // Checked with a null test rather than let because only the presence of otherCosts
        // matters; the shown amount comes from the contract.
        if (contents.rentalContractManualExtraCosts.otherCosts != null) {
            SectionTitle {
                Text(text = L10n.Rental.Contract.Steps.ManualExtraCosts.OtherCosts.title)
            }
            Cell(
                style = Cell.Style.Regular(),
                startContent = {
                    RegularCellTitle(text = L10n.Rental.Contract.Steps.ManualExtraCosts.OtherCosts.title)
                },
                endContent = {
                    contents.contract.extraCosts?.let {
                        // When the contract has no other amount yet, the field shows
                        // EMPTY_COST_TEXT, and each accepted edit goes to otherChanged.
                        CostInputField(
                            currency = contents.currency,
                            priceText = it.other?.toPlainString() ?: EMPTY_COST_TEXT,
                            symbols = symbols,
                            onValueChange = viewModel::otherChanged,
                        )
                    }
                },
                endContentWeight = 0.5f,
            )
            TextCell(
                text = L10n.Rental.Contract.Steps.ManualExtraCosts.OtherCosts.explanation,
            )
        }
    }

    /**
     * The field's text is always priceText from state, so a keystroke only stays visible after the
     * view model updates state and the screen recomposes with the new value.
     */
    @Composable
    private fun CostInputField(
        currency: String,
        priceText: String,
        symbols: DecimalFormatSymbols,
        onValueChange: (String) -> Unit,
    ) {
        Row(
            modifier = Modifier
                .border(
                    BorderStroke(2.dp, TalroMexTheme.colors.backgroundGreen60),
                    shape = TalroMexTheme.shapes.inner,
                )
                .padding(TalroMexSpacings.spacing3),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The currency code is turned into its symbol and shown as a grey prefix before the
            // editable amount.
            Text(
                text = CurrencyUtils.getCurrencySymbol(currency),
                style = TalroMexTheme.typography.label.copy(
                    color = TalroMexTheme.colors.foregroundGray40,
                ),
            )
            Spacer(
                modifier = Modifier
                    .width(TalroMexSpacings.spacing1),
            )
            // Overrides selection handle and highlight colours only for this field, using the
            // theme green with 40 percent alpha for the highlight.
            CompositionLocalProvider(
                LocalTextSelectionColors provides TextSelectionColors(
                    handleColor = TalroMexTheme.colors.foregroundGreen60,
                    backgroundColor = TalroMexTheme.colors.foregroundGreen60.copy(alpha = 0.4f),
                ),
            ) {
                BasicTextField(
                    value = priceText,
                    onValueChange = { text ->
                        // Only digits and the locale's decimal separator are accepted
                        if (text.all { it.isDigit() || it == symbols.decimalSeparator }) {
                            // A rejected edit is dropped without notice, so the field keeps its
                            // previous text; with a comma separator, typing 12,5 passes while 12.5
                            // or -3 is ignored, and clearing the field passes because all is true
                            // for an empty string.
                            onValueChange(text)
                        }
                    },
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
                )
            }
        }
    }

    @Composable
    private fun ManualPaymentDialog(
        contents: RentalContractManualExtraCostsScreenContents,
        viewModel: RentalContractManualExtraCostsViewModel,
    ) {
        // The dialog is driven only by this flag; the cancel button and a dismiss request both
        // call dismiss, while confirm calls confirmManualPayment, and the message embeds the
        // formatted total.
        if (contents.showManualPaymentDialog) {
            AlertDialog(
                onDismissRequest = viewModel::dismiss,
                confirmButton = {
                    TextButton(onClick = viewModel::confirmManualPayment) {
                        Text(text = L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.confirm)
                    }
                },
                dismissButton = {
                    TextButton(onClick = viewModel::dismiss) {
                        Text(text = L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.cancel)
                    }
                },
                title = {
                    Text(text = L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.title)
                },
                text = {
                    Text(
                        text = L10n.Rental.Contract.Steps.ManualExtraCosts.ManualPaymentDialog.explanation(
                            CurrencyUtils.format(contents.totalExtraCostsPrice),
                        ),
                    )
                },
                backgroundColor = TalroMexTheme.colors.backgroundPlain,
            )
        }
    }

    companion object {
        /**
         * Text given to the other-costs field when the contract holds no other amount.
         */
        private const val EMPTY_COST_TEXT = ""
    }
}
