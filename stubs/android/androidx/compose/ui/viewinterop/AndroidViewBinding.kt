// Stand-in for androidx.compose.ui:ui-viewbinding, which Maven Central does not serve: hosts a view-binding
// layout in Compose on top of AndroidView, with only the members the app calls.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.viewbinding.ViewBinding

/**
 * Inflates the binding once with [factory] and runs [update] on it after every recomposition that reads new state.
 */
@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {},
) {
    AndroidView(
        factory = { context -> BindingHost(context, factory(LayoutInflater.from(context), FrameLayout(context), false)) },
        modifier = modifier,
        update = { host -> host.binding.update() },
    )
}

private class BindingHost<T : ViewBinding>(context: Context, val binding: T) : FrameLayout(context) {
    init {
        addView(binding.root)
    }
}
