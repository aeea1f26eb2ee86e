/*
 * Connects billing-client setup to a purchase query: when a(...) is called back, it builds params
 * typed "inapp" and passes them, with a PurchasesQueryListener for the splash activity, to the
 * same client it was built with.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity;

import a3.d_2;
import a3.k_2;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

import listeners.PurchasesQueryListener;

public final class BillingSetupListener implements d_2 {
    public final a3.b_2 billingClient;
    public final UnicornSplashActivity activity;

    public BillingSetupListener(a3.b_2 client, UnicornSplashActivity unicornSplashActivity) {
        this.billingClient = client;
        this.activity = unicornSplashActivity;
    }

    @Override
    public void a(com.android.billingclient.api.a_2 billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        Log.e("onBillingSetup", "onBillingSetupFinished: ");
        a3.b_2 client = this.billingClient;
        k_2.a_2 builder = k_2.a();
        builder.a = "inapp";
        k_2 params = builder.a();
        client.L(params, new PurchasesQueryListener(this.activity));
    }

    /**
     * b() is left empty, so that callback triggers nothing here.
     */
    @Override
    public void b() {
    }
}
