/*
 * Shows reported incidents as picture cells in a recycler list, each with its description as a
 * one-line title and its first picture as a rounded-corner thumbnail. Rows are inflated from the
 * user picture cell layout and diffed by id and contents. Tapping a row hands its incident to the
 * listener given at construction.
 */
package dk.talromex.screens_mvvm.rental_contract.universal.steps.report_incidents

import android.graphics.drawable.Drawable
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
    private val reportedClickedListener: (RentalContractReportIncidents.Reported) -> Unit
) : GenericAdapter<RentalContractReportIncidents.Reported, ItemUserPictureCellBinding>() {

    /**
     * Rows count as the same item when their ids match, and as unchanged only when the whole
     * incident is equal, so an edited description or picture list counts as a change.
     */
    override val diffCallbackBuilder: GenericDiffCallbackBuilder<RentalContractReportIncidents.Reported> =
        GenericDiffCallbackBuilder({ old, _, new, _ ->
            old.id == new.id
        }, { old, _, new, _ ->
            old == new
        })

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup
    ): ItemUserPictureCellBinding = ItemUserPictureCellBinding.inflate(layoutInflater, parent, false)

    override fun bind(
        item: RentalContractReportIncidents.Reported,
        itemViewBinding: ItemUserPictureCellBinding,
        position: Int
    ) {
        val context = itemViewBinding.root.context
        val resources = context.resources

        with(itemViewBinding.root) {
            setTitleSingleLine(true)
            setTitle(item.description)

            // One car template drawable, scaled to the rounded-corners view size, serves as the
            // placeholder while loading, on error and when the URL is null.
            val carDamageReportedPlaceholderDrawable: Drawable = Assets.Rental.carTemplate.getResizedDrawable(
                context,
                resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
                resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height),
            )

            setImageMode(RoundedCornersImageView.ImageMode.SquaredRoundedCorners)

            // Only the first picture is loaded; with an empty list the template is shown instead.
            item.pictures.firstOrNull()?.let { url ->
                setImageUrl(url) {
                    placeholder(carDamageReportedPlaceholderDrawable)
                    error(carDamageReportedPlaceholderDrawable)
                    fallback(carDamageReportedPlaceholderDrawable)
                }
            } ?: setImageDrawable(carDamageReportedPlaceholderDrawable)

            setOnClickListener { reportedClickedListener(item) }
        }
    }
}
