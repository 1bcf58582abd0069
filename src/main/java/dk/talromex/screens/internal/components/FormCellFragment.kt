/*
 * Shows form cell variants, including variants with no value, a wrong value, and a calendar image
 * with zero, one or two dates.
 */
package dk.talromex.screens.internal.components

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentFormCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class FormCellFragment : Hilt_FormCellFragment<FragmentFormCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentFormCellBinding =
        FragmentFormCellBinding.inflate(layoutInflater, container, false)

    /**
     * This override does not call super.onViewCreated, so it only runs the lines below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // In Android, setOnClickListener also sets each view to clickable, so these cells respond
        // to taps even though the lambdas are empty.
        fragmentBinding.formCellWithNoValue.setOnClickListener { }
        fragmentBinding.formCellWithWrongValue.setOnClickListener { }
        fragmentBinding.formCellWithCalendarImageAndNoDates.setOnClickListener { }
        fragmentBinding.formCellWithCalendarImageAnd1Date.setOnClickListener { }
        fragmentBinding.formCellWithCalendarImageAnd1DateWithError.setOnClickListener { }
        fragmentBinding.formCellWithCalendarImageAnd2Dates.setOnClickListener { }
    }
}
