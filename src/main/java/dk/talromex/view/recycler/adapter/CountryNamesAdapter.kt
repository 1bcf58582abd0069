/*
 * Shows countries as checkbox cells and checks the one whose code equals selectedCountry. A tap
 * only reports that country's code to the listener, so the caller must write it back into
 * selectedCountry for the check mark to move. Both diff checks compare whole Country values, so
 * any changed field counts as a different item.
 */
package dk.talromex.view.recycler.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.backend.model.domain.users.ValidationUser
import dk.talromex.databinding.ItemCheckboxCellBinding

class CountryNamesAdapter(
    private val countryNameChangedListener: (String) -> Unit
) : GenericAdapter<ValidationUser.Country, ItemCheckboxCellBinding>() {

    var selectedCountry: String = ""
        set(value) {
            field = value
            // Every row is rebound because both the previously checked row and the newly checked
            // row must redraw, and either could be anywhere in the list.
            notifyDataSetChanged()
        }

    override val diffCallbackBuilder = GenericDiffCallbackBuilder<ValidationUser.Country>(
        areItemsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
        areContentsTheSame = { oldItem, _, newItem, _ -> oldItem == newItem },
    )

    override fun bind(
        item: ValidationUser.Country,
        itemViewBinding: ItemCheckboxCellBinding,
        position: Int
    ) {
        itemViewBinding.root.setChecked(item.code == selectedCountry)
        itemViewBinding.root.setTitle(item.name)
        // The click does not change selectedCountry here, so the check state stays as it is until
        // the caller assigns the new code.
        itemViewBinding.root.setOnClickListener { countryNameChangedListener(item.code) }
    }

    override fun inflateItemViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
    ): ItemCheckboxCellBinding = ItemCheckboxCellBinding.inflate(layoutInflater, parent, false)
}
