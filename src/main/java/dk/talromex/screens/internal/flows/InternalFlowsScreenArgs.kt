/*
 * Stateless singleton ScreenArgs that carries no data, so every navigation to this screen is
 * identical.
 */
package dk.talromex.screens.internal.flows

import dk.talromex.screens.ScreenArgs

data object InternalFlowsScreenArgs : ScreenArgs
