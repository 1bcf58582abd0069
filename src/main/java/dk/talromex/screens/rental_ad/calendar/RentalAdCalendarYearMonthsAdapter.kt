/*
 * Feeds a RecyclerView of calendar months, one RentalAdCalendarYearMonth per row, and binds each
 * row's root view with the month and the four click callbacks. The diff callback keys rows by
 * yearMonth and compares contents with equals. As a result, changed data for the same month
 * redraws that row in place.
 */
package dk.talromex.screens.rental_ad.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemRentalAdCalendarYearMonthBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth

class RentalAdCalendarYearMonthsAdapter(
    private val dateClickedListener: (LocalDate) -> Unit,
    private val monthClickedListener: (YearMonth) -> Unit,
    private val weekClickedListener: (YearMonth, Long) -> Unit,
    private val weekHeaderClickedListener: (YearMonth) -> Unit,
) : GenericAdapter<RentalAdCalendarYearMonth, ItemRentalAdCalendarYearMonthBinding>() {

    /**
     * Matching on yearMonth alone means a month whose contents differ is treated as a change to
     * the same row, not a removal plus an insert.
     */
    private val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdCalendarYearMonth>(
        areItemsTheSameFn = { oldItem, _, newItem, _ -> oldItem.yearMonth == newItem.yearMonth },
        areContentsTheSameFn = { oldItem, _, newItem, _ -> oldItem == newItem },
    )
    override fun getDiffCallbackBuilder() = diffCallbackBuilder

    /**
     * Every rebind hands over the same four listeners, and the row view rebuilds its own inner
     * adapters each time.
     */
    override fun bind(item: RentalAdCalendarYearMonth, itemViewBinding: ItemRentalAdCalendarYearMonthBinding, position: Int) {
        itemViewBinding.root.bind(
            rentalAdCalendarYearMonth = item,
            dateClickedListener = dateClickedListener,
            monthClickedListener = monthClickedListener,
            weekClickedListener = weekClickedListener,
            weekHeaderClickedListener = weekHeaderClickedListener,
        )
    }

    /**
     * attachToParent is false because the RecyclerView attaches the item view itself.
     */
    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
        ItemRentalAdCalendarYearMonthBinding.inflate(layoutInflater, parent, false)
}
