/*
 * Exposes each of the four CreateRentalAdScreenContents fields as an a_2 built by a_2.a.a from a
 * getter lambda and a copy-based setter lambda, attached to the data class's companion. For each
 * field, extension properties on a_2, d_2 and h_2 focused on CreateRentalAdScreenContents pass
 * that companion value to c, b and d, keeping the outer type S. Every field repeats this shape, so
 * a new constructor field needs one companion property plus three extensions.
 */
package dk.talromex.screens.rental_ad.create

import dk.talromex.screens.webview.TopBarVisibility
import io.ktor.http.Url
import l5.a_2
import l5.d_2
import l5.h_2

/**
 * The setter uses copy, so the input is never mutated: setting false on a value holding true
 * yields a copy with the same URLs and top bar visibility. With no backing field, a_2.a.a runs
 * again on every read.
 */
val CreateRentalAdScreenContents.Companion.captureBackPresses: a_2<CreateRentalAdScreenContents, CreateRentalAdScreenContents, Boolean, Boolean>
    get() = a_2.a.a(
        { it.captureBackPresses },
        { s, a -> s.copy(captureBackPresses = a) },
    )

/**
 * Reuses the companion value above through c, so an outer a_2 from S reaches the flag.
 */
val <S> a_2<S, S, CreateRentalAdScreenContents, CreateRentalAdScreenContents>.captureBackPresses: a_2<S, S, Boolean, Boolean>
    get() = c(CreateRentalAdScreenContents.captureBackPresses)

val <S> d_2<S, S, CreateRentalAdScreenContents, CreateRentalAdScreenContents>.captureBackPresses: d_2<S, S, Boolean, Boolean>
    get() = b(CreateRentalAdScreenContents.captureBackPresses)

val <S> h_2<S, S, CreateRentalAdScreenContents, CreateRentalAdScreenContents>.captureBackPresses: h_2<S, S, Boolean, Boolean>
    get() = d(CreateRentalAdScreenContents.captureBackPresses)
/**
 * Url? flows both ways: null can be read, and writing null gives a copy without a current URL.
 */
val CreateRentalAdScreenContents.Companion.currentUrl: a_2<CreateRentalAdScreenContents, CreateRentalAdScreenContents, Url?, Url?>
    get() = a_2.a.a(
        { it.currentUrl },
        { s, a -> s.copy(currentUrl = a) },
    )

val <S> a_2<S, S, CreateRentalAdScreenContents, CreateRentalAdScreenContents>.currentUrl: a_2<S, S, Url?, Url?>
    get() = c(CreateRentalAdScreenContents.currentUrl)

val <S> d_2<S, S, CreateRentalAdScreenContents, CreateRentalAdScreenContents>.currentUrl: d_2<S, S, Url?, Url?>
    get() = b(CreateRentalAdScreenContents.currentUrl)

val <S> h_2<S, S, CreateRentalAdScreenContents, CreateRentalAdScreenContents>.currentUrl: h_2<S, S, Url?, Url?>
    get() = d(CreateRentalAdScreenContents.currentUrl)
val CreateRentalAdScreenContents.Companion.requestUrl: a_2<CreateRentalAdScreenContents, CreateRentalAdScreenContents, Url?, Url?>
    get() = a_2.a.a(
        { it.requestUrl },
        { s, a -> s.copy(requestUrl = a) },
    )

val <S> a_2<S, S, CreateRentalAdScreenContents, CreateRentalAdScreenContents>.requestUrl: a_2<S, S, Url?, Url?>
    get() = c(CreateRentalAdScreenContents.requestUrl)

val <S> d_2<S, S, CreateRentalAdScreenContents, CreateRentalAdScreenContents>.requestUrl: d_2<S, S, Url?, Url?>
    get() = b(CreateRentalAdScreenContents.requestUrl)

val <S> h_2<S, S, CreateRentalAdScreenContents, CreateRentalAdScreenContents>.requestUrl: h_2<S, S, Url?, Url?>
    get() = d(CreateRentalAdScreenContents.requestUrl)
/**
 * The setter changes only topBarVisibility; the other three fields carry over from the source
 * through copy.
 */
val CreateRentalAdScreenContents.Companion.topBarVisibility: a_2<CreateRentalAdScreenContents, CreateRentalAdScreenContents, TopBarVisibility, TopBarVisibility>
    get() = a_2.a.a(
        { it.topBarVisibility },
        { s, a -> s.copy(topBarVisibility = a) },
    )

val <S> a_2<S, S, CreateRentalAdScreenContents, CreateRentalAdScreenContents>.topBarVisibility: a_2<S, S, TopBarVisibility, TopBarVisibility>
    get() = c(CreateRentalAdScreenContents.topBarVisibility)

val <S> d_2<S, S, CreateRentalAdScreenContents, CreateRentalAdScreenContents>.topBarVisibility: d_2<S, S, TopBarVisibility, TopBarVisibility>
    get() = b(CreateRentalAdScreenContents.topBarVisibility)

/**
 * h_2 goes through d here too, matching the mapping used for the other three fields.
 */
val <S> h_2<S, S, CreateRentalAdScreenContents, CreateRentalAdScreenContents>.topBarVisibility: h_2<S, S, TopBarVisibility, TopBarVisibility>
    get() = d(CreateRentalAdScreenContents.topBarVisibility)
