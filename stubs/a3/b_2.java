// Stand-in for Play Billing's BillingClient.
package a3;

import com.android.billingclient.api.PurchasesResponseListener;

public abstract class b_2 {
    /** Answers the owned purchases of the params' product type. */
    public abstract void L(k_2 params, PurchasesResponseListener listener);
}
