/*
 * Holds a SectionTitle as a RecyclerView view holder, and bind puts the given string into its
 * text.
 */
package dk.talromex.view.recycler.viewholder

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.view.widget.component.SectionTitle

class PointsActivityHeaderViewHolder(private val sectionTitle: SectionTitle) : RecyclerView.ViewHolder(sectionTitle) {

    fun bind(title: String) {
        sectionTitle.text = title
    }
}
