/*
 * Gives each row type its own view holder, a section title for headers and a switch cell for
 * equipment, so the adapter's casts of itemView match the inflated widget.
 */
package dk.talromex.screens.rental_ad.edit

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.view.widget.component.SectionTitle
import dk.talromex.view.widget.component.SwitchCell

sealed class RentalAdEditExtraEquipmentItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  class CategorySectionItemViewHolder(itemView: SectionTitle) : RentalAdEditExtraEquipmentItemViewHolder(itemView)
  class ExtraEquipmentItemViewHolder(itemView: SwitchCell) : RentalAdEditExtraEquipmentItemViewHolder(itemView)

}
