/*
 * Shows the countries as checkbox cells with at most one checked, and reports a tapped country's
 * id to the callback. Both `countries` and `selectedCountryId` have setters that run a DiffUtil
 * pass through SelectCountryDiffCallback, so changing either one refreshes only the rows that
 * differ. A tap sets `selectedCountryId` first, which redraws the old and new checked rows, and
 * only then calls the callback.
 */
package dk.talromex.screens.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R
import dk.talromex.backend.model.legacy.Country
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawable
import dk.talromex.view.widget.component.CheckboxCell
import java.util.Locale

class SelectCountryAdapter(private val onCountrySelected: (countryId: Long) -> Unit) : RecyclerView.Adapter<SelectCountryViewHolder>() {

    /**
     * -1 is the starting value, and a row is drawn checked only when its id equals this value.
     */
    var selectedCountryId: Long = -1
        set(value) {
            val oldValue = field
            field = value

            // Passing the same list as old and new means only rows whose checked state flips are
            // reported as changed; assigning the current id again runs no diff at all.
            if (oldValue != value) {
                val oldCountries = countries
                DiffUtil.calculateDiff(SelectCountryDiffCallback(
                    oldCountries, oldCountries,
                    oldValue, field
                )).dispatchUpdatesTo(this)
            }
        }

    var countries: List<Country> = listOf()
        set(value) {
            val oldValue = field
            field = value

            // Here the selection is the same on both sides, so the only changes DiffUtil finds
            // come from the lists themselves.
            DiffUtil.calculateDiff(SelectCountryDiffCallback(
                oldValue, field,
                selectedCountryId, selectedCountryId
            )).dispatchUpdatesTo(this)
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectCountryViewHolder {
        return SelectCountryViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_select_country, parent, false) as CheckboxCell
        )
    }

    override fun onBindViewHolder(holder: SelectCountryViewHolder, position: Int) = with(holder) {
        val cell = itemView as CheckboxCell

        val country = countries[position]

        cell
            .apply { title = Locale("", country.code).displayCountry }
            .apply {
                // Only countries with a bundled flag asset get an image
                image = when (country.code) {
                    "DK" -> Assets.Other.Flag.DK.getDrawable(context)
                    "FI" -> Assets.Other.Flag.FI.getDrawable(context)
                    "SE" -> Assets.Other.Flag.SE.getDrawable(context)
                    "ES" -> Assets.Other.Flag.ES.getDrawable(context)
                    "AT" -> Assets.Other.Flag.AT.getDrawable(context)
                    "CH" -> Assets.Other.Flag.CH.getDrawable(context)
                    else -> null
                }
            }
            .apply { setChecked(country.id == selectedCountryId, animate = true) }
            .setOnClickListener {
                // Setting the property before the callback updates the checkmarks before the
                // presenter hears about the choice.
                selectedCountryId = country.id
                onCountrySelected(selectedCountryId)
            }
    }

    override fun getItemCount(): Int {
        return countries.size
    }
}
