/*
 * Exposes the generated booking-details binding inflate as a function object, by delegating the
 * function type to it.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementBookingDetailsBinding

object BookingDetailsStreamElementInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementBookingDetailsBinding by ItemStreamElementBookingDetailsBinding::inflate
