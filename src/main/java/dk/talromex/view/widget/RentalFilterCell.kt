/*
 * A row holding one inline rental filter, shown as an icon, a label and a switch, plus a link that
 * opens the full filter screen. bind sets the icon, label and switch from an InlinedRentalFilter
 * without notifying anyone. Taps on the row toggle the switch and report the new state through
 * listener. listener is lateinit, so it must be assigned before the first tap, or the access
 * throws.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import dk.talromex.R
import dk.talromex.components.assets.Assets
import dk.talromex.components.assets.getDrawableWithTintColorRes
import dk.talromex.databinding.ViewRentalFilterCellBinding
import dk.talromex.domain.model.rental.InlinedRentalFilter
import dk.talromex.utils.L10n

class RentalFilterCell @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {
    interface Listener {
        fun onInlinedRentalFilterChanged(checked: Boolean)
        fun onOpenRentalFilters()
    }

    private val viewBinding: ViewRentalFilterCellBinding = ViewRentalFilterCellBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    init {
        // The switch is flipped first, and its new state is what gets reported, so a tap on an
        // unchecked switch sends true.
        viewBinding.inlinedRentalFilterClickableArea.setOnClickListener {
            viewBinding.inlinedRentalFilterSwitchView.isChecked =
                !viewBinding.inlinedRentalFilterSwitchView.isChecked
            listener.onInlinedRentalFilterChanged(viewBinding.inlinedRentalFilterSwitchView.isChecked)
        }

        viewBinding.openFiltersTextView.setOnClickListener {
            listener.onOpenRentalFilters()
        }
    }

    fun bind(inlinedRentalFilter: InlinedRentalFilter) {
        inlinedRentalFilter.let { inlinedFilter ->
            viewBinding.inlinedRentalFilterIconImageView.setImageDrawable(
                when (inlinedFilter) {
                    is InlinedRentalFilter.InstantBooking -> Assets.Rental.Other.instantBooking.getDrawableWithTintColorRes(context, R.color.gm_yellow60)
                    is InlinedRentalFilter.Keyless -> Assets.Rental.Other.keyless.getDrawableWithTintColorRes(context, R.color.gm_green60)
                }
            )

            viewBinding.inlinedRentalFilterTextView.text = when (inlinedFilter) {
                is InlinedRentalFilter.InstantBooking -> L10n.RentalAds.Show.Filter.instantBooking
                is InlinedRentalFilter.Keyless -> L10n.RentalAds.Show.Filter.keyless
            }
        }

        // Each variant carries its own flag. These whens have no else branch, so a new variant
        // must be handled here and in both whens above.
        val isFilterOn = when (inlinedRentalFilter) {
            is InlinedRentalFilter.InstantBooking -> inlinedRentalFilter.hasInstantBooking
            is InlinedRentalFilter.Keyless -> inlinedRentalFilter.hasKeyless
        }

        // Writing only on a change means that binding again with the state already shown leaves
        // the switch untouched.
        if (isFilterOn != viewBinding.inlinedRentalFilterSwitchView.isChecked) {
            viewBinding.inlinedRentalFilterSwitchView.isChecked = isFilterOn
        }
    }

    lateinit var listener: Listener
}
