/*
 * Wraps each row kind of a car list in its own holder type; each holder only passes its view to
 * RecyclerView.ViewHolder.
 */
package dk.talromex.view.recycler.viewholder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.view.widget.component.BaseCell
import dk.talromex.view.widget.component.SectionTitle

/**
 * Sealed, so a when over a holder can cover all three row kinds without an else branch.
 */
sealed class CarItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    class RidesharingCarItemViewHolder(ridesharingCarItemView: BaseCell) : CarItemViewHolder(ridesharingCarItemView)
    class RentalAdCarItemViewHolder(rentalAdCarItemView: BaseCell) : CarItemViewHolder(rentalAdCarItemView)
    class SectionTitleCarItemViewHolder(sectionTitle: SectionTitle) : CarItemViewHolder(sectionTitle)
}
