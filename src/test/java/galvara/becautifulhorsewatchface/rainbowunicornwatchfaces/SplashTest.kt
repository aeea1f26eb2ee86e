/*
 * Robolectric tests of the splash screen and the shop, where the billing stub's static OWNED list
 * is what the account owns. Delivering the update screen's result to a splash sets off its billing
 * query, which writes PURCHASED. Five seconds after launch the splash opens the shop, or home once
 * PURCHASED is true.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces

import a3.c_2
import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.android.billingclient.api.Purchase
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.UnicornSplashActivity
import galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity.UnicornSubscribeActivity
import java.time.Duration
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import utils.UnicornPreferenceBilling.Companion.PURCHASED

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    @Before
    fun noPurchases() = c_2.OWNED.clear()

    private fun launch() = Robolectric.buildActivity(UnicornSplashActivity::class.java).setup().get()

    /** A splash that got the update screen's result. */
    private fun updated(result: Int, data: Intent?) = launch().also {
        // Pops the pending start and feeds its intent back, so the result matches request code
        // 123.
        val update = shadowOf(it).nextStartedActivityForResult
        assertEquals(123, update.requestCode)
        shadowOf(it).receiveResult(update.intent, result, data)
    }

    /**
     * Delayed posts run only when this moves the paused main looper's clock.
     */
    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    @Test
    fun restoresTheLastAppliedFace() {
        // The splash copies each _last key to the bare key, e.g. selected_digital_last_pos 3 to
        // selected_digital_pos 3.
        prefs().putString("selected_url_last", "Digital watch/free/00")
        prefs().putBoolean("watch_type_digital_last", true)
        prefs().putBoolean("is24Hour_last", true)
        prefs().putInt("selected_digital_last_pos", 3)
        prefs().putInt("selected_analog_last_pos", 5)
        launch()
        assertEquals("Digital watch/free/00", prefs().getString("selected_url", null))
        assertTrue(prefs().getBoolean("watch_type_digital", false) && prefs().getBoolean("is24Hour", false))
        assertEquals(3, prefs().getInt("selected_digital_pos", 0))
        assertEquals(5, prefs().getInt("selected_analog_pos", 0))
    }

    @Test
    fun theUpdateResultConnectsBillingWhichStoresWhetherPurchased() {
        // With OWNED empty, PURCHASED is still written, as false.
        updated(Activity.RESULT_OK, null)
        assertTrue(prefs().sharedPreferences.contains(PURCHASED))
        assertFalse(prefs().isPurchased())
        // A PENDING purchase leaves it false; the same purchase as PURCHASED below turns it true.
        c_2.OWNED.add(Purchase("inapp", "premium", Purchase.PENDING))
        updated(Activity.RESULT_OK, null)
        assertFalse(prefs().isPurchased())
        c_2.OWNED.add(Purchase("inapp", "premium", Purchase.PURCHASED))
        // A cancelled update with from 7 still goes on to billing.
        updated(Activity.RESULT_CANCELED, Intent().putExtra("from", 7))
        assertTrue(prefs().isPurchased())
        // Only a failed update from 123456 skips billing, which would now store false.
        c_2.OWNED.clear()
        // This splash finishes, and PURCHASED keeps its earlier true although OWNED is now empty.
        assertTrue(updated(Activity.RESULT_CANCELED, Intent().putExtra("from", 123456)).isFinishing)
        assertTrue(prefs().isPurchased())
    }

    @Test
    fun afterFiveSecondsTheSplashOpensTheShopOrHome() {
        var splash = launch()
        assertEquals("Analog watch/free/00", prefs().getString("selected_url", null))
        // next pops the update intent, which is started first, so later calls see the timed
        // screen; no result arrives, so the account stays unpurchased.
        assertEquals("inappupdate.updateimmediate.updateflexible.InAppUpdate", next(splash))
        // Nothing opens at 4900 ms; the next 100 ms reach the 5000 ms delay.
        idle(4900)
        assertNull(next(splash))
        idle(100)
        val shop = shadowOf(splash).nextStartedActivity
        assertEquals(UnicornSubscribeActivity::class.java.name, shop.component!!.className)
        assertEquals("Splash", shop.getStringExtra("FROM"))
        assertTrue(splash.isFinishing)
        // Setting PURCHASED directly makes the next splash open home.
        prefs().putBoolean(PURCHASED, true)
        splash = launch()
        next(splash)
        idle(5000)
        assertEquals(".activity.UnicornSelectWatchBGActivity", next(splash))
    }

    @Test
    fun homeOpensTheShortcutsOfTheSelectedFace() {
        prefs().putString("selected_url", "Digital watch/free/00")
        prefs().putBoolean("watch_type_digital", true)
        prefs().putInt("selected_digital_pos", 4)
        // With watch_type_digital true, the 4 stored as selected_digital_pos arrives as
        // selected_pos.
        val intent = openShortcuts().intent
        assertEquals("Digital watch/free/00", intent.getStringExtra("selected_url_list"))
        assertEquals(4, intent.getIntExtra("selected_pos", 0))
    }

    @Test
    fun theShopSellsPremiumAndLeadsHome() {
        val fromSplash = Intent().putExtra("FROM", "Splash")
        var shop = Robolectric.buildActivity(UnicornSubscribeActivity::class.java, fromSplash).setup().get()
        // With nothing owned the stub cancels the flow, so premium stays unbought.
        shop.binding.premiumBanner.performClick()
        assertFalse(prefs().isPurchased())
        c_2.OWNED.add(Purchase("inapp", "premium", Purchase.PURCHASED))
        shop.binding.premiumBanner.performClick()
        assertTrue(prefs().isPurchased())
        // Back from a shop opened by the splash finishes it and opens home.
        shop.onBackPressed()
        assertTrue(shop.isFinishing)
        assertEquals(".activity.UnicornSelectWatchBGActivity", next(shop))
        shop = Robolectric.buildActivity(UnicornSubscribeActivity::class.java, fromSplash).setup().get()
        shadowOf(shop).clickMenuItem(android.R.id.home)
        assertEquals(".activity.UnicornSelectWatchBGActivity", next(shop))
        // Without FROM, back finishes the shop and opens nothing.
        shop = Robolectric.buildActivity(UnicornSubscribeActivity::class.java).setup().get()
        shop.onBackPressed()
        assertTrue(shop.isFinishing)
        assertNull(next(shop))
    }
}
