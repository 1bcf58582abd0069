/*
 * Sets up two stepped sliders for a demo screen. The first maps each step index to a label from a
 * fixed number list and starts in the middle. The second has eleven unlabelled steps. Both show a
 * toast naming the selected number whenever the step index changes.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.FragmentSliderCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
internal class SliderCellFragment : Hilt_SliderCellFragment<FragmentSliderCellBinding>() {

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSliderCellBinding {
        return FragmentSliderCellBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Five entries give the slider five steps; index i displays numbers0to15[i], so index 3
        // shows "10".
        val numbers0to15 = listOf(0, 2, 5, 10, 15)
        fragmentBinding.sliderShowingValue.setNumSteps(numbers0to15.size, false)
        fragmentBinding.sliderShowingValue.stepIndexToValueMapper = { it -> numbers0to15[it].toString() }
        fragmentBinding.sliderShowingValue.onStepIndexChangedListener = { it -> Toast.makeText(context, "You selected ${numbers0to15[it]}", Toast.LENGTH_LONG).show() }
        // 5 / 2 = 2 in integer division, so the slider starts on index 2, which shows 5.
        fragmentBinding.sliderShowingValue.setStepIndex(numbers0to15.size / 2, false)

        val numbers0to10 = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        fragmentBinding.sliderNoValue.setNumSteps(numbers0to10.size, false)
        // There is no value mapper here, so only the toast reports the choice; index and value
        // match because the list holds 0 to 10.
        fragmentBinding.sliderNoValue.onStepIndexChangedListener = { it -> Toast.makeText(context, "You selected ${numbers0to10[it]}", Toast.LENGTH_LONG).show() }
    }
}
