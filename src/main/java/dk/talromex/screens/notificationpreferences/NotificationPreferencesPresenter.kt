/*
 * Loads the user's notification preferences from Backend, lets each switch on the screen edit an
 * in-memory copy of them, and posts the edited copy back when the action button is pressed. All
 * steps share the `state` property from ScreenPresenter, which moves through onScreenStateEvent or
 * is replaced outright. onResume calls load only while no contents exist. The switch handlers and
 * onActionButtonClicked read the loaded contents, so they depend on a successful load having run
 * first. Each switch handler passes updateExistingContentsIfNeeded two lambdas: a check that is
 * true only when the new value differs from the stored one, and a builder that returns a copy with
 * just that one flag changed.
 */
package dk.talromex.screens.notificationpreferences

import androidx.lifecycle.LifecycleOwner
import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.screens.ScreenPresenter
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenStateEvent
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesScreenArgs
import javax.inject.Inject

/**
 * Has no injected dependencies. All network work goes through the Backend object directly.
 */
class NotificationPreferencesPresenter @Inject constructor() : ScreenPresenter<NotificationPreferencesScreenArgs, NotificationPreferencesScreenContents, NotificationPreferencesScreenView>() {

    /**
     * Only the Updated state allows proceeding. Any other state returns false, including the state
     * set by UPDATE_INITIATED while a load or save is in flight.
     */
    override fun canProceed(): Boolean {
        return state is ScreenState.ScreenStateWithContents.Updated
    }

    override fun onResume(owner: LifecycleOwner) {
        // Runs the base lifecycle handling before deciding whether to fetch.
        super.onResume(owner)
        // Only fetch the preferences while no contents have been loaded yet
        if (state !is ScreenState.ScreenStateWithContents) {
            // Once any contents-bearing state is reached, later resumes keep the in-memory edits
            // instead of overwriting them with server data.
            load()
        }
    }

