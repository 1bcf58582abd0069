/*
 * Turns a per-item key function into an index-based one over a fixed list.
 */
package dk.talromex.screens.selectlocation

class LocationSearchResultItemKeyLambda(private val key: (LocationSearchResultItem) -> Any, private val items: List<LocationSearchResultItem>) : (Int) -> Any {
    override operator fun invoke(index: Int): Any {
        return key(items[index])
    }
}
