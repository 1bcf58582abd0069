/*
 * Builds Arrow optics for the condition step's screen contents and adds the same field accessors
 * to every common optic kind so paths can be chained. The companion extensions are the base: an
 * iso to a five-field tuple, lenses that always focus a field (with null as a valid value for the
 * two nullable ones), and optionals that focus the sheet content or support blocker only when they
 * are non-null. Each later group takes an outer optic whose focus is the screen contents and
 * composes it with one of those companion accessors through plus, so outer.mode reaches the field
 * from a larger state. Every write goes through copy, so updates return a new contents value with
 * the other fields carried over.
 */
package dk.talromex.screens.rental_contract.universal.steps.condition

import arrow.core.Tuple5
import arrow.core.left
import arrow.core.right
import arrow.optics.Fold
import arrow.optics.Getter
import arrow.optics.PEvery
import arrow.optics.PIso
import arrow.optics.PLens
import arrow.optics.POptional
import arrow.optics.PPrism
import arrow.optics.PSetter
import arrow.optics.PTraversal

import dk.talromex.backend.model.domain.rental.contract.RentalContractMenuActions
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents.BottomSheetContent
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents.Mode

// Iso between the screen contents and a tuple of all of its fields, in constructor order.
public val RentalContractConditionScreenContents.Companion.iso: PIso<RentalContractConditionScreenContents, RentalContractConditionScreenContents, Tuple5<BottomSheetContent?, Mode, List<RentalContractConditionPhotoItem>, RentalContractCondition, RentalContractMenuActions.Help.SupportPhoneBlocker?>, Tuple5<BottomSheetContent?, Mode, List<RentalContractConditionPhotoItem>, RentalContractCondition, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
  get() = PIso(
    { contents: RentalContractConditionScreenContents ->
      Tuple5(
        contents.bottomSheetContent,
        contents.mode,
        contents.rentalContractConditionPhotoItems,
        contents.rentalContractCondition,
        contents.supportPhoneBlocker
      )
    },
    { (bottomSheetContent, mode, rentalContractConditionPhotoItems, rentalContractCondition, supportPhoneBlocker): Tuple5<BottomSheetContent?, Mode, List<RentalContractConditionPhotoItem>, RentalContractCondition, RentalContractMenuActions.Help.SupportPhoneBlocker?> ->
      RentalContractConditionScreenContents(
        bottomSheetContent,
        mode,
        rentalContractConditionPhotoItems,
        rentalContractCondition,
        supportPhoneBlocker
      )
    }
  )

/**
 * getOrModify returns Right with the sheet content when it is present and Left with the unchanged
 * contents when it is null, so getOrNull gives null and modify leaves such contents as they are.
 * The setter lambda itself copies the value in whether or not the field was null, so it can fill
 * an empty field, but its value type is non-null, so it can never clear one;
 * nullableBottomSheetContent is the accessor that can write null.
 */
public val RentalContractConditionScreenContents.Companion.bottomSheetContent:
    POptional<RentalContractConditionScreenContents, RentalContractConditionScreenContents, BottomSheetContent, BottomSheetContent>
  get() = POptional(
    { contents: RentalContractConditionScreenContents -> contents.bottomSheetContent?.right() ?: contents.left() },
    { contents: RentalContractConditionScreenContents, value: BottomSheetContent -> contents.copy(bottomSheetContent = value) }
  )

/**
 * Mode is non-null, so this lens always has a focus. For example, set(contents, newMode) changes
 * only mode, and the result's rentalContractCondition and photo list are the same as the input's.
 */
public val RentalContractConditionScreenContents.Companion.mode:
    PLens<RentalContractConditionScreenContents, RentalContractConditionScreenContents, Mode, Mode>
  get() = PLens(
    { contents: RentalContractConditionScreenContents -> contents.mode },
    { contents: RentalContractConditionScreenContents, value: Mode -> contents.copy(mode = value) }
  )

/**
 * Unlike the optional, this lens always focuses and treats null as an ordinary value. On contents
 * without a sheet, get returns null, and set(contents, null) is how a shown sheet is removed.
 */
public val RentalContractConditionScreenContents.Companion.nullableBottomSheetContent:
    PLens<RentalContractConditionScreenContents, RentalContractConditionScreenContents, BottomSheetContent?, BottomSheetContent?>
  get() = PLens(
    { contents: RentalContractConditionScreenContents -> contents.bottomSheetContent },
    { contents: RentalContractConditionScreenContents, value: BottomSheetContent? -> contents.copy(bottomSheetContent = value) }
  )

/**
 * Lens form of the supportPhoneBlocker optional: get returns null when no blocker is set, and
 * set(contents, null) removes a blocker, which the non-null optional cannot do.
 */