    override fun onActionButtonClicked() {
        // Moves the state to updating before the request, so canProceed is false until a response
        // arrives. The contents are read afterwards from this new state, and requireContents
        // expects the transition to have kept them.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // Sends the whole preferences object, not only the switches that changed.
        Backend.postUserNotificationPreferences(
            state.requireContents().userNotificationPreferences
        ) { response ->
            if (response is Response.Success) {
                // On success the screen is closed and the state is left in its updating form.
                view?.finish()
            } else if (response is Response.Failure) {
                showMessageErrorUnknown()
                // Records the failure after the error message is shown. The edited contents
                // carried by the state are what a retry would post again.
                state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }

    /**
     * Example: the stored messages.email is true and the user turns the switch off. The check sees
     * false != true and returns true. The builder returns contents whose messages.email is false,
     * with every other channel and category unchanged. If the switch is set to the value already
     * stored, the check returns false.
     */
    fun onEmailMessagesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked !=
                    oldContents.userNotificationPreferences.preferences.messages.email
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                // The first positional argument of the contents copy is its
                // userNotificationPreferences. Each nesting level is copied in turn, so only the
                // path down to the one flag is rebuilt.
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            messages = oldPreferences.messages.copy(
                                email = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * Same pattern as the email messages switch, applied to the newsAndOffers category.
     */
    fun onEmailNewsAndOffersNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked !=
                    oldContents.userNotificationPreferences.preferences.newsAndOffers.email
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            newsAndOffers = oldPreferences.newsAndOffers.copy(
                                email = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * Same pattern for the email flag of the points category.
     */
    fun onEmailPointsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked != oldContents.userNotificationPreferences.preferences.points.email
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            points = oldPreferences.points.copy(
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
            { oldContents ->
                checked != oldContents.userNotificationPreferences.preferences.rentals.email
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            rentals = oldPreferences.rentals.copy(
                                email = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * rideAlerts is nullable in the preferences. requireNotNull throws IllegalArgumentException
     * when it is absent, in both the check and the builder. This handler must therefore only be
     * reachable when the loaded preferences contain ride alerts.
     */
    fun onEmailRideAlertsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked !=
                    requireNotNull(oldContents.userNotificationPreferences.preferences.rideAlerts).email
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                // The rideAlerts copy is built from the same nullable field that the check just
                // read, so it fails in the same cases.
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            rideAlerts = requireNotNull(oldContents.userNotificationPreferences.preferences.rideAlerts).copy(
                                email = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * rides is nullable like rideAlerts. Calling this handler when the loaded preferences have no
     * rides entry throws from requireNotNull.
     */
    fun onEmailRidesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked !=
                    requireNotNull(oldContents.userNotificationPreferences.preferences.rides).email
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                // Reads rides through oldPreferences. This is the same object the check reads
                // through the longer path.
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            rides = requireNotNull(oldPreferences.rides).copy(
                                email = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * Push counterpart of the email messages switch. It changes only messages.push and leaves
     * messages.email as stored.
     */
    fun onPushMessagesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked !=
                    oldContents.userNotificationPreferences.preferences.messages.push
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            messages = oldPreferences.messages.copy(
                                push = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * Push flag of newsAndOffers. The email and sms flags of that category are kept.
     */
    fun onPushNewsAndOffersNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked !=
                    oldContents.userNotificationPreferences.preferences.newsAndOffers.push
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            newsAndOffers = oldPreferences.newsAndOffers.copy(
                                push = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * Push flag of the points category. There is no sms handler for points here.
     */
    fun onPushPointsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked != oldContents.userNotificationPreferences.preferences.points.push
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            points = oldPreferences.points.copy(
                                push = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * Push flag of the rentals category. The email and sms flags of rentals are kept.
     */
    fun onPushRentalsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked != oldContents.userNotificationPreferences.preferences.rentals.push
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            rentals = oldPreferences.rentals.copy(
                                push = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * SMS flag of the rentals category. Rentals is the only non-nullable category here with email,
     * push and sms handlers.
     */
    fun onSmsRentalsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked != oldContents.userNotificationPreferences.preferences.rentals.sms
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            rentals = oldPreferences.rentals.copy(
                                sms = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * Push flag of rideAlerts. It throws like the email variant when rideAlerts is null.
     */
    fun onPushRideAlertsNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked !=
                    requireNotNull(oldContents.userNotificationPreferences.preferences.rideAlerts).push
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            rideAlerts = requireNotNull(oldContents.userNotificationPreferences.preferences.rideAlerts).copy(
                                push = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * Push flag of rides. It throws when rides is null.
     */
    fun onPushRidesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked != requireNotNull(oldContents.userNotificationPreferences.preferences.rides).push
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            rides = requireNotNull(oldPreferences.rides).copy(
                                push = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * SMS flag of rides. It throws when rides is null, the same as the other rides handlers.
     */
    fun onSmsRidesNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked != requireNotNull(oldContents.userNotificationPreferences.preferences.rides).sms
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            rides = requireNotNull(oldPreferences.rides).copy(
                                sms = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * SMS flag of newsAndOffers. This completes its three channels alongside the email and push
     * handlers above.
     */
    fun onSmsNewsAndOffersNotificationsChanged(checked: Boolean) {
        updateExistingContentsIfNeeded(
            { oldContents ->
                checked != oldContents.userNotificationPreferences.preferences.newsAndOffers.sms
            },
            { oldContents ->
                val oldPreferences = oldContents.userNotificationPreferences.preferences
                oldContents.copy(
                    oldContents.userNotificationPreferences.copy(
                        preferences = oldPreferences.copy(
                            newsAndOffers = oldPreferences.newsAndOffers.copy(
                                sms = checked
                            )
                        )
                    )
                )
            }
        )
    }

    /**
     * Fetches the preferences once contents are missing. It is called only from onResume.
     */
    private fun load() {
        // Marks the screen as updating, so canProceed stays false until the callback replaces the
        // state.
        state = state.onScreenStateEvent(ScreenStateEvent.UPDATE_INITIATED)

        // A success replaces the state outright with a fresh Updated state holding the server
        // result, instead of deriving it through onScreenStateEvent. A failure goes through
        // UPDATE_FAILED on the current state, so a later resume will call load again if that state
        // still has no contents.
        Backend.getUserNotificationPreferences { response ->
            state = when (response) {
                is Response.Success -> ScreenState.ScreenStateWithContents.Updated(
                    NotificationPreferencesScreenContents(
                        userNotificationPreferences = response.result
                    )
                )
                is Response.Failure -> state.onScreenStateEvent(ScreenStateEvent.UPDATE_FAILED)
            }
        }
    }
}
