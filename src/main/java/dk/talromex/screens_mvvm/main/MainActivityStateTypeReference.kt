/*
 * Subclasses Jackson's TypeReference so the generic type ScreenState<MainScreenContents> survives
 * erasure during deserialization.
 */
package dk.talromex.screens_mvvm.main

import com.fasterxml.jackson.core.type.TypeReference
import dk.talromex.screens.ScreenState

internal class MainActivityStateTypeReference : TypeReference<ScreenState<MainScreenContents>>()
