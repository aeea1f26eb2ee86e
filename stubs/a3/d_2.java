// Stand-in for Play Billing's BillingClientStateListener.
package a3;

public interface d_2 {
    /** Setup finished with this result. */
    void a(com.android.billingclient.api.a_2 billingResult);

    /** The service disconnected. */
    void b();
}
