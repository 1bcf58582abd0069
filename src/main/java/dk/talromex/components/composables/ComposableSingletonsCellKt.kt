/*
 * Builds a fixed table of 29 function values that callers read as lambda_1 to lambda_29. Each
 * entry is made the same way: c_2.b gets a fixed integer key, false and a CellLambda singleton,
 * and its result is cast either to a function type whose first parameter is BoxScope or
 * ColumnScope, or to a two-parameter type with no receiver. All entries are plain vals of one
 * object, so they are created together, in declaration order, on the first read of any of them,
 * and are then shared by every caller.
 */
package dk.talromex.components.composables

import K0.m_2
import S0.c_2
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.ColumnScope

// Holds the composable lambdas of Cell.kt as shared singletons
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$CellKt` {

    /**
     * The CellLambda suffix does not follow the entry index: lambda_1 uses CellLambda1, but
     * lambda_2 uses CellLambda12 and lambda_10 uses CellLambda2, so look up a pairing here rather
     * than by number. No two entries share a key.
     */
    internal val lambda_1: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(726195904, false, CellLambda1) as Function3<BoxScope, m_2, Int, Unit>

    /**
     * The as casts check only that the value implements Function3 or Function2. The BoxScope,
     * ColumnScope, m_2 and Int arguments are erased at run time, so a wrong receiver type shows up
     * only when the lambda is invoked, which is why the unchecked warning is suppressed.
     */
    internal val lambda_2: Function3<ColumnScope, m_2, Int, Unit> =
        c_2.b(-1649053331, false, CellLambda12) as Function3<ColumnScope, m_2, Int, Unit>

    internal val lambda_3: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(1681040103, false, CellLambda23) as Function3<BoxScope, m_2, Int, Unit>

    /**
     * lambda_1 to lambda_4 form a leading group of four with no Function2 entry; the groups of
     * five described below start at lambda_5.
     */
    internal val lambda_4: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(1451891723, false, CellLambda24) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_5: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(962821324, false, CellLambda25) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_6: Function3<ColumnScope, m_2, Int, Unit> =
        c_2.b(11027538, false, CellLambda26) as Function3<ColumnScope, m_2, Int, Unit>

    internal val lambda_7: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(1251640714, false, CellLambda27) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_8: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(1396050409, false, CellLambda28) as Function3<BoxScope, m_2, Int, Unit>

    /**
     * Entries repeat in groups of five: BoxScope, ColumnScope, BoxScope and BoxScope receivers, then a Function2 with no
     * receiver. A Function2 cast on a Function3 result fails while the object initialises, taking
     * every entry with it.
     */
    internal val lambda_9: Function2<m_2, Int, Unit> =
        c_2.b(-1027288232, false, CellLambda29) as Function2<m_2, Int, Unit>

    internal val lambda_10: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(-598653760, false, CellLambda2) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_11: Function3<ColumnScope, m_2, Int, Unit> =
        c_2.b(-113244294, false, CellLambda3) as Function3<ColumnScope, m_2, Int, Unit>

    internal val lambda_12: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(800299842, false, CellLambda4) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_13: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(-647707005, false, CellLambda5) as Function3<BoxScope, m_2, Int, Unit>

    /**
     * Together with lambda_9, the entries lambda_14, lambda_19, lambda_24 and lambda_29 are the
     * only ones typed without a receiver scope.
     */
    internal val lambda_14: Function2<m_2, Int, Unit> =
        c_2.b(-223882572, false, CellLambda6) as Function2<m_2, Int, Unit>

    internal val lambda_15: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(546372030, false, CellLambda7) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_16: Function3<ColumnScope, m_2, Int, Unit> =
        c_2.b(609350980, false, CellLambda8) as Function3<ColumnScope, m_2, Int, Unit>

    internal val lambda_17: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(281724540, false, CellLambda9) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_18: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(149400795, false, CellLambda10) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_19: Function2<m_2, Int, Unit> =
        c_2.b(-177489846, false, CellLambda11) as Function2<m_2, Int, Unit>

    internal val lambda_20: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(-1483682473, false, CellLambda13) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_21: Function3<ColumnScope, m_2, Int, Unit> =
        c_2.b(-1090453667, false, CellLambda14) as Function3<ColumnScope, m_2, Int, Unit>

    internal val lambda_22: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(1888117397, false, CellLambda15) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_23: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(-720949964, false, CellLambda16) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_24: Function2<m_2, Int, Unit> =
        c_2.b(-1330243357, false, CellLambda17) as Function2<m_2, Int, Unit>

    internal val lambda_25: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(476423681, false, CellLambda18) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_26: Function3<ColumnScope, m_2, Int, Unit> =
        c_2.b(154939655, false, CellLambda19) as Function3<ColumnScope, m_2, Int, Unit>

    internal val lambda_27: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(-1659459521, false, CellLambda20) as Function3<BoxScope, m_2, Int, Unit>

    internal val lambda_28: Function3<BoxScope, m_2, Int, Unit> =
        c_2.b(-579917474, false, CellLambda21) as Function3<BoxScope, m_2, Int, Unit>

    /**
     * lambda_29 closes the fifth and last group of five. Adding an entry means adding its key, its
     * CellLambda object and the matching cast together.
     */
    internal val lambda_29: Function2<m_2, Int, Unit> =
        c_2.b(-1630084211, false, CellLambda22) as Function2<m_2, Int, Unit>
}
