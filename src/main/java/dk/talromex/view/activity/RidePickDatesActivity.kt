/*
 * Lets the user pick one or more departure days and one departure time on a calendar, then hands
 * them back to the calling activity. The activity is the presenter's view. onPreparePresenter
 * gives the presenter the ride id to ignore. showContents receives the current days and time and
 * wires the calendar, time and proceed controls. Each calendar tap rebuilds the full date-time
 * list and passes it to onDateTimesChanged. The presenter's callbacks then toggle the proceed
 * button, show the conflict dialog or error toast, or end the flow through finishWithResult.
 */
package dk.talromex.view.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.model.domain.BackendDateTime
import dk.talromex.backend.model.domain.LocalizedDateTime
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions
import dk.talromex.databinding.ActivityRidePickDatesBinding
import dk.talromex.presenter.RidePickDatesPresenter
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.base.LegacyBaseActivity
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getDrawableWithTintColorRes
import java.util.Calendar
import java.time.LocalDate
import java.time.LocalTime

@AndroidEntryPoint(LegacyBaseActivity::class)
class RidePickDatesActivity : Hilt_RidePickDatesActivity<ActivityRidePickDatesBinding, RidePickDatesPresenter, RidePickDatesPresenter.View>(), RidePickDatesPresenter.View {

	companion object {
		private const val EXTRA_IGNORED_RIDE_ID: String = "EXTRA_IGNORED_RIDE_ID"

		/**
		 * onPreparePresenter reads this id back, using -1 when the extra is absent.
		 */
		fun getIntent(source: Activity, ignoredRideId: Long): Intent = Intent(source, RidePickDatesActivity::class.java).apply {
			putExtra(EXTRA_IGNORED_RIDE_ID, ignoredRideId)
		}
	}

	override fun inflateInnerContentsBinding(): ActivityRidePickDatesBinding = ActivityRidePickDatesBinding.inflate(layoutInflater)

	override fun selfInject() = Unit // Hilt (@AndroidEntryPoint) injects the fields

	// MARK: Lifecycle
	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		prepareActionBar(true)
		supportActionBar?.setTitle(L10n.Ride.Create.departureTitle)

		// The multiple-rides hint is hidden in edition mode, which matches the one-day rule
		// applied in onSelectDate.
		innerContentsBinding.clickMultipleRidesHintView.visibility =
			if (presenter.isEditionMode()) android.view.View.GONE else android.view.View.VISIBLE
	}

	override fun onPreparePresenter() {
		presenter.ignoredRideId = intent.getLongExtra(EXTRA_IGNORED_RIDE_ID, -1L)
	}

	// MARK: RidePickDatesPresenter.View
	override fun showContents(dates: List<LocalDate>, time: LocalTime) {
		with(DateAndTimeConversionExtensions) {
			innerContentsBinding.pickDatesView.calendarFragment.apply {
				// Each incoming day is marked selected on the calendar. The listener below
				// captures this dates list and time, so each tap works from this list rather than
				// from the calendar's own state.
				dates.forEach { selectDate(it.toLocalizedCalendar()) }
				setCaldroidListener(object : com.roomorama.caldroid.CaldroidListener() {
					override fun onCaldroidViewCreated() {
						super.onCaldroidViewCreated()

						leftArrowButton.loadImage(Assets.Other.Calendar.Arrow.left.getDrawableWithTintColorRes(innerContentsBinding.pickDatesView.context, R.color.grey_dark))
						rightArrowButton.loadImage(Assets.Other.Calendar.Arrow.right.getDrawableWithTintColorRes(innerContentsBinding.pickDatesView.context, R.color.grey_dark))
					}

					override fun onSelectDate(date: Calendar, view: android.view.View) {
						val pickedDate = date.toBackendDate()
						// Only a picked date not earlier than LocalDate.now() goes on to the
						// presenter; any other tap changes nothing.
						if (LocalDate.now() <= pickedDate) {
							// Example: if dates holds day A and the user taps day B, the result
							// outside edition mode is [A, B]. In edition mode, A is deselected
							// first and the result is [B]. Tapping A again deselects it and gives
							// an empty list.
							val newDates = if (dates.contains(pickedDate).not()) {
								if (presenter.isEditionMode()) {
									// If it's edition mode, only one date can be selected, so first clear the calendar view
									dates.forEach {
										deselectDate(it.toLocalizedCalendar())
									}
									emptyList()
								} else {
									dates
								}.plus(pickedDate)
							} else {
								deselectDate(date)
								dates.minus(pickedDate)
							}.map {
								// Every picked day is paired with the same time, so all returned
								// entries share one departure time.
								LocalizedDateTime.of(it, time).toBackendDateTime()
							}

							// The presenter gets the whole new list, not just the change. The
							// captured dates list is not updated here, so the next tap starts
							// again from the list given to showContents unless showContents runs
							// again.
							presenter.onDateTimesChanged(newDates)
						}
					}
				})
			}
		}
		innerContentsBinding.pickDatesView.setTime(time)
		innerContentsBinding.pickDatesView.setOnClickTimeListener {
			// The dialog opens at the time passed to showContents, and the chosen time goes to
			// presenter.onTimeChanged.
			innerContentsBinding.pickDatesView.showTimeDialog(time, presenter::onTimeChanged)
		}
		innerContentsBinding.pickDatesView.setOnClickProceedListener { presenter.onProceedButtonClicked() }
	}

	override fun showConflictDialog(conflictDateTime: BackendDateTime) {
		AlertDialog.Builder(this, R.style.TalromexTheme_AlertDialog)
			.create()
			.apply {
				val title = L10n.Ride.SelectDates.AlreadyBooked

				setTitle(title.title)
				with(LegacyDateAndTimeFormattingExtensions) {
					// The message receives the conflicting time first and the date second, each
					// formatted by toPresentationString.
					setMessage(title.message(
						conflictDateTime.toLocalizedDateTime().toBackendTime().toPresentationString(),
						conflictDateTime.toLocalizedDateTime().toBackendDate().toPresentationString())
					)
				}

				setButton(DialogInterface.BUTTON_POSITIVE, title.buttonTitle) { dialog, _ ->
					dialog.dismiss()
				}
			}
			.show()
	}

	override fun updateProceedButton(enabled: Boolean) {
		innerContentsBinding.pickDatesView.setProceedEnabled(enabled)
	}

	override fun showMessageErrorUnknown() {
		Toast.makeText(this, R.string.error_unknown, Toast.LENGTH_LONG).show()
	}

	override fun finishWithResult(dateTimes: List<BackendDateTime>) {
		Intent().apply {
			// The list is serialized by objectMapper into one string under
			// "RESULT_SELECTED_DATE_TIMES". The caller must read that key and deserialize it to
			// get the date-times.
			putExtra("RESULT_SELECTED_DATE_TIMES", objectMapper.writeValueAsString(dateTimes))
		}.let {
			setResult(Activity.RESULT_OK, it)
		}

		// setResult runs before finish, so the caller receives RESULT_OK together with this
		// Intent.
		finish()
	}
}
