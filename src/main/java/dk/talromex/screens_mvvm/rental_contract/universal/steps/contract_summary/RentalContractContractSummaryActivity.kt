/*
 * Shows the rental contract's summary step as a Compose screen whose scrollable body is an
 * inflated view-binding layout filled from the view model's state. The top bar and the body share
 * one nested scroll connection, so scrolling the body drives the top bar. The bottom button shows
 * the current step and passes taps to the view model. A progress overlay appears when the state
 * carries one. Whenever the binding's update block runs, showContents writes the agreement flag,
 * extra costs, mileage, fuel and rental details into the same views, and it sets visibility in
 * every branch so that values from an earlier state are not left showing.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.contract_summary

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.core.view.isVisible
import com.fasterxml.jackson.core.type.TypeReference
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TalroMexTopAppBar
import dk.talromex.components.composables.rememberTalroMexTopAppBarNestedScrollConnection
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractContractSummaryInnerContentsBinding
import androidx.compose.foundation.isSystemInDarkTheme
import dk.talromex.screens.ScreenState
import dk.talromex.screens_mvvm.composables.ProgressHUD
import dk.talromex.screens_mvvm.composables.ScreenScaffold
import dk.talromex.screens_mvvm.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.widget.HighlightMode
import java.time.ZoneId
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates the Hilt_ superclass, which extends the ScreenActivity named here, so the type
 * arguments for args, contents and view model are given on the generated class.
 */
@AndroidEntryPoint(dk.talromex.screens_mvvm.ScreenActivity::class)
class RentalContractContractSummaryActivity : Hilt_RentalContractContractSummaryActivity<RentalContractContractSummaryScreenArgs, RentalContractContractSummaryScreenContents, RentalContractContractSummaryViewModel>() {

    override val argsClass: Class<RentalContractContractSummaryScreenArgs> =
        RentalContractContractSummaryScreenArgs::class.java

    /**
     * The anonymous subclass keeps the full generic type
     * ScreenState<RentalContractContractSummaryScreenContents> at runtime. A plain class literal
     * would lose the type argument to erasure, and Jackson needs this form to build generic types.
     */
    override val stateTypeReference: TypeReference<ScreenState<RentalContractContractSummaryScreenContents>> =
        object : TypeReference<ScreenState<RentalContractContractSummaryScreenContents>>() {}

