/*
 * Keeps a single e_2, made on first use of the object, and returns that same instance whatever
 * context is passed to get.
 */
package ads

import android.content.Context
import l9.e_2

/** Hands out the app's one interstitial ad. */
object AdsProvider {
    private val interstitial = e_2()

    @JvmStatic
    fun get(context: Context) = interstitial
}
