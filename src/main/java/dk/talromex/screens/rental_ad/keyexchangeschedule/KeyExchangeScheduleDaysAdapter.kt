/*
 * Renders each schedule Day as a base cell, with the day name as the title and its availability
 * text as the subtitle. Tapping a cell reports that Day to the listener given at construction.
 */
package dk.talromex.screens.rental_ad.keyexchangeschedule

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rental.KeyExchangeSchedule
import dk.talromex.databinding.ItemBaseCellBinding
import dk.talromex.presentation.availabilityTextRepresentation
import dk.talromex.presentation.toPresentationString
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class KeyExchangeScheduleDaysAdapter(
        private val dayClickedListener: (KeyExchangeSchedule.Day) -> Unit
) : GenericAdapter<KeyExchangeSchedule.Day, ItemBaseCellBinding>() {

    /**
     * Two items count as the same row when their dayName matches, so an edited day refreshes its
     * existing row in place. Contents count as changed whenever equals reports a difference.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<KeyExchangeSchedule.Day>(
            { oldItem, _, newItem, _ -> oldItem.dayName == newItem.dayName },
            { oldItem, _, newItem, _ -> oldItem == newItem }
    )


    override fun bind(item: KeyExchangeSchedule.Day, itemViewBinding: ItemBaseCellBinding, position: Int) = itemViewBinding.run {
        root.setTitle(item.dayName.toPresentationString())
        root.setSubtitle(item.availabilityTextRepresentation())
        // The listener captures the item bound at this moment, so when the row is rebound it
        // reports the newer Day.
        root.setOnClickListener { dayClickedListener(item) }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemBaseCellBinding = ItemBaseCellBinding.inflate(layoutInflater, parent, false)

}
