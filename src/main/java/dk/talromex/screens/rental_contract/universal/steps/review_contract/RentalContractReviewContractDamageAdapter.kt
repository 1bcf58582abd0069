/*
 * Turns each damage record of the review-contract step into a list row. Each row gets a
 * single-line title from the description and a subtitle that joins the documented date with a
 * picture count. Its thumbnail comes from the first picture URL, or from a car template drawable
 * when there is none. Tapping a row passes that damage to the listener given to the constructor.
 * Diffing matches rows by id and rebinds a row when its item is no longer equal.
 */
package dk.talromex.screens.rental_contract.universal.steps.review_contract

import android.view.LayoutInflater
import android.view.ViewGroup
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReviewContract
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.databinding.ItemRentalContractReviewContractDamageBinding
import dk.talromex.utils.L10n
import dk.talromex.utils.extensions.LegacyDateAndTimeFormattingExtensions
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView
import java.time.ZoneId

class RentalContractReviewContractDamageAdapter(
    private val damageClickedListener: (RentalContractReviewContract.Damage) -> Unit
) :
    GenericAdapter<RentalContractReviewContract.Damage, ItemRentalContractReviewContractDamageBinding>() {
    override fun bind(
        item: RentalContractReviewContract.Damage,
        itemViewBinding: ItemRentalContractReviewContractDamageBinding,
        position: Int
    ) {
        with(itemViewBinding.root) {
            setTitleSingleLine(true)
            setTitle(item.description)
            // The damage time is moved into the device's default time zone before only its date is
            // formatted into the documented text.
            val damageDateText =
                L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.documented(
                    with(LegacyDateAndTimeFormattingExtensions) {
                        item.dateTime.toLocalizedDateTime(
                            ZoneId.systemDefault()
                        ).toBackendDate().toPresentationString()
                    }
                )
            // Zero pictures gives null so that no count is shown; for example, 1 uses the singular
            // text with "1" and 3 uses the plural text with "3".
            val picturesNumText = with(item.pictureUrls.size) {
                when (this) {
                    0 -> null
                    1 -> L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.PictureCount.singular(
                        toString()
                    )
                    else -> L10n.Rental.Contract.Steps.ReviewContract.Damage.Subtitle.PictureCount.plural(
                        toString()
                    )
                }
            }
            // listOfNotNull drops a null count, so a damage without pictures shows only the date
            // and no separator.
            setSubtitle(listOfNotNull(damageDateText, picturesNumText).joinToString(" • "))
            val placeholder = Assets.Rental.carTemplate.getDrawable(context)
            setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
            val firstPictureUrl = item.pictureUrls.firstOrNull()
            // With no picture the template drawable is set directly. With a URL, the same drawable
            // also shows while loading, on error, and as the fallback.
            if (firstPictureUrl != null) {
                setImageUrl(firstPictureUrl) {
                    error(placeholder)
                    placeholder(placeholder)
                    fallback(placeholder)
                }
            } else {
                setImageDrawable(placeholder)
            }
            setOnClickListener {
                damageClickedListener(item)
            }
        }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ) = ItemRentalContractReviewContractDamageBinding.inflate(layoutInflater, parent, false)

    /**
     * Two items with the same id count as the same row, and == decides whether that row must be
     * rebound.
     */
    override val diffCallbackBuilder =
        GenericDiffCallbackBuilder<RentalContractReviewContract.Damage>(
            areItemsTheSame = { oldItem, _, newItem, _ -> oldItem.id == newItem.id } ,
            areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
        )
}
