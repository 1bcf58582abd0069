/*
 * Shows the contract summary step of a rental contract flow as a Compose screen: a top bar, a
 * bottom "next" button labelled with the current step, and a scrolling body that hosts an XML view
 * binding. Whenever the binding's update block runs, showContents copies the view model's screen
 * contents into the bound views by calling one helper per section: extra costs, mileage, fuel and
 * rental details. Each helper sets visibility in both branches of its null checks, so a row hidden
 * by one update can reappear on the next. Tapping the bottom button hands control back to the view
 * model through onActionButtonClicked.
 */
package dk.talromex.screens.rental_contract.universal.steps.contract_summary

import android.view.View
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidViewBinding
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractContractSummary
import dk.talromex.components.assets.Assets
import dk.talromex.components.composables.FixedButton
import dk.talromex.components.composables.TopAppBar
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.theme.TalroMexTheme
import dk.talromex.databinding.ActivityRentalContractContractSummaryInnerContentsBinding
import dk.talromex.screens.composables.ScreenScaffold
import dk.talromex.screens.rental_contract.universal.steps.RentalContractStepTopBarActions
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.widget.HighlightMode
import java.time.ZoneId
import androidx.compose.foundation.layout.navigationBarsPadding

/**
 * Hilt generates the Hilt_ superclass, which extends the step activity named here with the three
 * type arguments for arguments, contents and view model.
 */