public val RentalContractConditionScreenContents.Companion.nullableSupportPhoneBlocker:
    PLens<RentalContractConditionScreenContents, RentalContractConditionScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = PLens(
    { contents: RentalContractConditionScreenContents -> contents.supportPhoneBlocker },
    { contents: RentalContractConditionScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = value) }
  )

/**
 * The field is non-null in the tuple the iso builds, so this single PLens accessor is the only one
 * given for it.
 */
public val RentalContractConditionScreenContents.Companion.rentalContractCondition:
    PLens<RentalContractConditionScreenContents, RentalContractConditionScreenContents, RentalContractCondition, RentalContractCondition>
  get() = PLens(
    { contents: RentalContractConditionScreenContents -> contents.rentalContractCondition },
    { contents: RentalContractConditionScreenContents, value: RentalContractCondition -> contents.copy(rentalContractCondition = value) }
  )

/**
 * The focus is the whole list, so modify replaces it as one value. An empty list is still a focus.
 * Changing single items needs a further optic over the list's elements.
 */
public val RentalContractConditionScreenContents.Companion.rentalContractConditionPhotoItems:
    PLens<RentalContractConditionScreenContents, RentalContractConditionScreenContents, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = PLens(
    { contents: RentalContractConditionScreenContents -> contents.rentalContractConditionPhotoItems },
    { contents: RentalContractConditionScreenContents, value: List<RentalContractConditionPhotoItem> -> contents.copy(rentalContractConditionPhotoItems = value) }
  )

/**
 * Same shape as bottomSheetContent: a null blocker yields Left(contents), so modify skips it and
 * getOrNull returns null, while the setter lambda writes any given non-null blocker.
 */
public val RentalContractConditionScreenContents.Companion.supportPhoneBlocker:
    POptional<RentalContractConditionScreenContents, RentalContractConditionScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = POptional(
    { contents: RentalContractConditionScreenContents -> contents.supportPhoneBlocker?.right() ?: contents.left() },
    { contents: RentalContractConditionScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = value) }
  )

/**
 * On PIso the result type follows the field's own accessor. The two non-null variants are POptional, so
 * they are composed with plus and stay POptional. The rest are PLens, composed with plus, and stay PLens.
 */
public val <S> PIso<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    POptional<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.plus(RentalContractConditionScreenContents.bottomSheetContent)

/**
 * The iso maps every S to contents, so mode is always reachable from S. A set maps S forward,
 * replaces mode and maps the copied contents back to S.
 */
public val <S> PIso<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    PLens<S, S, Mode, Mode>
  get() = this.plus(RentalContractConditionScreenContents.mode)

/**
 * Reading can return null. Setting null clears the sheet in the contents that the iso then maps
 * back to S.
 */
public val <S> PIso<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    PLens<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.plus(RentalContractConditionScreenContents.nullableBottomSheetContent)

/**
 * Reading gives null when no blocker is set. Writing null through this path removes the blocker
 * from the S value.
 */
public val <S> PIso<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

/**
 * Always focuses because both the iso and the field are total. Modify rewrites the condition and
 * leaves the other four fields as they were.
 */
public val <S> PIso<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    PLens<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractCondition)

/**
 * The focus is the whole photo list seen from S. An empty list still counts as a value that get
 * returns.
 */
public val <S> PIso<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    PLens<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

/**
 * The iso always succeeds, so whether a focus exists depends only on whether the blocker is null
 * in the mapped contents.
 */
public val <S> PIso<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On PLens the same split as on PIso holds: j for the two POptional accessors and m for the PLens ones.
 */
public val <S> PLens<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    POptional<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.plus(RentalContractConditionScreenContents.bottomSheetContent)

/**
 * Both lenses always focus, so mode can be read and written from any S the outer lens accepts.
 */
public val <S> PLens<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    PLens<S, S, Mode, Mode>
  get() = this.plus(RentalContractConditionScreenContents.mode)

/**
 * Gives the sheet content or null from S. Setting null writes the cleared contents back through
 * the outer lens.
 */
public val <S> PLens<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    PLens<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.plus(RentalContractConditionScreenContents.nullableBottomSheetContent)

/**
 * Null means no blocker in the focused contents. Set with null clears it in S.
 */
public val <S> PLens<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    PLens<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

/**
 * Lens on lens, so get never fails. Set writes a new condition into a copy of the contents and
 * hands that copy to the outer lens's setter.
 */
public val <S> PLens<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    PLens<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractCondition)

/**
 * Replaces the entire photo list inside the S value in one step.
 */
public val <S> PLens<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    PLens<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

