/*
 * Shows damage pictures as cells in a recycler list built on GenericAdapter.
 * inflateItemViewBinding creates each cell's binding without attaching it to the parent. bind then
 * fills the cell with the image, a date title and a click handler. The diff callback compares
 * items by pictureId first and by whole value second.
 */
package dk.talromex.screens.rental_ad.damages

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.rental.RentalAdDamageDetail
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ItemUserPictureCellBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions.toPresentationString
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView
import org.threeten.bp.j_2

class RentalAdDamagePicturesAdapter(
    private val rentalCarDamagePictureClickedListener: (RentalAdDamageDetail.Picture) -> Unit
) : GenericAdapter<RentalAdDamageDetail.Picture, ItemUserPictureCellBinding>() {
    override fun bind(item: RentalAdDamageDetail.Picture, itemViewBinding: ItemUserPictureCellBinding, position: Int) {
        itemViewBinding.root.apply {
            // One placeholder drawable is resolved per bind and passed to all three calls in the
            // image-loading block.
            val placeholder = Assets.Rental.Validation.add.getDrawable(context)
            setImageUrl(item.url) {
                f(placeholder)
                h(placeholder)
                k(placeholder)
            }
            setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
            // The picture's dateTime goes through toLocalizedDateTime, toBackendDate and
            // toPresentationString before it is put into the localized damage-added text.
            title = L10n.RentalCar.DamagesList.damageAdded(date = item.dateTime.toLocalizedDateTime(j_2.u()).toBackendDate().toPresentationString())
            // The listener is replaced on every bind, so a recycled cell reports the picture it
            // shows now.
            setOnClickListener { rentalCarDamagePictureClickedListener(item) }
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemUserPictureCellBinding {
        return ItemUserPictureCellBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * A shared pictureId marks the same entry, and the == check on contents decides whether that
     * entry is bound again.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<RentalAdDamageDetail.Picture> =
        GenericDiffCallbackBuilder(
            itemsMatch = { oldItem, _, newItem, _ -> oldItem.pictureId == newItem.pictureId },
            contentsMatch = { oldItem, _, newItem, _ -> oldItem == newItem }
        )
}
