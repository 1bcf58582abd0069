package dk.talromex.backend

import Ba.e_2

/**
 * Leaves the request untouched; usable wherever a request block is required.
 */
internal object BackendClientDeleteBlockNoop : (e_2) -> Unit {
    override fun invoke(request: e_2) = Unit
}
