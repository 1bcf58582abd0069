/*
 * Fragment that only inflates the radio cell layout through BoundFragment, passing attachToParent
 * false so that the fragment machinery adds the returned root itself.
 */
package dk.talromex.screens.internal.components

import android.view.ViewGroup
import dk.talromex.databinding.FragmentRadioCellBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class RadioCellFragment : Hilt_RadioCellFragment<FragmentRadioCellBinding>() {

    override fun inflateFragmentBinding(container: ViewGroup?): FragmentRadioCellBinding =
        FragmentRadioCellBinding.inflate(layoutInflater, container, false)
}
