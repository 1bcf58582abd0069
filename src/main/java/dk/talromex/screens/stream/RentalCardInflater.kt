/*
 * Exposes the generated rental-card binding inflate as a function object, by delegating the
 * function type to it.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ViewStreamRentalCardBinding

object RentalCardInflater : (LayoutInflater, ViewGroup?, Boolean) -> ViewStreamRentalCardBinding by ViewStreamRentalCardBinding::inflate
