package dk.talromex.screens.rental_contract.universal.steps.car_charging

import R4.a_2
import R4.b_2
import R4.c_2
import R4.d_2
import R4.e_2
import R4.f_2
import R4.h_2
import R4.i_2
import R4.j_2
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarChargingResponse

/**
 * Getter and setter over the always-present rentalContractCarCharging field. The setter never
 * mutates its input; it returns copy(rentalContractCarCharging = value), so the other two fields
 * carry over unchanged.
 */
inline val RentalContractCarChargingScreenContents.Companion.rentalContractCarCharging: e_2<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, RentalContractCarCharging, RentalContractCarCharging> get() = e_2.f.a(
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents -> rentalContractCarChargingScreenContents.rentalContractCarCharging },
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents, value: RentalContractCarCharging -> rentalContractCarChargingScreenContents.copy(rentalContractCarCharging = value) }
)

/**
 * The getter branches on null. A present blocker goes through N4.d_2.b. When supportPhoneBlocker
 * is null, the whole screen contents is handed to N4.d_2.a instead of a value. The setter only
 * accepts a non-null blocker, so writing through this optic can set or replace the field but never
 * clear it. Use nullableSupportPhoneBlocker to write null.
 */
inline val RentalContractCarChargingScreenContents.Companion.supportPhoneBlocker: f_2<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = f_2.g.a(
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents ->
        rentalContractCarChargingScreenContents.supportPhoneBlocker?.let { N4.d_2.b(it) } ?: N4.d_2.a(rentalContractCarChargingScreenContents)
    },
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker -> rentalContractCarChargingScreenContents.copy(supportPhoneBlocker = value) }
)

/**
 * This follows the same rule as supportPhoneBlocker. A null warning sends the whole contents to
 * N4.d_2.a, and a present one is wrapped by N4.d_2.b. Writing here always leaves a non-null
 * warning behind. Clearing it needs nullableWarning.
 */
inline val RentalContractCarChargingScreenContents.Companion.warning: f_2<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = f_2.g.a(
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents ->
        rentalContractCarChargingScreenContents.warning?.let { N4.d_2.b(it) } ?: N4.d_2.a(rentalContractCarChargingScreenContents)
    },
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents, value: UpdateRentalContractCarChargingResponse.Warning -> rentalContractCarChargingScreenContents.copy(warning = value) }
)

/**
 * Unlike warning, this pair exposes the field as nullable in both directions. The getter returns
 * null as-is, and setting null removes the warning through copy(warning = null).
 */
inline val RentalContractCarChargingScreenContents.Companion.nullableWarning: e_2<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = e_2.f.a(
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents -> rentalContractCarChargingScreenContents.warning },
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents, value: UpdateRentalContractCarChargingResponse.Warning? -> rentalContractCarChargingScreenContents.copy(warning = value) }
)

/**
 * This is the nullable counterpart of supportPhoneBlocker. Reads never branch, and it is the only
 * optic on this field that can set it back to null.
 */
inline val RentalContractCarChargingScreenContents.Companion.nullableSupportPhoneBlocker: e_2<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = e_2.f.a(
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents -> rentalContractCarChargingScreenContents.supportPhoneBlocker },
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> rentalContractCarChargingScreenContents.copy(supportPhoneBlocker = value) }
)

/**
 * The Triple order is warning, rentalContractCarCharging, supportPhoneBlocker. The reverse
 * direction passes the three parts positionally to the constructor, so this order must match the
 * constructor's parameter order. For example, Triple(null, charging, blocker) rebuilds contents
 * with no warning, that charging and that blocker. Reading that result gives back the same Triple.
 */
inline val RentalContractCarChargingScreenContents.Companion.iso: d_2<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, Triple<UpdateRentalContractCarChargingResponse.Warning?, RentalContractCarCharging, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Triple<UpdateRentalContractCarChargingResponse.Warning?, RentalContractCarCharging, RentalContractMenuActions.Help.SupportPhoneBlocker?>> get() = d_2.e.a(
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents ->
        Triple(rentalContractCarChargingScreenContents.warning, rentalContractCarChargingScreenContents.rentalContractCarCharging, rentalContractCarChargingScreenContents.supportPhoneBlocker)
    },
    { triple: Triple<UpdateRentalContractCarChargingResponse.Warning?, RentalContractCarCharging, RentalContractMenuActions.Help.SupportPhoneBlocker?> ->
        RentalContractCarChargingScreenContents(triple.first, triple.second, triple.third)
    }
)

/**
 * The extensions below let a path that already ends at RentalContractCarChargingScreenContents go
 * one field deeper. Each one composes the receiver with the matching companion optic above. On
 * d_2, the two fields built with e_2.f.a compose through m and stay e_2. The two built with
 * f_2.g.a compose through j and become f_2.
 */
