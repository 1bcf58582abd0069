/*
 * A form field offering three luggage sizes as checkable rows, where selectLuggage keeps exactly
 * one checked. Tapping a row goes through selectLuggage, which sets all three checkboxes, and then
 * reports the size to onLuggageSelectedListener. Each checkbox's change listener recolors its own
 * label: blue when checked and gray when not.
 */
package dk.talromex.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import dk.talromex.AppResources
import dk.talromex.backend.model.domain.Luggage
import dk.talromex.databinding.FormFieldLuggageSelectorBinding

class LuggageSelectorField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val viewBinding = FormFieldLuggageSelectorBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This must be assigned before the first tap, because reading an unset lateinit property
     * throws UninitializedPropertyAccessException.
     */
    lateinit var onLuggageSelectedListener: (selectedLuggage: Luggage) -> Unit

    init {
        viewBinding.smallLuggageLayout.setOnClickListener {
            selectLuggage(Luggage.SMALL)
            onLuggageSelectedListener(Luggage.SMALL)
        }

        viewBinding.mediumLuggageLayout.setOnClickListener {
            selectLuggage(Luggage.MEDIUM)
            onLuggageSelectedListener(Luggage.MEDIUM)
        }

        viewBinding.largeLuggageLayout.setOnClickListener {
            selectLuggage(Luggage.LARGE)
            onLuggageSelectedListener(Luggage.LARGE)
        }

        viewBinding.smallLuggageCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.smallLuggageTextView.setTextColor(
                if (isChecked) ContextCompat.getColor(context, AppResources.color.gm_blue60)
                else ContextCompat.getColor(context, AppResources.color.gm_gray70)
            )
        }

        viewBinding.mediumLuggageCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.mediumLuggageTextView.setTextColor(
                if (isChecked) ContextCompat.getColor(context, AppResources.color.gm_blue60)
                else ContextCompat.getColor(context, AppResources.color.gm_gray70)
            )
        }

        viewBinding.largeLuggageCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewBinding.largeLuggageTextView.setTextColor(
                if (isChecked) ContextCompat.getColor(context, AppResources.color.gm_blue60)
                else ContextCompat.getColor(context, AppResources.color.gm_gray70)
            )
        }
    }

    /**
     * Checks the box matching selectedLuggage and clears the other two; for example, MEDIUM leaves
     * only the medium box checked, and the label colors follow through the checkbox listeners.
     * When called from code, it does not invoke onLuggageSelectedListener, so a stored choice can
     * be shown without being reported.
     */
    fun selectLuggage(selectedLuggage: Luggage) {
        Luggage.values().forEach { luggage ->
            when (luggage) {
                Luggage.SMALL -> viewBinding.smallLuggageCheckBox.isChecked = luggage == selectedLuggage
                Luggage.MEDIUM -> viewBinding.mediumLuggageCheckBox.isChecked = luggage == selectedLuggage
                Luggage.LARGE -> viewBinding.largeLuggageCheckBox.isChecked = luggage == selectedLuggage
            }
        }
    }
}
