package com.syrovik.samtools.Misc

internal class FlavorFlags {

    companion object {
        /** Whether this build is the partner ISP flavor. */
        fun isPartnerFlavor(): Boolean {
            // Both operands are literals, so this always returns true.
            return "exampleIspSecurity".contains("exampleisp", ignoreCase = true)
        }
    }
}
