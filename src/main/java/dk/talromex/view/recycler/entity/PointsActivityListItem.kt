/*
 * Item tagged TITLE or EVENT. Only the public constructors fix the pairing, so data holds a String
 * for TITLE and a PointBalanceEvent for EVENT.
 */
package dk.talromex.view.recycler.entity

import dk.talromex.backend.model.legacy.payment.PointBalanceEvent

class PointsActivityListItem private constructor(val type: TYPE, val data: Any) {
    enum class TYPE {
        TITLE,
        EVENT,
    }

    constructor(title: String) : this(TYPE.TITLE, title)
    constructor(event: PointBalanceEvent) : this(TYPE.EVENT, event)
}
