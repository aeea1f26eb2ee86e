package androidx.fragment.app

import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.a_2

/** The app's lambda under a machine-made name: the splash's purchase-flow listener; the splash only queries. */
class w0_2 : PurchasesUpdatedListener {
    override fun onPurchasesUpdated(result: a_2, purchases: List<Purchase>?) {}

    companion object {
        @JvmField val j = w0_2()
    }
}