/**
 * The outer lens always reaches contents, so the result has a focus exactly when the blocker in
 * those contents is non-null.
 */
public val <S> PLens<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On POptional every field is composed with plus and gives an POptional, including the PLens-built accessors such
 * as mode.
 */
public val <S> POptional<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    POptional<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.plus(RentalContractConditionScreenContents.bottomSheetContent)

/**
 * Mode itself always exists, but the outer optional may find no contents. In that case getOrNull
 * on S returns null and modify returns S unchanged.
 */
public val <S> POptional<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    POptional<S, S, Mode, Mode>
  get() = this.plus(RentalContractConditionScreenContents.mode)

/**
 * Two levels of absence meet here: getOrNull gives null both when the outer optional has no
 * contents and when the sheet is null, so the two cases cannot be told apart.
 */
public val <S> POptional<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    POptional<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.plus(RentalContractConditionScreenContents.nullableBottomSheetContent)

/**
 * As with the sheet, a null result can mean either no contents from the outer optional or no
 * blocker in them.
 */
public val <S> POptional<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

/**
 * The condition is always present in contents, so whether there is a focus depends only on the
 * outer optional.
 */
public val <S> POptional<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    POptional<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractCondition)

/**
 * Focuses the photo list only when the outer optional finds contents; otherwise modify leaves S
 * unchanged.
 */
public val <S> POptional<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    POptional<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

/**
 * Needs both steps to succeed: the outer optional must find contents and those contents must hold
 * a non-null blocker.
 */
public val <S> POptional<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On PPrism all seven accessors go through plus, and every result is typed as POptional rather than PPrism.
 */
public val <S> PPrism<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    POptional<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.plus(RentalContractConditionScreenContents.bottomSheetContent)

/**
 * The prism matches only some S values. For an S it does not match, there is no mode focus and
 * modify returns S unchanged.
 */
public val <S> PPrism<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    POptional<S, S, Mode, Mode>
  get() = this.plus(RentalContractConditionScreenContents.mode)

/**
 * Null from getOrNull may come from an unmatched S or from a missing sheet.
 */
public val <S> PPrism<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    POptional<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.plus(RentalContractConditionScreenContents.nullableBottomSheetContent)

/**
 * Reaches the nullable blocker only for S values the prism matches.
 */
public val <S> PPrism<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

/**
 * For a matched S the condition is always there, so only the prism decides whether a focus exists.
 */
public val <S> PPrism<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    POptional<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractCondition)

/**
 * The photo list is reachable only when the prism matches S; a matched S with an empty list still
 * has a focus.
 */
public val <S> PPrism<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    POptional<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

/**
 * Focuses only when the prism matches and the blocker is non-null; any other S is left as it is by
 * modify.
 */
public val <S> PPrism<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    POptional<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On PSetter every field, including the two non-null variants, goes through plus, and the result stays
 * PSetter.
 */
public val <S> PSetter<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    PSetter<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.plus(RentalContractConditionScreenContents.bottomSheetContent)

/**
 * Write-only path: there is no get, only set and modify on mode through the outer setter.
 */
public val <S> PSetter<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    PSetter<S, S, Mode, Mode>
  get() = this.plus(RentalContractConditionScreenContents.mode)

/**
 * Writing null through this setter removes the sheet from each contents the outer setter reaches.
 */
public val <S> PSetter<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    PSetter<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.plus(RentalContractConditionScreenContents.nullableBottomSheetContent)

/**
 * Can both set and clear the blocker, since its value type is nullable.
 */
public val <S> PSetter<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

/**
 * Replaces or maps the condition in every contents the outer setter updates.
 */
public val <S> PSetter<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    PSetter<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractCondition)

/**
 * Modify receives the whole current list and returns the replacement list.
 */
public val <S> PSetter<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    PSetter<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

/**
 * Updates pass through the optional's getOrModify, so a contents value whose blocker is null is
 * left as it is.
 */
public val <S> PSetter<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    PSetter<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On Getter only the five PLens-built accessors are passed to o. The POptional-built bottomSheetContent and
 * supportPhoneBlocker are not composed onto Getter anywhere in this file.
 */
public val <S> Getter<S, RentalContractConditionScreenContents>.mode: Getter<S, Mode>
  get() = this.plus(RentalContractConditionScreenContents.mode)

/**
 * Read-only path giving the sheet content or null. Getter has no set, so dismissing a sheet needs
 * one of the writable forms.
 */
public val <S> Getter<S, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    Getter<S, BottomSheetContent?>
  get() = this.plus(RentalContractConditionScreenContents.nullableBottomSheetContent)

/**
 * Read-only path: the result is null when the contents hold no blocker.
 */
