/*
 * Runs a rental-contract step where manual extra costs (mileage, fuel, other costs) are loaded,
 * edited and submitted. On resume, unless the state is already Updated, load fetches the step from
 * Backend and stores it in contents together with a computed total. Fuel and other-cost edits
 * replace the contents and recompute that total. The action button compares the total with
 * maximumAutomaticAmount: at or below it the costs are posted directly, above it a manual-payment
 * dialog appears and its confirmation posts them. A successful post or skip builds a navigation
 * stack for the next step and starts it.
 */
package dk.talromex.screens.rental_contract.universal.steps.extra_costs

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.Money
import dk.talromex.backend.model.domain.rental.contract.RentalContractStep
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractManualExtraCosts
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractManualExtraCosts
import dk.talromex.presenter.navigation.ActivityNavigationController
import dk.talromex.presenter.navigation.CallPhonePage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_contract.universal.RentalContractNavigationManager
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.view.dialogs.ProgressHUD
import javax.inject.Inject

class RentalContractManualExtraCostsPresenter @Inject constructor(
    private val callPhonePage: CallPhonePage,
    private val navigationController: ActivityNavigationController,
    private val rentalContractNavigationManager: RentalContractNavigationManager
) : ScreenPresenter<RentalContractManualExtraCostsScreenArgs, RentalContractManualExtraCostsScreenContents, RentalContractManualExtraCostsScreenView>() {

    /**
     * Sums whichever of mileage, fuel and otherCosts are present, starting from zero in
     * maximumAutomaticAmount's currency; absent items add nothing, so all null gives zero. Only
     * the amount is replaced in the fold, so the result always has that currency. Example: mileage
     * 100, fuel 50.5, otherCosts null gives 150.5.
     */
    private fun computeTotalExtraCostsPrice(extraCosts: RentalContractManualExtraCosts): Money {
        return listOfNotNull(
            extraCosts.mileage?.amount,
            extraCosts.fuel?.amount,
            extraCosts.otherCosts?.amount,
        ).fold(zeroMoneyForCurrency(extraCosts.maximumAutomaticAmount.currency)) { total, price -> total.copy(amount = Money.Amount.fromFloatValue(total.amount.floatValue + price.amount.floatValue)) }
    }

    private fun load() {

        // The callback later replaces this state, either with Updated contents or with
        // UPDATE_FAILED applied to whatever the state is when the response arrives.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        Backend.getRentalContractStepManualExtraCosts(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase
        ) { response ->

            state = when (response) {
                is Response.Success -> {

                    // The total is stored with the contents here, and each edit below recomputes
                    // it.
                    val contents = RentalContractManualExtraCostsScreenContents(
                        rentalContractManualExtraCosts = response.result,
                        totalExtraCostsPrice = computeTotalExtraCostsPrice(response.result)
                    )

                    ScreenState.ScreenStateWithContents.Updated(contents = contents)
                }
                is Response.Failure -> {
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            }
        }
    }

    /**
     * Reached from the action button or from manual-payment confirmation, so contents must already
     * be loaded.
     */
    private fun proceed() {

        view?.showProgressHUD()

        val rentalContractManualExtraCosts = state.requireContents<RentalContractManualExtraCostsScreenContents>().rentalContractManualExtraCosts

        // Only fuel and otherCosts are sent; mileage counts towards the total but is not posted.
        val updateRentalContractManualExtraCosts = UpdateRentalContractManualExtraCosts(
            fuelReimbursement = rentalContractManualExtraCosts.fuel?.amount,
            otherCosts = rentalContractManualExtraCosts.otherCosts?.amount
        )

        Backend.postRentalContractStepManualExtraCosts(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            updateRentalContractManualExtraCosts = updateRentalContractManualExtraCosts
        ) { response ->
            when (response) {
                is Response.Success -> {

                    view?.dismissProgressHUD(ProgressHUD.Result.None)

                    // If the resulting state is not Updated, onResume reloads the step when this
                    // screen becomes active again.
                    state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_PENDING)

                    val navigationStack = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = state.requireContents<RentalContractManualExtraCostsScreenContents>().rentalContractManualExtraCosts.nextStep
                    )

                    navigationController.startScreenStack(navigationStack)
                }
                is Response.Failure -> {
                    // On failure state and contents stay as they were, so the user can press the
                    // button again.
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    private fun zeroMoneyForCurrency(currency: String) = Money(
        amount = Money.Amount.fromIntValue(0),
        currency = currency
    )

    /**
     * Equality counts as automatic. Example: total 150.5 with maximum 200 posts at once; total 250
     * shows the dialog with the 200 maximum.
     */
    override fun onActionButtonClicked() {

        val contents = state.requireContents<RentalContractManualExtraCostsScreenContents>()

        if (contents.totalExtraCostsPrice.amount.floatValue <= contents.rentalContractManualExtraCosts.maximumAutomaticAmount.amount.floatValue) {
            proceed()
        } else {
            view?.showManualPaymentDialog(contents.rentalContractManualExtraCosts.maximumAutomaticAmount)
        }
    }

    fun onCallOwnerAction() {
        // requireNotNull throws when contents are not loaded or the help section has no owner
        // phone.
        callPhonePage.go(requireNotNull(state.contentsOrNull<RentalContractManualExtraCostsScreenContents>()?.rentalContractManualExtraCosts?.menuActions?.help?.ownerPhone))
    }

    fun onCallSupportAction() {
        // Throws in the same way when no support phone is available.
        callPhonePage.go(requireNotNull(state.contentsOrNull<RentalContractManualExtraCostsScreenContents>()?.rentalContractManualExtraCosts?.menuActions?.help?.supportPhone))
    }

    /**
     * The first lambda compares the new value with the stored float; the second builds replacement
     * contents. When no fuel item exists the comparison is true, but fuel?.copy keeps it null, so
     * an edit cannot create one.
     */
    fun onFuelAmountChanged(fuelAmount: Float) {
        updateExistingContentsIfNeeded(
            { oldContents -> fuelAmount != oldContents.rentalContractManualExtraCosts.fuel?.amount?.amount?.floatValue },
            { oldContents ->

                val newFuel = oldContents.rentalContractManualExtraCosts.fuel?.copy(
                    amount = Money(
                        amount = Money.Amount.fromFloatValue(fuelAmount),
                        currency = oldContents.rentalContractManualExtraCosts.fuel?.amount?.currency ?: oldContents.rentalContractManualExtraCosts.maximumAutomaticAmount.currency,
                    )
                )

                val newRentalContractManualExtraCosts = oldContents.rentalContractManualExtraCosts.copy(
                    fuel = newFuel
                )

                // Recomputing here keeps the total in step with the edited items, which
                // onActionButtonClicked relies on.
                oldContents.copy(
                    rentalContractManualExtraCosts = newRentalContractManualExtraCosts,
                    totalExtraCostsPrice = computeTotalExtraCostsPrice(newRentalContractManualExtraCosts)
                )
            }
        )
    }

    fun onManualPaymentConfirmed() {
        proceed()
    }

    fun onOtherCostsAmountChanged(otherCostsAmount: Float) {
        // Same pattern as the fuel edit: a null otherCosts item stays null, and the currency falls
        // back to maximumAutomaticAmount's.
        updateExistingContentsIfNeeded(
            { oldContents -> otherCostsAmount != oldContents.rentalContractManualExtraCosts.otherCosts?.amount?.amount?.floatValue },
            { oldContents ->
                val newOtherCosts = oldContents.rentalContractManualExtraCosts.otherCosts?.copy(
                    amount = Money(
                        amount = Money.Amount.fromFloatValue(otherCostsAmount),
                        currency = oldContents.rentalContractManualExtraCosts.otherCosts?.amount?.currency ?: oldContents.rentalContractManualExtraCosts.maximumAutomaticAmount.currency,
                    )
                )

                val newRentalContractManualExtraCosts = oldContents.rentalContractManualExtraCosts.copy(
                    otherCosts = newOtherCosts
                )

                oldContents.copy(
                    rentalContractManualExtraCosts = newRentalContractManualExtraCosts,
                    totalExtraCostsPrice = computeTotalExtraCostsPrice(newRentalContractManualExtraCosts)
                )
            }
        )
    }

    fun onReadFaqAction() {
        // Throws when contents are not loaded or no support URL is present.
        val url = requireNotNull(state.contentsOrNull<RentalContractManualExtraCostsScreenContents>()?.rentalContractManualExtraCosts?.menuActions?.help?.supportUrl)
        // The web view is opened with an empty first argument and the support URL.
        val simpleTalroMexWebViewScreenArgs = SimpleTalroMexWebViewScreenArgs("", url)
        navigationController.startScreen(simpleTalroMexWebViewScreenArgs)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)

        // Any other state, such as after a failed load or a successful post, triggers a fresh
        // fetch on each resume.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    /**
     * Marks MANUAL_EXTRA_COSTS as skipped without reading contents, so it works even if loading
     * failed; screen state is left untouched.
     */
    fun onSkipAction() {

        view?.showProgressHUD()

        Backend.postRentalContractStepSkip(
            rentalId = args.rentalId,
            rentalContractPhase = args.rentalContractPhase,
            rentalContractStep = RentalContractStep.MANUAL_EXTRA_COSTS
        ) { response ->
            when (response) {
                is Response.Success -> {

                    view?.dismissProgressHUD(ProgressHUD.Result.None)

                    // The next step is taken from the skip response itself.
                    val navigationStack = rentalContractNavigationManager.buildRentalContractScreenNavigationStack(
                        rentalId = args.rentalId,
                        rentalContractPhase = args.rentalContractPhase,
                        rentalContractStep = response.result.nextStep
                    )

                    navigationController.startScreenStack(navigationStack)
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }
}
