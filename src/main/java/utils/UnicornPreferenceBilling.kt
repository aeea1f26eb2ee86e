/*
 * Wraps one private SharedPreferences file with typed getters and setters; each getter returns the
 * stored value or the given default. Writes go through apply(), which updates the in-memory values
 * at once and saves to disk in the background, so a read right after a put sees the new value.
 * isPurchased reads the PURCHASED flag that the billing code writes.
 */
package utils

import android.content.Context

/** The app's preferences, the purchase state among them. */
class UnicornPreferenceBilling(context: Context) {
    @JvmField val sharedPreferences = context.getSharedPreferences("unicorn_preferences", Context.MODE_PRIVATE)!!

    fun getInt(key: String, default: Int) = sharedPreferences.getInt(key, default)

    fun putInt(key: String, value: Int) = sharedPreferences.edit().putInt(key, value).apply()

    fun getString(key: String, default: String?) = sharedPreferences.getString(key, default)

    fun putString(key: String, value: String?) = sharedPreferences.edit().putString(key, value).apply()

    fun getBoolean(key: String, default: Boolean) = sharedPreferences.getBoolean(key, default)

    fun putBoolean(key: String, value: Boolean) = sharedPreferences.edit().putBoolean(key, value).apply()

    fun isPurchased() = getBoolean(PURCHASED, false)

    companion object {
        /** Written by the billing code: whether premium is owned. */
        const val PURCHASED = "is_purchased"
    }
}
