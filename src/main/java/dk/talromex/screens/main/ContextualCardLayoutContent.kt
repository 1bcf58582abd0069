/*
 * Bundles card text, colours, optional action and illustration URL with the scope, channel and
 * start/end states also taken by ContextualCardSetRentalAction into a composable lambda whose only
 * effect is assigning Unit to contentTracker.
 */
package dk.talromex.screens.main

import V1.H_2
import V1.o_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import cb.j_2
import dk.talromex.backend.model.domain.users.UserSearchRental
import io.ktor.http.Url
import v1.u0_2

class ContextualCardLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private var compositionSource: u0_2,
    private val scope: o_2,
    private val channel: j_2<H_2>,
    private val start: MutableState<H_2?>,
    private val end: MutableState<H_2?>,
    private val title: String,
    private val subtitle: String?,
    private val action: UserSearchRental.Card.Action?,
    private val titleColor: Long,
    private val subtitleColor: Long,
    private val buttonBackgroundColor: Long,
    private val buttonTextColor: Long,
    private val illustration: Url,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The value is always Unit, so whether readers of contentTracker are notified depends on
        // that state's equality policy.
        contentTracker.value = Unit
    }
}
