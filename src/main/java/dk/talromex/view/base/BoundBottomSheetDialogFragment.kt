/*
 * Base for bottom-sheet dialogs that hold a view binding only while their view exists:
 * onCreateView stores the binding from inflateFragmentBinding and returns its root, and
 * onDestroyView clears it.
 */
package dk.talromex.view.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import androidx.viewbinding.ViewBinding

abstract class BoundBottomSheetDialogFragment<FragmentBinding : ViewBinding> : BottomSheetDialogFragment() {
    protected abstract fun inflateFragmentBinding(container: ViewGroup?): FragmentBinding

    private var _fragmentBinding: FragmentBinding? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView or after onDestroyView.
     */
    protected val fragmentBinding: FragmentBinding
        get() = requireNotNull(_fragmentBinding)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _fragmentBinding = inflateFragmentBinding(container)
        return fragmentBinding.root
    }

    @CallSuper // Overriding fragments MUST call super for a proper cleanup of the fragment binding
    override fun onDestroyView() {
        // Cleared before super so the fragment keeps no reference to destroyed views.
        _fragmentBinding = null
        super.onDestroyView()
    }
}
