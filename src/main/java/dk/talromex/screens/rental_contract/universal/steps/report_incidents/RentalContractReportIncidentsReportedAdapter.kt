/*
 * Lists reported incidents as picture cells, each titled with its description on a single line and
 * showing its first picture or a car template image. Clicking a cell passes its incident to the
 * constructor listener. The diff callback matches incidents by id and compares their contents by
 * equality.
 */
package dk.talromex.screens.rental_contract.universal.steps.report_incidents

import android.view.LayoutInflater
import android.view.ViewGroup
import coil3.request.error
import coil3.request.fallback
import coil3.request.placeholder
import dk.talromex.R
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractReportIncidents
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getResizedDrawable
import dk.talromex.databinding.ItemUserPictureCellBinding
import dk.talromex.view.recycler.adapter.GenericAdapter
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.widget.image.RoundedCornersImageView

class RentalContractReportIncidentsReportedAdapter(
    private val reportedClickedListener: (RentalContractReportIncidents.Reported) -> Unit,
) : GenericAdapter<RentalContractReportIncidents.Reported, ItemUserPictureCellBinding>() {

    override fun bind(item: RentalContractReportIncidents.Reported, itemViewBinding: ItemUserPictureCellBinding, position: Int) {
        // with puts the context's resources in scope so the dimension lookups below resolve
        // against them.
        with(itemViewBinding.root.context.resources) {
            itemViewBinding.root.setTitleSingleLine(true)
            itemViewBinding.root.setTitle(item.description)
            // The placeholder is the car template scaled to the rounded image view's width and
            // height in pixels, and it is used as the placeholder, error and fallback image.
            val imagePlaceholder = Assets.Rental.carTemplate.getResizedDrawable(
                itemViewBinding.root.context,
                getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
                getDimensionPixelSize(R.dimen.rounded_corners_image_view_height),
            )
            itemViewBinding.root.setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)
            // Only the first picture is shown, and an empty pictures list skips the URL load and
            // sets the placeholder directly.
            val url = item.pictures.firstOrNull()
            if (url != null) {
                itemViewBinding.root.setImageUrl(url) {
                    placeholder(imagePlaceholder)
                    error(imagePlaceholder)
                    fallback(imagePlaceholder)
                }
            } else {
                itemViewBinding.root.setImageDrawable(imagePlaceholder)
            }
        }

        // The listener is set again on each bind so a click reports the item currently bound.
        itemViewBinding.root.setOnClickListener {
            reportedClickedListener(item)
        }
    }

    override fun inflateItemViewBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemUserPictureCellBinding {
        return ItemUserPictureCellBinding.inflate(
            layoutInflater,
            parent,
            false
        )
    }

    override val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalContractReportIncidents.Reported>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem.id == newItem.id },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem }
    )
}
