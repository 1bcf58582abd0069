package dk.talromex.screens.account

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitleScope
import o0.b_2
import o0.f_2

// Shared composable lambda instances used by the payout payments screen.
object `ComposableSingletons$AccountPayoutPaymentsActivityKt` {

    /**
     * Empty body, so nothing is drawn in this title scope. Keeping it in an object means every
     * caller reuses one instance.
     */
    internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = { }

    /**
     * The b_2 and f_2 lambdas below alternate in pairs, and each has an empty body.
     */
    internal val lambda_2: @Composable b_2.() -> Unit = { }

    internal val lambda_3: @Composable f_2.() -> Unit = { }

    internal val lambda_4: @Composable b_2.() -> Unit = { }

    internal val lambda_5: @Composable f_2.() -> Unit = { }

    internal val lambda_6: @Composable b_2.() -> Unit = { }

    internal val lambda_7: @Composable f_2.() -> Unit = { }

    internal val lambda_8: @Composable b_2.() -> Unit = { }

    internal val lambda_9: @Composable f_2.() -> Unit = { }

    internal val lambda_10: @Composable b_2.() -> Unit = { }

    internal val lambda_11: @Composable f_2.() -> Unit = { }
}
