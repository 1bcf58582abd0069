/*
 * Defines Arrow optics for RentalContractCarChargingScreenContents, whose three fields are a
 * nullable warning, the always-present rentalContractCarCharging and a nullable
 * supportPhoneBlocker. The companion optics are the base: two strict POptional views that miss on
 * null, three PLens views that treat the field's value, null included, as the focus, and an iso to
 * and from a Triple. Every receiver extension further down builds its result by calling plus with
 * one of these companion optics, so changing a companion getter or setter changes every composed
 * path. Each setter works through copy, so writing one field never touches the other two.
 */
package dk.talromex.screens.rental_contract.universal.steps.car_charging

import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal
import arrow.core.left
import arrow.core.right
import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCarCharging
import dk.talromex.backend.model.domain.rental.contract.steps.UpdateRentalContractCarChargingResponse

/**
 * The getter reads the field directly and never misses, because the field's type is not nullable.
 * The setter copies the contents with only this field replaced. For example, setting a new
 * charging value on contents whose warning is W and whose blocker is null returns contents that
 * still hold W and null.
 */
inline val RentalContractCarChargingScreenContents.Companion.rentalContractCarCharging: PLens<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, RentalContractCarCharging, RentalContractCarCharging> get() = PLens(
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents -> rentalContractCarChargingScreenContents.rentalContractCarCharging },
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents, value: RentalContractCarCharging -> rentalContractCarChargingScreenContents.copy(rentalContractCarCharging = value) }
)

/**
 * The getter branches on null. A present blocker goes through right(). When supportPhoneBlocker
 * is null, the whole screen contents is handed to left() instead of a value. The setter only
 * accepts a non-null blocker, so writing through this optic can set or replace the field but never
 * clear it. Use nullableSupportPhoneBlocker to write null.
 */
inline val RentalContractCarChargingScreenContents.Companion.supportPhoneBlocker: POptional<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = POptional(
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents ->
        rentalContractCarChargingScreenContents.supportPhoneBlocker?.let { it.right() } ?: rentalContractCarChargingScreenContents.left()
    },
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker -> rentalContractCarChargingScreenContents.copy(supportPhoneBlocker = value) }
)

/**
 * This follows the same rule as supportPhoneBlocker. A null warning sends the whole contents to
 * left(), and a present one is wrapped by right(). Writing here always leaves a non-null
 * warning behind. Clearing it needs nullableWarning.
 */
inline val RentalContractCarChargingScreenContents.Companion.warning: POptional<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = POptional(
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents ->
        rentalContractCarChargingScreenContents.warning?.let { it.right() } ?: rentalContractCarChargingScreenContents.left()
    },
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents, value: UpdateRentalContractCarChargingResponse.Warning -> rentalContractCarChargingScreenContents.copy(warning = value) }
)

/**
 * Unlike the warning optional, the getter here returns null as an ordinary value instead of
 * missing, and the setter takes a nullable value. So set(contents, null) clears the warning, and
 * get on contents without a warning returns null rather than failing.
 */
inline val RentalContractCarChargingScreenContents.Companion.nullableWarning: PLens<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = PLens(
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents -> rentalContractCarChargingScreenContents.warning },
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents, value: UpdateRentalContractCarChargingResponse.Warning? -> rentalContractCarChargingScreenContents.copy(warning = value) }
)

/**
 * Mirrors nullableWarning for the blocker field. A null blocker is read back as null, and setting
 * null through copy removes a blocker that was there. Other fields are carried over unchanged by
 * copy.
 */
inline val RentalContractCarChargingScreenContents.Companion.nullableSupportPhoneBlocker: PLens<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = PLens(
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents -> rentalContractCarChargingScreenContents.supportPhoneBlocker },
    { rentalContractCarChargingScreenContents: RentalContractCarChargingScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> rentalContractCarChargingScreenContents.copy(supportPhoneBlocker = value) }
)