public inline val <S> d_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: e_2<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.m(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * The result is f_2 rather than e_2 because the companion supportPhoneBlocker optic is built with
 * f_2.g.a. A path through here reaches N4.d_2.a whenever the blocker is null.
 */
public inline val <S> d_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.j(RentalContractCarChargingScreenContents.supportPhoneBlocker)

public inline val <S> d_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: f_2<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.j(RentalContractCarChargingScreenContents.warning)

/**
 * Pick nullableWarning over warning when the step must be able to clear the warning or see that it
 * is null. warning only ever writes a non-null value.
 */
public inline val <S> d_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: e_2<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.m(RentalContractCarChargingScreenContents.nullableWarning)

public inline val <S> d_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.m(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * On an e_2 receiver the kind follows the field. rentalContractCarCharging and the nullable
 * variants compose through m and stay e_2. warning and supportPhoneBlocker compose through j and
 * become f_2.
 */
public inline val <S> e_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: e_2<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.m(RentalContractCarChargingScreenContents.rentalContractCarCharging)

public inline val <S> e_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.j(RentalContractCarChargingScreenContents.supportPhoneBlocker)

public inline val <S> e_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: f_2<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.j(RentalContractCarChargingScreenContents.warning)

public inline val <S> e_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: e_2<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.m(RentalContractCarChargingScreenContents.nullableWarning)

public inline val <S> e_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.m(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * On an f_2 receiver every field composes through j and the result stays f_2. This holds even for
 * the nullable and always-present fields.
 */
public inline val <S> f_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: f_2<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.j(RentalContractCarChargingScreenContents.rentalContractCarCharging)

public inline val <S> f_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.j(RentalContractCarChargingScreenContents.supportPhoneBlocker)

public inline val <S> f_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: f_2<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.j(RentalContractCarChargingScreenContents.warning)

public inline val <S> f_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: f_2<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.j(RentalContractCarChargingScreenContents.nullableWarning)

public inline val <S> f_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.j(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * On i_2 every field composes through n and keeps the receiver's kind. Here warning and
 * nullableWarning differ only in whether the focus type admits null.
 */
public inline val <S> i_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: i_2<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.n(RentalContractCarChargingScreenContents.rentalContractCarCharging)

public inline val <S> i_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.n(RentalContractCarChargingScreenContents.supportPhoneBlocker)

public inline val <S> i_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: i_2<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.n(RentalContractCarChargingScreenContents.warning)

public inline val <S> i_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: i_2<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.n(RentalContractCarChargingScreenContents.nullableWarning)

public inline val <S> i_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.n(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * On j_2 every field composes through q and keeps the receiver's kind, following the same rules as
 * i_2 above.
 */
public inline val <S> j_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: j_2<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.q(RentalContractCarChargingScreenContents.rentalContractCarCharging)

public inline val <S> j_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.q(RentalContractCarChargingScreenContents.supportPhoneBlocker)

public inline val <S> j_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: j_2<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.q(RentalContractCarChargingScreenContents.warning)

public inline val <S> j_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: j_2<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.q(RentalContractCarChargingScreenContents.nullableWarning)

public inline val <S> j_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.q(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * b_2 takes two type parameters, not four, and composes through o. Only the three optics built
 * with e_2.f.a compose onto b_2 here: rentalContractCarCharging, nullableWarning and
 * nullableSupportPhoneBlocker.
 */
public inline val <S> b_2<S, RentalContractCarChargingScreenContents>.rentalContractCarCharging: b_2<S, RentalContractCarCharging> get() = this.o(RentalContractCarChargingScreenContents.rentalContractCarCharging)

public inline val <S> b_2<S, RentalContractCarChargingScreenContents>.nullableWarning: b_2<S, UpdateRentalContractCarChargingResponse.Warning?> get() = this.o(RentalContractCarChargingScreenContents.nullableWarning)

public inline val <S> b_2<S, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: b_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.o(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * a_2 also takes two type parameters and composes through c. It takes all five companion optics,
 * including the f_2-based warning and supportPhoneBlocker.
 */
public inline val <S> a_2<S, RentalContractCarChargingScreenContents>.rentalContractCarCharging: a_2<S, RentalContractCarCharging> get() = this.c(RentalContractCarChargingScreenContents.rentalContractCarCharging)

public inline val <S> a_2<S, RentalContractCarChargingScreenContents>.supportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.c(RentalContractCarChargingScreenContents.supportPhoneBlocker)

public inline val <S> a_2<S, RentalContractCarChargingScreenContents>.warning: a_2<S, UpdateRentalContractCarChargingResponse.Warning> get() = this.c(RentalContractCarChargingScreenContents.warning)

public inline val <S> a_2<S, RentalContractCarChargingScreenContents>.nullableWarning: a_2<S, UpdateRentalContractCarChargingResponse.Warning?> get() = this.c(RentalContractCarChargingScreenContents.nullableWarning)

public inline val <S> a_2<S, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.c(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * On c_2 every field composes through d and keeps the receiver's kind.
 */
public inline val <S> c_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: c_2<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.d(RentalContractCarChargingScreenContents.rentalContractCarCharging)

public inline val <S> c_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.d(RentalContractCarChargingScreenContents.supportPhoneBlocker)

public inline val <S> c_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: c_2<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.d(RentalContractCarChargingScreenContents.warning)

public inline val <S> c_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: c_2<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.d(RentalContractCarChargingScreenContents.nullableWarning)

public inline val <S> c_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.d(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * An h_2 receiver composes through j like d_2 and e_2 do. However, every field here comes out as
 * f_2, never h_2, even the always-present rentalContractCarCharging.
 */
public inline val <S> h_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: f_2<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.j(RentalContractCarChargingScreenContents.rentalContractCarCharging)

public inline val <S> h_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.j(RentalContractCarChargingScreenContents.supportPhoneBlocker)

public inline val <S> h_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: f_2<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.j(RentalContractCarChargingScreenContents.warning)

/**
 * This still yields f_2 despite the nullable focus. Callers expecting an h_2 after this step will
 * not get one.
 */
public inline val <S> h_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: f_2<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.j(RentalContractCarChargingScreenContents.nullableWarning)

public inline val <S> h_2<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.j(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)
