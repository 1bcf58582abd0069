/*
 * Lists keyless car summaries as clickable cells that show each car's model and thumbnail.
 * Assigning keylessCarSummaries diffs the old and new lists with KeylessCarSummariesDiffCallback
 * and dispatches only the changes. A click hands the bound summary to the listener given at
 * construction.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import dk.talromex.R
import dk.talromex.backend.model.domain.account.KeylessCarSummary
import dk.talromex.view.recycler.viewholder.KeylessCarSummaryViewHolder
import dk.talromex.view.utils.Assets
import dk.talromex.view.utils.getResizedDrawable
import dk.talromex.view.widget.component.BaseCell

class KeylessCarSummariesAdapter(
    private val keylessCarClickedListener: (KeylessCarSummary) -> Unit
) : RecyclerView.Adapter<KeylessCarSummaryViewHolder>() {

    /**
     * Replace the whole list to update the view; the setter captures the previous list before
     * swapping so the diff sees both versions.
     */
    var keylessCarSummaries: List<KeylessCarSummary> = emptyList()
        set(value) {
            val oldValue = field
            field = value
            val diffResult = DiffUtil.calculateDiff(
                KeylessCarSummariesDiffCallback(oldValue, value)
            )
            diffResult.dispatchUpdatesTo(this)
        }

    override fun getItemCount(): Int = keylessCarSummaries.count()

    override fun onBindViewHolder(
        holder: KeylessCarSummaryViewHolder,
        position: Int
    ) {
        val keylessCarDetails = (holder.itemView as BaseCell)
        val keylessCarSummary = keylessCarSummaries[position]
        keylessCarDetails.setTitle(keylessCarSummary.model)
        val context = keylessCarDetails.context
        // The car template drawable is scaled to the rounded image view's pixel width and height
        // before being passed to setImage along with the thumbnail.
        val drawable = Assets.Rental.carTemplate.getResizedDrawable(
            context,
            context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_width),
            context.resources.getDimensionPixelSize(R.dimen.rounded_corners_image_view_height)
        )
        keylessCarDetails.setImage(keylessCarSummary.thumbnail, drawable)
        // The lambda captures the summary bound here, so a reused holder reports the car it
        // currently shows once it has been rebound.
        keylessCarDetails.setOnClickListener { keylessCarClickedListener(keylessCarSummary) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): KeylessCarSummaryViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        val view = (inflater.inflate(R.layout.item_keyless_car_summary, parent, false)) as BaseCell

        return KeylessCarSummaryViewHolder(view)
    }
}
