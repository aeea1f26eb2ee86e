// Stand-in for Play Billing's client (the Play Store's billing service). It answers unpaid: nothing
// is owned and every purchase flow is cancelled, unless a test's own call adds to OWNED.
package a3;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.a_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class c_2 extends b_2 {
    /** What the account owns; empty unless a test adds a purchase. */
    public static final List<Purchase> OWNED = new CopyOnWriteArrayList<>();
    private final PurchasesUpdatedListener purchasesUpdated;

    public c_2(f_2 params, Context context, PurchasesUpdatedListener listener) {
        this.purchasesUpdated = listener;
    }

    /** Connects and reports the setup. */
    public void P(d_2 listener) {
        // Reports OK at once; Play Billing binds to the Play Store and reports later, possibly
        // failing.
        listener.a(new a_2(a_2.OK));
    }

    @Override
    public void L(k_2 params, PurchasesResponseListener listener) {
        List<Purchase> owned = new ArrayList<>();
        for (Purchase purchase : OWNED) {
            if (purchase.productType.equals(params.a)) {
                owned.add(purchase);
            }
        }
        listener.onQueryPurchasesResponse(new a_2(a_2.OK), owned);
    }

    /** Runs the purchase flow of a product: it ends owned only when OWNED already holds it. */
    public void launchBillingFlow(Activity activity, String productId) {
        for (Purchase purchase : OWNED) {
            if (purchase.productId.equals(productId)) {
                // Answers inline with no purchase screen; Play Billing shows one and answers
                // later.
                purchasesUpdated.onPurchasesUpdated(new a_2(a_2.OK), List.of(purchase));
                return;
            }
        }
        purchasesUpdated.onPurchasesUpdated(new a_2(a_2.USER_CANCELED), null);
    }
}
