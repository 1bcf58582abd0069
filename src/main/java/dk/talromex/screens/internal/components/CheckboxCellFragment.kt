/*
 * Shows a fixed demo of checkbox cells. The layout is inflated through the BoundFragment hook, and
 * this class adds no listeners or state of its own.
 */
package dk.talromex.screens.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentCheckboxCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class CheckboxCellFragment : Hilt_CheckboxCellFragment<FragmentCheckboxCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentCheckboxCellBinding =
        FragmentCheckboxCellBinding.inflate(layoutInflater, container, false)
}
