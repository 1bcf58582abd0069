/*
 * Shows a modal screen of on/off switches for notifications, grouped by topic and by channel
 * (email, push and, for some topics, SMS). onCreate sets the titles and routes every switch's
 * checked-change listener to its own presenter method. showContents later copies the preference
 * values from the screen contents into the switches. It also shows or hides the rides and
 * ride-alerts sections depending on whether those groups are present. User edits therefore flow
 * from the switches to the presenter, while stored values flow from the contents back to the
 * switches.
 */
package dk.talromex.screens.notificationpreferences

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityNotificationPreferencesInnerContentsBinding
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesPresenter
import dk.talromex.screens_mvp.notificationpreferences.NotificationPreferencesScreenArgs
import dk.talromex.utils.L10n

/**
 * Implements NotificationPreferencesScreenView itself, so the activity acts as the view for the
 * presenter type named in its Hilt base class.
 */
@AndroidEntryPoint(ScreenActivity::class)
class NotificationPreferencesActivity :
        Hilt_NotificationPreferencesActivity<NotificationPreferencesScreenArgs, NotificationPreferencesScreenContents, ActivityNotificationPreferencesInnerContentsBinding, NotificationPreferencesPresenter,
                NotificationPreferencesScreenView>(),
        NotificationPreferencesScreenView {

    override val argsClass = NotificationPreferencesScreenArgs::class.java
    /**
     * An anonymous TypeReference subclass keeps the full generic type
     * ScreenState<NotificationPreferencesScreenContents> at runtime for Jackson, which a plain
     * Class object would lose to erasure.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<NotificationPreferencesScreenContents>>() {}
    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding, presenter and action button are used only after super.onCreate returns.
        super.onCreate(savedInstanceState)

        // If there is no support action bar, the safe call skips the title.
        supportActionBar?.title = L10n.NotificationPreferences.title

        // Each switch has its own presenter method, so one toggle reports only its own topic and
        // channel; only rentals and news-and-offers have an SMS switch.
        innerContentsBinding.emailRentalsNotificationsCell.setCheckedChangeListener(presenter::onEmailRentalsNotificationsChanged)
        innerContentsBinding.pushRentalsNotificationsCell.setCheckedChangeListener(presenter::onPushRentalsNotificationsChanged)
        innerContentsBinding.smsRentalsNotificationsCell.setCheckedChangeListener(presenter::onSmsRentalsNotificationsChanged)

        innerContentsBinding.emailRidesNotificationsCell.setCheckedChangeListener(presenter::onEmailRidesNotificationsChanged)
        innerContentsBinding.pushRidesNotificationsCell.setCheckedChangeListener(presenter::onPushRidesNotificationsChanged)

        innerContentsBinding.emailRideAlertsNotificationsCell.setCheckedChangeListener(presenter::onEmailRideAlertsNotificationsChanged)
        innerContentsBinding.pushRideAlertsNotificationsCell.setCheckedChangeListener(presenter::onPushRideAlertsNotificationsChanged)

        innerContentsBinding.emailMessagesNotificationsCell.setCheckedChangeListener(presenter::onEmailMessagesNotificationsChanged)
        innerContentsBinding.pushMessagesNotificationsCell.setCheckedChangeListener(presenter::onPushMessagesNotificationsChanged)

        // The points cells show the ratings preferences, the group the backend sends.
        innerContentsBinding.pointsNotificationsSectionTitle.text = L10n.NotificationPreferences.Ratings.sectionTitle
        innerContentsBinding.emailPointsNotificationsCell.setCheckedChangeListener(presenter::onEmailRatingsNotificationsChanged)
        innerContentsBinding.pushPointsNotificationsCell.setCheckedChangeListener(presenter::onPushRatingsNotificationsChanged)

        innerContentsBinding.emailNewsAndOffersNotificationsCell.setCheckedChangeListener(presenter::onEmailNewsAndOffersNotificationsChanged)
        innerContentsBinding.pushNewsAndOffersNotificationsCell.setCheckedChangeListener(presenter::onPushNewsAndOffersNotificationsChanged)
        innerContentsBinding.smsNewsAndOffersNotificationsCell.setCheckedChangeListener(presenter::onSmsNewsAndOffersNotificationsChanged)

        // The action button gets the shared save title; no handler for it is set here.
        actionButton.setTitle(L10n.Shared.save)
    }

    /**
     * Passing true for attachToParent adds the inflated layout straight into
     * innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding(): ActivityNotificationPreferencesInnerContentsBinding = ActivityNotificationPreferencesInnerContentsBinding.inflate(layoutInflater,innerContentsLayoutContainer, true)

    override fun showContents(contents: NotificationPreferencesScreenContents) {
        // The base implementation runs before the switches are updated.
        super.showContents(contents)

        // setChecked does not call the listeners wired in onCreate; the presenter already holds
        // these values, so only later user toggles reach it.
        val preferences = contents.userNotificationPreferences.preferences

        // Rentals, messages, ratings and news-and-offers are read without null checks, while rides
        // and rideAlerts are checked below, so only those two groups can be missing.
        innerContentsBinding.emailRentalsNotificationsCell.setChecked(preferences.rentals.email)
        innerContentsBinding.pushRentalsNotificationsCell.setChecked(preferences.rentals.push)
        innerContentsBinding.smsRentalsNotificationsCell.setChecked(preferences.rentals.sms)

        val rides = preferences.rides
        // Both branches set the visibility of every rides view, so a repeated showContents call
        // never keeps a state left from an earlier one. For example, when rides is null, the
        // title, the explanation and all three switches are GONE; when it is present, four of them
        // are VISIBLE and the SMS switch stays GONE.
        if (rides != null) {
            innerContentsBinding.ridesNotificationsSectionTitle.visibility = View.VISIBLE
            innerContentsBinding.ridesNotificationsExplanationCell.visibility = View.VISIBLE

            innerContentsBinding.emailRidesNotificationsCell.setChecked(rides.email)
            innerContentsBinding.emailRidesNotificationsCell.visibility = View.VISIBLE
            innerContentsBinding.pushRidesNotificationsCell.setChecked(rides.push)
            innerContentsBinding.pushRidesNotificationsCell.visibility = View.VISIBLE
            // Rides carry no SMS preference.
            innerContentsBinding.smsRidesNotificationsCell.visibility = View.GONE
        } else {
            innerContentsBinding.ridesNotificationsSectionTitle.visibility = View.GONE
            innerContentsBinding.ridesNotificationsExplanationCell.visibility = View.GONE

            innerContentsBinding.emailRidesNotificationsCell.visibility = View.GONE
            innerContentsBinding.pushRidesNotificationsCell.visibility = View.GONE
            // The SMS switch is hidden in both branches, so it is never shown.
            innerContentsBinding.smsRidesNotificationsCell.visibility = View.GONE
        }

        val rideAlerts = preferences.rideAlerts
        // The ride-alerts section follows the same pattern as rides, but it has no SMS switch to
        // hide. When rideAlerts is null, its title, explanation and both switches are GONE.
        if (rideAlerts != null) {
            innerContentsBinding.rideAlertsNotificationsSectionTitle.visibility = View.VISIBLE
            innerContentsBinding.rideAlertsNotificationsExplanationCell.visibility = View.VISIBLE

            innerContentsBinding.emailRideAlertsNotificationsCell.setChecked(rideAlerts.email)
            innerContentsBinding.emailRideAlertsNotificationsCell.visibility = View.VISIBLE
            innerContentsBinding.pushRideAlertsNotificationsCell.setChecked(rideAlerts.push)
            innerContentsBinding.pushRideAlertsNotificationsCell.visibility = View.VISIBLE
        } else {
            innerContentsBinding.rideAlertsNotificationsSectionTitle.visibility = View.GONE
            innerContentsBinding.rideAlertsNotificationsExplanationCell.visibility = View.GONE

            innerContentsBinding.emailRideAlertsNotificationsCell.visibility = View.GONE
            innerContentsBinding.pushRideAlertsNotificationsCell.visibility = View.GONE
        }

        // Messages have only email and push switches.
        innerContentsBinding.emailMessagesNotificationsCell.setChecked(preferences.messages.email)
        innerContentsBinding.pushMessagesNotificationsCell.setChecked(preferences.messages.push)

        innerContentsBinding.emailPointsNotificationsCell.setChecked(preferences.ratings.email)
        innerContentsBinding.pushPointsNotificationsCell.setChecked(preferences.ratings.push)

        // News-and-offers is the only group besides rentals whose SMS switch is filled.
        innerContentsBinding.emailNewsAndOffersNotificationsCell.setChecked(preferences.newsAndOffers.email)
        innerContentsBinding.pushNewsAndOffersNotificationsCell.setChecked(preferences.newsAndOffers.push)
        innerContentsBinding.smsNewsAndOffersNotificationsCell.setChecked(preferences.newsAndOffers.sms)
    }
}
