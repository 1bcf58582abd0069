/*
 * Lists extra-mileage options as checkbox rows and reports the one the user checks. The caller
 * fills extraMileageOptions, selectedExtraMileageOption and freeMileage, and each setter rebinds
 * every row. A row's check listener writes back into selectedExtraMileageOption before calling the
 * constructor's callback, so the checked state is always redrawn from that one field.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import dk.talromex.R as R_2
import dk.talromex.backend.model.domain.rental.ExtraMileageOption
import dk.talromex.legacy.utils.CurrencyUtils
import dk.talromex.navigation.ExtraMileageBottomSheetPage
import dk.talromex.utils.L10n
import dk.talromex.view.recycler.viewholder.ExtraMileageOptionViewHolder
import dk.talromex.view.widget.component.CheckboxCell

/**
 * The callback receives the chosen option only after the adapter has already stored it as
 * selected.
 */
class ExtraMileageOptionsAdapter(private val extraMileageChangedListener: (ExtraMileageOption) -> Unit) : RecyclerView.Adapter<ExtraMileageOptionViewHolder>() {
    var extraMileageOptions: List<ExtraMileageOption> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var selectedExtraMileageOption: ExtraMileageOption = ExtraMileageBottomSheetPage.NO_EXTRA_MILEAGE_OPTION
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Only the zero-distance row shows this value, and it formats the -1 default until a value is
     * set.
     */
    var freeMileage: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun getItemCount() = extraMileageOptions.size

    override fun onBindViewHolder(holder: ExtraMileageOptionViewHolder, position: Int) {
        val option = this.extraMileageOptions[position]
        val cell = holder.itemView as CheckboxCell

        // Distance 0 gives distance(freeMileage) followed by "(includedFree)". Distance 200 gives
        // "+" plus distance("200") followed by the formatted price in brackets.
        val title =
            (
                if (option.distance == 0) {
                    L10n.Rental.Booking.YourRental.IncludedKilometers.distance(freeMileage.toString()) + " "
                } else {
                    "+" + L10n.Rental.Booking.YourRental.IncludedKilometers.distance(option.distance.toString()) + " "
                }
                ) + if (option.distance == 0) {
                "(" + L10n.Rental.Booking.YourRental.IncludedKilometers.includedFree + ")"
            } else {
                "(" + CurrencyUtils.format(option.price) + ")"
            }
        cell.setTitle(title)

        // Matching is by distance rather than by object, so every option sharing the selected
        // distance is checked.
        cell.setChecked(option.distance == this.selectedExtraMileageOption.distance, true)
        // Setting the field calls notifyDataSetChanged, so every row rebinds and the previously
        // checked row clears.
        cell.setCheckedChangeListener {
            this.selectedExtraMileageOption = option
            extraMileageChangedListener(option)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraMileageOptionViewHolder {
        return ExtraMileageOptionViewHolder(LayoutInflater.from(parent.context).inflate(R_2.layout.item_checkbox_cell, parent, false) as CheckboxCell)
    }
}
