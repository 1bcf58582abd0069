/*
 * Loads a rental ad's booking settings, copies them into an editable draft, lets the user change
 * activation, toggles and list options in that draft, and then saves it or deletes the ad through
 * Backend. The server copy (rentalAdEditBookingSettings) and the draft
 * (updateRentalAdEditBookingSettings) both live in the screen contents, and comparing them decides
 * whether a save first needs a deactivation reason. Each edit goes through
 * updateExistingContentsIfNeeded, and its checker lambda skips updates that would change nothing.
 * Network calls first set the progress HUD to Loading, then replace it with a success or error
 * HUD, and a successful request ends by navigating away.
 */
package dk.talromex.screens_mvvm.rental_ad.edit

import androidx.lifecycle.viewModelScope
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.domain.rentalad.RentalAdEditBookingSettings
import dk.talromex.backend.model.domain.rentalad.UpdateRentalAdEditBookingSettings
import dk.talromex.backend.model.domain.users.UserTabType
import dk.talromex.components.assets.Assets
import dk.talromex.data.local.UserSettingsDataStore
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenArgs
import dk.talromex.screens.rental_ad.edit.RentalAdEditDeactivateReasonScreenResult
import dk.talromex.screens.webview.SimpleTalroMexWebViewScreenArgs
import dk.talromex.screens_mvvm.FullScreenScreenViewModel
import dk.talromex.screens_mvvm.ScreenNavigation
import dk.talromex.screens_mvvm.composables.ProgressHUDState
import dk.talromex.screens_mvvm.main.MainScreenArgs
import dk.talromex.utils.L10n
import kotlinx.coroutines.launch
import io.ktor.http.Url
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The injected userSettingsDataStore is used only after a successful deletion, to reset the user
 * tabs mode.
 */
@HiltViewModel
class RentalAdEditBookingSettingsViewModel @Inject constructor(private val userSettingsDataStore: UserSettingsDataStore) : FullScreenScreenViewModel<RentalAdEditBookingSettingsScreenArgs, RentalAdEditBookingSettingsScreenContents>() {

    /**
     * Fetches the settings for args.rentalAdId and builds fresh contents in which the draft
     * mirrors the server values, with comment, reason and the HUD all cleared.
     */
    private fun load() {
        Backend.getRentalAdEditBookingSettings(rentalAdId = args.rentalAdId) {
            setState(when (it) {
                is Response.Success -> {
                    val rentalAdEditBookingSettings = it.result
                    ScreenState.ScreenStateWithContents.Updated(
                        RentalAdEditBookingSettingsScreenContents(
                            rentalAdEditBookingSettings = rentalAdEditBookingSettings,
                            updateRentalAdEditBookingSettings = UpdateRentalAdEditBookingSettings(
                                active = it.result.active,
                                comment = null,
                                options = rentalAdEditBookingSettings.sections.flatMap {
                                    // Options are flattened across sections in section order, one
                                    // per item, keyed by the item key; the edit handlers therefore
                                    // look options up by key, not by position.
                                    it.items.map {
                                        UpdateRentalAdEditBookingSettings.Option(
                                            key = it.key,
                                            value = when (it.control) {
                                                is RentalAdEditBookingSettings.Section.Item.Control.OptionsList -> it.control.selectedKey
                                                is RentalAdEditBookingSettings.Section.Item.Control.Toggle -> it.control.value.toString()
                                            }
                                        )
                                    }
                                },
                                reason = null
                            ),
                            progressHUDState = null
                        )
                    )
                }

                is Response.Failure -> {
                    // An error message is emitted only when contents are already on screen; on a
                    // first load that fails, the state event alone decides what the screen shows.
                    if (state is ScreenState.ScreenStateWithContents) {
                        emitMessageErrorUnknown()
                    }
                    // The state returned by this UPDATE_FAILED transition is what setState
                    // receives.
                    state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                }
            })
        }
    }

