/*
 * Configures three stepper cells with their own min and max counts. Only the third cell registers
 * a listener, which writes each new count into its label.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.FragmentStepperCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
internal class StepperCellFragment : Hilt_StepperCellFragment<FragmentStepperCellBinding>() {

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentStepperCellBinding {
        return FragmentStepperCellBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.stepperCell1.min = 1
        fragmentBinding.stepperCell1.max = 5

        fragmentBinding.stepperCell2.min = 1
        fragmentBinding.stepperCell2.max = 8

        fragmentBinding.stepperCell3.min = 0
        fragmentBinding.stepperCell3.max = 3
        // The listener receives the new count and shows it as text on the same cell, so the label
        // follows the count.
        fragmentBinding.stepperCell3.setCountChangedListener {
            fragmentBinding.stepperCell3.setCountLabel(it.toString())
        }
    }
}
