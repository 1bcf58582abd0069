/*
 * Shows favorite rental ads as cards in a horizontal dashboard list and reports taps on a card to
 * the listener given to the constructor. Each card is inflated from its item binding and filled
 * with the ad's model, headline, car picture and instant/keyless badges. The diff callback builder
 * decides which cards must be rebound when a new list arrives. bind reads itemCount to size each
 * card, so a card's look depends on how many ads the whole list holds, not only on its own ad.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible

import dk.talromex.backend.model.domain.Dashboard
import dk.talromex.databinding.ItemDashboardFavoriteRentalAdBinding
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.utils.image.ImageHelper.loadAdjustedImage
import dk.talromex.utils.image.ImageHelper.loadImage
import dk.talromex.utils.extensions.adjustWidthForHorizontalList
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getDrawable

class DashboardFavoriteRentalAdsCardAdapter(
    private val dashboardFavoriteRentalAdClickedListener: (Dashboard.FavoriteRentalAd) -> Unit
) : GenericAdapter<Dashboard.FavoriteRentalAd, ItemDashboardFavoriteRentalAdBinding>() {

    /**
     * Items match by rentalAdId. Contents count as unchanged only when both lists fall in the same
     * size group (one ad, or several) and the ads are equal. Example: going from 1 ad to 2 makes
     * the kept ad differ, so it is rebound at its new width.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<Dashboard.FavoriteRentalAd>(
        { oldItem, _, newItem, _ -> oldItem.rentalAdId == newItem.rentalAdId },
        { oldItem, _, newItem, _ ->
            // Card width depends on whether the list holds one or several items
            (oldListSize == 1 && newListSize == 1 || oldListSize > 1 && newListSize > 1) &&
                oldItem == newItem
        }
    )

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemDashboardFavoriteRentalAdBinding.inflate(layoutInflater, parent, false)

    override fun bind(
        item: Dashboard.FavoriteRentalAd,
        itemViewBinding: ItemDashboardFavoriteRentalAdBinding,
        position: Int
    ) {
        // The width comes from the current itemCount and is reused for the picture request below,
        // so the loaded image is sized to the card.
        val width = itemViewBinding.root.adjustWidthForHorizontalList(itemCount)

        itemViewBinding.apply {
            carModelTextView.text = item.model
            headlineTextView.text = item.headline

            // Car template drawable used in place of a missing or loading picture
            val placeholderDrawable = Assets.Rental.carTemplate.getDrawable(root.context)

            // Draw car picture when there is one
            item.carPictureUrl?.let { url ->
                carPictureImageView.loadAdjustedImage(url, width) {
                    // In Coil, placeholder shows while loading, error on failure and fallback when
                    // the request data is null. A null URL skips the request and loads the
                    // template directly.
                    placeholder(placeholderDrawable)
                    error(placeholderDrawable)
                    fallback(placeholderDrawable)
                }
            } ?: carPictureImageView.loadImage(placeholderDrawable)

            // isVisible set to false makes a badge GONE, so a missing badge takes no space in the
            // layout.
            instantImageView.isVisible = item.instant
            keylessImageView.isVisible = item.keyless

            // The listener is set again on every bind, so a recycled card reports the ad it shows
            // now rather than one bound earlier.
            root.setOnClickListener {
                dashboardFavoriteRentalAdClickedListener(item)
            }
        }
    }
}
