/*
 * Compares two snapshots of the country list for DiffUtil, each paired with the id that was
 * selected in that snapshot. Rows match by country id. Their contents count as equal only when the
 * country is equal and its selected state is the same in both snapshots.
 */
package dk.talromex.screens.onboarding

import androidx.recyclerview.widget.DiffUtil
import dk.talromex.backend.model.legacy.Country

class SelectCountryDiffCallback(
    private val oldCountries: List<Country>,
    private val newCountries: List<Country>,
    private val oldSelectedCountryId: Long,
    private val newSelectedCountryId: Long
) : DiffUtil.Callback() {
    override fun getOldListSize() = oldCountries.size

    override fun getNewListSize() = newCountries.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldCountry = oldCountries[oldItemPosition]
        val newCountry = newCountries[newItemPosition]

        return oldCountry.id == newCountry.id
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldCountry = oldCountries[oldItemPosition]
        val newCountry = newCountries[newItemPosition]

        // Example: if the selection moves from id 5 to id 7, rows 5 and 7 are reported as changed
        // because their selected state flips, while row 3 is unselected both times and stays the
        // same.
        return oldCountry == newCountry && (oldCountry.id == oldSelectedCountryId && newCountry.id == newSelectedCountryId || oldCountry.id != oldSelectedCountryId && newCountry.id != newSelectedCountryId)
    }
}
