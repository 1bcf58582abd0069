/*
 * Binds existing damage records to user picture cells in a list. Each cell shows the description
 * as a single-line title, the formatted date as its subtitle, and the first picture, falling back
 * to a car template image. A tap forwards the bound item to the constructor callback. Diffing uses
 * equality for both checks, so any changed field makes an item count as different.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_damage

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
    private val existingClickedListener: (RentalContractReviewDamage.Existing) -> Unit
) : GenericAdapter<RentalContractReviewDamage.Existing, ItemUserPictureCellBinding>() {

    /**
     * Because identity is full equality, an edited item is treated as one removal and one
     * insertion rather than an in-place change.
     */
    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalContractReviewDamage.Existing>(
        areItemsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        },
        areContentsTheSame = { oldItem, _, newItem, _ ->
            oldItem == newItem
        }
    )

    override fun bind(
        item: RentalContractReviewDamage.Existing,
        itemViewBinding: ItemUserPictureCellBinding,
        position: Int
    ) {
        val context = itemViewBinding.root.context
        val resources = context.resources
        itemViewBinding.root.setTitleSingleLine(true)
        itemViewBinding.root.setTitle(item.description)
        // The timestamp is turned into local time in the device's default zone, then formatted
        // through a backend date for display.
        itemViewBinding.root.setSubtitle(with(LegacyDateAndTimeFormattingExtensions) {
            item.dateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate().toPresentationString()
        })
        // The placeholder is sized to the rounded image view's dimensions so it fills the same box
        // as a loaded picture.
        val imagePlaceholder = Assets.Rental.carTemplate.getResizedDrawable(
            context = context,
            width = resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            height = resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )
        itemViewBinding.root.setImageMode(mode = RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
        // Only the first picture is shown. The same placeholder covers loading, error and a null
        // request, and it is set directly when the item has no pictures.
        item.pictures.firstOrNull()?.let {
            itemViewBinding.root.setImageUrl(it) {
                error(imagePlaceholder)
                fallback(imagePlaceholder)
                placeholder(imagePlaceholder)
            }
        } ?: run {
            itemViewBinding.root.setImageDrawable(imagePlaceholder)
        }

        itemViewBinding.root.setIconDrawable(Assets.Navigation.Cell.modal.getDrawableWithTintColorRes(context, R.color.gm_gray70))

        // The listener is set anew on each bind, replacing any left from a recycled row, so a tap
        // reports the currently bound item.
        itemViewBinding.root.setOnClickListener {
            existingClickedListener(item)
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemUserPictureCellBinding {
        return ItemUserPictureCellBinding.inflate(layoutInflater, parent, false)
    }
}
