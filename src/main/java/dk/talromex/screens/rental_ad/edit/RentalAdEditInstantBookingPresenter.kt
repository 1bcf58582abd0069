/*
 * Edits a rental ad's instant booking settings by keeping two copies in the screen contents: the
 * settings loaded from Backend and an editable UpdateRentalAdEditInstantBooking seeded from them.
 * Only the editable copy changes as the user toggles instant booking or picks a notice, and each
 * change goes through updateExistingContentsIfNeeded, which skips updates that would change
 * nothing. canProceed compares the two copies to decide whether saving is allowed, and
 * onActionButtonClicked sends the editable copy. Loading happens on resume, and toggling opens a
 * follow-up screen for a result using the request codes from
 * RentalAdEditInstantBookingScreenConstants.
 */
package dk.talromex.screens.rental_ad.edit

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditInstantBooking
import dk.talromex.components.assets.Assets
import dk.talromex.data.local.LocaleProvider
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraphs
import dk.talromex.domain.usecase.synchronous.GetAccessTokenInteractor
import dk.talromex.navigation.ActivityNavigationController
import dk.talromex.navigation.SingleChoiceStringsBottomSheetPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.messages.PostMessageModalScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingScreenConstants.REQUEST_CODE_RENTAL_AD_EDIT_INSTANT_BOOKING_DISABLE_MESSAGE
import dk.talromex.screens.rental_ad.edit.RentalAdEditInstantBookingScreenConstants.REQUEST_CODE_RENTAL_AD_EDIT_INSTANT_BOOKING_ENABLE
import dk.talromex.screens.rental_ad.keyexchangeschedule.KeyExchangeScheduleScreenArgs
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.functions.withTalroMexQueryParameters
import dk.talromex.view.dialogs.ProgressHUD
import dk.talromex.view.widget.component.abstracts.AbstractButton
import dk.talromex.view.widget.component.color.TextColor
import javax.inject.Inject

