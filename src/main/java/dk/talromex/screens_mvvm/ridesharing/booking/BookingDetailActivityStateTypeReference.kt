/*
 * Jackson type token that keeps the full generic type ScreenState<BookingDetailScreenContents>
 * available at runtime for deserialization.
 */
package dk.talromex.screens_mvvm.ridesharing.booking

import com.fasterxml.jackson.core.type.TypeReference

import dk.talromex.screens.ScreenState

internal class BookingDetailActivityStateTypeReference : TypeReference<ScreenState<BookingDetailScreenContents>>()
