/*
 * Wraps a checkbox cell as the item view of a RecyclerView row.
 */
package dk.talromex.screens.onboarding

import androidx.recyclerview.widget.RecyclerView

import dk.talromex.view.widget.component.CheckboxCell

class SelectCountryViewHolder(checkboxCell: CheckboxCell) : RecyclerView.ViewHolder(checkboxCell)
