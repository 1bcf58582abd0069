package dk.talromex.view.bottomsheetwidgets

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Inner contents of a bottom sheet that has no layout file: the views are built in code and added
 * to the sheet's container, like an inflate with attachToRoot = true.
 */
class CodeBuiltInnerContentsBinding<V : View> private constructor(private val rootView: V) : ViewBinding {

    override fun getRoot(): V = rootView

    companion object {
        /**
         * A vertical list; the sheet's NestedScrollView scrolls, so the list itself does not.
         */
        fun list(container: ViewGroup): CodeBuiltInnerContentsBinding<RecyclerView> =
            attach(
                container,
                RecyclerView(container.context).apply {
                    layoutManager = LinearLayoutManager(container.context)
                    isNestedScrollingEnabled = false
                }
            )

        /**
         * A vertical column whose rows the sheet adds itself.
         */
        fun column(container: ViewGroup): CodeBuiltInnerContentsBinding<LinearLayout> =
            attach(container, LinearLayout(container.context).apply { orientation = LinearLayout.VERTICAL })

        private fun <V : View> attach(container: ViewGroup, view: V): CodeBuiltInnerContentsBinding<V> {
            container.addView(
                view,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
            return CodeBuiltInnerContentsBinding(view)
        }
    }
}
