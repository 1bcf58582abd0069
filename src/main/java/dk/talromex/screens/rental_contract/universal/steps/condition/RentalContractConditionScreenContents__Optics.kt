package dk.talromex.screens.rental_contract.universal.steps.condition

import N4.s_2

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
import dk.talromex.backend.model.domain.rental.contract.steps.RentalContractCondition
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents.BottomSheetContent
import dk.talromex.screens.rental_contract.universal.steps.condition.RentalContractConditionScreenContents.Mode

// Iso between the screen contents and a tuple of all of its fields, in constructor order.
public val RentalContractConditionScreenContents.Companion.iso: d_2<RentalContractConditionScreenContents, RentalContractConditionScreenContents, s_2<BottomSheetContent?, Mode, List<RentalContractConditionPhotoItem>, RentalContractCondition, RentalContractMenuActions.Help.SupportPhoneBlocker?>, s_2<BottomSheetContent?, Mode, List<RentalContractConditionPhotoItem>, RentalContractCondition, RentalContractMenuActions.Help.SupportPhoneBlocker?>>
  get() = d_2.e.a(
    { contents: RentalContractConditionScreenContents ->
      s_2(
        contents.bottomSheetContent,
        contents.mode,
        contents.rentalContractConditionPhotoItems,
        contents.rentalContractCondition,
        contents.supportPhoneBlocker
      )
    },
    { (bottomSheetContent, mode, rentalContractConditionPhotoItems, rentalContractCondition, supportPhoneBlocker): s_2<BottomSheetContent?, Mode, List<RentalContractConditionPhotoItem>, RentalContractCondition, RentalContractMenuActions.Help.SupportPhoneBlocker?> ->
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
 * This accessor reads the nullable field but its setter only takes a non-null BottomSheetContent,
 * so a write through it can never clear the sheet. Use nullableBottomSheetContent to set it to
 * null.
 */
public val RentalContractConditionScreenContents.Companion.bottomSheetContent:
    f_2<RentalContractConditionScreenContents, RentalContractConditionScreenContents, BottomSheetContent, BottomSheetContent>
  get() = f_2.g.a(
    { contents: RentalContractConditionScreenContents -> contents.bottomSheetContent },
    { contents: RentalContractConditionScreenContents, value: BottomSheetContent -> contents.copy(bottomSheetContent = value) }
  )

/**
 * Each setter calls copy with only its own field named, so the other four fields are carried over
 * as they were and the receiver is left as is.
 */
public val RentalContractConditionScreenContents.Companion.mode:
    e_2<RentalContractConditionScreenContents, RentalContractConditionScreenContents, Mode, Mode>
  get() = e_2.f.a(
    { contents: RentalContractConditionScreenContents -> contents.mode },
    { contents: RentalContractConditionScreenContents, value: Mode -> contents.copy(mode = value) }
  )

/**
 * This is the only accessor in this file that can write null into bottomSheetContent. Both of its
 * sides use BottomSheetContent?, so null round-trips unchanged.
 */
public val RentalContractConditionScreenContents.Companion.nullableBottomSheetContent:
    e_2<RentalContractConditionScreenContents, RentalContractConditionScreenContents, BottomSheetContent?, BottomSheetContent?>
  get() = e_2.f.a(
    { contents: RentalContractConditionScreenContents -> contents.bottomSheetContent },
    { contents: RentalContractConditionScreenContents, value: BottomSheetContent? -> contents.copy(bottomSheetContent = value) }
  )

/**
 * This is the only accessor in this file that can write null into supportPhoneBlocker, since
 * supportPhoneBlocker only accepts a non-null value.
 */
public val RentalContractConditionScreenContents.Companion.nullableSupportPhoneBlocker:
    e_2<RentalContractConditionScreenContents, RentalContractConditionScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = e_2.f.a(
    { contents: RentalContractConditionScreenContents -> contents.supportPhoneBlocker },
    { contents: RentalContractConditionScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker? -> contents.copy(supportPhoneBlocker = value) }
  )

/**
 * The field is non-null in the tuple the iso builds, so this single e_2 accessor is the only one
 * given for it.
 */
public val RentalContractConditionScreenContents.Companion.rentalContractCondition:
    e_2<RentalContractConditionScreenContents, RentalContractConditionScreenContents, RentalContractCondition, RentalContractCondition>
  get() = e_2.f.a(
    { contents: RentalContractConditionScreenContents -> contents.rentalContractCondition },
    { contents: RentalContractConditionScreenContents, value: RentalContractCondition -> contents.copy(rentalContractCondition = value) }
  )

/**
 * The list is swapped as a whole value. Setting an empty list leaves no photo items, and nothing
 * here writes a single item.
 */
public val RentalContractConditionScreenContents.Companion.rentalContractConditionPhotoItems:
    e_2<RentalContractConditionScreenContents, RentalContractConditionScreenContents, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = e_2.f.a(
    { contents: RentalContractConditionScreenContents -> contents.rentalContractConditionPhotoItems },
    { contents: RentalContractConditionScreenContents, value: List<RentalContractConditionPhotoItem> -> contents.copy(rentalContractConditionPhotoItems = value) }
  )

/**
 * Like bottomSheetContent, this reads the nullable field but writes only a non-null
 * SupportPhoneBlocker, so it cannot clear the blocker.
 */
public val RentalContractConditionScreenContents.Companion.supportPhoneBlocker:
    f_2<RentalContractConditionScreenContents, RentalContractConditionScreenContents, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = f_2.g.a(
    { contents: RentalContractConditionScreenContents -> contents.supportPhoneBlocker },
    { contents: RentalContractConditionScreenContents, value: RentalContractMenuActions.Help.SupportPhoneBlocker -> contents.copy(supportPhoneBlocker = value) }
  )

/**
 * On d_2 the result type follows the field's own accessor. The two non-null variants are f_2, so
 * they are composed with j and stay f_2. The rest are e_2, composed with m, and stay e_2.
 */
public val <S> d_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    f_2<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.j(RentalContractConditionScreenContents.bottomSheetContent)

public val <S> d_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    e_2<S, S, Mode, Mode>
  get() = this.m(RentalContractConditionScreenContents.mode)

public val <S> d_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    e_2<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.m(RentalContractConditionScreenContents.nullableBottomSheetContent)

public val <S> d_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.m(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

public val <S> d_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    e_2<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.m(RentalContractConditionScreenContents.rentalContractCondition)

public val <S> d_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    e_2<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.m(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

public val <S> d_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.j(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On e_2 the same split as on d_2 holds: j for the two f_2 accessors and m for the e_2 ones.
 */
public val <S> e_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    f_2<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.j(RentalContractConditionScreenContents.bottomSheetContent)

public val <S> e_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    e_2<S, S, Mode, Mode>
  get() = this.m(RentalContractConditionScreenContents.mode)

public val <S> e_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    e_2<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.m(RentalContractConditionScreenContents.nullableBottomSheetContent)

public val <S> e_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    e_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.m(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

public val <S> e_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    e_2<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.m(RentalContractConditionScreenContents.rentalContractCondition)

public val <S> e_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    e_2<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.m(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

public val <S> e_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.j(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On f_2 every field is composed with j and gives an f_2, including the e_2-built accessors such
 * as mode.
 */
public val <S> f_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    f_2<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.j(RentalContractConditionScreenContents.bottomSheetContent)

public val <S> f_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    f_2<S, S, Mode, Mode>
  get() = this.j(RentalContractConditionScreenContents.mode)

public val <S> f_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    f_2<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.j(RentalContractConditionScreenContents.nullableBottomSheetContent)

public val <S> f_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.j(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

public val <S> f_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    f_2<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.j(RentalContractConditionScreenContents.rentalContractCondition)

public val <S> f_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    f_2<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.j(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

public val <S> f_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.j(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On h_2 all seven accessors go through j, and every result is typed as f_2 rather than h_2.
 */
public val <S> h_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    f_2<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.j(RentalContractConditionScreenContents.bottomSheetContent)

public val <S> h_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    f_2<S, S, Mode, Mode>
  get() = this.j(RentalContractConditionScreenContents.mode)

public val <S> h_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    f_2<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.j(RentalContractConditionScreenContents.nullableBottomSheetContent)

public val <S> h_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.j(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

public val <S> h_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    f_2<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.j(RentalContractConditionScreenContents.rentalContractCondition)

public val <S> h_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    f_2<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.j(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

public val <S> h_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    f_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.j(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On i_2 every field, including the two non-null variants, goes through n, and the result stays
 * i_2.
 */
public val <S> i_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    i_2<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.n(RentalContractConditionScreenContents.bottomSheetContent)

public val <S> i_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    i_2<S, S, Mode, Mode>
  get() = this.n(RentalContractConditionScreenContents.mode)

public val <S> i_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    i_2<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.n(RentalContractConditionScreenContents.nullableBottomSheetContent)

public val <S> i_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.n(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

public val <S> i_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    i_2<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.n(RentalContractConditionScreenContents.rentalContractCondition)

public val <S> i_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    i_2<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.n(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

public val <S> i_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    i_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.n(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On b_2 only the five e_2-built accessors are passed to o. The f_2-built bottomSheetContent and
 * supportPhoneBlocker are not composed onto b_2 anywhere in this file.
 */
public val <S> b_2<S, RentalContractConditionScreenContents>.mode: b_2<S, Mode>
  get() = this.o(RentalContractConditionScreenContents.mode)

public val <S> b_2<S, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    b_2<S, BottomSheetContent?>
  get() = this.o(RentalContractConditionScreenContents.nullableBottomSheetContent)

public val <S> b_2<S, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    b_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.o(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

public val <S> b_2<S, RentalContractConditionScreenContents>.rentalContractCondition:
    b_2<S, RentalContractCondition>
  get() = this.o(RentalContractConditionScreenContents.rentalContractCondition)

public val <S> b_2<S, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    b_2<S, List<RentalContractConditionPhotoItem>>
  get() = this.o(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

/**
 * On j_2 all seven accessors go through q, and the result keeps the j_2 type.
 */
public val <S> j_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    j_2<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.q(RentalContractConditionScreenContents.bottomSheetContent)

public val <S> j_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    j_2<S, S, Mode, Mode>
  get() = this.q(RentalContractConditionScreenContents.mode)

public val <S> j_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    j_2<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.q(RentalContractConditionScreenContents.nullableBottomSheetContent)

public val <S> j_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.q(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

public val <S> j_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    j_2<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.q(RentalContractConditionScreenContents.rentalContractCondition)

public val <S> j_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    j_2<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.q(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

public val <S> j_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    j_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.q(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On a_2 all seven accessors, including the two f_2-built non-null variants, are passed to c, and
 * each result stays a_2.
 */
public val <S> a_2<S, RentalContractConditionScreenContents>.bottomSheetContent:
    a_2<S, BottomSheetContent>
  get() = this.c(RentalContractConditionScreenContents.bottomSheetContent)

public val <S> a_2<S, RentalContractConditionScreenContents>.mode: a_2<S, Mode>
  get() = this.c(RentalContractConditionScreenContents.mode)

public val <S> a_2<S, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    a_2<S, BottomSheetContent?>
  get() = this.c(RentalContractConditionScreenContents.nullableBottomSheetContent)

public val <S> a_2<S, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.c(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

public val <S> a_2<S, RentalContractConditionScreenContents>.rentalContractCondition:
    a_2<S, RentalContractCondition>
  get() = this.c(RentalContractConditionScreenContents.rentalContractCondition)

public val <S> a_2<S, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    a_2<S, List<RentalContractConditionPhotoItem>>
  get() = this.c(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

public val <S> a_2<S, RentalContractConditionScreenContents>.supportPhoneBlocker:
    a_2<S, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.c(RentalContractConditionScreenContents.supportPhoneBlocker)

/**
 * On c_2 all seven accessors go through d, and the result keeps the c_2 type.
 */
public val <S> c_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.bottomSheetContent:
    c_2<S, S, BottomSheetContent, BottomSheetContent>
  get() = this.d(RentalContractConditionScreenContents.bottomSheetContent)

public val <S> c_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.mode:
    c_2<S, S, Mode, Mode>
  get() = this.d(RentalContractConditionScreenContents.mode)

public val <S> c_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableBottomSheetContent:
    c_2<S, S, BottomSheetContent?, BottomSheetContent?>
  get() = this.d(RentalContractConditionScreenContents.nullableBottomSheetContent)

public val <S> c_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.nullableSupportPhoneBlocker:
    c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker?, RentalContractMenuActions.Help.SupportPhoneBlocker?>
  get() = this.d(RentalContractConditionScreenContents.nullableSupportPhoneBlocker)

public val <S> c_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractCondition:
    c_2<S, S, RentalContractCondition, RentalContractCondition>
  get() = this.d(RentalContractConditionScreenContents.rentalContractCondition)

public val <S> c_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.rentalContractConditionPhotoItems:
    c_2<S, S, List<RentalContractConditionPhotoItem>, List<RentalContractConditionPhotoItem>>
  get() = this.d(RentalContractConditionScreenContents.rentalContractConditionPhotoItems)

public val <S> c_2<S, S, RentalContractConditionScreenContents, RentalContractConditionScreenContents>.supportPhoneBlocker:
    c_2<S, S, RentalContractMenuActions.Help.SupportPhoneBlocker, RentalContractMenuActions.Help.SupportPhoneBlocker>
  get() = this.d(RentalContractConditionScreenContents.supportPhoneBlocker)
