/*
 * Binds each rental-contract damage record to a list row. The row shows the description as a
 * single-line title, a subtitle that joins the documented date with a picture count, and a
 * thumbnail taken from the first picture or from a car template image. Rows are matched by id for
 * diffing and compared by equality for content changes. Tapping a row hands its damage to the
 * listener given in the constructor.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.review_contract

import android.view.LayoutInflater
import android.view.ViewGroup
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder

import dk.talromex.R
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.databinding.ItemRentalContractReviewContractDamageBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView

import java.time.ZoneId

public class RentalContractReviewContractDamageAdapter(
    private val damageClickedListener: (RentalContractReviewContract.Damage) -> Unit
) : GenericAdapter<RentalContractReviewContract.Damage, ItemRentalContractReviewContractDamageBinding>() {

    /**
     * Two items count as the same row when their ids match. A row is rebound only when equals
     * reports a difference between the old and new item.
     */
    protected override val diffCallbackBuilder: GenericDiffCallbackBuilder<RentalContractReviewContract.Damage> =
        GenericDiffCallbackBuilder({ oldItem, _, newItem, _ -> oldItem.id == newItem.id }, { oldItem, _, newItem, _ ->
            oldItem == newItem
        })

    public override fun bind(
        item: RentalContractReviewContract.Damage,
        itemViewBinding: ItemRentalContractReviewContractDamageBinding,
        position: Int
    ) {
        val context = itemViewBinding.root.context
        val resources = context.resources
        itemViewBinding.root.setTitleSingleLine(true)
        itemViewBinding.root.setTitle(item.description)
        val subtitle = L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle
        // The damage time is converted to the device's default zone before formatting, so the
        // shown date follows the phone's time zone.
        val documentedSubtitle = with(LegacyDateAndTimeFormattingExtensions) {
            subtitle.documented(item.dateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate().toPresentationString())
        }
        val size = item.pictureUrls.size
        // With 0 pictures nothing is added, with 1 the singular text is used, and with 3 the
        // plural text is used with "3".
        val pictureCountSubtitle = if (size != 0) {
            if (size != 1) {
                L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.PictureCount.plural(size.toString())
            } else {
                L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.PictureCount.singular(size.toString())
            }
        } else {
            null
        }
        // listOfNotNull drops a missing picture count, so a damage without pictures shows only the
        // date, with no trailing separator.
        itemViewBinding.root.setSubtitle(listOfNotNull(documentedSubtitle, pictureCountSubtitle).joinToString(" • "))
        // The template is resized to the row's image dimensions once per bind and shared by every
        // image path below.
        val resizedDrawable = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )
        itemViewBinding.root.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
        val pictureUrl = item.pictureUrls.firstOrNull()
        if (pictureUrl != null) {
            // Only the first URL is loaded. Coil shows the template while loading, after a failed
            // load, and when the request data is null.
            itemViewBinding.root.setImageUrl(pictureUrl) {
                // Use the car template as stand-in image for the request
                placeholder(resizedDrawable)
                error(resizedDrawable)
                fallback(resizedDrawable)
            }
        } else {
            itemViewBinding.root.setImageDrawable(resizedDrawable)
        }
        // The listener is set on every bind so that it receives the item now bound to this
        // recycled row.
        itemViewBinding.root.setOnClickListener {
            damageClickedListener(item)
        }
    }

    protected override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemRentalContractReviewContractDamageBinding {
        return ItemRentalContractReviewContractDamageBinding.inflate(layoutInflater, parent, false)
    }
}
