package dk.talromex.screens.notificationpreferences

import androidx.lifecycle.viewModelScope
import api.ApiCalls
import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens.ScreenViewModel
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Screen state for the notification preferences. Toggle handlers only edit the local copy of the
 * preferences; nothing is sent until onActionButtonClicked posts the whole set.
 */
@HiltViewModel
class NotificationPreferencesViewModel @Inject constructor() :
    ScreenViewModel<NotificationPreferencesScreenArgs, NotificationPreferencesScreenContents>() {

    /**
     * The anonymous subclass keeps the generic argument of the state type for Jackson. A plain
     * class literal would lose it to erasure.
     */
    override val stateTypeReference: TypeReference<ScreenState<NotificationPreferencesScreenContents>> =
        object : TypeReference<ScreenState<NotificationPreferencesScreenContents>>() {}

    override fun onResume() {
        super.onResume()
        // Only load when no contents are shown yet
        viewModelScope.launchWithStateSnapshot { state ->
            if (state !is ScreenState.ScreenStateWithContents<*>) {
                // Because contents already on screen skip this reload, unsaved toggle edits
                // survive a pause and resume.
                load()
            }
        }
    }

    /**
     * Sends the preferences as they stand in the snapshot taken when the click is handled.
     */
    fun onActionButtonClicked() {
        viewModelScope.launchWithStateSnapshotRequireContents { contents ->
            updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Posts the complete preferences object, so every flag is sent, not only the ones the
            // user changed.
            ApiCalls.call(
                request = UserEndpoints.postUserNotificationPreferences(
                    backendClient,
                    contents.contents.userNotificationPreferences
                ),
                success = { updateState(contents.onScreenStateEvent(ScreenStateEvent.UPDATE_SUCCEEDED)) },
                failure = {
                    withStateSnapshot { state ->
                        updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
            )
        }
    }

    /**
     * Fetches the preferences and replaces the whole state with fresh contents on success. Must
     * run inside a coroutine, because it suspends while the request is in flight.
     */
    private suspend fun load() {
        // Snapshot taken before the request; the failure callback below reads the state again,
        // because UPDATE_INITIATED has been applied since.
        withStateSnapshot { state ->
            updateState(state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED))
            // Success discards any earlier state, including a previous failure, and shows only the
            // fetched preferences.
            ApiCalls.call(
                request = UserEndpoints.getUserNotificationPreferences(backendClient),
                success = { userNotificationPreferences ->
                    updateState(
                        ScreenState.ScreenStateWithContents(
                            NotificationPreferencesScreenContents(userNotificationPreferences)
                        )
                    )
                },
                failure = {
                    withStateSnapshot { currentState ->
                        updateState(currentState.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED))
                    }
                },
            )
        }
    }

    /**
     * Every toggle handler below follows this pattern. The first lambda skips the update when the
     * flag already has the requested value, so repeated calls with the same value cause no state
     * change. The second swaps in a copy of the contents with just that one flag changed. Nothing
     * is sent to the backend here.
     */
    fun onRidesEmailNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.ridesEmail != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(ridesEmail = checked)
                    )
                }
            )
        }
    }

    fun onRidesPushNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.ridesPush != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(ridesPush = checked)
                    )
                }
            )
        }
    }

    fun onRentalsEmailNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.rentalsEmail != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(rentalsEmail = checked)
                    )
                }
            )
        }
    }

    fun onRentalsPushNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.rentalsPush != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(rentalsPush = checked)
                    )
                }
            )
        }
    }

    fun onRentalsSmsNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.rentalsSms != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(rentalsSms = checked)
                    )
                }
            )
        }
    }

    fun onRatingsEmailNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.ratingsEmail != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(ratingsEmail = checked)
                    )
                }
            )
        }
    }

    fun onRatingsPushNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.ratingsPush != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(ratingsPush = checked)
                    )
                }
            )
        }
    }

    fun onMessagesEmailNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.messagesEmail != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(messagesEmail = checked)
                    )
                }
            )
        }
    }

    fun onMessagesPushNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.messagesPush != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(messagesPush = checked)
                    )
                }
            )
        }
    }

    fun onNewsAndOffersEmailNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.newsAndOffersEmail != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(newsAndOffersEmail = checked)
                    )
                }
            )
        }
    }

    fun onNewsAndOffersPushNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.newsAndOffersPush != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(newsAndOffersPush = checked)
                    )
                }
            )
        }
    }

    fun onNewsAndOffersSmsNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.newsAndOffersSms != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(newsAndOffersSms = checked)
                    )
                }
            )
        }
    }

    fun onRideAlertsEmailNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.rideAlertsEmail != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(rideAlertsEmail = checked)
                    )
                }
            )
        }
    }

    fun onRideAlertsPushNotificationsChanged(checked: Boolean) {
        viewModelScope.launch {
            updateExistingContentsIfNeeded(
                { contents -> contents.userNotificationPreferences.rideAlertsPush != checked },
                { contents ->
                    contents.copy(
                        userNotificationPreferences = contents.userNotificationPreferences.copy(rideAlertsPush = checked)
                    )
                }
            )
        }
    }
}
