/*
 * Backs a notification preferences screen: it fetches the user's preferences from the backend on
 * resume, lets toggle handlers edit the in-memory screen contents, and posts the edited
 * preferences when the action button is clicked. Every backend call first moves the current state
 * through UPDATE_INITIATED, then hands the call's result to one of two handler objects through
 * fold. The toggle handlers share one pattern: they pass a check and an update to
 * updateExistingContentsIfNeeded and run in viewModelScope. Loading and saving read the state
 * through snapshot helpers, so each works from the state as it was when the coroutine started.
 */
package dk.talromex.screens.notificationpreferences

import androidx.lifecycle.viewModelScope
import arrow.core.raise.fold
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Hilt supplies this view model; its constructor takes no dependencies, so the backend client and
 * state handling come from ScreenViewModel.
 */
@HiltViewModel
class NotificationPreferencesViewModel @Inject constructor() :
    ScreenViewModel<NotificationPreferencesScreenArgs, NotificationPreferencesScreenContents>() {

    /**
     * The anonymous subclass keeps the full generic type of the screen state at runtime, which
     * Kotlin's erasure would drop from a plain class reference, so Jackson can work with the exact
     * state type.
     */
    override val stateTypeReference: TypeReference<ScreenState<NotificationPreferencesScreenContents>> =
        object : TypeReference<ScreenState<NotificationPreferencesScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // Only load when no contents are shown yet
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents<*>) {
                // A state that already has contents is not reloaded, so toggles the user changed
                // but has not saved survive leaving and returning to the screen.
                load()
            }
        }
    }

    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // UserEndpoints is brought into scope so that its endpoint functions can be called on
            // backendClient.
            with(UserEndpoints) {
                // The whole preferences object from the current contents is posted in one request,
                // not one change per toggle.
                backendClient.postUserNotificationPreferences(contents.contents.userNotificationPreferences)
            }.fold(
                ActionButtonFailureUpdate(this@NotificationPreferencesViewModel, contents)::invoke,
                ActionButtonFinish(this@NotificationPreferencesViewModel)::invoke,
            )
        }
    }

    /**
     * Runs inside the caller's coroutine. It must be called from a coroutine such as the one
     * started in onResume.
     */
    private suspend fun load() {
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // The failure handler and the preferences update are built with this view model, so
            // they can write the outcome back into its state.
            with(UserEndpoints) { backendClient.getUserNotificationPreferences() }.fold(
                LoadFailureHandler(this@NotificationPreferencesViewModel)::invoke,
                LoadPreferencesUpdate(this@NotificationPreferencesViewModel)::invoke,
            )
        }
    }

    /**
     * The first lambda compares the stored value with checked. The second returns contents with
     * that value set. Both are passed to updateExistingContentsIfNeeded, which decides whether the
     * update runs.
     */
    fun onRidesEmailNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.ridesEmailDiffers(checked) },
                { contents -> contents.withRidesEmail(checked) }
            )
        }
    }

    fun onRidesPushNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.ridesPushDiffers(checked) },
                { contents -> contents.withRidesPush(checked) }
            )
        }
    }

    /**
     * Same pattern, written with check and update objects that take checked and are then invoked
     * with the contents.
     */
    fun onRentalsEmailNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> RentalsEmailChangedCheck(checked)(contents) },
                { contents -> RentalsEmailUpdate(checked)(contents) }
            )
        }
    }

    fun onRentalsPushNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> RentalsPushChangedCheck(checked)(contents) },
                { contents -> RentalsPushUpdate(checked)(contents) }
            )
        }
    }

    fun onRentalsSmsNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> RentalsSmsChangedCheck(checked)(contents) },
                { contents -> RentalsSmsUpdate(checked)(contents) }
            )
        }
    }

    /**
     * Same pattern, written with top-level functions that take the contents and checked.
     */
    fun onRatingsEmailNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> ratingsEmailChangeCheck(contents, checked) },
                { contents -> ratingsEmailChangeUpdate(contents, checked) }
            )
        }
    }

    /**
     * This handler mixes two styles: a function does the check and an update object builds the new
     * contents.
     */
    fun onRatingsPushNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> ratingsPushChangeCheck(contents, checked) },
                { contents -> RatingsPushUpdate(checked)(contents) }
            )
        }
    }

    /**
     * These message handlers use EmailChangedCheck and EmailChangedCopy, whose names do not say
     * which category they change. Read their code before reusing them for another category.
     */
    fun onMessagesEmailNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> EmailChangedCheck(checked)(contents) },
                { contents -> EmailChangedCopy(checked)(contents) }
            )
        }
    }

    fun onMessagesPushNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> PushChangedCheck(checked)(contents) },
                { contents -> PushChangedCopy(checked)(contents) }
            )
        }
    }

    /**
     * The three news and offers channels (email, push, SMS) each have their own check and update
     * function pair.
     */
    fun onNewsAndOffersEmailNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> newsAndOffersEmailChangeCheck(contents, checked) },
                { contents -> newsAndOffersEmailChangeUpdate(contents, checked) }
            )
        }
    }

    fun onNewsAndOffersPushNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> newsAndOffersPushChangeCheck(contents, checked) },
                { contents -> newsAndOffersPushChangeUpdate(contents, checked) }
            )
        }
    }

    fun onNewsAndOffersSmsNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> newsAndOffersSmsChangeCheck(contents, checked) },
                { contents -> newsAndOffersSmsChangeUpdate(contents, checked) }
            )
        }
    }

    fun onRideAlertsEmailNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> RideAlertsEmailChangedCheck(checked)(contents) },
                { contents -> RideAlertsEmailUpdate(checked)(contents) }
            )
        }
    }

    /**
     * Like the rides handlers, this uses member functions on the contents for both the check and
     * the update.
     */
    fun onRideAlertsPushNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.rideAlertsPushDiffers(checked) },
                { contents -> contents.withRideAlertsPush(checked) }
            )
        }
    }
}
