/*
 * Holds eight shared composable lambdas, each drawing one LicensePlate at 200 dp width. They vary
 * the plate text, the country code and the boolean third argument, so each difference shows
 * against the same base input.
 */
package dk.talromex.components.composables

import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object `ComposableSingletons$LicensePlateKt` {
    /**
     * Only this variant passes true as the third argument; all the others pass false.
     */
    internal val lambda_1: @Composable () -> Unit = {
        LicensePlate("DT41404", "dk", true, Modifier.width(200.dp))
    }

    internal val lambda_2: @Composable () -> Unit = {
        LicensePlate("DT41404", "dk", false, Modifier.width(200.dp))
    }

    /**
     * Shortens the text to three characters and keeps the country and flag of lambda_2.
     */
    internal val lambda_3: @Composable () -> Unit = {
        LicensePlate("DT4", "dk", false, Modifier.width(200.dp))
    }

    /**
     * From here on, each lambda changes only the country code against lambda_2's text and false
     * flag.
     */
    internal val lambda_4: @Composable () -> Unit = {
        LicensePlate("DT41404", "se", false, Modifier.width(200.dp))
    }

    internal val lambda_5: @Composable () -> Unit = {
        LicensePlate("DT41404", "es", false, Modifier.width(200.dp))
    }

    internal val lambda_6: @Composable () -> Unit = {
        LicensePlate("DT41404", "fi", false, Modifier.width(200.dp))
    }

    internal val lambda_7: @Composable () -> Unit = {
        LicensePlate("DT41404", "ch", false, Modifier.width(200.dp))
    }

    internal val lambda_8: @Composable () -> Unit = {
        LicensePlate("DT41404", "at", false, Modifier.width(200.dp))
    }
}