    /**
     * The viewModels() delegate is lazy: the view model is created on first access, scoped to this
     * activity and kept across configuration changes.
     */
    override val viewModel: RentalContractContractSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            TalroMexTheme(isSystemInDarkTheme()) {
                // This one connection goes to both the top bar and the body's nestedScroll
                // modifier, which is what links the body's scrolling to the top bar's behaviour.
                val nestedScrollConnection = rememberTalroMexTopAppBarNestedScrollConnection()
                val systemUiController = rememberSystemUiController()

                // The top bar and bottom bar each collect stateFlow on their own. When
                // contentsOrNull returns null, the top bar gets null menu actions and the bottom
                // bar draws nothing.
                ScreenScaffold(
                    viewModel = viewModel,
                    topBar = {
                        val contents = viewModel.stateFlow.collectAsState().value.contentsOrNull()
                        TalroMexTopAppBar(
                            { },
                            navigationActions = {
                                ScreenNavigationAction(
                                    asset = Assets.Navigation.TopBar.back,
                                    contentDescription = L10n.Shared.back
                                )
                            },
                            actions = {
                                RentalContractStepTopBarActions(contents?.menuActions, viewModel)
                            },
                            systemUiController = systemUiController,
                            talroMexTopAppBarNestedScrollConnection = nestedScrollConnection
                        )
                    },
                    bottomBar = {
                        val contents = viewModel.stateFlow.collectAsState().value.contentsOrNull()
                        if (contents != null) {
                            // The button's content lambda stacks the step count above the step
                            // name, both taken from the same menuActions the top bar uses.
                            FixedButton(text = L10n.Shared.next, onClick = viewModel::onActionButtonClicked) {
                                val step = contents.menuActions.step
                                Column {
                                    Text(text = step.count, style = TalroMexTheme.typography.bodyS)
                                    Text(text = step.name, style = TalroMexTheme.typography.titleS)
                                }
                            }
                        }
                    }
                ) { innerPaddingModifier, screenStateWithContents ->
                    val contents = screenStateWithContents.contents
                    // Padding comes before nestedScroll and verticalScroll, so the scrolling area
                    // sits inside the scaffold's bars. The background comes first, so it also
                    // covers the padded region.
                    Column(
                        Modifier
                            .background(TalroMexTheme.colors.backgroundPlain)
                            .fillMaxSize()
                            .padding(innerPaddingModifier)
                            .nestedScroll(connection = nestedScrollConnection)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // AndroidViewBinding inflates the layout once and reruns this block when
                        // the state read inside it changes. Because the same views are updated
                        // again and again, showContents must fully overwrite their state each
                        // time.
                        AndroidViewBinding(ActivityRentalContractContractSummaryInnerContentsBinding::inflate) {
                            showContents(this, contents)
                        }
                    }
                    // The HUD is emitted after the column, so it is drawn over the body. Its
                    // dismissal is passed back to the view model.
                    contents.progressHUDState?.let { progressHUDState ->
                        ProgressHUD(progressHUDState, onDismiss = viewModel::onDismissProgressHUD)
                    }
                }
            }
        }
    }

    /**
     * Each section method touches its own set of views, so the order of these calls does not
     * affect the result.
     */
    private fun showContents(binding: ActivityRentalContractContractSummaryInnerContentsBinding, contents: RentalContractContractSummaryScreenContents) {
        binding.agreementNoticeCell.isVisible = contents.rentalContractContractSummary.showAgreementAlert
        showExtraCosts(binding, contents)
        showMileage(binding, contents)
        showFuel(binding, contents)
        showRentalDetails(binding, contents)
    }

    /**
     * A null extraCosts shows only the "no extra costs" cell. Otherwise each line-item cell
     * appears only when its formatted string is non-null. For example, when
     * exceededMileageFormatted is null but totalFormatted is set, the mileage cell is hidden and
     * the total cell is shown.
     */
    private fun showExtraCosts(binding: ActivityRentalContractContractSummaryInnerContentsBinding, contents: RentalContractContractSummaryScreenContents) {
        val extraCosts = contents.rentalContractContractSummary.extraCosts
        if (extraCosts != null) {
            binding.noExtraCostsCell.isVisible = false
            binding.mileageExtraCostsCell.value = extraCosts.exceededMileageFormatted
            binding.mileageExtraCostsCell.isVisible = extraCosts.exceededMileageFormatted != null
            val lateReturn = extraCosts.lateReturn
            if (lateReturn != null) {
                binding.lateReturnExtraCostsCell.title = lateReturn.title
                binding.lateReturnExtraCostsCell.value = lateReturn.value
                binding.lateReturnExtraCostsCell.isVisible = true
            } else {
                binding.lateReturnExtraCostsCell.isVisible = false
            }
            binding.fuelExtraCostsCell.value = extraCosts.missingFuelFormatted
            binding.fuelExtraCostsCell.isVisible = extraCosts.missingFuelFormatted != null
            binding.otherCostsExtraCostsCell.value = extraCosts.otherCostsFormatted
            binding.otherCostsExtraCostsCell.isVisible = extraCosts.otherCostsFormatted != null
            binding.totalExtraCostsCell.value = extraCosts.totalFormatted
            binding.totalExtraCostsCell.isVisible = extraCosts.totalFormatted != null
        } else {
            binding.noExtraCostsCell.isVisible = true
            binding.mileageExtraCostsCell.isVisible = false
            binding.lateReturnExtraCostsCell.isVisible = false
            binding.fuelExtraCostsCell.isVisible = false
            binding.otherCostsExtraCostsCell.isVisible = false
            binding.totalExtraCostsCell.isVisible = false
        }
        // The safe call means a null extraCosts also hides the notice and its spacing. The spacing
        // is shown or hidden together with the notice cell.
        val alert = extraCosts?.alert
        if (alert != null) {
            binding.extraCostsNoticeSpacing.isVisible = true
            // The when covers both Color values, and it is used as an expression. Adding a new
            // color to the enum will therefore fail to compile until it is mapped here.
            binding.extraCostsNoticeCell.setHighlightMode(when (alert.color) {
                RentalContractContractSummary.ExtraCosts.Alert.Color.INFO -> HighlightMode.INFO
                RentalContractContractSummary.ExtraCosts.Alert.Color.WARNING -> HighlightMode.WARNING
            })
            binding.extraCostsNoticeCell.title = alert.title
            binding.extraCostsNoticeCell.body = alert.subtitle
            binding.extraCostsNoticeCell.isVisible = true
        } else {
            binding.extraCostsNoticeSpacing.isVisible = false
            binding.extraCostsNoticeCell.isVisible = false
        }
    }

    /**
     * The final fuel cell is highlighted as a warning exactly when lowerNotice is present. The
     * same notice text becomes the section footer, which is hidden when the notice is null.
     */
    private fun showFuel(binding: ActivityRentalContractContractSummaryInnerContentsBinding, contents: RentalContractContractSummaryScreenContents) {
        val fuel = contents.rentalContractContractSummary.fuel
        binding.fuelSectionTitle.text = fuel.title
        binding.initialFuelLevelCell.setTitle(fuel.initial.title)
        binding.initialFuelLevelCell.setText(fuel.initial.value)
        binding.finalFuelLevelCell.setHighlightMode(if (fuel.lowerNotice != null) HighlightMode.WARNING else HighlightMode.NORMAL)
        binding.finalFuelLevelCell.setTitle(fuel.final.title)
        binding.finalFuelLevelCell.setText(fuel.final.value)
        binding.fuelSectionFooter.setText(fuel.lowerNotice)
        binding.fuelSectionFooter.isVisible = fuel.lowerNotice != null
    }

    /**
     * Same pattern as fuel: exceededNotice both switches the used-mileage cell to the warning
     * highlight and provides the footer text. When it is null, the footer is hidden.
     */
    private fun showMileage(binding: ActivityRentalContractContractSummaryInnerContentsBinding, contents: RentalContractContractSummaryScreenContents) {
        val mileage = contents.rentalContractContractSummary.mileage
        binding.includedMileageCell.setText(mileage.included)
        binding.usedMileageCell.setHighlightMode(if (mileage.exceededNotice != null) HighlightMode.WARNING else HighlightMode.NORMAL)
        binding.usedMileageCell.setText(mileage.used)
        binding.mileageSectionFooter.setText(mileage.exceededNotice)
        binding.mileageSectionFooter.isVisible = mileage.exceededNotice != null
    }

    private fun showRentalDetails(binding: ActivityRentalContractContractSummaryInnerContentsBinding, contents: RentalContractContractSummaryScreenContents) {
        val rentalDetails = contents.rentalContractContractSummary.rentalDetails
        // The end time is converted using the device's default zone. The same contract can
        // therefore show a different end time on devices set to different zones.
        binding.rentalEndCell.setText(with(LegacyDateAndTimeFormattingExtensions) {
            rentalDetails.end.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString()
        })
        // The damage flag is shown as localized yes or no text, not as a raw boolean.
        binding.wasCarDamagedCell.setText(if (rentalDetails.carDamaged) L10n.Common.yes else L10n.Common.no)
        // The notice cell is shown only when the details carry a notice. Otherwise it is hidden
        // explicitly, so it cannot keep a body from an earlier update.
        if (rentalDetails.notice != null) {
            binding.wasCarDamagedNoticeCell.body = rentalDetails.notice
            binding.wasCarDamagedNoticeCell.isVisible = true
        } else {
            binding.wasCarDamagedNoticeCell.isVisible = false
        }
    }
}
