/*
 * Passes the payload to k, or c_2 when the payload is null, and in both cases passes l the same
 * type descriptor built from ApiScreenServerKeyValues' class and reified type.
 */
package dk.talromex.screens.rental.booking

import Ba.e_2
import Ha.c_2
import Ra.a_2
import dk.talromex.backend.model.domain.ApiScreenServerKeyValues
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
class JsonRequestBlock(private val payload: ApiScreenServerKeyValues?) : (e_2) -> Unit {
    override fun invoke(post: e_2) {
        when (payload) {
            null -> {
                // A null payload is replaced by c_2, so both branches give the request a k value.
                post.k(c_2)
                post.l(
                    a_2(
                        ApiScreenServerKeyValues::class,
                        typeOf<ApiScreenServerKeyValues>(),
                    )
                )
            }
            else -> {
                post.k(payload)
                post.l(
                    a_2(
                        ApiScreenServerKeyValues::class,
                        typeOf<ApiScreenServerKeyValues>(),
                    )
                )
            }
        }
    }
}
