/*
 * Screens built on the shared activity_main layout, each showing only its own part of it.
 * UnicornBaseActivity reads the selected face folder from preferences in onCreate. It creates the
 * binding, the preference wrapper and the billing manager lazily, on first use, so subclasses call
 * super.onCreate before setContentView(binding.root). The home screen passes the folder and the
 * stored face position to the shortcut screen, and the shop screen sends premium banner taps to
 * BillingManager. SHORTCUT_ICONS maps a corner's shortcut index to its drawable and reaches every
 * screen through getShortcutIcon.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import databinding.ActivityMainBinding
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.R
import k.e_2
import utils.BillingManager
import utils.UnicornPreferenceBilling

/** Icons in the order of the shortcut names; "None" has none. */
private val SHORTCUT_ICONS = intArrayOf(0, R.drawable.ic_alarm, R.drawable.ic_calendar, R.drawable.ic_find_phone,
    R.drawable.ic_flash, R.drawable.ic_maps, R.drawable.ic_play, R.drawable.ic_settings, R.drawable.ic_stopwatch,
    R.drawable.ic_timer, R.drawable.ic_translate)

/** Base of the screens on the shared layout. */
open class UnicornBaseActivity : e_2() {
    // A corner pick or a purchaser's switch change sets this to true, and Apply sets it back to
    // false once it stores the choices. While it is true, leaving the shortcut screen first asks
    // whether to discard the changes.
    @JvmField var hasChanges = false

    /** The selected face's folder under assets/. */
    @JvmField var assetFolder: String? = null
    // Inflated on first access, so no view exists until a subclass asks for the binding.
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }
    val preference by lazy { UnicornPreferenceBilling(this) }
    // Created only when first used, which on the shop screen is the first banner tap.
    val billingManager by lazy { BillingManager(this, preference) }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // With nothing stored, the free analog face 00 is used.
        assetFolder = preference.getString("selected_url", "Analog watch/free/00")
    }

    // Index 0 gives 0, which clears a corner's icon in WatchPreview, and index 9 gives ic_timer.
    // Any index outside 0 to 10 throws ArrayIndexOutOfBoundsException.
    fun getShortcutIcon(index: Int) = SHORTCUT_ICONS[index]
}

/** Home: the selected face's preview, and the way to its shortcuts. */
class UnicornSelectWatchBGActivity : UnicornBaseActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        w(binding.homeToolbar)
        // The first item of the bottom bar opens the shortcut screen for the selected face.
        binding.bottomNavigation.getChildAt(0).setOnClickListener {
            // The watch type decides which stored position goes along: with watch_type_digital
            // true, selected_digital_pos is sent, otherwise selected_analog_pos, and 0 when unset.
            val digital = preference.getBoolean("watch_type_digital", false)
            startActivity(Intent(this, UnicornShortcutActivity::class.java)
                .putExtra("selected_url_list", assetFolder)
                .putExtra("selected_pos", preference.getInt(if (digital) "selected_digital_pos" else "selected_analog_pos", 0)))
        }
    }
}

/** Shop: the premium banner starts the purchase. Leaving it after the splash goes home. */
class UnicornSubscribeActivity : UnicornBaseActivity() {
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        // The shared layout starts with the home parts showing, so the shop hides them and shows
        // its own toolbar and banner.
        binding.homeToolbar.visibility = View.GONE
        binding.bottomNavigation.visibility = View.GONE
        binding.shopToolbar.visibility = View.VISIBLE
        binding.premiumBanner.visibility = View.VISIBLE
        w(binding.shopToolbar)
        u()!!.m()
        binding.premiumBanner.setOnClickListener { billingManager.startPurchase() }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // The splash finishes itself after opening the next screen, so a shop opened from the
        // splash has nothing under it and starts home first. Opened from anywhere else, the shop
        // only finishes.
        if (intent.getStringExtra("FROM") == "Splash") {
            startActivity(Intent(this, UnicornSelectWatchBGActivity::class.java))
        }
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow leaves the screen the same way the back key does.
        if (item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
        onBackPressed()
        return true
    }
}
