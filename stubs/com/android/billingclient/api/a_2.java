// Stand-in for Play Billing's BillingResult.
package com.android.billingclient.api;

public final class a_2 {
    public static final int OK = 0;
    public static final int USER_CANCELED = 1;
    /** The response code. */
    public final int a;

    public a_2(int responseCode) {
        this.a = responseCode;
    }
}
