/*
 * Drives a screen for viewing and editing the user's notification preferences, keeping everything
 * in the presenter's `state`. On resume, if no contents exist yet, it marks an update as started
 * and fetches the preferences from the backend through `UserEndpoints`. The result becomes either
 * an `Updated` state holding the preferences or a failed state. Each toggle handler passes a check
 * and a copy step to `updateExistingContentsIfNeeded`, which flips one boolean in the nested
 * preferences. The action button sends the preferences held in `state` back to the backend and
 * closes the view on success.
 */
package dk.talromex.screens_mvp.notificationpreferences

import arrow.core.raise.fold
import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.endpoints.user.UserEndpoints
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.ScreenPresenter
import dk.talromex.screens.notificationpreferences.NotificationPreferencesScreenContents
import dk.talromex.screens.notificationpreferences.NotificationPreferencesScreenView
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Injected with no constructor arguments; the backend client, coroutine scope, view and state all
 * come from `ScreenPresenter`.
 */
class NotificationPreferencesPresenter @Inject constructor() : ScreenPresenter<NotificationPreferencesScreenArgs, NotificationPreferencesScreenContents, NotificationPreferencesScreenView>() {

    /**
     * Only an `Updated` state counts, so proceeding is blocked while a load or save is running and
     * after a failed update. A state that merely carries contents is not enough.
     */
    override fun canProceed(): Boolean {
        return state is ScreenState.ScreenStateWithContents.Updated
    }

    /**
     * Called only from `onResume` in this class. `UPDATE_INITIATED` is applied right away, before
     * the request starts, so the screen leaves its previous state while the fetch runs.
     */
    private fun load() {
        // Launch backend call
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // The fetch runs in the presenter's scope, so it follows whatever lifetime and
        // cancellation that scope has; `state` is written only if the coroutine finishes.
        presenterCoroutineScope.launch {
            // `fold` turns the endpoint's typed-error result into a `ScreenState`: `recover`
            // handles a raised error and `transform` receives the fetched preferences as `it`.
            with(UserEndpoints) { backendClient.getUserNotificationPreferences() }.fold(
                    recover = {
                        state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    },
                    transform = {
                        ScreenState.ScreenStateWithContents.Updated(
                                NotificationPreferencesScreenContents(userNotificationPreferences = it)
                        )
                    }
            ).let {
                // Both branches of fold produce a ScreenState, so a single assignment covers
                // both success and failure. The failure branch derives its state from whatever the
                // state is when the response arrives.
                state = it
            }
        }
    }

