/*
 * Fills a showcase screen with two stepped sliders through the generated view binding. The first
 * slider has five steps, shows each step's value from a fixed list as its label, and starts on the
 * middle step. The second has eleven steps, a red progress tint and no label mapper. Both sliders
 * show a long toast with the list value at the chosen step index whenever that index changes.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import dk.talromex.R
import dk.talromex.databinding.FragmentSliderCellBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class SliderCellFragment :
    dk.talromex.screens_mvp.internal.components.Hilt_SliderCellFragment<dk.talromex.databinding.FragmentSliderCellBinding>() {

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSliderCellBinding =
        FragmentSliderCellBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val numbersWithNoValue = arrayOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10)
        val numbers = arrayOf(0, 2, 5, 10, 15)

        val numbersAsList = numbers.toList()
        fragmentBinding.sliderShowingValue.setNumSteps(numbersAsList.size, false)
        // The step index picks the label, so index 3 shows "10" and not "3".
        fragmentBinding.sliderShowingValue.stepIndexToValueMapper = {
            numbersAsList[it].toString()
        }
        fragmentBinding.sliderShowingValue.onStepIndexChangedListener = {
            Toast.makeText(context, "You selected ${numbersAsList[it]}", Toast.LENGTH_LONG).show()
        }
        // 5 / 2 is 2 in integer division, so the slider starts on the value 5.
        fragmentBinding.sliderShowingValue.setStepIndex(numbersAsList.size / 2, false)

        val numbersWithNoValueAsList = numbersWithNoValue.toList()
        fragmentBinding.sliderNoValue.progressTint = R.color.gm_red60
        fragmentBinding.sliderNoValue.setNumSteps(numbersWithNoValueAsList.size, false)
        fragmentBinding.sliderNoValue.onStepIndexChangedListener = {
            Toast.makeText(
                context,
                "You selected ${numbersWithNoValueAsList[it]}",
                Toast.LENGTH_LONG
            )
                .show()
        }
    }
}
