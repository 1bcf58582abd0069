/*
 * Shows each week number as one row whose text is that number; tapping the row passes the number
 * to the listener given to the constructor.
 */
package dk.talromex.screens.rental_ad.calendar

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemRentalAdCalendarWeekNumberBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RentalAdCalendarWeekNumbersAdapter(
	private val weekClickedListener: (Long) -> Unit,
) : GenericAdapter<Long, ItemRentalAdCalendarWeekNumberBinding>() {

	/**
	 * A number is both the identity and the whole content of a row, so two rows with equal numbers
	 * count as the same, unchanged row.
	 */
	override val diffCallbackBuilder = GenericDiffCallbackBuilder<Long>(
		areItemsTheSame = { _, oldItem, _, newItem -> oldItem == newItem },
		areContentsTheSame = { _, oldItem, _, newItem -> oldItem == newItem }
	)

	override fun inflateItemViewBinding(
		layoutInflater: LayoutInflater,
		parent: ViewGroup
	): ItemRentalAdCalendarWeekNumberBinding =
		ItemRentalAdCalendarWeekNumberBinding.inflate(layoutInflater, parent, false)

	override fun bind(item: Long, itemViewBinding: ItemRentalAdCalendarWeekNumberBinding, position: Int) {
		itemViewBinding.weekNumberTextView.text = item.toString()

		// The listener is set again on every bind and captures that bind's item, so a recycled
		// view reports the week it shows now.
		itemViewBinding.root.setOnClickListener {
			weekClickedListener.invoke(item)
		}
	}

}
