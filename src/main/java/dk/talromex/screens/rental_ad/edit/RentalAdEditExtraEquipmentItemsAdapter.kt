/*
 * Feeds the extra equipment rows into a RecyclerView. Assigning items diffs the old list against
 * the new one and dispatches only the changes. Each row's subtype picks a view type whose ordinal
 * goes from getItemViewType into onCreateViewHolder. Binding fills a section title with the header
 * name. It fills a switch cell with the equipment name, a price or free label with an optional
 * quantity, and a click handler that passes the row to the constructor's listener.
 */
package dk.talromex.screens.rental_ad.edit

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil

import dk.talromex.R
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.utils.L10n
import dk.talromex.view.widget.component.SectionTitle
import dk.talromex.view.widget.component.SwitchCell

class RentalAdEditExtraEquipmentItemsAdapter(
  private val extraEquipmentItemClickedListener: (RentalAdEditExtraEquipmentItem.ExtraEquipmentItem) -> Unit
) : RecyclerView.Adapter<RentalAdEditExtraEquipmentItemViewHolder>() {
  var items: List<RentalAdEditExtraEquipmentItem> = emptyList()
    set(value) {
      // The previous list is captured before the field is replaced so the diff can compare old
      // against new.
      val oldValue = field
      field = value
      // Computes the diff between the old and new list and dispatches the updates to this adapter
      DiffUtil.calculateDiff(RentalAdEditExtraEquipmentItemsDiffCallback(oldValue, value)).dispatchUpdatesTo(this)
    }

  enum class ViewType {
    CATEGORY_SECTION,
    EXTRA_EQUIPMENT
  }

  override fun getItemCount(): Int {
    return items.size
  }

  /**
   * Returns the enum ordinal, which onCreateViewHolder turns back into a ViewType through
   * ViewType.values().
   */
  override fun getItemViewType(position: Int): Int {
    return when (val item = items[position]) {
      is RentalAdEditExtraEquipmentItem.CategorySectionItem -> {
        ViewType.CATEGORY_SECTION
      }
      is RentalAdEditExtraEquipmentItem.ExtraEquipmentItem -> {
        ViewType.EXTRA_EQUIPMENT
      }
    }.ordinal
  }

  override fun onBindViewHolder(holder: RentalAdEditExtraEquipmentItemViewHolder, position: Int) {
    when (val item = items[position]) {
      is RentalAdEditExtraEquipmentItem.CategorySectionItem -> {
        (holder.itemView as SectionTitle).setText(item.name)
      }
      is RentalAdEditExtraEquipmentItem.ExtraEquipmentItem -> {
        val itemView = (holder.itemView as SwitchCell)
        itemView.title = item.extraEquipment.name
        // Disabled equipment gets no subtitle. Enabled equipment shows its daily price, or the
        // free label when the amount is zero or below.
        val subtitle = if (item.extraEquipment.enabled) {
          val price = item.extraEquipment.price
          val perDayText = if (price.amount.floatValue > 0) {
            L10n.RentalAd.Owner.ExtraEquipment.Price.perDay(CurrencyUtils.format(price))
          } else {
            L10n.RentalAd.Owner.ExtraEquipment.Price.free
          }

          // A missing quantity configuration counts as one. For example, a value of 3 gives the
          // price text, a middle dot and the offered label with "3", while 1 shows the price
          // alone.
          val quantity = item.extraEquipment.quantityConfiguration?.value ?: 1
          if (quantity > 1) {
            perDayText + " · " + L10n.RentalAd.Owner.ExtraEquipment.offered(quantity.toString())
          } else {
            perDayText
          }
        } else {
          null
        }
        itemView.subtitle = subtitle
        itemView.setChecked(item.extraEquipment.enabled)
        // The listener is set again on every bind, so a recycled cell reports the row it currently
        // shows.
        itemView.setOnClickListener {
          extraEquipmentItemClickedListener.invoke(item)
        }
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RentalAdEditExtraEquipmentItemViewHolder {
    return when (ViewType.values()[viewType]) {
      ViewType.CATEGORY_SECTION -> {
        RentalAdEditExtraEquipmentItemViewHolder.CategorySectionItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_section_title, parent, false) as SectionTitle)
      }
      ViewType.EXTRA_EQUIPMENT -> {
        RentalAdEditExtraEquipmentItemViewHolder.ExtraEquipmentItemViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_switch_cell, parent, false) as SwitchCell)
      }
    }
  }

}
