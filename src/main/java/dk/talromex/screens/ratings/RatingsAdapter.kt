/*
 * Feeds Rating rows to a recycler list, binding each into its row view and passing a tapped row's
 * Rating to the caller's listener.
 */
package dk.talromex.screens.ratings

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.users.Rating
import dk.talromex.databinding.ItemRatingFieldBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class RatingsAdapter(private val ratingClickedListener: ((Rating) -> Unit)) : GenericAdapter<Rating, ItemRatingFieldBinding>() {

    /**
     * Ratings match by id in the first lambda but only by full equality in the second, so one
     * whose id is kept but a field changed passes the first check and fails the second.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<Rating>(
        { old, _, new, _ -> old.id == new.id },
        { old, _, new, _ -> old == new }
    )

    override fun bind(item: Rating, itemViewBinding: ItemRatingFieldBinding, position: Int) {
        itemViewBinding.root.bind(item)
        itemViewBinding.root.setOnClickListener {
            ratingClickedListener(item)
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemRatingFieldBinding {
        return ItemRatingFieldBinding.inflate(layoutInflater, parent, false)
    }
}
