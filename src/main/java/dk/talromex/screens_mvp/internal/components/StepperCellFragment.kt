/*
 * Fragment that sets the count ranges of three stepper cells after its view is created. Only the
 * third cell listens for count changes, and it writes each new count into its own label.
 */
package dk.talromex.screens_mvp.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import dagger.hilt.android.AndroidEntryPoint

import dk.talromex.databinding.FragmentStepperCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class StepperCellFragment : Hilt_StepperCellFragment<FragmentStepperCellBinding>() {

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentStepperCellBinding =
        FragmentStepperCellBinding.inflate(layoutInflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fragmentBinding.stepperCell1.min = 1
        fragmentBinding.stepperCell1.max = 5

        fragmentBinding.stepperCell2.min = 1
        fragmentBinding.stepperCell2.max = 8

        // Only this cell allows zero, with a range of 0 to 3.
        fragmentBinding.stepperCell3.min = 0
        fragmentBinding.stepperCell3.max = 3
        fragmentBinding.stepperCell3.setCountChangedListener {
            // it is the new count, so moving to 2 sets the label to "2".
            fragmentBinding.stepperCell3.setCountLabel(it.toString())
        }
    }
}
