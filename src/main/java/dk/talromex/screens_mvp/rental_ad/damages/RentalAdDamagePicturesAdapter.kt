/*
 * Shows the damage pictures of a rental ad as a list of picture cells. Each cell loads the picture
 * URL and uses one drawable for the placeholder, fallback and error states. Its title shows the
 * localized time the damage was added, and a tap hands the picture to the listener passed to the
 * constructor. For diffing, pictures with the same pictureId count as the same row, which is
 * rebound when any other field differs.
 */
package dk.talromex.screens_mvp.rental_ad.damages

import android.view.LayoutInflater
import android.view.ViewGroup
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ItemUserPictureCellBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView
import java.time.ZoneId

class RentalAdDamagePicturesAdapter(
    private val rentalCarDamagePictureClickedListener: (RentalAdDamageDetail.Picture) -> Unit
) : GenericAdapter<RentalAdDamageDetail.Picture, ItemUserPictureCellBinding>() {

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemUserPictureCellBinding =
        ItemUserPictureCellBinding.inflate(layoutInflater, parent, false)

    override val diffCallbackBuilder: GenericDiffCallbackBuilder<RentalAdDamageDetail.Picture> =
        GenericDiffCallbackBuilder(
            { oldItem, _, newItem, _ -> oldItem.pictureId == newItem.pictureId },
            { oldItem, _, newItem, _ -> oldItem == newItem }
        )

    override fun bind(item: RentalAdDamageDetail.Picture, itemViewBinding: ItemUserPictureCellBinding, position: Int) {
        // The drawable is resolved on every bind from the cell's own context, so it follows that
        // context's theme and resources.
        val placeholderDrawable = Assets.Rental.Validation.add.getDrawable(itemViewBinding.root.context)
        itemViewBinding.root.setImageUrl(item.url) {
            fallback(placeholderDrawable)
            placeholder(placeholderDrawable)
            error(placeholderDrawable)
        }
        itemViewBinding.root.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
        val damageAdded = L10n.RentalCar.DamagesList.damageAdded(
            with(LegacyDateAndTimeFormattingExtensions) {
                // The stored dateTime is converted into the device's current default time zone
                // before formatting, so the same picture can show different times on devices in
                // different zones.
                item.dateTime.toLocalizedDateTime(ZoneId.systemDefault()).toBackendDate().toPresentationString()
            }
        )
        itemViewBinding.root.setTitle(damageAdded)
        // The listener is replaced on each bind, so a recycled cell always reports the item it
        // currently shows rather than the item it showed before.
        itemViewBinding.root.setOnClickListener {
            rentalCarDamagePictureClickedListener(item)
        }
    }
}
