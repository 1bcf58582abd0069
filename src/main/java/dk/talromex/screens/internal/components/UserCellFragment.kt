/*
 * Shows the user cell layout as a fragment, returning its generated binding to the Hilt-generated
 * base class.
 */
package dk.talromex.screens.internal.components

import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import dk.talromex.databinding.FragmentUserCellBinding

@AndroidEntryPoint(dk.talromex.view.base.BoundFragment::class)
class UserCellFragment : Hilt_UserCellFragment<FragmentUserCellBinding>() {
    override fun inflateFragmentBinding(container: ViewGroup?): FragmentUserCellBinding {
        // Inflated unattached, so container only supplies layout params.
        return FragmentUserCellBinding.inflate(layoutInflater, container, false)
    }
}
