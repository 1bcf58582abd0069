/*
 * Shows a time picker in a bottom sheet and sends the chosen value back as a fragment result. The
 * inner picker layout is inflated into the container of the shared sheet layout, and showContents
 * binds the picker to the current configuration. Each time selection goes to the presenter as a
 * copy of that configuration with only the time replaced. setResult serializes the result to JSON
 * for the caller.
 */
package dk.talromex.screens.datetimes

import android.os.Bundle
import android.view.View
import androidx.fragment.app.setFragmentResult
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import dk.talromex.databinding.BottomSheetScreenBinding
import dk.talromex.databinding.BottomSheetTimePickerInnerContentsBinding
import dk.talromex.screens.ScreenState
import dk.talromex.utils.L10n
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.screens.ScreenBottomSheet::class)
class TimePickerBottomSheet :
  Hilt_TimePickerBottomSheet<TimePickerScreenArgs, TimePickerScreenContents, BottomSheetTimePickerInnerContentsBinding, TimePickerPresenter, TimePickerScreenView>(),
  TimePickerScreenView {

  override val isDraggable: Boolean = false

  override val argsClass: Class<TimePickerScreenArgs> = TimePickerScreenArgs::class.java
  /**
   * The anonymous subclass keeps the full generic type, so Jackson can deserialize
   * ScreenState<TimePickerScreenContents> rather than a raw ScreenState.
   */
  override val stateTypeReference: TypeReference<ScreenState<TimePickerScreenContents>> =
    object : TypeReference<ScreenState<TimePickerScreenContents>>() {}

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    (fragmentBinding as BottomSheetScreenBinding).actionButton.setTitle(
      L10n.DateAndTimeIntervalPicker.save
    )
  }

  override fun setResult(requestKey: String, result: TimePickerScreenResult) {
    // The receiver must read the "EXTRA_RESULT" key and parse the JSON back into
    // TimePickerScreenResult.
    setFragmentResult(
      requestKey,
      bundleOf("EXTRA_RESULT" to objectMapper.writeValueAsString(result))
    )
  }

  override fun inflateInnerContentsBinding(): BottomSheetTimePickerInnerContentsBinding {
    // Passing true attaches the view to the container at once, so the returned binding is only for
    // access.
    val binding = BottomSheetTimePickerInnerContentsBinding.inflate(
      layoutInflater,
      (fragmentBinding as BottomSheetScreenBinding).innerContentsLayoutContainer,
      true
    )

    return binding
  }

  override fun showContents(contents: TimePickerScreenContents) {
    super.showContents(contents)
    innerContentsBinding.timePickerView.bind(contents.timePickerConfiguration)
    // The listener captures the contents from this call, so it is replaced on every showContents
    // to avoid sending changes based on an old configuration.
    innerContentsBinding.timePickerView.timeSelectedListener = { time ->
      presenter.onTimePickerConfigurationChanged(
        contents.timePickerConfiguration.copy(
          time = time
        )
      )
    }
  }

  companion object {
    fun newInstance(args: TimePickerScreenArgs, objectMapper: ObjectMapper) =
      TimePickerBottomSheet().apply { updateArgs(args, objectMapper) }
  }
}
