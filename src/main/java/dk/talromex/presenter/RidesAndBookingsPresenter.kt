/*
 * Shows a list of rides and bookings loaded from the backend dashboard, and handles the actions
 * taken on its items. Each resume reloads the dashboard and shows either the normal or the pending
 * list, chosen by type. Tapping an item opens its booking detail page. Tapping message-all on a
 * ride opens a message modal for that ride. messageAllPassengers posts the message and reports
 * success, a fraud block through a bottom sheet, or an error. type must be assigned before resume,
 * because load reads it.
 */
package dk.talromex.presenter

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.PostMessageFailure
import dk.talromex.backend.model.domain.Dashboard.RideOrBooking
import dk.talromex.backend.model.domain.rides.BookingDetailType
import dk.talromex.domain.model.Content
import dk.talromex.domain.model.Paragraph
import dk.talromex.domain.model.Paragraphs
import dk.talromex.presenter.navigation.PostMessageModalPage
import dk.talromex.presenter.navigation.RidesAndBookingsPage
import dk.talromex.navigation.TextBottomSheetPage
import dk.talromex.screens.ridesharing.booking.BookingDetailPage
import dk.talromex.screens_mvvm.ridesharing.booking.BookingDetailScreenArgs
import dk.talromex.utils.L10n
import dk.talromex.utils.RideHelper
import dk.talromex.view.widget.component.abstracts.AbstractButton
import javax.inject.Inject

class RidesAndBookingsPresenter @Inject constructor(
  private val bookingDetailPage: BookingDetailPage,
  private val postMessageModalPage: PostMessageModalPage,
  private val textBottomSheetPage: TextBottomSheetPage
) : LegacyBasePresenter<RidesAndBookingsPresenter.View>() {
  /**
   * Assigned only by a successful load, and showContents runs only after that assignment.
   */
  private lateinit var ridesAndBookings: List<RideOrBooking>
  /**
   * lateinit with no default, so reading it before it is assigned throws.
   */
  lateinit var type: RidesAndBookingsPage.Type

  private fun load() {
    view?.showLoading()
    Backend.getDashboard { response ->
      when (response) {
        is Response.Success -> {
          val dashboard = response.result
          // NORMAL shows the dashboard's regular list and PENDING its pending list. Exhaustive, so
          // adding a Type value means adding a branch here.
          this.ridesAndBookings = when (type) {
            RidesAndBookingsPage.Type.NORMAL -> dashboard.ridesAndBookings
            RidesAndBookingsPage.Type.PENDING -> dashboard.pendingRidesAndBookings
          }
          // Hides the loading indicator and then passes the stored list to the view.
          showContents()
        }
        is Response.Failure -> view?.showLoadingError()
      }
    }
  }

  private fun showContents() {
    view?.apply {
      hideLoading()
      showContents(ridesAndBookings)
    }
  }

  private fun showFraudDetected() {
    // Shows a bottom sheet with a body paragraph naming the app and a titled list of two bullets.
    textBottomSheetPage.go(
      title = L10n.FraudModal.Title.default,
      actionText = L10n.FraudModal.cta,
      content = Paragraphs(
        listOf(
          Paragraph(content = Content.Body(body = L10n.FraudModal.body(companyName = L10n.App.name))),
          Paragraph(
            title = L10n.FraudModal.Detail.OnlineDescription.title,
            content = Content.BulletList(
              listItems = listOf(
                L10n.FraudModal.Detail.OnlineDescription.bullet1,
                L10n.FraudModal.Detail.OnlineDescription.bullet2
              )
            )
          )
        )
      )
    )
  }

  fun messageAllPassengers(rideId: Long, message: String) {
    Backend.postMessageToAllPassengers(rideId, message) { response ->
      when (response) {
        is Response.Success -> view?.showMessageSent()
        is Response.Failure -> {
          // The failure result may be null; in that case, as with any reason other than fraud, the
          // generic error is shown.
          if (response.result?.reason == PostMessageFailure.Reason.FRAUD_DETECTED) {
            showFraudDetected()
          } else {
            // Reuses the view's loading error to report a failed send.
            view?.showLoadingError()
          }
        }
      }
    }
  }

  fun onMessageAllPassengersClicked(ride: RideOrBooking.Ride) {
    val ridePreview = RideHelper.route(ride.route.from.title, ride.route.to.title)
    // The arguments are positional; the first is a preview of the ride's route built from its
    // start and end titles, and the last is the ride's id.
    postMessageModalPage.go(ridePreview,
                            L10n.Messages.SendToAll.placeholder,
                            null,
                            L10n.Messages.SendToAll.actionTitle,
                            AbstractButton.Color.GREEN,
                            false,
                            null,
                            ride.rideId)
  }


  fun onRideOrBookingClicked(rideOrBooking: RideOrBooking) {
    // Exhaustive over Ride and Booking, mapping each to the detail type that carries its own id.
    val bookingDetailType = when(rideOrBooking) {
      is RideOrBooking.Ride -> {
        BookingDetailType.Ride(rideOrBooking.rideId)
      }
      is RideOrBooking.Booking -> {
        BookingDetailType.Booking(rideOrBooking.bookingId)
      }
    }
    bookingDetailPage.go(BookingDetailScreenArgs(bookingDetailType))
  }

  override fun resume(view: View) {
    super.resume(view)
    // Reloads on every resume, so the list is fetched again each time the screen comes back into
    // view.
    load()
  }

  interface View : LegacyBasePresenter.View {

    fun finish()

    fun hideLoading()

    fun showContents(ridesAndBookings: List<RideOrBooking>)

    fun showLoading()

    fun showLoadingError()

    fun showMessageSent()
  }
}
