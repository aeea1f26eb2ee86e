/*
 * Shared helpers. DialogHelper builds and shows a two-button AlertDialog and forwards each button
 * press to a Callback, and ThreadUtils writes debug log lines. BillingManager starts the premium
 * purchase, passing itself as listener to the client it builds, and its onPurchasesUpdated sets
 * the stored flag that UnicornPreferenceBilling.isPurchased reads.
 */
package utils

import a3.c_2
import a3.d_2
import a3.f_2
import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.util.Log
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.a_2

object DialogHelper {
    interface Callback {
        fun onPositive()
        fun onNegative()
    }

    /** An empty button text leaves that button out. */
    fun show(context: Context, title: String, message: String, positive: String, negative: String,
             cancelable: Boolean, callback: Callback) {
        // The dialog is shown at once. setCancelable decides whether back or a tap outside can
        // close it, which calls neither callback.
        AlertDialog.Builder(context).setTitle(title).setMessage(message).setCancelable(cancelable)
            .setPositiveButton(positive) { _, _ -> callback.onPositive() }
            .setNegativeButton(negative) { _, _ -> callback.onNegative() }
            .show()
    }
}

object ThreadUtils {
    /** Logs a step of the watch connection with the thread it runs on. */
    fun logStep(context: Context, step: String) {
        // The thread name shows whether a step ran on the main thread or on a worker.
        Log.d("ThreadUtils", step + " on " + Thread.currentThread().name)
    }
}

/** Buys premium through billing; only a completed purchase stores purchased = true. */
class BillingManager(private val activity: Activity, private val preference: UnicornPreferenceBilling) :
    PurchasesUpdatedListener {
    fun startPurchase() {
        // A new client is built on every call, with this object as its purchase listener.
        val client = c_2(f_2(), activity, this)
        client.P(object : d_2 {
            // The billing flow for PREMIUM_PRODUCT is launched from the d_2 callback's a, not
            // directly after P.
            override fun a(billingResult: a_2) = client.launchBillingFlow(activity, PREMIUM_PRODUCT)

            override fun b() {}
        })
    }

    override fun onPurchasesUpdated(result: a_2, purchases: List<Purchase>?) {
        // A null list counts as empty. Nothing here writes false, so a cancelled or pending
        // purchase leaves the stored flag as it was.
        if (purchases.orEmpty().any { it.purchaseState == Purchase.PURCHASED }) {
            preference.putBoolean(UnicornPreferenceBilling.PURCHASED, true)
        }
    }

    companion object {
        const val PREMIUM_PRODUCT = "premium"
    }
}