public val <S> Getter<S, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    Getter<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

/**
 * The condition is non-null, so this getter always yields a value for any S.
 */
public val <S> Getter<S, RentalContractConditionScreenContents>.rentalContractCondition:
    Getter<S, RentalContractCondition>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractCondition)

/**
 * Returns the whole photo list; an empty list comes back as an empty list, not as absence.
 */
public val <S> Getter<S, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    Getter<S, List<RentalContractConditionPhotoItem>>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

/**
 * On PTraversal all seven accessors go through plus, and the result keeps the PTraversal type.
 */
public val <S> PTraversal<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    PTraversal<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.plus(RentalContractConditionScreenContents.bottomSheetContent)

/**
 * Applies to each contents the outer traversal reaches, replacing the mode in every one of them.
 */
public val <S> PTraversal<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    PTraversal<S, S, Mode, Mode>
  get() = this.plus(RentalContractConditionScreenContents.mode)

/**
 * Each reached contents gives one element, which can be null. Two contents, one without a sheet,
 * give two elements, one of them null.
 */
public val <S> PTraversal<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    PTraversal<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.plus(RentalContractConditionScreenContents.nullableBottomSheetContent)

/**
 * Every contents the traversal reaches gives one element, null where no blocker is set.
 */
public val <S> PTraversal<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

/**
 * Maps the condition of each reached contents. The count of foci equals the count of contents
 * reached.
 */
public val <S> PTraversal<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    PTraversal<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractCondition)

/**
 * Each reached contents adds its whole list as one focus, not its items.
 */
public val <S> PTraversal<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    PTraversal<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

/**
 * Contents with a null blocker give no focus. Over three contents where one has no blocker, the
 * result has two foci.
 */
public val <S> PTraversal<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    PTraversal<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On Fold all seven accessors, including the two POptional-built non-null variants, are passed to plus, and
 * each result stays Fold.
 */
public val <S> Fold<S, RentalContractConditionScreenContents>.bottomSheetContent:
    Fold<S, BottomSheetContent>
  get() = this.plus(RentalContractConditionScreenContents.bottomSheetContent)

/**
 * Read-only: collects the mode of each contents the outer fold reaches, e.g. for counting or
 * checking them.
 */
public val <S> Fold<S, RentalContractConditionScreenContents>.mode: Fold<S, Mode>
  get() = this.plus(RentalContractConditionScreenContents.mode)

/**
 * Yields one element per reached contents, null included, so the count of elements equals the
 * count of contents.
 */
public val <S> Fold<S, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    Fold<S, BottomSheetContent?>
  get() = this.plus(RentalContractConditionScreenContents.nullableBottomSheetContent)

/**
 * Unlike the supportPhoneBlocker fold, null blockers appear here as null elements instead of being
 * skipped.
 */
public val <S> Fold<S, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

/**
 * Each reached contents adds exactly one condition to what the fold collects.
 */
public val <S> Fold<S, RentalContractConditionScreenContents>.rentalContractCondition:
    Fold<S, RentalContractCondition>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractCondition)

/**
 * Collects one list per reached contents; an empty list is still collected.
 */
public val <S> Fold<S, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    Fold<S, List<RentalContractConditionPhotoItem>>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

/**
 * Skips contents without a blocker. Two contents, one with a null blocker, give a fold of one
 * element.
 */
public val <S> Fold<S, RentalContractConditionScreenContents>.supportPhoneBlocker:
    Fold<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On PEvery all seven accessors go through plus, and the result keeps the PEvery type.
 */
public val <S> PEvery<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    PEvery<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.plus(RentalContractConditionScreenContents.bottomSheetContent)

/**
 * Keeps both read and write over every reached contents, with mode always present in each.
 */
public val <S> PEvery<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    PEvery<S, S, Mode, Mode>
  get() = this.plus(RentalContractConditionScreenContents.mode)

/**
 * Each reached contents adds one focus, null where there is no sheet, and writing null clears it.
 */
public val <S> PEvery<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    PEvery<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.plus(RentalContractConditionScreenContents.nullableBottomSheetContent)

/**
 * Nullable variant: every reached contents adds a focus, including those without a blocker.
 */
public val <S> PEvery<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.plus(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

/**
 * Reads or rewrites the condition in every reached contents.
 */
public val <S> PEvery<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    PEvery<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractCondition)

/**
 * Treats each whole photo list as one focus per reached contents.
 */
public val <S> PEvery<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    PEvery<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.plus(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

/**
 * Contents without a blocker add no focus, so modify leaves them unchanged and folding skips them.
 */
public val <S> PEvery<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    PEvery<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.plus(RentalContractConditionScreenContents.supportPhoneBlocker)
