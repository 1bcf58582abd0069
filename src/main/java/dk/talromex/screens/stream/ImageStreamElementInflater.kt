/*
 * Exposes the generated image binding inflate as a function object, by delegating the function
 * type to it.
 */
package dk.talromex.screens.stream

import android.view.LayoutInflater
import android.view.ViewGroup
import dk.talromex.databinding.ItemStreamElementImageBinding

object ImageStreamElementInflater : (LayoutInflater, ViewGroup?, Boolean) -> ItemStreamElementImageBinding by ItemStreamElementImageBinding::inflate
