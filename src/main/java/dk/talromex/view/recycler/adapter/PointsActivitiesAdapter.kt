/*
 * Displays points activity as a list that mixes section headers with balance event rows. Each
 * item's TYPE ordinal is its view type. EVENT items get a two-line row bound to a
 * PointBalanceEvent, and every other type gets a header bound to a String. An item's data must
 * match its type, or the casts in onBindViewHolder throw. setItems replaces the whole list without
 * diffing.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.legacy.payment.PointBalanceEvent
import dk.talromex.view.recycler.entity.PointsActivityListItem
import dk.talromex.view.recycler.viewholder.PointsActivityHeaderViewHolder
import dk.talromex.view.recycler.viewholder.PointsActivityViewHolder
import dk.talromex.view.widget.TwoLineItemView
import dk.talromex.view.widget.component.SectionTitle

class PointsActivitiesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: List<PointsActivityListItem> = emptyList()

    /**
     * Replaces the whole list and redraws every row.
     */
    fun setItems(items: List<PointsActivityListItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * onCreateViewHolder and onBindViewHolder compare against this same ordinal, so reordering the
     * TYPE constants keeps the three methods consistent.
     */
    override fun getItemViewType(position: Int): Int = items[position].type.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == PointsActivityListItem.TYPE.EVENT.ordinal) {
            val balanceEvent = items[position].data as PointBalanceEvent
            (holder as PointsActivityViewHolder).bind(balanceEvent)
        } else {
            // Every type other than EVENT is treated as a header whose data is its title text.
            val title = items[position].data as String
            (holder as PointsActivityHeaderViewHolder).bind(title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == PointsActivityListItem.TYPE.EVENT.ordinal) {
            PointsActivityViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.view_two_line_item, parent, false) as TwoLineItemView)
        } else {
            PointsActivityHeaderViewHolder(
                    LayoutInflater.from(parent.context)
                            .inflate(R.layout.view_points_activities_title, parent, false) as SectionTitle)
        }
    }
}
