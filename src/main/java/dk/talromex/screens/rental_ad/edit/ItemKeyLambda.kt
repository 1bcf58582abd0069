package dk.talromex.screens.rental_ad.edit

// Maps a list index to the key of the item at that index.
class ItemKeyLambda(val key: (Any?) -> Any, val items: List<Any?>) :
    Function1<Int, Any> by { key(items[it]) }
