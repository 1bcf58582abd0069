/*
 * Shows a list of years as clickable text items and reports the tapped year through a replaceable
 * callback. The rows come from the GenericAdapter base, and this class supplies the diffing, the
 * binding and the inflation.
 */
package dk.talromex.screens.datetimes

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemDatePickerSpinnerYearBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class DatePickerSpinnerYearsAdapter :
    GenericAdapter<Int, ItemDatePickerSpinnerYearBinding>() {

    /**
     * Years are plain Ints, so both checks compare by value. A year that appears twice counts as
     * the same item.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<Int>(
        areContentsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        },
        areItemsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        }
    )

    /**
     * The default does nothing, so taps before a listener is assigned are ignored. Assigning a
     * listener later affects rows bound after that point.
     */
    var onYearClickedListener: ((Int) -> Unit) = {}

    override fun bind(
        item: Int,
        itemViewBinding: ItemDatePickerSpinnerYearBinding,
        position: Int
    ) {
        itemViewBinding.root.text = item.toString()
        // The click lambda captures this row's year, so a recycled view reports the year it was
        // last bound to.
        itemViewBinding.root.setOnClickListener { onYearClickedListener(item) }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemDatePickerSpinnerYearBinding =
        ItemDatePickerSpinnerYearBinding.inflate(
            layoutInflater,
            parent,
            false
        )
}
