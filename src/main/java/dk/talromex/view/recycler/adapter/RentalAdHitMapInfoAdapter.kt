/*
 * Shows RentalAdHit items in a list: GenericAdapter takes its diff rules, row inflation and
 * per-row binding from these overrides. Each row hands its hit to the root view's bind and reports
 * clicks to the listener passed in.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rental.RentalAdHit
import dk.talromex.databinding.ItemRentalAdHitMapInfoBinding

class RentalAdHitMapInfoAdapter(
    private val rentalAdHitMapInfoViewClickedListener: (RentalAdHit) -> Unit
) : GenericAdapter<RentalAdHit, ItemRentalAdHitMapInfoBinding>() {

    /**
     * Rows are matched by id, so a hit whose fields change but keeps its id is rebound in place
     * rather than removed and re-added.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdHit>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem.id == newItem.id },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
    )

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemRentalAdHitMapInfoBinding.inflate(layoutInflater, parent, false)

    override fun bind(item: RentalAdHit, itemViewBinding: ItemRentalAdHitMapInfoBinding, position: Int) {
        itemViewBinding.root.bind(item)
        itemViewBinding.root.setOnClickListener {
            rentalAdHitMapInfoViewClickedListener(item)
        }
    }
}
