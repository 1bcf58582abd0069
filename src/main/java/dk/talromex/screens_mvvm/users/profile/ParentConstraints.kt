/*
 * Stateless singleton constraint block that makes one call, linking scope.b() to scope.e().a()
 * with zero margins.
 */
package dk.talromex.screens_mvvm.users.profile

import b3.e_2
import b3.v_2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object ParentConstraints : Lambda<Unit>(1), Function1<e_2, Unit> {
    override fun invoke(scope: e_2) {
        v_2.a_2.a(scope.b(), scope.e().a(), 0.0f, 0.0f, 6, null)
    }
}
