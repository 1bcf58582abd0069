/*
 * Drives a screen for choosing one or more dates and a single shared time for a ride draft, then
 * checking them against the backend for conflicts. The picked list starts as the draft's
 * date-times and is replaced whenever the view reports new dates or a new time. Each replacement
 * re-renders the dates, the time and the proceed button. On proceed, a conflict request is sent,
 * and the screen either finishes with the dates or shows the first conflict. Nothing is rendered
 * until resume supplies a view.
 */
package dk.talromex.presenter

import dk.talromex.backend.backend.Backend
import dk.talromex.backend.backend.Response
import dk.talromex.backend.model.api.RideConflictRequest
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.domain.usecase.synchronous.ride.PrepareRideDraftInteractor
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject

class RidePickDatesPresenter @Inject constructor(prepareRideDraftInteractor: PrepareRideDraftInteractor) : LegacyBasePresenter<RidePickDatesPresenter.View>() {
  /**
   * Used when editing a ride. When this is not -1, it is sent with the conflict request so that this ride is left out
   * of the list of collisions.
   */
  var ignoredRideId: Long = -1L
  /**
   * Read from the draft once, at construction; after that only onDateTimesChanged and
   * onTimeChanged replace it.
   */
  private var dateTimes: List<BackendDateTime> = prepareRideDraftInteractor.rideDraft.dateTimes

  private fun canProceed(): Boolean {
    val now = BackendDateTime.now()
    // An empty list, or any date-time that is not after now, keeps the proceed button disabled.
    return dateTimes.isNotEmpty() && dateTimes.all { it.isAfter(now) }
  }

  private fun proceed() {
    // The -1 sentinel becomes null, so a new ride sends no ignored id.
    val request = RideConflictRequest(dateTimes, when (ignoredRideId) {
      -1L -> null
      else -> ignoredRideId
    })
    Backend.getRideConflicts(request) { response ->
      when (response) {
        is Response.Success -> {
          // Only the first conflict, if any, is shown
          val conflict = response.result.collisions.firstOrNull()
          if (conflict == null) {
            view?.finishWithResult(dateTimes)
          } else {
            view?.showConflictDialog(conflictDateTime = conflict)
            // Re-enables the button that onProceedButtonClicked disabled, so the user can pick
            // other dates and retry.
            updateProceedButton()
          }
        }
        is Response.Failure -> showMessageErrorUnknown()
      }
    }
  }

  private fun showContents() {
    val view = view ?: return
    val dates = dateTimes.map { it.toLocalizedDateTime().toBackendDate() }
    // With no dates picked, the shown time is the hour after now with its minute set to zero, e.g.
    // 14:37 gives 15:00.
    val selectedTime = dateTimes.firstOrNull()
      ?.toLocalizedDateTime()?.toBackendTime()
      ?: LocalTime.now().plusHours(1).withMinute(0)
    view.showContents(dates = dates, time = selectedTime)
    updateProceedButton()
  }

  private fun showMessageErrorUnknown() {
    val view = view ?: return
    view.showMessageErrorUnknown()
    // Re-enables the proceed button after a failed conflict request.
    updateProceedButton()
  }

  private fun updateProceedButton() {
    val view = view ?: return
    view.updateProceedButton(enabled = canProceed())
  }

  fun isEditionMode(): Boolean = ignoredRideId != -1L

  fun onDateTimesChanged(dateTimes: List<BackendDateTime>) {
    this.dateTimes = dateTimes
    showContents()
  }

  fun onProceedButtonClicked() {
    // Disabled before the request starts, so repeated taps cannot send duplicate requests while
    // one is running.
    view?.updateProceedButton(enabled = false)
    proceed()
  }

  fun onTimeChanged(time: LocalTime) {
    // Keeps each picked date and replaces only its time, so every date shares the same time.
    this.dateTimes = dateTimes.map { dateTime -> dateTime.toLocalizedDateTime().withTime(time).toBackendDateTime() }
    showContents()
  }

  override fun resume(view: View) {
    super.resume(view)
    showContents()
  }

  interface View : LegacyBasePresenter.View {

    fun finishWithResult(dateTimes: List<BackendDateTime>)

    fun showConflictDialog(conflictDateTime: BackendDateTime)

    fun showContents(dates: List<LocalDate>, time: LocalTime)

    fun showMessageErrorUnknown()

    fun updateProceedButton(enabled: Boolean)
  }
}
