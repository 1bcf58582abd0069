/*
 * Shows each schedule day as a base cell, with the day name as its title and the availability text
 * as its subtitle. A tap on a row calls the callback given at construction. Rows are matched
 * across updates by dayName, and their contents are compared by whole-Day equality.
 */
package dk.talromex.screens_mvp.rental_ad.keyexchangeschedule

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.databinding.ItemBaseCellBinding
import dk.talromex.presentation.availabilityTextRepresentation
import dk.talromex.presentation.toPresentationString
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class KeyExchangeScheduleDaysAdapter(
    private val dayClickedListener: (KeyExchangeSchedule.Day) -> Unit,
) : GenericAdapter<KeyExchangeSchedule.Day, ItemBaseCellBinding>() {

    /**
     * The first check compares dayName only, and the second compares the whole Day. For example,
     * Tuesday with changed availability counts as the same row with new contents, not as a removal
     * plus an insertion.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<KeyExchangeSchedule.Day>(
        { oldItem, _, newItem, _ -> oldItem.dayName == newItem.dayName },
        { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun bind(item: KeyExchangeSchedule.Day, itemViewBinding: ItemBaseCellBinding, position: Int) {
        itemViewBinding.run {
            root.apply {
                setTitle(item.dayName.toPresentationString())
                setSubtitle(item.availabilityTextRepresentation())
                // The listener captures the item of this bind. A rebind replaces it, so a tap
                // always reports the day the row currently shows.
                setOnClickListener { dayClickedListener.invoke(item) }
            }
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemBaseCellBinding {
        return ItemBaseCellBinding.inflate(layoutInflater, parent, false)
    }
}
