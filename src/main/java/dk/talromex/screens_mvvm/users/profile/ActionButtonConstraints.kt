package dk.talromex.screens_mvvm.users.profile

import b3.e_2
import b3.f_2
import b3.t_2
import b3.v_2

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Places the area above the action button. Its bottom is tied to actionButtonRef, so it depends on
 * the button's position.
 */
internal class ActionButtonConstraints(private val actionButtonRef: f_2) :
    Lambda<Unit>(1), Function1<e_2, Unit> {
    override fun invoke(scope: e_2) {
        // Spans from the parent's top down to the action button and fills that height
        v_2.a_2.a(scope.g(), scope.e().e(), 0.0f, 0.0f, 6, null)
        v_2.a_2.a(scope.b(), actionButtonRef.e(), 0.0f, 0.0f, 6, null)
        scope.n(t_2.a_5.a())
    }
}