@AndroidEntryPoint(dk.talromex.screens.rental_contract.universal.steps.RentalContractStepActivity::class)
class RentalContractContractSummaryActivity : Hilt_RentalContractContractSummaryActivity<
    RentalContractContractSummaryScreenArgs,
    RentalContractContractSummaryScreenContents,
    RentalContractContractSummaryViewModel,
    >() {

    // region Properties
    override val viewModel: RentalContractContractSummaryViewModel by viewModels()

    /**
     * Type erasure removes the generic argument type at runtime, so the class token has to be
     * given explicitly.
     */
    override val argsClass: Class<RentalContractContractSummaryScreenArgs> = RentalContractContractSummaryScreenArgs::class.java
    // endregion Properties

    // region Functions
    private fun ActivityRentalContractContractSummaryInnerContentsBinding.showContents(
        contents: RentalContractContractSummaryScreenContents,
    ) {
        val rentalContractContractSummary = contents.rentalContractContractSummary

        // The agreement notice depends only on the summary flag, not on any of the sections filled
        // in below.
        agreementNoticeCell.visibility = if (rentalContractContractSummary.showAgreementAlert) View.VISIBLE else View.GONE

        // The four helpers write to separate views, so their order does not change the result.
        showExtraCosts(contents = contents)
        showMileage(contents = contents)
        showFuel(contents = contents)
        showRentalDetails(contents = contents)
    }

    private fun ActivityRentalContractContractSummaryInnerContentsBinding.showExtraCosts(
        contents: RentalContractContractSummaryScreenContents,
    ) {
        val rentalContractContractSummary = contents.rentalContractContractSummary

        val extraCosts = rentalContractContractSummary.extraCosts

        // A null extraCosts means there are no extra costs at all: the "no extra costs" cell is
        // shown and every line item, including the total, is hidden.
        if (extraCosts != null) {
            noExtraCostsCell.visibility = View.GONE
            mileageExtraCostsCell.setValue(extraCosts.exceededMileageFormatted)
            // Each cost row first receives its value and is then hidden if that value is null. For
            // example, a null exceededMileageFormatted leaves the mileage row GONE even though
            // setValue(null) has just run.
            mileageExtraCostsCell.visibility = if (extraCosts.exceededMileageFormatted != null) View.VISIBLE else View.GONE

            // Unlike the other rows, the late return row takes its title from the data as well as
            // its value, so both are set before it is shown.
            if (extraCosts.lateReturn != null) {
                lateReturnExtraCostsCell.setTitle(extraCosts.lateReturn?.title)
                lateReturnExtraCostsCell.setValue(extraCosts.lateReturn?.value)
                lateReturnExtraCostsCell.visibility = View.VISIBLE
            } else {
                lateReturnExtraCostsCell.visibility = View.GONE
            }

            excessFuelExtraCostsCell.setValue(extraCosts.excessFuelFormatted)
            excessFuelExtraCostsCell.visibility = if (extraCosts.excessFuelFormatted != null) View.VISIBLE else View.GONE

            fuelExtraCostsCell.setValue(extraCosts.missingFuelFormatted)
            fuelExtraCostsCell.visibility = if (extraCosts.missingFuelFormatted != null) View.VISIBLE else View.GONE

            otherCostsExtraCostsCell.setValue(extraCosts.otherCostsFormatted)
            otherCostsExtraCostsCell.visibility = if (extraCosts.otherCostsFormatted != null) View.VISIBLE else View.GONE

            // The total row has its own null check, so it can be shown or hidden regardless of
            // which line items are visible.
            totalExtraCostsCell.setValue(extraCosts.totalFormatted)
            totalExtraCostsCell.visibility = if (extraCosts.totalFormatted != null) View.VISIBLE else View.GONE
        } else {
            noExtraCostsCell.visibility = View.VISIBLE
            mileageExtraCostsCell.visibility = View.GONE
            lateReturnExtraCostsCell.visibility = View.GONE
            excessFuelExtraCostsCell.visibility = View.GONE
            fuelExtraCostsCell.visibility = View.GONE
            otherCostsExtraCostsCell.visibility = View.GONE
            totalExtraCostsCell.visibility = View.GONE
        }

        // The alert is read outside the branch above, so a null extraCosts also hides the notice.
        val alert = extraCosts?.alert

        if (alert != null) {
            // The spacing view is toggled together with the notice cell, so no empty gap remains
            // when the notice is hidden.
            extraCostsNoticeSpacing.visibility = View.VISIBLE
            extraCostsNoticeCell.setHighlightMode(alert.color.toHighlightMode())
            extraCostsNoticeCell.setTitle(alert.title)
            extraCostsNoticeCell.setBody(alert.subtitle)
            extraCostsNoticeCell.visibility = View.VISIBLE
        } else {
            extraCostsNoticeSpacing.visibility = View.GONE
            extraCostsNoticeCell.visibility = View.GONE
        }
    }

    /**
     * The when has no else branch, so adding a constant to Color stops compilation until that
     * constant is mapped here.
     */
    private fun RentalContractContractSummary.ExtraCosts.Alert.Color.toHighlightMode(): HighlightMode {
        return when (this) {
            RentalContractContractSummary.ExtraCosts.Alert.Color.WARNING -> HighlightMode.WARNING
            RentalContractContractSummary.ExtraCosts.Alert.Color.INFO -> HighlightMode.INFO
        }
    }

    private fun ActivityRentalContractContractSummaryInnerContentsBinding.showFuel(
        contents: RentalContractContractSummaryScreenContents,
    ) {
        val rentalContractContractSummary = contents.rentalContractContractSummary

        val fuel = rentalContractContractSummary.fuel

        fuelSectionTitle.setText(fuel.title)

        initialFuelLevelCell.setTitle(fuel.initial.title)
        initialFuelLevelCell.setText(fuel.initial.value)

        // A non-null lowerNotice does two things: it highlights the final fuel row as WARNING, and
        // it becomes the footer text below.
        finalFuelLevelCell.setHighlightMode(
            when (fuel.lowerNotice) {
                null -> HighlightMode.NORMAL
                else -> HighlightMode.WARNING
            },
        )
        finalFuelLevelCell.setTitle(fuel.final.title)
        finalFuelLevelCell.setText(fuel.final.value)

        fuelSectionFooter.setText(fuel.lowerNotice)
        // The footer is hidden when there is no notice, so the null passed to setText above is
        // never visible.
        fuelSectionFooter.visibility = if (fuel.lowerNotice != null) View.VISIBLE else View.GONE
    }

    private fun ActivityRentalContractContractSummaryInnerContentsBinding.showMileage(
        contents: RentalContractContractSummaryScreenContents,
    ) {
        val rentalContractContractSummary = contents.rentalContractContractSummary

        val mileage = rentalContractContractSummary.mileage

        includedMileageCell.setText(mileage.included)

        // Mileage follows the same pattern as fuel: a non-null exceededNotice marks the used row
        // as WARNING and fills the footer.
        usedMileageCell.setHighlightMode(
            when (mileage.exceededNotice) {
                null -> HighlightMode.NORMAL
                else -> HighlightMode.WARNING
            },
        )
        usedMileageCell.setText(mileage.used)

        mileageSectionFooter.setText(mileage.exceededNotice)
        mileageSectionFooter.visibility = if (mileage.exceededNotice != null) View.VISIBLE else View.GONE
    }

    private fun ActivityRentalContractContractSummaryInnerContentsBinding.showRentalDetails(
        contents: RentalContractContractSummaryScreenContents,
    ) {
        val rentalContractContractSummary = contents.rentalContractContractSummary

        val rentalDetails = rentalContractContractSummary.rentalDetails

        rentalEndCell.setText(
            with(LegacyDateAndTimeFormattingExtensions) {
                // The end time is converted using the device's current default zone each time it
                // is rendered. The with block brings the formatting extension functions into
                // scope.
                rentalDetails.end.toLocalizedDateTime(ZoneId.systemDefault()).toPresentationString()
            },
        )

        // The damage flag is shown as the localized yes or no string rather than as raw text.
        wasCarDamagedCell.setText(if (rentalDetails.carDamaged) L10n.Common.yes else L10n.Common.no)

        // The notice is checked separately from carDamaged, so it can appear whichever way the
        // flag is set.
        if (rentalDetails.notice != null) {
            wasCarDamagedNoticeCell.setBody(rentalDetails.notice)
            wasCarDamagedNoticeCell.visibility = View.VISIBLE
        } else {
            wasCarDamagedNoticeCell.visibility = View.GONE
        }
    }
    // endregion Functions

    // region Contents
    @Composable
    override fun ScreenView(isVisible: Boolean, lockUserScroll: (Boolean) -> Unit) {
        // The same scroll state drives both the body's scrolling and the TopAppBar, which lets the
        // bar respond to how far the body has scrolled.
        val scrollState = rememberScrollState()

        // The top bar reads contents through contentsOrNull and passes null menu actions when none
        // are available. The bottom bar and the body read contents directly.
        ScreenScaffold(
            viewModel = viewModel,
            messageChannel = screenMessagingManager.messageChannel,
            modifier = Modifier.navigationBarsPadding(),
            topBar = { screenState ->
                val contents = screenState.contentsOrNull()
                TopAppBar(
                    title = {},
                    scrollState = scrollState,
                    navigationActions = {
                        ScreenNavigationAction(
                            asset = Assets.Navigation.TopBar.back,
                            contentDescription = L10n.Shared.back,
                        )
                    },
                    actions = { RentalContractStepTopBarActions(contents?.menuActions, viewModel) },
                )
            },
            bottomBar = { screenState ->
                val contents = screenState.contents
                FixedButton(
                    text = L10n.Shared.next,
                    onClick = { viewModel.onActionButtonClicked() },
                    content = {
                        val step = contents.menuActions.step
                        Column {
                            // The step count is shown as a subtitle above the step name inside the
                            // button.
                            Subtitle(text = step.count)
                            Text(text = step.name, style = TalroMexTheme.typography.titleS)
                        }
                    },
                )
            },
        ) { innerPaddingModifier, screenState ->
            val contents = screenState.contents
            // Padding is applied before verticalScroll, so the scaffold's inner padding stays
            // outside the scrolling area.
            Column(
                modifier = Modifier
                    .background(TalroMexTheme.colors.backgroundPlain)
                    .fillMaxWidth()
                    .padding(innerPaddingModifier)
                    .verticalScroll(scrollState),
            ) {
                // The binding is inflated once, and the update block runs again whenever contents
                // change. This is why every helper resets visibility in both branches.
                AndroidViewBinding(ActivityRentalContractContractSummaryInnerContentsBinding::inflate) {
                    showContents(contents = contents)
                }
            }

            // The support phone bottom sheet sits outside the scrolling column, so it does not
            // move when the body is scrolled.
            SupportPhoneBlockerTextBottomSheet(supportPhoneBlocker = contents.supportPhoneBlocker)
        }
    }
    // endregion Contents
}
