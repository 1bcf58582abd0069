/*
 * Base dialog fragment that holds a view binding only while its view exists. Subclasses build the
 * binding in inflateFragmentBinding, onCreateView keeps it and returns its root, and onDestroyView
 * clears it again.
 */
package dk.talromex.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding

abstract class BoundDialogFragment<FragmentBinding : ViewBinding> : DialogFragment() {

    private var _fragmentBinding: FragmentBinding? = null

    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView.
     */
    protected val fragmentBinding: FragmentBinding
        get() = requireNotNull(_fragmentBinding)

    protected abstract fun inflateFragmentBinding(container: ViewGroup?): FragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateFragmentBinding(container).also { _fragmentBinding = it }.root

    override fun onDestroyView() {
        _fragmentBinding = null
        super.onDestroyView()
    }
}