/**
 * The Triple is ordered as warning, charging, blocker, and the reverse direction passes
 * triple.first, second and third positionally to the constructor. Reordering the Triple therefore
 * requires reordering the constructor arguments to match. A round trip such as get(contents)
 * followed by reverseGet hands the constructor the same three values that were read.
 */
inline val RentalContractCarChargingScreenContents.Companion.iso: PIso<RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents, Triple<UpdateRentalContractCarChargingResponse.Warning?, RentalContractCarCharging, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Triple<UpdateRentalContractCarChargingResponse.Warning?, RentalContractCarCharging, RentalContractMenuActions.Help.SupportPhoneBlocker?>> get() = PIso(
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
 * PIso, the two fields built with PLens(...) compose through plus and stay PLens. The two built with
 * POptional(...) compose through plus and become POptional.
 */
public inline val <S> PIso<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: PLens<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.plus(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * The result is POptional rather than PLens because the companion supportPhoneBlocker optic is built with
 * POptional(...). A path through here reaches left() whenever the blocker is null.
 */
public inline val <S> PIso<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.plus(RentalContractCarChargingScreenContents.supportPhoneBlocker)

/**
 * Composing with the strict warning optional means the whole path from S misses whenever the
 * warning is null, even though the iso itself never misses. A set through this path only ever
 * writes a non-null warning.
 */
public inline val <S> PIso<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: POptional<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.plus(RentalContractCarChargingScreenContents.warning)

/**
 * Stays a lens because both the iso and the nullable warning lens always find their focus. Reading
 * yields null when no warning is present, and setting null through the path clears the warning
 * inside S.
 */
public inline val <S> PIso<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: PLens<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.plus(RentalContractCarChargingScreenContents.nullableWarning)

/**
 * Same shape as nullableWarning on PIso. This is the path to use from an iso when the blocker must
 * be read as possibly null or cleared.
 */
public inline val <S> PIso<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.plus(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * On an PLens receiver the kind follows the field. rentalContractCarCharging and the nullable
 * variants compose through plus and stay PLens. warning and supportPhoneBlocker compose through plus and
 * become POptional.
 */
public inline val <S> PLens<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: PLens<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.plus(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * The lens from S always reaches the contents, so any miss on this path comes only from a null
 * blocker. A set writes a non-null blocker into the contents found inside S.
 */
public inline val <S> PLens<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.plus(RentalContractCarChargingScreenContents.supportPhoneBlocker)

/**
 * As with supportPhoneBlocker on PLens, a miss here means the warning inside the contents is null.
 * The result cannot express clearing the warning. For that, use nullableWarning on the same
 * receiver.
 */
public inline val <S> PLens<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: POptional<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.plus(RentalContractCarChargingScreenContents.warning)

/**
 * Lens composed with lens stays a lens, so get from S always returns a value, which may be null.
 * Setting null clears the warning while the rest of S is rebuilt by the outer lens.
 */
public inline val <S> PLens<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: PLens<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.plus(RentalContractCarChargingScreenContents.nullableWarning)

/**
 * Gives a total path from S to the possibly null blocker, with set able to both replace and clear
 * it.
 */
public inline val <S> PLens<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.plus(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * On an POptional receiver every field composes through plus and the result stays POptional. This holds even for
 * the nullable and always-present fields.
 */
public inline val <S> POptional<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: POptional<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.plus(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * The only way this path can miss is when the receiver optional misses, because the charging field
 * is always present in the contents.
 */
public inline val <S> POptional<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.plus(RentalContractCarChargingScreenContents.supportPhoneBlocker)

/**
 * Two separate conditions can cause a miss here: the receiver fails to reach the contents, or it
 * reaches contents whose warning is null. Both surface the same way to the caller.
 */
public inline val <S> POptional<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: POptional<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.plus(RentalContractCarChargingScreenContents.warning)

/**
 * Here a miss can only come from the receiver, since the nullable warning lens treats null as a
 * focus. When the receiver does reach the contents, a null warning is returned as null rather than
 * as a miss.
 */
public inline val <S> POptional<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: POptional<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.plus(RentalContractCarChargingScreenContents.nullableWarning)

/**
 * As with nullableWarning on POptional, a null blocker is a found value, and only the receiver's
 * own failure to reach the contents makes the path miss.
 */
public inline val <S> POptional<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.plus(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * On PSetter every field composes through plus and keeps the receiver's kind. Here warning and
 * nullableWarning differ only in whether the focus type admits null.
 */
public inline val <S> PSetter<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: PSetter<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.plus(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * Modifying through this setter applies the function only when the blocker is present, because the
 * strict optional skips null. Contents with no blocker come back unchanged rather than gaining
 * one.
 */
public inline val <S> PSetter<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.plus(RentalContractCarChargingScreenContents.supportPhoneBlocker)

/**
 * A modify through this setter leaves contents whose warning is null untouched, since the function
 * is never called for them. Present warnings are replaced by the function's result.
 */
public inline val <S> PSetter<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: PSetter<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.plus(RentalContractCarChargingScreenContents.warning)

/**
 * The function passed to modify receives the warning as a nullable value on every contents
 * reached, null ones included. It may also return null, which clears the field.
 */
public inline val <S> PSetter<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: PSetter<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.plus(RentalContractCarChargingScreenContents.nullableWarning)

/**
 * Lets a modify see every blocker, present or not, and can add or clear one. By contrast, the
 * supportPhoneBlocker setter skips contents whose blocker is null.
 */
public inline val <S> PSetter<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.plus(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * On PTraversal every field composes through plus and keeps the receiver's kind, following the same rules as
 * PSetter above.
 */
public inline val <S> PTraversal<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: PTraversal<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.plus(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * For each contents the receiver reaches, this contributes zero targets when the blocker is null
 * and one target when it is present. For example, two contents of which one has a blocker give one
 * target in total.
 */
public inline val <S> PTraversal<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.plus(RentalContractCarChargingScreenContents.supportPhoneBlocker)

/**
 * Each contents adds exactly one target when its warning is non-null and none when it is null.
 * Traversing three contents with warnings W, null and V visits only W and V.
 */
public inline val <S> PTraversal<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: PTraversal<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.plus(RentalContractCarChargingScreenContents.warning)

/**
 * Each contents reached contributes exactly one target, possibly null. The same three contents
 * with warnings W, null and V yield W, null and V, and a modify can write null back.
 */
public inline val <S> PTraversal<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: PTraversal<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.plus(RentalContractCarChargingScreenContents.nullableWarning)

/**
 * Exactly one possibly null target per contents reached, so counting targets here counts contents,
 * not blockers.
 */
public inline val <S> PTraversal<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.plus(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * Getter takes two type parameters, not four, and composes through plus. Only the three optics built
 * with PLens(...) compose onto Getter here: rentalContractCarCharging, nullableWarning and
 * nullableSupportPhoneBlocker.
 */
public inline val <S> Getter<S, RentalContractCarChargingScreenContents>.rentalContractCarCharging: Getter<S, RentalContractCarCharging> get() = this.plus(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * From a Getter this is the way to read the warning, which may be null. A Getter always produces a
 * value, so the optional-based warning path has no counterpart here.
 */
public inline val <S> Getter<S, RentalContractCarChargingScreenContents>.nullableWarning: Getter<S, UpdateRentalContractCarChargingResponse.Warning?> get() = this.plus(RentalContractCarChargingScreenContents.nullableWarning)

/**
 * Returns the blocker or null for whatever contents the receiver produces. Checking for a blocker
 * on a Getter path means testing this result for null.
 */
public inline val <S> Getter<S, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.plus(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * Fold also takes two type parameters and composes through plus. It takes all five companion optics,
 * including the POptional-based warning and supportPhoneBlocker.
 */
public inline val <S> Fold<S, RentalContractCarChargingScreenContents>.rentalContractCarCharging: Fold<S, RentalContractCarCharging> get() = this.plus(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * Each contents folded contributes the blocker when present and nothing when it is null. Folding
 * over contents with blockers B, null and C collects only B and C.
 */
public inline val <S> Fold<S, RentalContractCarChargingScreenContents>.supportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.plus(RentalContractCarChargingScreenContents.supportPhoneBlocker)

/**
 * Folding skips null warnings entirely, so an empty result can mean either no contents were
 * reached or none of them had a warning.
 */
public inline val <S> Fold<S, RentalContractCarChargingScreenContents>.warning: Fold<S, UpdateRentalContractCarChargingResponse.Warning> get() = this.plus(RentalContractCarChargingScreenContents.warning)

/**
 * Unlike the warning fold, each contents yields one element even when the warning is null. A count
 * of the results therefore equals the number of contents reached.
 */
public inline val <S> Fold<S, RentalContractCarChargingScreenContents>.nullableWarning: Fold<S, UpdateRentalContractCarChargingResponse.Warning?> get() = this.plus(RentalContractCarChargingScreenContents.nullableWarning)

/**
 * Each contents yields exactly one element, which is null when there is no blocker. This keeps
 * positions aligned with the contents when the results are zipped against another fold over the
 * same source.
 */
public inline val <S> Fold<S, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.plus(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * On PEvery every field composes through plus and keeps the receiver's kind.
 */
public inline val <S> PEvery<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: PEvery<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.plus(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * Focuses the blocker only in contents where it is present. A modify through this path leaves
 * contents without a blocker as they were.
 */
public inline val <S> PEvery<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.plus(RentalContractCarChargingScreenContents.supportPhoneBlocker)

/**
 * Null warnings are skipped both when reading and when modifying. For example, applying a modify
 * over contents with warnings W and null changes only W.
 */
public inline val <S> PEvery<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: PEvery<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.plus(RentalContractCarChargingScreenContents.warning)

/**
 * Every contents reached contributes one possibly null warning. This makes the path suitable for
 * clearing warnings in bulk by mapping each of them to null.
 */
public inline val <S> PEvery<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: PEvery<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.plus(RentalContractCarChargingScreenContents.nullableWarning)

/**
 * Every contents reached contributes one possibly null blocker, so a bulk modify through this path
 * can add or clear blockers.
 */
public inline val <S> PEvery<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.plus(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)

/**
 * An PPrism receiver composes through plus like PIso and PLens do. However, every field here comes out as
 * POptional, never PPrism, even the always-present rentalContractCarCharging.
 */
public inline val <S> PPrism<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.rentalContractCarCharging: POptional<S, S, RentalContractCarCharging, RentalContractCarCharging> get() = this.plus(RentalContractCarChargingScreenContents.rentalContractCarCharging)

/**
 * The path misses either when the prism does not match S or when the matched contents have no
 * blocker. A set writes a non-null blocker, and only where the prism matches.
 */
public inline val <S> PPrism<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.supportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker> get() = this.plus(RentalContractCarChargingScreenContents.supportPhoneBlocker)

/**
 * Misses either when the prism fails to match or when the warning is null. Callers cannot tell
 * from the result which of the two caused the miss.
 */
public inline val <S> PPrism<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.warning: POptional<S, S, UpdateRentalContractCarChargingResponse.Warning, UpdateRentalContractCarChargingResponse.Warning> get() = this.plus(RentalContractCarChargingScreenContents.warning)

/**
 * This still yields POptional despite the nullable focus. Callers expecting an PPrism after this step will
 * not get one.
 */
public inline val <S> PPrism<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableWarning: POptional<S, S, UpdateRentalContractCarChargingResponse.Warning?, UpdateRentalContractCarChargingResponse.Warning?> get() = this.plus(RentalContractCarChargingScreenContents.nullableWarning)

/**
 * The only source of a miss is the prism. Once the prism matches, a null blocker is returned as
 * null, and setting null clears it.
 */
public inline val <S> PPrism<S, S, RentalContractCarChargingScreenContents, RentalContractCarChargingScreenContents>.nullableSupportPhoneBlocker: POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?> get() = this.plus(RentalContractCarChargingScreenContents.nullableSupportPhoneBlocker)
