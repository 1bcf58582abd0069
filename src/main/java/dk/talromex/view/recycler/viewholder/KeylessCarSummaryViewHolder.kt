/*
 * Holds a BaseCell as the RecyclerView view holder for a keyless car summary row.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.view.widget.component.BaseCell

class KeylessCarSummaryViewHolder(keylessCarSummaryView: BaseCell) : RecyclerView.ViewHolder(keylessCarSummaryView)
