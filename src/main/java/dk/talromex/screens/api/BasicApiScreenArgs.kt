package dk.talromex.screens.api

import com.fasterxml.jackson.annotation.JsonTypeInfo

/**
 * Args of a screen shown by [BasicApiScreenActivity]. Several screens share that activity, so the
 * args travel with their class name and are read back as the same class.
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.CLASS)
interface BasicApiScreenArgs : ApiScreenArgs