    /**
     * Needs loaded contents because of requireContents. It sends the draft with comment and reason
     * taken from reasonResult, so a null result sends both as null.
     */
    private fun save(reasonResult: RentalAdEditDeactivateReasonScreenResult?) {
        showProgressHUD()
        Backend.updateRentalAdEditBookingSettings(
            rentalAdId = args.rentalAdId,
            updateRentalAdEditBookingSettings = state.requireContents().updateRentalAdEditBookingSettings.copy(
                comment = reasonResult?.comment,
                reason = reasonResult?.reason
            )
        ) {
            when (it) {
                is Response.Success -> {
                    // The checker always returns true, so the success HUD replaces the Loading
                    // HUD, and the finalizer then finishes the screen.
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = {
                            true
                        },
                        newContentsProducer = {
                            it.copy(
                                progressHUDState = ProgressHUDState.ImageWithText(
                                    asset = Assets.Component.ProgressHUD.success,
                                    duration = 1500L,
                                    text = L10n.Shared.saved,
                                    userDismissible = false
                                )
                            )
                        },
                        finalizer = {
                            navigate(ScreenNavigation.Finish)
                        }
                    )
                }
                is Response.Failure -> {
                    // The draft stays as it is, so the user can try again after the error HUD.
                    showProgressHUDWithError()
                }
            }
        }
    }

    /**
     * Skips the update when the HUD is already Loading, so repeated calls don't push identical
     * state.
     */
    private fun showProgressHUD() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                it.progressHUDState !is ProgressHUDState.Loading
            },
            newContentsProducer = {
                it.copy(
                    progressHUDState = ProgressHUDState.Loading
                )
            }
        )
    }

    /**
     * Always replaces the current HUD, including Loading, with a 3000 ms error HUD that the user
     * can't dismiss.
     */
    private fun showProgressHUDWithError() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                true
            },
            newContentsProducer = {
                it.copy(
                    progressHUDState = ProgressHUDState.ImageWithText(
                        asset = Assets.Component.ProgressHUD.error,
                        duration = 3000L,
                        text = L10n.Error.unknown,
                        userDismissible = false
                    )
                )
            }
        )
    }

    /**
     * A reason is asked for only when the server says the ad is active and the draft says
     * inactive. With server true and draft false, the reason screen opens. The other three
     * combinations call save(null) directly.
     */
    fun onActionButtonClicked() {
        if (
            state.requireContents().rentalAdEditBookingSettings.active &&
            !state.requireContents().updateRentalAdEditBookingSettings.active
        ) {
            navigate(
                ScreenNavigation.StartForResult(
                    RentalAdEditDeactivateReasonScreenArgs(
                        title = L10n.RentalAd.Owner.CarDetails.MakeUnavailable.title,
                        actionButtonTitle = L10n.RentalAd.Owner.CarDetails.MakeUnavailable.action
                    ),
                    // Request code for the deactivate reason result
                    7345
                )
            )
        } else {
            save(null)
        }
    }

    /**
     * Opens the given url in the in-app web view screen.
     */
    fun onActionUrlClicked(url: Url) {
        navigate(ScreenNavigation.Start(SimpleTalroMexWebViewScreenArgs("", url)))
    }

    /**
     * Changes only the draft, and the server copy stays as loaded. That lets onActionButtonClicked
     * detect the active-to-inactive change.
     */
    fun onActiveChecked(active: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                active != it.updateRentalAdEditBookingSettings.active
            },
            newContentsProducer = {
                it.copy(
                    updateRentalAdEditBookingSettings = it.updateRentalAdEditBookingSettings.copy(
                        active = active
                    )
                )
            }
        )
    }

    /**
     * The result may be null. save then sends a null comment and a null reason.
     */
    fun onDeactivateReason(reasonResult: RentalAdEditDeactivateReasonScreenResult?) {
        save(reasonResult)
    }

    /**
     * Deletion always goes through the reason screen first. Its result is handled by
     * onDeleteCarReason.
     */
    fun onDeleteCarClicked() {
        navigate(
            ScreenNavigation.StartForResult(
                RentalAdEditDeactivateReasonScreenArgs(
                    title = L10n.RentalAd.Owner.CarDetails.DeleteCar.title,
                    actionButtonTitle = L10n.RentalAd.Owner.CarDetails.DeleteCar.action
                ),
                // Request code for the delete car reason result
                8347
            )
        )
    }

    /**
     * Shows Loading, then asks Backend to delete the ad with the chosen reason and comment. On
     * success it clears the HUD and leaves for the main screen. On failure it shows the error HUD
     * and stays.
     */
    fun onDeleteCarReason(reasonResult: RentalAdEditDeactivateReasonScreenResult) {
        showProgressHUD()
        Backend.deleteRentalAd(
            rentalAdId = args.rentalAdId,
            reason = reasonResult.reason,
            comment = reasonResult.comment
        ) {
            when (it) {
                is Response.Success -> {
                    updateExistingContentsIfNeeded(
                        updateNeededChecker = {
                            true
                        },
                        newContentsProducer = {
                            it.copy(
                                progressHUDState = null
                            )
                        },
                        finalizer = {
                            viewModelScope.launch {
                                // Runs before the navigate call inside the same coroutine, so the
                                // tabs mode is reset before the main screen opens on the YOUR_CARS
                                // tab.
                                userSettingsDataStore.updateUserTabsMode(null)
                                navigate(
                                    ScreenNavigation.Start(
                                        MainScreenArgs.EMPTY_MAIN_SCREEN_ARGS.copy(
                                            preferredUserTabType = UserTabType.YOUR_CARS
                                        )
                                    )
                                )
                            }
                        }
                    )
                }
                is Response.Failure -> {
                    showProgressHUDWithError()
                }
            }
        }
    }

    /**
     * Does nothing when no HUD is shown.
     */
    fun onDismissProgressHUD() {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                it.progressHUDState != null
            },
            newContentsProducer = {
                it.copy(
                    progressHUDState = null
                )
            }
        )
    }

    /**
     * The key must match an option in the draft, because first throws NoSuchElementException
     * otherwise. Inside first, the lambda parameter option shadows the method parameter, so that
     * comparison is between the draft element's key and key. The outer option.key is the chosen
     * list option.
     */
    fun onListItemSelected(key: String, option: RentalAdEditBookingSettings.Section.Item.Control.OptionsList.Option) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                option.key != it.updateRentalAdEditBookingSettings.options.first { option ->
                    option.key == key
                }.value
            },
            newContentsProducer = {
                it.copy(
                    updateRentalAdEditBookingSettings = it.updateRentalAdEditBookingSettings.copy(
                        options = it.updateRentalAdEditBookingSettings.options.toMutableList().apply {
                            // Replaces only the matching entry and keeps the list order. For
                            // example, with options [a="x", b="y"], key b and chosen option key
                            // "z", the result is [a="x", b="z"].
                            val index = this.indexOfFirst {
                                it.key == key
                            }
                            set(
                                index,
                                this.first {
                                    it.key == key
                                }.copy(
                                    value = option.key
                                )
                            )
                        }
                    )
                )
            }
        )
    }

    /**
     * Loads on resume only while no contents are shown, so returning from the reason screen or the
     * web view keeps the draft in updateRentalAdEditBookingSettings.
     */
    override fun onResume() {
        super.onResume()
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    /**
     * Stores checked as "true" or "false", the same form load produces. The checker compares those
     * strings, so a click that matches the draft causes no update, and the key must exist in the
     * draft or first throws.
     */
    fun onToggleClicked(key: String, checked: Boolean) {
        updateExistingContentsIfNeeded(
            updateNeededChecker = {
                checked.toString() != it.updateRentalAdEditBookingSettings.options.first { option ->
                    option.key == key
                }.value
            },
            newContentsProducer = {
                it.copy(
                    updateRentalAdEditBookingSettings = it.updateRentalAdEditBookingSettings.copy(
                        options = it.updateRentalAdEditBookingSettings.options.toMutableList().apply {
                            // The index and the first match find the same entry, which is replaced
                            // by a copy holding the new value. For example, b="false" with checked
                            // true becomes b="true".
                            val index = this.indexOfFirst {
                                it.key == key
                            }
                            set(
                                index,
                                this.first {
                                    it.key == key
                                }.copy(
                                    value = checked.toString()
                                )
                            )
                        }
                    )
                )
            }
        )
    }
}
