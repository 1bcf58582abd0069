/*
 * Shows ride agents as rows in a recycler list. Each row's root view binds itself to its agent,
 * and a tap on the row passes that agent to the callback given at construction. Rows are matched
 * by agent id and redrawn only when the old and new agents are unequal.
 */
package dk.talromex.screens_mvp.ride.agent

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rides.RideAgent
import dk.talromex.databinding.ItemRideAgentBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RideAgentsAdapter(
    private val rideAgentClickedListener: (RideAgent) -> Unit
) : GenericAdapter<RideAgent, ItemRideAgentBinding>() {
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<RideAgent> = GenericDiffCallbackBuilder(
        areItemsTheSame = { oldItem, _, newItem, _ ->
            oldItem.id == newItem.id
        },
        areContentsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        }
    )

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemRideAgentBinding {
        // Passing false leaves attaching the row to the RecyclerView, as the adapter contract
        // requires.
        return ItemRideAgentBinding.inflate(layoutInflater, parent, false)
    }

    override fun bind(item: RideAgent, itemViewBinding: ItemRideAgentBinding, position: Int) {
        itemViewBinding.root.bind(item)
        itemViewBinding.root.setOnClickListener { rideAgentClickedListener(item) }
    }
}
