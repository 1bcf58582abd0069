/*
 * Renders a rental ad search filter as a list with three row kinds: group titles with an optional
 * clear action, option checkboxes, and a button per group. Assigning items diffs the new list
 * against the old one and dispatches only the changes. Each row's view type is an enum ordinal
 * that maps back to a holder layout. User actions reach the three constructor callbacks with the
 * group involved, plus the option and new checked state for checkbox rows.
 */
package dk.talromex.screens.rental_ad.search

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import dk.talromex.backend.model.domain.rentalad.RentalAdsFilter
import dk.talromex.databinding.ItemButtonCellBinding
import dk.talromex.databinding.ItemCheckboxCellBinding
import dk.talromex.databinding.ItemSectionTitleBinding
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.adapter.GenericDiffCallbackBuilder
import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupItem
import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupItem.ButtonCellItem
import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupItem.CheckboxCellItem
import dk.talromex.view.recycler.entity.RentalAdSearchFilterOptionGroupItem.SectionTitleItem
import dk.talromex.view.widget.component.ButtonCell
import dk.talromex.view.widget.component.CheckboxCell
import dk.talromex.view.widget.component.SectionTitle

class RentalAdSearchFilterOptionGroupsAdapter(
    private val onClearClickedListener: (RentalAdsFilter.OptionGroup) -> Unit,
    private val onRowClickedListener: (RentalAdsFilter.OptionGroup, RentalAdsFilter.OptionGroup.Option, Boolean) -> Unit,
    private val onViewMoreClickedListener: (RentalAdsFilter.OptionGroup) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Setting this runs DiffUtil synchronously on the calling thread. The initial empty list is
     * stored straight into the field without running the setter, so the builder declared below is
     * always ready before any diff runs.
     */
    var items = listOf<RentalAdSearchFilterOptionGroupItem>()
        set(value) {
            // The old list is captured before the swap so the diff compares old against new; e.g.
            // old [title A, box 1] and new [title A, box 1, box 2] yields one insert at position
            // 2.
            val oldList = field
            field = value
            val diff = DiffUtil.calculateDiff(diffCallbackBuilder.getDiffCallbackForItems(oldList, field))
            diff.dispatchUpdatesTo(this)
        }

    /**
     * Two rows count as the same item only when they are the same subtype with equal group or
     * option keys. Contents are compared with equals, so a toggled checked flag becomes a change
     * on the existing row rather than a remove and insert.
     */
    private val diffCallbackBuilder = GenericDiffCallbackBuilder<RentalAdSearchFilterOptionGroupItem>(
        { x, _, y, _ ->
            when {
                x is ButtonCellItem && y is ButtonCellItem -> x.group.key == y.group.key
                x is CheckboxCellItem && y is CheckboxCellItem -> x.option.key == y.option.key
                x is SectionTitleItem && y is SectionTitleItem -> x.group.key == y.group.key
                else -> false
            }
        },
        { x, _, y, _ -> x == y }
    )

    enum class ViewType {
        BUTTON_CELL,
        CHECKBOX_CELL,
        SECTION_TITLE
    }

    inner class ButtonCellItemViewHolder(val itemViewBinding: ItemButtonCellBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    inner class CheckboxCellItemViewHolder(val itemViewBinding: ItemCheckboxCellBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    inner class SectionTitleItemViewHolder(val itemViewBinding: ItemSectionTitleBinding) :
        RecyclerView.ViewHolder(itemViewBinding.root)

    override fun getItemCount() = items.size

    /**
     * The ordinal is handed back to onCreateViewHolder, which turns it into the enum again through
     * ViewType.values(), so both sides stay consistent if entries are reordered.
     */
    override fun getItemViewType(position: Int) = when (items[position]) {
        is ButtonCellItem -> ViewType.BUTTON_CELL
        is CheckboxCellItem -> ViewType.CHECKBOX_CELL
        is SectionTitleItem -> ViewType.SECTION_TITLE
    }.ordinal

    /**
     * Each cast assumes the matching binding's root view is that widget; a mismatched layout would
     * throw ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        when (val item = items[position]) {
            is ButtonCellItem -> bindButtonCellItem(item, holder.itemView as ButtonCell)
            is CheckboxCellItem -> bindCheckboxCellItem(item, holder.itemView as CheckboxCell)
            is SectionTitleItem -> bindSectionTitleItem(item, holder.itemView as SectionTitle)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (ViewType.values()[viewType]) {
            ViewType.BUTTON_CELL -> {
                val binding = ItemButtonCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                ButtonCellItemViewHolder(binding)
            }
            ViewType.CHECKBOX_CELL -> {
                val binding = ItemCheckboxCellBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                CheckboxCellItemViewHolder(binding)
            }
            ViewType.SECTION_TITLE -> {
                val binding = ItemSectionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                SectionTitleItemViewHolder(binding)
            }
        }

    private fun bindButtonCellItem(item: ButtonCellItem, cell: ButtonCell) {
        cell.setText(item.text)
        cell.setOnClickListener { onViewMoreClickedListener.invoke(item.group) }
    }

    private fun bindCheckboxCellItem(item: CheckboxCellItem, cell: CheckboxCell) {
        cell.title = item.option.name
        cell.subtitle = item.option.description
        cell.setChecked(item.checked, true)
        cell.setEnabled(item.enabled)

        // Disabled rows drop their listener so that a recycled cell cannot report changes for an
        // option that is switched off.
        if (item.enabled) {
            cell.setCheckedChangeListener { checked ->
                onRowClickedListener.invoke(item.group, item.option, checked)
            }
        } else {
            cell.setCheckedChangeListener(null)
        }
    }

    private fun bindSectionTitleItem(item: SectionTitleItem, sectionTitle: SectionTitle) {
        sectionTitle.text = item.group.name

        // The else branch clears both text and listener so that a recycled title does not keep
        // another group's clear action.
        if (item.showClear) {
            sectionTitle.setActionText(L10n.Filter.clear)
            sectionTitle.setActionClickListener { onClearClickedListener.invoke(item.group) }
        } else {
            sectionTitle.setActionText(null)
            sectionTitle.setActionClickListener(null)
        }
    }
}