class RentalAdEditInstantBookingPresenter @Inject constructor(
    private val getAccessTokenInteractor: GetAccessTokenInteractor,
    private val localeProvider: LocaleProvider,
    private val navigationController: ActivityNavigationController,
    private val singleChoiceStringsBottomSheetPage: SingleChoiceStringsBottomSheetPage,
    private val textBottomSheetPage: TextBottomSheetPage
) : ScreenPresenter<RentalAdEditInstantBookingScreenArgs, RentalAdEditInstantBookingScreenContents, RentalAdEditInstantBookingScreenView>() {

    /**
     * Saving is allowed only once contents are loaded. Because && binds tighter than ||, a changed
     * notice counts only while the edited copy is enabled. For example, loaded enabled=false and
     * edited enabled=false with a new notice gives false. The message field is never compared.
     */
    override fun canProceed(): Boolean = when (val state = state) {
        is ScreenState.ScreenStateWithContents.Updated -> with(state.contents) {
            rentalAdEditInstantBooking.instantBooking.enabled != updateRentalAdEditInstantBooking.enabled ||
                updateRentalAdEditInstantBooking.enabled &&
                rentalAdEditInstantBooking.instantBookingNotice.notice != updateRentalAdEditInstantBooking.instantBookingNotice
        }
        else -> false
    }

    /**
     * The progress HUD stays up until Backend answers. On success the screen finishes only in the
     * HUD's dismiss callback, after the success image has shown. On failure the screen stays open
     * with the edits intact, so the user can press the button again.
     */
    override fun onActionButtonClicked() {
        view?.showProgressHUD()
        Backend.updateRentalAdEditInstantBooking(
            rentalAdId = args.rentalAdId,
            rentalAdEditInstantBooking = state.requireContents().updateRentalAdEditInstantBooking
        ) {
            when (it) {
                is Response.Success -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.SuccessImage(Assets.Component.ProgressHUD.success)) {
                        view?.finish()
                    }
                }
                is Response.Failure -> {
                    view?.dismissProgressHUD(ProgressHUD.Result.DefaultError)
                }
            }
        }
    }

    fun onHandoverTimeClicked() {
        // This screen opens without a request code, so it sends no result back here.
        navigationController.startScreen(KeyExchangeScheduleScreenArgs)
    }

    /**
     * The edited flag is written before the follow-up screen opens, so canProceed already reflects
     * the toggle when the user returns.
     */
    fun onInstantBookingEnableChanged(enabled: Boolean) {
        if (enabled) {
            updateInstantBooking(enabled = true)
            // The enable screen receives the cancellation fees from the loaded data, not from the
            // edited copy.
            navigationController.startScreenForResult(
                RentalAdEditInstantBookingEnableScreenArgs(
                    cancellationFee = state.requireContents().rentalAdEditInstantBooking.cancellationFees
                ),
                REQUEST_CODE_RENTAL_AD_EDIT_INSTANT_BOOKING_ENABLE
            )
        } else {
            updateInstantBooking(enabled = false)
            with(L10n.RentalInstantBooking.DisableSheet) {
                // Disabling opens a message modal with a red button, tagged with the disable
                // request code so its result can be told apart from the enable screen's.
                navigationController.startScreenForResult(
                    PostMessageModalScreenArgs(
                        title,
                        hint,
                        null,
                        button,
                        AbstractButton.Color.RED,
                        true,
                        null,
                        null
                    ),
                    REQUEST_CODE_RENTAL_AD_EDIT_INSTANT_BOOKING_DISABLE_MESSAGE
                )
            }
        }
    }

    /**
     * The learn-more URL comes from the loaded data, with query parameters added from the access
     * token and the current locale.
     */
    fun onLearnMoreClicked() {
        navigationController.startScreen(
            SimpleTalroMexWebViewScreenArgs(
                title = "",
                url = state.requireContents().rentalAdEditInstantBooking.instantBooking.learnMore.withTalroMexQueryParameters(
                    accessTokenInteractor = getAccessTokenInteractor,
                    localeProvider = localeProvider
                )
            )
        )
    }

    /**
     * Options are shown by description. The preselected row is the index of the edited notice
     * among the option values, and indexOf yields -1 when the value is missing.
     */
    fun onNoticeClicked() {
        singleChoiceStringsBottomSheetPage.go(
            title = L10n.RentalAd.Owner.InstantBooking.Notice.sectionTitle,
            strings = state.requireContents().rentalAdEditInstantBooking.instantBookingNotice.options.map { it.description },
            selectedIndex = state.requireContents().rentalAdEditInstantBooking.instantBookingNotice.options.map { it.value }
                .indexOf(state.requireContents().updateRentalAdEditInstantBooking.instantBookingNotice),
            onSelected = { index ->
                val notice = state.requireContents().rentalAdEditInstantBooking.instantBookingNotice.options[index].value
                updateExistingContentsIfNeeded(
                    { oldContents -> notice != oldContents.updateRentalAdEditInstantBooking.instantBookingNotice },
                    { oldContents ->
                        oldContents.copy(
                            updateRentalAdEditInstantBooking = oldContents.updateRentalAdEditInstantBooking.copy(instantBookingNotice = notice)
                        )
                    }
                )
            }
        )
    }

    /**
     * Shows explanatory text only; its button just closes the sheet and changes no state.
     */
    fun onNoticeQuestionClicked() {
        textBottomSheetPage.go(
            title = L10n.RentalAd.Owner.InstantBooking.Notice.Select.title,
            paragraphs = Paragraphs(
                Content.Body(text = L10n.RentalAd.Owner.InstantBooking.Notice.text)
            ),
            buttonTitle = L10n.Shared.gotIt,
            buttonTextColor = TextColor.BLUE_60,
            onButtonCallback = { textBottomSheetPage.dismiss() }
        )
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Reloading is skipped once contents are Updated, so returning from the follow-up screens
        // does not overwrite unsaved edits. Any other state, such as the first resume or a failed
        // load, triggers a fetch.
        if (state !is ScreenState.ScreenStateWithContents.Updated) {
            load()
        }
    }

    /**
     * Changes only the enabled flag and leaves any message already set untouched.
     */
    fun updateInstantBooking(enabled: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents -> enabled != oldContents.updateRentalAdEditInstantBooking.enabled },
            { oldContents ->
                oldContents.copy(
                    updateRentalAdEditInstantBooking = oldContents.updateRentalAdEditInstantBooking.copy(enabled = enabled)
                )
            }
        )
    }

    /**
     * Sets the flag and the message together, and applies the change when either one differs.
     */
    fun updateInstantBooking(enabled: Boolean, message: String?) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                enabled != oldContents.updateRentalAdEditInstantBooking.enabled ||
                    message != oldContents.updateRentalAdEditInstantBooking.message
            },
            { oldContents ->
                oldContents.copy(
                    updateRentalAdEditInstantBooking = oldContents.updateRentalAdEditInstantBooking.copy(
                        enabled = enabled,
                        message = message
                    )
                )
            }
        )
    }
    /**
     * Depends on args, so it runs from onResume rather than from construction.
     */
    private fun load() {
        setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
        // On success the edited copy mirrors the loaded flag and notice with no message, so
        // canProceed starts out false.
        Backend.getRentalAdEditInstantBooking(rentalAdId = args.rentalAdId) {
            when (it) {
                is Response.Success -> setState(
                    ScreenState.ScreenStateWithContents.Updated(RentalAdEditInstantBookingScreenContents(
                        rentalAdEditInstantBooking = it.result,
                        updateRentalAdEditInstantBooking = UpdateRentalAdEditInstantBooking(
                            enabled = it.result.instantBooking.enabled,
                            instantBookingNotice = it.result.instantBookingNotice.notice,
                            message = null
                        )
                    ))
                )
                is Response.Failure -> {
                    // After a failure the state moves by UPDATE_FAILED rather than to Updated, so
                    // the next onResume tries again.
                    showMessageErrorUnknown()
                    setState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                }
            }
        }
    }
}
