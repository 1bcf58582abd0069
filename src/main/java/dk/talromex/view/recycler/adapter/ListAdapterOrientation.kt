package dk.talromex.view.recycler.adapter

/**
 * The two list orientations: horizontal and vertical.
 */
enum class ListAdapterOrientation {
    HORIZONTAL,
    VERTICAL
}
