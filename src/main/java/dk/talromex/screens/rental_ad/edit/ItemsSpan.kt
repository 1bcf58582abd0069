/*
 * Adapts a per-item span function to an index-based one, passing the span scope through unchanged
 * along with items[index].
 */
package dk.talromex.screens.rental_ad.edit

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

@Suppress("unused")
class ItemsSpan<T>(
	private val span: (scope: LazyGridItemSpanScope, item: T) -> GridItemSpan,
	private val items: List<T>): (LazyGridItemSpanScope, kotlin.Int) -> GridItemSpan {
	override operator fun invoke(scope: LazyGridItemSpanScope, index: kotlin.Int): GridItemSpan = span(scope, items[index])
}
