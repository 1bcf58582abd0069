/*
 * Holds the fixed title content for the entries of an internal flows screen, each as a composable
 * lambda stored in a field. Every lambda only emits text: one top-bar title, plus one title per
 * flow entry, with a subtitle in a single case.
 */
package dk.talromex.screens.internal.flows

import androidx.compose.runtime.Composable
import dk.talromex.components.composables.TopAppBarTitle
import dk.talromex.components.composables.TopAppBarTitleScope
import dk.talromex.components.composables.text.Subtitle
import dk.talromex.components.composables.text.Title
import o0.f_2

/**
 * Since each lambda is a val on a singleton object, every read returns the same instance, so
 * passing one as a parameter never hands over a new lambda.
 */
internal object `ComposableSingletons$InternalFlowsActivityKt` {
    /**
     * This is the only lambda that uses the TopAppBarTitleScope receiver and calls TopAppBarTitle
     * instead of Title.
     */
    internal val lambda_1: @Composable TopAppBarTitleScope.() -> Unit = {
        TopAppBarTitle("Flows")
    }

    internal val lambda_2: @Composable f_2.() -> Unit = {
        Title("Keyless Promo")
    }

    internal val lambda_3: @Composable f_2.() -> Unit = {
        Title("Personal Information")
    }

    internal val lambda_4: @Composable f_2.() -> Unit = {
        Title("Date+time picker")
    }

    internal val lambda_5: @Composable f_2.() -> Unit = {
        Title("MultiDate+SingleTime picker")
    }

    internal val lambda_6: @Composable f_2.() -> Unit = {
        Title("Date interval picker")
    }

    internal val lambda_7: @Composable f_2.() -> Unit = {
        Title("Date picker")
    }

    internal val lambda_8: @Composable f_2.() -> Unit = {
        Title("MultiDate picker")
    }

    internal val lambda_9: @Composable f_2.() -> Unit = {
        Title("Newsletter consent")
    }

    /**
     * Lambdas 10 to 13 take no receiver, so they fit plain composable slots, while the f_2 ones
     * only fit slots whose content runs on f_2.
     */
    internal val lambda_10: @Composable () -> Unit = {
        Title("Existing user")
    }

    internal val lambda_11: @Composable () -> Unit = {
        Title("Existing user (v2)")
    }

    internal val lambda_12: @Composable () -> Unit = {
        Title("Unsubscribed user")
    }

    internal val lambda_13: @Composable () -> Unit = {
        Title("Unsubscribed user (v2)")
    }

    internal val lambda_14: @Composable f_2.() -> Unit = {
        Title("User consent")
    }

    internal val lambda_15: @Composable f_2.() -> Unit = {
        Title("Select picture")
    }

    internal val lambda_16: @Composable f_2.() -> Unit = {
        Title("Verify phone number")
    }

    internal val lambda_17: @Composable f_2.() -> Unit = {
        Title("Welcome")
    }

    /**
     * This is the only lambda that emits two text elements, Title first and Subtitle second.
     */
    internal val lambda_18: @Composable f_2.() -> Unit = {
        Title("Location access full flow")
        Subtitle("Permission request (in-app + system) + settings client")
    }

    /**
     * Lambdas 19 to 22 cover each pairing of modal or rental search flow with broad or specific
     * selection.
     */
    internal val lambda_19: @Composable f_2.() -> Unit = {
        Title("Select location (modal, broad)")
    }

    internal val lambda_20: @Composable f_2.() -> Unit = {
        Title("Select location (modal, specific)")
    }

    internal val lambda_21: @Composable f_2.() -> Unit = {
        Title("Select location (rental search flow, broad)")
    }

    internal val lambda_22: @Composable f_2.() -> Unit = {
        Title("Select location (rental search flow, specific)")
    }
}