    /**
     * Saves the current preferences. The state first moves through `UPDATE_INITIATED`, so
     * `canProceed` returns false until the request finishes.
     */
    override fun onActionButtonClicked() {
        // Launch backend call
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)
        // The save uses the same scope as `load`, so a fetch and a save could both be in flight if
        // the button is pressed before loading ends.
        presenterCoroutineScope.launch {
            // The preferences are read inside the coroutine, from the state as it stands after
            // `UPDATE_INITIATED` was applied. That event must therefore keep the contents, or
            // `requireContents` has nothing to return.
            with(UserEndpoints) { backendClient.postUserNotificationPreferences(userNotificationPreferences = state.requireContents().userNotificationPreferences) }.fold(
                    recover = {
                        showMessageErrorUnknown()
                        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
                    },
                    transform = {
                        view?.finish()
                    }
            )
        }
    }

    /**
     * Every toggle handler follows this pattern. The checker compares the new switch value with
     * the stored one, for example `checked = true` against a stored `email = false`, which gives
     * true, so an update is needed. The producer then rebuilds the path contents → preferences →
     * category with data-class `copy`, changing only the one flag. If the switch repeats the
     * stored value, the checker gives false.
     */
    fun onEmailMessagesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != it.userNotificationPreferences.preferences.messages.email
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            messages = it.userNotificationPreferences.preferences.messages.copy(
                                                    email = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * Same pattern for the email flag of the news-and-offers category.
     */
    fun onEmailNewsAndOffersNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != it.userNotificationPreferences.preferences.newsAndOffers.email
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            newsAndOffers = it.userNotificationPreferences.preferences.newsAndOffers.copy(
                                                    email = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * Same pattern for the email flag of the ratings category.
     */
    fun onEmailRatingsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != it.userNotificationPreferences.preferences.ratings.email
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            ratings = it.userNotificationPreferences.preferences.ratings.copy(
                                                    email = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * Same pattern for the email flag of the rentals category.
     */
    fun onEmailRentalsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != it.userNotificationPreferences.preferences.rentals.email
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            rentals = it.userNotificationPreferences.preferences.rentals.copy(
                                                    email = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * `rideAlerts` is nullable in the preferences model. `requireNotNull` throws
     * `IllegalArgumentException` if it is null, so this handler must only be reachable when the
     * backend sent that category.
     */
    fun onEmailRideAlertsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != requireNotNull(it.userNotificationPreferences.preferences.rideAlerts).email
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            rideAlerts = requireNotNull(it.userNotificationPreferences.preferences.rideAlerts).copy(
                                                    email = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * Like the ride-alerts handler, `rides` is nullable, and `requireNotNull` throws when it is
     * absent. Both the checker and the producer dereference it, so either one fails first on null.
     */
    fun onEmailRidesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != requireNotNull(it.userNotificationPreferences.preferences.rides).email
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            rides = requireNotNull(it.userNotificationPreferences.preferences.rides).copy(
                                                    email = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * Same pattern for the push flag of the messages category.
     */
    fun onPushMessagesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != it.userNotificationPreferences.preferences.messages.push
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            messages = it.userNotificationPreferences.preferences.messages.copy(
                                                    push = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * Same pattern for the push flag of the news-and-offers category.
     */
    fun onPushNewsAndOffersNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != it.userNotificationPreferences.preferences.newsAndOffers.push
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            newsAndOffers = it.userNotificationPreferences.preferences.newsAndOffers.copy(
                                                    push = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * Same pattern for the push flag of the ratings category.
     */
    fun onPushRatingsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != it.userNotificationPreferences.preferences.ratings.push
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            ratings = it.userNotificationPreferences.preferences.ratings.copy(
                                                    push = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * Same pattern for the push flag of the rentals category.
     */
    fun onPushRentalsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != it.userNotificationPreferences.preferences.rentals.push
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            rentals = it.userNotificationPreferences.preferences.rentals.copy(
                                                    push = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * Push variant for the nullable `rideAlerts` category; it throws through `requireNotNull` when
     * the category is missing.
     */
    fun onPushRideAlertsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != requireNotNull(it.userNotificationPreferences.preferences.rideAlerts).push
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            rideAlerts = requireNotNull(it.userNotificationPreferences.preferences.rideAlerts).copy(
                                                    push = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * Push variant for the nullable `rides` category; it throws through `requireNotNull` when the
     * category is missing.
     */
    fun onPushRidesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != requireNotNull(it.userNotificationPreferences.preferences.rides).push
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            rides = requireNotNull(it.userNotificationPreferences.preferences.rides).copy(
                                                    push = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * `super.onResume` runs first so the base presenter's lifecycle handling is in place before
     * any load starts.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // Any `ScreenStateWithContents` skips the fetch, so local edits survive leaving and
        // returning to the screen. A state without contents, such as the first one or a failure
        // that dropped them, triggers a new fetch on every resume.
        if (state !is ScreenState.ScreenStateWithContents) {
            load()
        }
    }

    /**
     * Same pattern for the SMS flag of the news-and-offers category.
     */
    fun onSmsNewsAndOffersNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != it.userNotificationPreferences.preferences.newsAndOffers.sms
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            newsAndOffers = it.userNotificationPreferences.preferences.newsAndOffers.copy(
                                                    sms = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }

    /**
     * Same pattern for the SMS flag of the rentals category.
     */
    fun onSmsRentalsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
                updateNeededChecker = {
                    checked != it.userNotificationPreferences.preferences.rentals.sms
                },
                newContentsProducer = {
                    it.copy(
                            userNotificationPreferences = it.userNotificationPreferences.copy(
                                    preferences = it.userNotificationPreferences.preferences.copy(
                                            rentals = it.userNotificationPreferences.preferences.rentals.copy(
                                                    sms = checked
                                            )
                                    )
                            )
                    )
                }
        )
    }
}
