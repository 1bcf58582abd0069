/*
 * Shows submitted damage reports as a list of picture cells, each with the report's description as
 * a single-line title, a thumbnail and a tinted navigation icon. Rows are built by
 * inflateItemViewBinding and filled by bind, while diffCallbackBuilder decides which rows changed
 * when a new list arrives. Tapping a row hands its report to the listener given to the
 * constructor.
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
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView

class RentalContractReviewDamageSubmittedAdapter(
    private val submittedClickedListener: (RentalContractReviewDamage.Submitted) -> Unit
) : GenericAdapter<RentalContractReviewDamage.Submitted,
    ItemUserPictureCellBinding>() {
    /**
     * Rows are matched by id, and an unchanged id with a changed item (compared with ==) is
     * rebound in place rather than removed and re-added.
     */
    override val diffCallbackBuilder =
        GenericDiffCallbackBuilder<RentalContractReviewDamage.Submitted>(
            areItemsTheSame = { oldItem, _, newItem, _ ->
                oldItem.id == newItem.id
            },
            areContentsTheSame = { oldItem, _, newItem, _ ->
                oldItem == newItem
            }
        )

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemUserPictureCellBinding {
        // Passing false leaves attaching the row to the RecyclerView while still using parent for
        // layout params.
        return ItemUserPictureCellBinding.inflate(layoutInflater, parent, false)
    }

    override fun bind(
        item: RentalContractReviewDamage.Submitted,
        itemViewBinding: ItemUserPictureCellBinding,
        position: Int
    ) {
        val context = itemViewBinding.root.context
        val resources = context.resources
        itemViewBinding.root.setTitleSingleLine(true)
        itemViewBinding.root.setTitle(item.description)
        // The car template is sized to the image view's dimensions so the placeholder fills the
        // same slot as a loaded picture.
        val thumbnailDrawable = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )
        itemViewBinding.root.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
        // Only the first picture is used; an empty list yields null and shows the template without
        // loading anything.
        item.pictures.firstOrNull()?.let {
            itemViewBinding.root.setImageUrl(it) {
                // Show the car template while loading, on error and when there is no image
                placeholder(thumbnailDrawable)
                error(thumbnailDrawable)
                fallback(thumbnailDrawable)
            }
        } ?: itemViewBinding.root.setImageDrawable(thumbnailDrawable)
        itemViewBinding.root.setIconDrawable(
            Assets.Navigation.Cell.modal.getDrawableWithTintColorRes(context, R.color.gm_gray70)
        )
        // The listener is reset on every bind so a recycled row reports its current item.
        itemViewBinding.root.setOnClickListener {
            submittedClickedListener(item)
        }
    }
}
