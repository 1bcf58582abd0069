package dk.talromex.backend

/**
 * A suspending step from Unit to Unit whose call has no effect.
 */
internal class HandleUnauthorizedSecondNoOp : suspend (Unit) -> Unit {

    // Nothing to do for this step
    override suspend fun invoke(unit: Unit) {
    }
}
