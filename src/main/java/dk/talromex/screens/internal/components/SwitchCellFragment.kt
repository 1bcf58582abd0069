/*
 * Shows the switch cell layout as a fragment, with the typed binding returned to the
 * Hilt-generated base class.
 */
package dk.talromex.screens.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentSwitchCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class SwitchCellFragment : Hilt_SwitchCellFragment<FragmentSwitchCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentSwitchCellBinding {
        // The false flag inflates against container's layout params without attaching to it.
        return FragmentSwitchCellBinding.inflate(layoutInflater, container, false)
    }
}
