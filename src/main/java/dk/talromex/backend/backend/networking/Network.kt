/*
 * Abstracts a configurable HTTP transport that answers each request through a callback.
 */
package dk.talromex.backend.backend.networking

import dk.talromex.backend.backend.configuration.BackendConfigurable

interface Network : BackendConfigurable {
    fun call(request: Request, callback: (Response) -> Unit)
}
