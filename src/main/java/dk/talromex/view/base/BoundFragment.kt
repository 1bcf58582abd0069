/*
 * Plain fragment counterpart of the dialog base. The subclass's inflated binding is stored in
 * onCreateView and its root becomes the fragment view.
 */
package dk.talromex.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

abstract class BoundFragment<FragmentBinding : ViewBinding> : Fragment() {

    private var _fragmentBinding: FragmentBinding? = null

    protected val fragmentBinding: FragmentBinding
        get() = requireNotNull(_fragmentBinding)

    protected abstract fun inflateFragmentBinding(container: ViewGroup?): FragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateFragmentBinding(container).also { _fragmentBinding = it }.root

    override fun onDestroyView() {
        // Cleared before super.onDestroyView(), so the binding and the view it references are not
        // held between onDestroyView and the next onCreateView.
        _fragmentBinding = null
        super.onDestroyView()
    }
}
