/*
 * Recycler adapter that shows RideAgent rows and reports taps through the callback given to its
 * constructor. The generic base class calls inflateItemViewBinding to create rows and bind to fill
 * them, and it uses the diff builder to update the rows when the items change.
 */
package dk.talromex.screens.ride.agent

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.databinding.ItemRideAgentBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RideAgentsAdapter(
    private val rideAgentClickedListener: (RideAgent) -> Unit,
) : GenericAdapter<RideAgent, ItemRideAgentBinding>() {
    /**
     * Rows match by id. A row whose id matches but whose agent is not equal to the old one is
     * rebound in place, not removed and re-added.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<RideAgent> = GenericDiffCallbackBuilder(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem.id == newItem.id },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
    )

    override fun bind(item: RideAgent, itemViewBinding: ItemRideAgentBinding, position: Int) {
        itemViewBinding.root.bind(item)
        // The listener is set again on every bind, so a recycled row reports the item it now
        // shows.
        itemViewBinding.root.setOnClickListener { rideAgentClickedListener(item) }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemRideAgentBinding {
        // false, because the RecyclerView attaches each row itself.
        return ItemRideAgentBinding.inflate(layoutInflater, parent, false)
    }
}
