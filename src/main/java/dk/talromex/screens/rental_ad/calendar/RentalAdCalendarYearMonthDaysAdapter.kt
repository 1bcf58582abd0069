/*
 * Builds the grid of dates for one month page and binds each date to a day cell view. The
 * constructor works out a run of whole weeks from the default locale and the month's bounds, then
 * sets the items once. Bind then looks up each date's occupancies and owner-made intervals in the
 * shared RentalAdCalendarYearMonth. It hands them, with the cell's column, to the cell view.
 */
package dk.talromex.screens.rental_ad.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemRentalAdCalendarDayCellBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import java.util.Locale
import org.threeten.bp.LocalDate
import org.threeten.bp.u.b
import org.threeten.bp.u.o_2

class RentalAdCalendarYearMonthDaysAdapter(
	private val rentalAdCalendarYearMonth: RentalAdCalendarYearMonth,
	private val dateClickedListener: (LocalDate) -> Unit,
) : GenericAdapter<LocalDate, ItemRentalAdCalendarDayCellBinding>() {

	private val yearMonth = rentalAdCalendarYearMonth.yearMonth

	private val diffCallbackBuilder = GenericDiffCallbackBuilder<LocalDate>(
		areItemsTheSame = { _, oldItem, _, newItem -> oldItem == newItem },
		areContentsTheSame = { _, oldItem, _, newItem -> oldItem == newItem }
	)

	init {
		val weekFields = o_2.e(Locale.getDefault())
		val dayOfWeek = weekFields.b()

		// first and last day of the month
		val firstMonthDay = yearMonth.o(1)
		val lastMonthDay = yearMonth.p()

		// first day of the first week of the month
		val firstWeekDay = firstMonthDay.Z(dayOfWeek.f(firstMonthDay) - 1L)

		// number of days between the first week day and the last day of the month
		val daysBetween = b.DAYS.b(firstWeekDay, lastMonthDay)
		val daysPerWeek = 7L
		// Integer division drops the remainder, so the +1 counts the week it falls in. For
		// example, daysBetween 30 gives 30 / 7 = 4, plus 1 makes 5 weeks and 35 cells.
		val totalWeeksInMonth = daysBetween / daysPerWeek + 1 // include the last, possibly partial, week

		val daysList = mutableListOf<LocalDate>()
		// Offsets run from 0 to totalWeeksInMonth * 7 - 1, one week at a time, so a date's list
		// position is row * 7 + column. Bind depends on this layout.
		for (i in 0..<totalWeeksInMonth) {
			for (dayOfWeekOffset in 0..<daysPerWeek) {
				daysList.add(firstWeekDay.p0(i * daysPerWeek + dayOfWeekOffset))
			}
		}
		setItems(daysList)
	}

	override fun getDiffCallbackBuilder() = diffCallbackBuilder

	override fun inflateItemViewBinding(
		layoutInflater: LayoutInflater,
		parent: ViewGroup
	): ItemRentalAdCalendarDayCellBinding =
		ItemRentalAdCalendarDayCellBinding.inflate(layoutInflater, parent, false)

	override fun bind(item: LocalDate, itemViewBinding: ItemRentalAdCalendarDayCellBinding, position: Int) {
		// A date with no map entry binds with an empty occupancy list instead of failing.
		val rentalAdCalendarDayOccupancies: List<RentalAdCalendarDayOccupancy> =
			rentalAdCalendarYearMonth.datesToPaddedRentalAdCalendarDayOccupanciesMap[item]
				?: emptyList()
		val ownerMadeOccupiedTimeIntervals =
			rentalAdCalendarYearMonth.rentalAdOccupanciesManager.getOwnerMadeOccupiedTimeIntervalsForDate(
				date = item
			)

		// Because rows hold 7 dates, position % 7 gives the column; for example, position 9 gives
		// 2. A null selectedDate matches no cell.
		itemViewBinding.root.bind(
			localDate = item,
			currentDayOfWeekIndex = position % 7,
			selectedYearMonth = yearMonth,
			rentalAdCalendarDayOccupancies = rentalAdCalendarDayOccupancies,
			ownerMadeOccupiedTimeIntervals = ownerMadeOccupiedTimeIntervals,
			calendarHorizon = rentalAdCalendarYearMonth.calendarHorizon,
			isSelectedDate = rentalAdCalendarYearMonth.selectedDate == item,
			dateClickedListener = dateClickedListener,
		)
	}

}
