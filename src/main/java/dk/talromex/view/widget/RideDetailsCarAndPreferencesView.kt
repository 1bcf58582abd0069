/*
 * Fills a ride-details panel from a single RideDetails value: payment, car, luggage, detour,
 * comfort, motorway, instant booking, notes, and the music, pets, smoking and children icons.
 * Callers use bind, which runs the payment, car and preference binders in turn. Each binder sets
 * text, images, click handlers and visibility on views reached through the binding. The binding is
 * created in onFinishInflate, so bind must not run before inflation finishes, or the lateinit
 * property throws. Cells with nothing to show are set to GONE.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import dk.talromex.R
import dk.talromex.backend.model.domain.rides.RideDetails
import dk.talromex.backend.utils.extensions.isNotBlank
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ViewRideDetailsCarAndPreferencesBinding
import dk.talromex.presentation.asPassengerPresentationString
import dk.talromex.utils.L10n
import kotlin.jvm.JvmOverloads

class RideDetailsCarAndPreferencesView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  LinearLayout(context, attrs, defStyleAttr) {

  // Assigned once in onFinishInflate; every binder reads it.
  private lateinit var viewBinding: ViewRideDetailsCarAndPreferencesBinding

  override fun onFinishInflate() {
    super.onFinishInflate()

    // The view itself is the binding root, so its children must already exist, which is why
    // binding waits for inflation to finish.
    viewBinding = ViewRideDetailsCarAndPreferencesBinding.bind(this)
  }

  private fun bindCar(
    car: RideDetails.Car?,
    openCarPicturesListener: () -> Unit
  ) {
    // Hides the cell when there is no car or the model is blank; the rest of this method runs only
    // for a car with a model.
    if (car == null || !car.model.isNotBlank()) {
      viewBinding.carCell.visibility = View.GONE
      return
    }

    viewBinding.carCell.visibility = View.VISIBLE

    // The car cell is only clickable when there are pictures to show
    if (car.pictures.isNotEmpty()) {
      viewBinding.carCell.setOnClickListener { openCarPicturesListener.invoke() }
      viewBinding.carCell.setRight(L10n.Ride.Details.seeCar)
    } else {
      // Clearing the listener and the right-hand text matters if the view is bound again with a
      // car that has no pictures, since a previous listener would otherwise stay attached.
      viewBinding.carCell.setOnClickListener(null)
      viewBinding.carCell.setRight(null)
    }

    viewBinding.carCell.setTitle(car.model)
    // A year of 0 counts as unknown and gives an empty subtitle; 2015 gives "2015".
    viewBinding.carCell.setSubtitle(if (car.year != 0) car.year.toString() else "")
  }

  private fun bindDisplayedAcceptedPayment(displayedAcceptedPayment: RideDetails.DisplayedAcceptedPayment) {
    viewBinding.paymentMethodCell.setSubtitle(
      when (displayedAcceptedPayment) {
        RideDetails.DisplayedAcceptedPayment.CASH -> L10n.Ride.Detail.Preferences.Payment.Detail.cash
        RideDetails.DisplayedAcceptedPayment.CARD -> L10n.Ride.Detail.Preferences.Payment.Detail.online
        RideDetails.DisplayedAcceptedPayment.BOTH -> L10n.Ride.Detail.Preferences.Payment.Detail.both
        RideDetails.DisplayedAcceptedPayment.NONE -> ""
      }
    )

    // NONE both blanks the subtitle set above and hides the cell; CASH, CARD and BOTH show it.
    viewBinding.paymentMethodCell.visibility = when (displayedAcceptedPayment) {
      RideDetails.DisplayedAcceptedPayment.CASH,
      RideDetails.DisplayedAcceptedPayment.CARD,
      RideDetails.DisplayedAcceptedPayment.BOTH -> View.VISIBLE
      RideDetails.DisplayedAcceptedPayment.NONE -> View.GONE
    }
  }

  private fun bindPreferences(rideDetails: RideDetails) {
    run {
      // Three separate whens on baggageAllowance pick the icon, the title and the description,
      // each covering SMALL, MEDIUM and LARGE.
      val id = when (rideDetails.baggageAllowance) {
        RideDetails.BaggageAllowance.SMALL -> Assets.Ride.Detail.Luggage.small
        RideDetails.BaggageAllowance.MEDIUM -> Assets.Ride.Detail.Luggage.medium
        RideDetails.BaggageAllowance.LARGE -> Assets.Ride.Detail.Luggage.large
      }

      viewBinding.luggageCell.setImage(id.getDrawableWithTintColorRes(context, R.color.gm_blue60))

      val baggageTitle = when (rideDetails.baggageAllowance) {
        RideDetails.BaggageAllowance.SMALL -> L10n.Ride.Luggage.small
        RideDetails.BaggageAllowance.MEDIUM -> L10n.Ride.Luggage.medium
        RideDetails.BaggageAllowance.LARGE -> L10n.Ride.Luggage.large
      }

      val baggageMessage = when (rideDetails.baggageAllowance) {
        RideDetails.BaggageAllowance.SMALL -> L10n.Ride.Luggage.smallDescription
        RideDetails.BaggageAllowance.MEDIUM -> L10n.Ride.Luggage.mediumDescription
        RideDetails.BaggageAllowance.LARGE -> L10n.Ride.Luggage.largeDescription
      }

      // MEDIUM, for example, yields the medium title and the medium description joined by " - ".
      viewBinding.luggageCell.setSubtitle("$baggageTitle - $baggageMessage")
    }

    run {
      viewBinding.detourCell.setSubtitle(rideDetails.detourPreference.asPassengerPresentationString())
    }

    run {
      // The comfort and motorway cells appear only when their flag is true; a false flag hides the
      // cell rather than showing a negative state.
      val showComfort = rideDetails.preferences.comfort
      viewBinding.comfortCell.visibility = if (showComfort) View.VISIBLE else View.GONE

      val shouldPreferMotorways = rideDetails.preferences.motorway
      viewBinding.motorwayCell.visibility = if (shouldPreferMotorways) View.VISIBLE else View.GONE
    }

    viewBinding.instantBookingCell.visibility = if (rideDetails.instantBooking) View.VISIBLE else View.GONE

    // The notes are passed with a null first argument; the lines below hide both the section title
    // and this field when the notes are blank.
    viewBinding.commentReadMoreTextAndIconField.bind(null, rideDetails.notes)

    viewBinding.commentSectionTitle.visibility = if (rideDetails.notes.isNotBlank()) View.VISIBLE else View.GONE
    viewBinding.commentReadMoreTextAndIconField.visibility = if (rideDetails.notes.isNotBlank()) View.VISIBLE else View.GONE

    run {
      // Both drawables are built once and shared by the four icons; each icon takes the
      // gm_green60-tinted one when its flag is true and the gm_red60-tinted one otherwise.
      val allowedIcon = Assets.Ride.Detail.Preference.allowed.getDrawableWithTintColorRes(context, R.color.gm_green60)
      val notAllowedIcon = Assets.Ride.Detail.Preference.disallowed.getDrawableWithTintColorRes(context, R.color.gm_red60)

      viewBinding.musicAllowedIcon.setImageDrawable(
        if (rideDetails.preferences.music) allowedIcon else notAllowedIcon
      )

      viewBinding.petsAllowedIcon.setImageDrawable(
        if (rideDetails.preferences.animals) allowedIcon else notAllowedIcon
      )

      viewBinding.smokingAllowedIcon.setImageDrawable(
        if (rideDetails.preferences.smoking) allowedIcon else notAllowedIcon
      )

      viewBinding.childrenAllowedIcon.setImageDrawable(
        if (rideDetails.preferences.kids) allowedIcon else notAllowedIcon
      )
    }
  }

  internal fun bind(
    rideDetails: RideDetails,
    openCarPicturesListener: () -> Unit
  ) {
    // The three binders write to separate cells, so none of them overwrites another's output.
    bindDisplayedAcceptedPayment(rideDetails.displayedAcceptedPayment)
    bindCar(rideDetails.car, openCarPicturesListener)
    bindPreferences(rideDetails)
  }
}
