package dk.talromex.utils.image

import Ga.q0_2
import c5.c_2
import i5.t_2

/**
 * URLs are rewritten by enhanceForImageDisplay, then handed on as strings.
 */
class CoilKtorUrlMapper : c_2<q0_2, String> {
    override fun map(data: q0_2, options: t_2): String = with(ImageHelper) { data.enhanceForImageDisplay(options) }.toString()
}
