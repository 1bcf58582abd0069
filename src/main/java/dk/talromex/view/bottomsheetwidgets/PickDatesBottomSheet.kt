/*
 * Shows a calendar inside the shared bottom-sheet frame so the user can toggle dates from today
 * onward, reporting each change to a listener. newInstance writes the preselected dates as JSON
 * into the arguments with the given ObjectMapper. setupArgs parses them back into the presenter.
 * showContents receives the dates to mark and builds a Caldroid calendar that opens on the current
 * month with Monday first. Taps toggle selection and notify pickDatesListener. The calendar is
 * placed in calendarLayout through the child fragment manager, and the sheet is then expanded.
 */
package dk.talromex.view.bottomsheetwidgets

import android.os.Bundle
import android.view.View
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.roomorama.caldroid.CaldroidFragment
import com.roomorama.caldroid.CaldroidListener
import com.roomorama.caldroid.CalendarHelper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.R
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toBackendDate
import dk.talromex.backend.utils.extensions.DateAndTimeConversionExtensions.toLocalizedCalendar
import dk.talromex.databinding.BottomSheetPickDatesInnerContentsBinding
import dk.talromex.presenter.PickDatesBottomSheetPresenter
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getDrawableWithTintColorRes
import dk.talromex.view.widget.component.BottomSheet
import java.time.LocalDate
import java.util.Calendar

@AndroidEntryPoint(BottomSheet::class)
class PickDatesBottomSheet : Hilt_PickDatesBottomSheet<
    BottomSheetPickDatesInnerContentsBinding,
    PickDatesBottomSheetPresenter,
    PickDatesBottomSheetPresenter.View>(),
    PickDatesBottomSheetPresenter.View {

    companion object {
        private const val ARG_PRESELECTED_DATES = "ARG_PRESELECTED_DATES"

        /**
         * Adds the JSON date list to the base sheet's title arguments; setupArgs parses it with
         * the sheet's own objectMapper, so both mappers must serialize LocalDate the same way.
         */
        private fun prepareArgs(
            title: String,
            preselectedDates: List<LocalDate>,
            objectMapper: ObjectMapper
        ): Bundle {
            val bundle = BottomSheet.prepareArgs(title)
            bundle.putString(
                ARG_PRESELECTED_DATES,
                objectMapper.writeValueAsString(preselectedDates)
            )
            return bundle
        }

        fun newInstance(
            title: String,
            preselectedDates: List<LocalDate>,
            objectMapper: ObjectMapper
        ): PickDatesBottomSheet {
            val bottomSheet = PickDatesBottomSheet()
            bottomSheet.arguments = prepareArgs(title, preselectedDates, objectMapper)
            return bottomSheet
        }
    }

    /**
     * Should be assigned before the first tap in the calendar. It is not kept in the arguments, so
     * on a sheet the system recreates it stays null and taps are not reported.
     */
    var pickDatesListener: PickDatesListener? = null

    override fun setupArgs() {
        super.setupArgs()
        // The cast to String throws if the argument is missing, so the sheet has to be built
        // through newInstance; the TypeReference keeps the element type so Jackson yields
        // LocalDate elements.
        requireArguments().let { bundle ->
            presenter.preselectedDates = (
                objectMapper.readValue(
                    bundle.get(ARG_PRESELECTED_DATES) as String,
                    object : TypeReference<List<LocalDate>>() {}
                )
            )
        }
    }

    override fun showContents(preselectedDates: List<LocalDate>) {
        val caldroidFragment: CaldroidFragment =
            CaldroidFragment().apply {
                // This drawable is assigned through the class rather than the instance, so it
                // applies to every Caldroid calendar, not only this one.
                CaldroidFragment.selectedBackgroundDrawable = R.drawable.calendar_background_selected_blue
            }

        val todayDate = LocalDate.now()
        // The calendar opens on today's month and year, with weeks starting on Monday.
        caldroidFragment.arguments = Bundle().apply {
            putInt("month", todayDate.monthValue)
            putInt(
                "year",
                todayDate.year
            )
            putInt(
                "startDayOfWeek",
                CaldroidFragment.MONDAY
            )
        }

        // The minimum date keeps earlier days out of reach in the grid; onSelectDate repeats the
        // check on its own.
        caldroidFragment.setMinDate(todayDate.toLocalizedCalendar())
        caldroidFragment.setSelectedDates(preselectedDates.map { it.toLocalizedCalendar() }.toSet())

        caldroidFragment.setCaldroidListener(object : CaldroidListener() {
            override fun onCaldroidViewCreated() {
                super.onCaldroidViewCreated()
                caldroidFragment.leftArrowButton.loadImage(
                    Assets.Other.Calendar.Arrow.left.getDrawableWithTintColorRes(
                        requireContext(),
                        R.color.grey_dark
                    )
                )
                caldroidFragment.rightArrowButton.loadImage(
                    Assets.Other.Calendar.Arrow.right.getDrawableWithTintColorRes(
                        requireContext(),
                        R.color.grey_dark
                    )
                )
            }

            override fun onSelectDate(date: Calendar, view: View) {
                val localDate = date.toBackendDate()
                // Caldroid tracks selection with its own DateTime type, hence the conversion. A
                // tap on a selected date deselects it, while a tap on an unselected date before
                // today does nothing and notifies no one.
                if (caldroidFragment.isDateSelected(CalendarHelper.convertDateToDateTime(date))) {
                    caldroidFragment.deselectDate(date)
                    pickDatesListener?.onDateDeselected(localDate)
                } else {
                    // Only today or later dates can be selected
                    if (todayDate <= localDate) {
                        caldroidFragment.selectDate(date)
                        pickDatesListener?.onDateSelected(localDate)
                    }
                }
            }
        })

        childFragmentManager.beginTransaction().apply {
            // replace rather than add means a second showContents call swaps the calendar instead
            // of stacking another one in the container.
            replace(R.id.calendarLayout, caldroidFragment)
            commit()
        }

        // The sheet is expanded so the whole month grid is visible without dragging.
        setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    override fun inflateInnerContentsBinding() =
        BottomSheetPickDatesInnerContentsBinding.inflate(
            layoutInflater,
            fragmentBinding.innerContentsLayoutContainer,
            true
        )

    /**
     * Each call carries the tapped day converted with toBackendDate, matching the toggle performed
     * in the calendar just before it.
     */
    interface PickDatesListener {
        fun onDateSelected(date: LocalDate)

        fun onDateDeselected(date: LocalDate)
    }
}
