/*
 * A PurchasesUpdatedListener that ignores every update, needed by the splash's billing client even
 * though the splash only queries.
 */
package listeners

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.a_2

/** The splash's purchase-flow listener; the splash only queries. */
object SplashPurchasesListener : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: a_2, purchases: List<Purchase>?) {}
}
