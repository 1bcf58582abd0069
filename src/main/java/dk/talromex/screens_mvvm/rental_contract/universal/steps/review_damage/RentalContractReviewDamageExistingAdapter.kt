/*
 * Shows a rental contract's existing damage records as picture cells in a list and passes a tapped
 * record to the callback given to the constructor. Each bind fills one cell with the record's
 * description as a single-line title, its date and time as the subtitle, and its first picture,
 * falling back to a resized car template drawable. Every setter and the click listener are applied
 * to the binding's root view.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_damage

import android.view.LayoutInflater
import android.view.ViewGroup
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewDamage
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.databinding.ItemUserPictureCellBinding
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView
import java.time.ZoneId

class RentalContractReviewDamageExistingAdapter(
    private val existingClickedListener: (RentalContractReviewDamage.Existing) -> Unit,
) : GenericAdapter<RentalContractReviewDamage.Existing, ItemUserPictureCellBinding>() {

    /**
     * Both checks compare the whole item with equality, so an edited record is never reported as
     * the same item with changed contents.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalContractReviewDamage.Existing>(
        areItemsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        },
        areContentsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        },
    )

    override fun bind(item: RentalContractReviewDamage.Existing, itemViewBinding: ItemUserPictureCellBinding, position: Int) {
        val context = itemViewBinding.root.context
        val resources = context.resources
        itemViewBinding.root.setTitleSingleLine(true)
        itemViewBinding.root.setTitle(item.description)
        // The stored time is converted to the device's default time zone before it is formatted,
        // so the subtitle follows the phone's zone setting.
        itemViewBinding.root.setSubtitle(with(LegacyDateAndTimeFormattingExtensions) {
            item.dateTime
                .toLocalizedDateTime(ZoneId.systemDefault())
                .toBackendDate()
                .toPresentationString()
        })
        // The template is resized to the image view's width and height dimensions so it fits the
        // cell exactly when it stands in for a photo.
        val imageFallback = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height),
        )
        itemViewBinding.root.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
        // Only the first picture is shown; when the list is empty the template is set directly and
        // no image request is made.
        val imageUrl = item.pictures.firstOrNull()
        if (imageUrl != null) {
            // The template covers loading, a null URL and a failed load, so the cell never shows
            // an empty image.
            itemViewBinding.root.setImageUrl(
                imageUrl = imageUrl,
                configureImageRequestBuilder = {
                    fallback(imageFallback)
                    placeholder(imageFallback)
                    error(imageFallback)
                },
            )
        } else {
            itemViewBinding.root.setImageDrawable(imageFallback)
        }
        itemViewBinding.root.setIconDrawable(Assets.Navigation.Cell.modal.getDrawableWithTintColorRes(context, R.color.gm_gray70))
        // The listener is replaced on every bind, so a reused cell reports the item it currently
        // shows.
        itemViewBinding.root.setOnClickListener {
            existingClickedListener(item)
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemUserPictureCellBinding {
        return ItemUserPictureCellBinding.inflate(layoutInflater, parent, false)
    }
}
