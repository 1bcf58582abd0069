package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

// Shared composable lambda instances used by the payout payments screen.
object `ComposableSingletons$AccountPayoutPaymentsActivityKt` {

    /**
     * Empty body, so nothing is drawn in this title scope. Keeping it in an object means every
     * caller reuses one instance.
     */
    internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = { }

    /**
     * The BoxScope and ColumnScope lambdas below alternate in pairs, and each has an empty body.
     */
    internal val lambda_2: @Composable BoxScope.() -> Unit = { }

    internal val lambda_3: @Composable ColumnScope.() -> Unit = { }

    internal val lambda_4: @Composable BoxScope.() -> Unit = { }

    internal val lambda_5: @Composable ColumnScope.() -> Unit = { }

    internal val lambda_6: @Composable BoxScope.() -> Unit = { }

    internal val lambda_7: @Composable ColumnScope.() -> Unit = { }

    internal val lambda_8: @Composable BoxScope.() -> Unit = { }

    internal val lambda_9: @Composable ColumnScope.() -> Unit = { }

    internal val lambda_10: @Composable BoxScope.() -> Unit = { }

    internal val lambda_11: @Composable ColumnScope.() -> Unit = { }
}
