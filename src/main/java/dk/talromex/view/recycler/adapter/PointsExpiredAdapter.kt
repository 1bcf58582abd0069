/*
 * Lists points expirations, one two-line row per PointsBalance.Expiration, using a single view
 * type.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.domain.payment.PointsBalance
import dk.talromex.view.recycler.viewholder.PointsExpirationViewHolder
import dk.talromex.view.widget.TwoLineItemView

class PointsExpiredAdapter : RecyclerView.Adapter<PointsExpirationViewHolder>() {
    private var items: List<PointsBalance.Expiration> = emptyList()

    override fun getItemCount(): Int = items.size
    
    /**
     * Replaces the list and redraws every row; with no diffing, RecyclerView has no per-item
     * changes to animate.
     */
    fun setItems(items: List<PointsBalance.Expiration>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: PointsExpirationViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsExpirationViewHolder {
        return PointsExpirationViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.view_two_line_item, parent, false) as TwoLineItemView)
    }
}
