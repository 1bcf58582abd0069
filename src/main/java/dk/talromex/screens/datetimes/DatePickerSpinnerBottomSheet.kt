/*
 * Shows a non-draggable bottom sheet holding a date spinner and passes user actions to the
 * presenter. The base class supplies the bindings, presenter and object mapper. This class
 * inflates its layout into the container and binds each new contents to the spinner. Spinner
 * changes go to the presenter as a copied configuration, and the result returns through the
 * fragment result API as a JSON string.
 */
package dk.talromex.screens.datetimes

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.BottomSheetDatePickerSpinnerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import androidx.core.os.bundleOf

@AndroidEntryPoint(dk.talromex.screens.ScreenBottomSheet::class)
class DatePickerSpinnerBottomSheet :
    Hilt_DatePickerSpinnerBottomSheet<DatePickerSpinnerScreenArgs, DatePickerSpinnerScreenContents, BottomSheetDatePickerSpinnerInnerContentsBinding, DatePickerSpinnerPresenter, DatePickerSpinnerScreenView>(),
    DatePickerSpinnerScreenView {

    override val isDraggable: Boolean
        get() = false

    override val argsClass: Class<DatePickerSpinnerScreenArgs>
        get() = DatePickerSpinnerScreenArgs::class.java

    /**
     * An anonymous subclass keeps the full generic type at runtime, so Jackson can parse the saved
     * state into the right contents class.
     */
    override val stateTypeReference: TypeReference<ScreenState<DatePickerSpinnerScreenContents>>
        get() = object : TypeReference<ScreenState<DatePickerSpinnerScreenContents>>() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        innerContentsBinding.noSelectionActionButton.setOnClickListener {
            presenter.onNoSelectionActionButtonClicked()
        }

        fragmentBinding.actionButton.setTitle(L10n.DateAndTimeIntervalPicker.save)
    }

    override fun setResult(requestKey: String, result: DatePickerSpinnerScreenResult) {
        // The receiver must read the same key and parse the JSON string back with a matching
        // mapper.
        setFragmentResult(requestKey, bundleOf("EXTRA_RESULT" to objectMapper.writeValueAsString(result)))
    }

    override fun inflateInnerContentsBinding(): BottomSheetDatePickerSpinnerInnerContentsBinding {
        // Passing true attaches the inflated layout to the container at once.
        return BottomSheetDatePickerSpinnerInnerContentsBinding
            .inflate(layoutInflater, fragmentBinding.innerContentsLayoutContainer, true)
    }

    override fun showContents(contents: DatePickerSpinnerScreenContents) {
        super.showContents(contents)

        innerContentsBinding.datePickerSpinnerView
            .bind(datePickerSpinnerConfiguration = contents.datePickerSpinnerConfiguration)

        // Each showContents call replaces the listener, which copies that call's configuration
        // with only the date changed.
        innerContentsBinding.datePickerSpinnerView.dateSelectedListener = { selectedDate ->
            presenter.onDatePickerSpinnerConfigurationChanged(
                datePickerSpinnerConfiguration = contents
                    .datePickerSpinnerConfiguration
                    .copy(date = selectedDate)
            )
        }

        innerContentsBinding.noSelectionActionButton.text = contents.noSelectionAction
        // With no no-selection text, the button stays hidden.
        innerContentsBinding.noSelectionActionButton.isVisible = contents.noSelectionAction != null
    }

    companion object {

        fun newInstance(
            args: DatePickerSpinnerScreenArgs,
            objectMapper: ObjectMapper
        ) = DatePickerSpinnerBottomSheet().also {
            // The arguments are stored with the mapper before the instance is returned.
            it.updateArgs(args, objectMapper)
        }
    }
}
