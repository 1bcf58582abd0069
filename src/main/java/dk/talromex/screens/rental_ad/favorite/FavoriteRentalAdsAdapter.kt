/*
 * Shows favorite rental ads in a recycler list and routes each row's favorite toggle and row tap
 * to callbacks passed in by the caller. Diffing matches rows by ad id and redraws a row when its
 * old and new ads are not equal, so an edited ad is updated in place.
 */
package dk.talromex.screens.rental_ad.favorite

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rental.FavoriteRentalAd
import dk.talromex.databinding.ItemFavoriteRentalAdBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

class FavoriteRentalAdsAdapter(
    private val onFavoriteRentalAdFavoriteStateClicked: (FavoriteRentalAd) -> Unit,
    private val onFavoriteRentalAdOpenClicked: (FavoriteRentalAd) -> Unit,
) : GenericAdapter<FavoriteRentalAd, ItemFavoriteRentalAdBinding>() {

    override val diffCallbackBuilder = GenericDiffCallbackBuilder<FavoriteRentalAd>(
        areItemsTheSame = { oldItem, oldItemPosition, newItem, newItemPosition ->
            oldItem.id == newItem.id
        },
        areContentsTheSame = { oldItem, oldItemPosition, newItem, newItemPosition ->
            oldItem == newItem
        },
    )

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemFavoriteRentalAdBinding =
        ItemFavoriteRentalAdBinding.inflate(layoutInflater, parent, false)

    override fun bind(item: FavoriteRentalAd, itemViewBinding: ItemFavoriteRentalAdBinding, position: Int) {
        // The lambda captures this row's item, so the favorite-state callback gets the ad bound at
        // this position.
        itemViewBinding.root.bindFavoriteRentalAd(item) { onFavoriteRentalAdFavoriteStateClicked(item) }

        // The listener is set again on every bind, so a recycled row view never opens the ad it
        // showed before.
        itemViewBinding.root.setOnClickListener {
            onFavoriteRentalAdOpenClicked(item)
        }
    }
}
