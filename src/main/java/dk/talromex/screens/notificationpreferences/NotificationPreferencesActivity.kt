package dk.talromex.screens.notificationpreferences

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.ActivityNotificationPreferencesInnerContentsBinding
import dk.talromex.screens_mvp.ScreenActivity
import dk.talromex.screens.ScreenState
import dk.talromex.screens.ScreenToolbarType
import dk.talromex.utils.L10n

@AndroidEntryPoint(ScreenActivity::class)
class NotificationPreferencesActivity :
        Hilt_NotificationPreferencesActivity<NotificationPreferencesScreenArgs, NotificationPreferencesScreenContents, ActivityNotificationPreferencesInnerContentsBinding, NotificationPreferencesPresenter,
                NotificationPreferencesScreenView>(),
        NotificationPreferencesScreenView {

    override val argsClass = NotificationPreferencesScreenArgs::class.java
    /**
     * The anonymous subclass keeps the full generic type for Jackson, so saved state is read back
     * as ScreenState of NotificationPreferencesScreenContents rather than as an erased
     * ScreenState.
     */
    override val stateTypeReference = object : TypeReference<ScreenState<NotificationPreferencesScreenContents>>() {}
    override val screenToolbarType = ScreenToolbarType.MODAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If there is no support action bar, the title is not set.
        supportActionBar?.title = L10n.NotificationPreferences.title

        // Listeners are wired once per activity creation. Each one forwards its cell's new checked
        // value to the matching presenter handler.
        innerContentsBinding.emailRentalsNotificationsCell.setCheckedChangeListener(presenter::onEmailRentalsNotificationsChanged)
        innerContentsBinding.pushRentalsNotificationsCell.setCheckedChangeListener(presenter::onPushRentalsNotificationsChanged)
        innerContentsBinding.smsRentalsNotificationsCell.setCheckedChangeListener(presenter::onSmsRentalsNotificationsChanged)

        innerContentsBinding.emailRidesNotificationsCell.setCheckedChangeListener(presenter::onEmailRidesNotificationsChanged)
        innerContentsBinding.pushRidesNotificationsCell.setCheckedChangeListener(presenter::onPushRidesNotificationsChanged)
        innerContentsBinding.smsRidesNotificationsCell.setCheckedChangeListener(presenter::onSmsRidesNotificationsChanged)

        innerContentsBinding.emailRideAlertsNotificationsCell.setCheckedChangeListener(presenter::onEmailRideAlertsNotificationsChanged)
        innerContentsBinding.pushRideAlertsNotificationsCell.setCheckedChangeListener(presenter::onPushRideAlertsNotificationsChanged)

        innerContentsBinding.emailMessagesNotificationsCell.setCheckedChangeListener(presenter::onEmailMessagesNotificationsChanged)
        innerContentsBinding.pushMessagesNotificationsCell.setCheckedChangeListener(presenter::onPushMessagesNotificationsChanged)

        // The points section title is built from the app name and is not a fixed string from the
        // layout.
        innerContentsBinding.pointsNotificationsSectionTitle.text = L10n.NotificationPreferences.Points.sectionTitle(L10n.App.name)
        innerContentsBinding.emailPointsNotificationsCell.setCheckedChangeListener(presenter::onEmailPointsNotificationsChanged)
        innerContentsBinding.pushPointsNotificationsCell.setCheckedChangeListener(presenter::onPushPointsNotificationsChanged)

        innerContentsBinding.emailNewsAndOffersNotificationsCell.setCheckedChangeListener(presenter::onEmailNewsAndOffersNotificationsChanged)
        innerContentsBinding.pushNewsAndOffersNotificationsCell.setCheckedChangeListener(presenter::onPushNewsAndOffersNotificationsChanged)
        innerContentsBinding.smsNewsAndOffersNotificationsCell.setCheckedChangeListener(presenter::onSmsNewsAndOffersNotificationsChanged)

        // The action button is labelled as save here. The handling of its tap is not defined in
        // this activity.
        actionButton.setTitle(L10n.Shared.save)
    }

    /**
     * Passing true attaches the inflated layout directly to innerContentsLayoutContainer.
     */
    override fun inflateInnerContentsBinding(): ActivityNotificationPreferencesInnerContentsBinding = ActivityNotificationPreferencesInnerContentsBinding.inflate(layoutInflater,innerContentsLayoutContainer, true)

    override fun showContents(contents: NotificationPreferencesScreenContents) {
        super.showContents(contents)

        // Each setChecked below passes sendCallback = true, so the value is also sent to the
        // listener wired in onCreate, and the presenter receives the values as loaded, not only
        // later user toggles.
        val preferences = contents.userNotificationPreferences.preferences

        innerContentsBinding.emailRentalsNotificationsCell.setChecked(preferences.rentals.email, sendCallback = true)
        innerContentsBinding.pushRentalsNotificationsCell.setChecked(preferences.rentals.push, sendCallback = true)
        innerContentsBinding.smsRentalsNotificationsCell.setChecked(preferences.rentals.sms, sendCallback = true)

        val rides = preferences.rides
        // A null rides group hides the whole section, including its title and explanation. Both
        // branches set visibility explicitly, so a later call with different contents can show or
        // hide the section again.
        if (rides != null) {
            innerContentsBinding.ridesNotificationsSectionTitle.visibility = View.VISIBLE
            innerContentsBinding.ridesNotificationsExplanationCell.visibility = View.VISIBLE

            innerContentsBinding.emailRidesNotificationsCell.setChecked(rides.email, sendCallback = true)
            innerContentsBinding.emailRidesNotificationsCell.visibility = View.VISIBLE
            innerContentsBinding.pushRidesNotificationsCell.setChecked(rides.push, sendCallback = true)
            innerContentsBinding.pushRidesNotificationsCell.visibility = View.VISIBLE
            innerContentsBinding.smsRidesNotificationsCell.setChecked(rides.sms, sendCallback = true)
            innerContentsBinding.smsRidesNotificationsCell.visibility = View.VISIBLE
        } else {
            innerContentsBinding.ridesNotificationsSectionTitle.visibility = View.GONE
            innerContentsBinding.ridesNotificationsExplanationCell.visibility = View.GONE

            innerContentsBinding.emailRidesNotificationsCell.visibility = View.GONE
            innerContentsBinding.pushRidesNotificationsCell.visibility = View.GONE
            innerContentsBinding.smsRidesNotificationsCell.visibility = View.GONE
        }

        val rideAlerts = preferences.rideAlerts
        // Ride alerts have only email and push cells. No SMS cell exists for this group.
        if (rideAlerts != null) {
            innerContentsBinding.rideAlertsNotificationsSectionTitle.visibility = View.VISIBLE
            innerContentsBinding.rideAlertsNotificationsExplanationCell.visibility = View.VISIBLE

            innerContentsBinding.emailRideAlertsNotificationsCell.setChecked(rideAlerts.email, sendCallback = true)
            innerContentsBinding.emailRideAlertsNotificationsCell.visibility = View.VISIBLE
            innerContentsBinding.pushRideAlertsNotificationsCell.setChecked(rideAlerts.push, sendCallback = true)
            innerContentsBinding.pushRideAlertsNotificationsCell.visibility = View.VISIBLE
        } else {
            innerContentsBinding.rideAlertsNotificationsSectionTitle.visibility = View.GONE
            innerContentsBinding.rideAlertsNotificationsExplanationCell.visibility = View.GONE

            innerContentsBinding.emailRideAlertsNotificationsCell.visibility = View.GONE
            innerContentsBinding.pushRideAlertsNotificationsCell.visibility = View.GONE
        }

        innerContentsBinding.emailMessagesNotificationsCell.setChecked(preferences.messages.email, sendCallback = true)
        innerContentsBinding.pushMessagesNotificationsCell.setChecked(preferences.messages.push, sendCallback = true)

        innerContentsBinding.emailPointsNotificationsCell.setChecked(preferences.points.email, sendCallback = true)
        innerContentsBinding.pushPointsNotificationsCell.setChecked(preferences.points.push, sendCallback = true)

        innerContentsBinding.emailNewsAndOffersNotificationsCell.setChecked(preferences.newsAndOffers.email, sendCallback = true)
        innerContentsBinding.pushNewsAndOffersNotificationsCell.setChecked(preferences.newsAndOffers.push, sendCallback = true)
        innerContentsBinding.smsNewsAndOffersNotificationsCell.setChecked(preferences.newsAndOffers.sms, sendCallback = true)
    }
}
