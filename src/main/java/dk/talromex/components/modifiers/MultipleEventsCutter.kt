package dk.talromex.components.modifiers

/**
 * A small helper class that "cuts" multiple events and only allows the first one.
 */
interface MultipleEventsCutter {

    /**
     * Accepts event in a given lambda and only invokes it when the time is right.
     */
    fun processEvent(event: () -> Unit)

    companion object {
        // Internal, so only this module can create cutters. Callers outside it see the interface
        // only.
        internal fun newInstance(): MultipleEventsCutter = MultipleEventsCutterImpl()
    }
}
