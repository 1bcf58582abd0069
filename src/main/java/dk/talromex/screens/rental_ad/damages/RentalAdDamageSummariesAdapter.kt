/*
 * Shows rental ad damage summaries as picture cells. Each cell has an image, the description as
 * title and a subtitle with the documented date and picture count. Diffing matches rows by id and
 * compares contents by equality. Taps go to the supplied listener unless the item is set as not
 * clickable.
 */
package dk.talromex.screens.rental_ad.damages

import android.view.LayoutInflater
import android.view.ViewGroup

import dk.talromex.backend.model.domain.rental.RentalAdDamageSummary
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ItemUserPictureCellBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder

import org.threeten.bp.j_2

internal class RentalAdDamageSummariesAdapter(
		private val showPlaceholder: Boolean,
		private val areDamagesWithNoPictureUrlClickable: Boolean = true,
		private val rentalCarDamageClickedListener: (RentalAdDamageSummary) -> Unit
) : GenericAdapter<RentalAdDamageSummary, ItemUserPictureCellBinding>() {

	override val diffCallbackBuilder: GenericDiffCallbackBuilder<RentalAdDamageSummary> =
			GenericDiffCallbackBuilder(
					areItemsTheSameHandler = { _, item1, _, item2, _ -> item1.id == item2.id },
					areContentsTheSameHandler = { _, item1, _, item2, _ -> item1 == item2 }
			)

	override fun bind(item: RentalAdDamageSummary, itemViewBinding: ItemUserPictureCellBinding, position: Int) {
		// With showPlaceholder, an item with a URL passes the add drawable to the image builder's
		// f, h and k calls, and an item without one shows that drawable directly; otherwise the
		// URL, possibly null, goes straight to setImageUrl.
		if (showPlaceholder) {
			val placeholderDrawable = Assets.Rental.Validation.add.getDrawable(itemViewBinding.root.context)
			if (item.pictureUrl != null) {
				itemViewBinding.root.setImageUrl(
						item.pictureUrl,
						builderCallback = {
							f(placeholderDrawable)
							h(placeholderDrawable)
							k(placeholderDrawable)
						}
				)
			} else {
				itemViewBinding.root.setImageDrawable(placeholderDrawable)
			}
		} else {
			itemViewBinding.root.setImageUrl(item.pictureUrl)
		}
		itemViewBinding.root.setTitle(item.description)
		itemViewBinding.root.setSubtitle(
				listOfNotNull(
						L10n.RentalAd.Edit.Damage.documented(
								with(LegacyDateAndTimeFormattingExtensions) {
									item.dateTime.toLocalizedDateTime(j_2.u()).toBackendDate().toPresentationString()
								}
						),
						when (item.pictureCount) {
							0 -> null
							1 -> L10n.RentalAd.Edit.Damage.Image.singular(item.pictureCount.toString())
							else -> L10n.RentalAd.Edit.Damage.Image.plural(item.pictureCount.toString())
						}
				).joinToString(separator = " • ")
		)
		// The listener is cleared explicitly because recycled cells keep the previous item's
		// listener; this only affects items with no picture URL, and only when the flag is false.
		if (!areDamagesWithNoPictureUrlClickable && item.pictureUrl == null) {
			itemViewBinding.root.setOnClickListener(null)
		} else {
			itemViewBinding.root.setOnClickListener {
				rentalCarDamageClickedListener(item)
			}
		}
	}

	override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemUserPictureCellBinding {
		// attachToRoot is false because the parent only supplies layout parameters; the recycler
		// attaches the view itself.
		return ItemUserPictureCellBinding.inflate(layoutInflater, parent, false)
	}
}
