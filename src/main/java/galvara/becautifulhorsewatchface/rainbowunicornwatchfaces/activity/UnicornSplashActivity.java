/*
 * Splash screen that restores last-used watch settings, launches an in-app update flow and starts
 * a SplashTimer. onCreate copies each "_last" preference into its current key, starts InAppUpdate
 * for request 123 and starts the timer with delaySeconds. When the update activity returns,
 * onActivityResult either finishes or calls setupBilling, whose BillingSetupListener then runs an
 * "inapp" purchase query. openNextScreen picks the next activity from the purchase flag.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import b.g_2;

import com.google.nativetemplates.utils.BaseApplication;

import inappupdate.updateimmediate.updateflexible.InAppUpdate;

import k.e_2;

import kotlin.jvm.internal.Intrinsics;

import listeners.SplashPurchasesListener;
import listeners.SplashTimer;

import utils.UnicornPreferenceBilling;

public final class UnicornSplashActivity extends e_2 {
    public static final int DEFAULT_VALUE = 0;
    public a3.c_2 billingClient;
    public t7.b_2 adsManager;
    /**
     * Seconds before SplashTimer fires; onCreate multiplies by 1000, giving 5000 ms.
     */
    public final long delaySeconds = 5;
    /**
     * Assigned in onCreate and replaced with a fresh instance by openNextScreen.
     */
    public UnicornPreferenceBilling preferences;

    /**
     * The client gets SplashPurchasesListener.INSTANCE as its listener. P(...) is then given a
     * BillingSetupListener holding the same client and this activity, which issues the purchase
     * query when its a(...) callback fires.
     */
    public final void setupBilling() {
        a3.f_2 params = new a3.f_2();
        this.billingClient = new a3.c_2(params, this, SplashPurchasesListener.INSTANCE);
        this.billingClient.P(new BillingSetupListener(this.billingClient, this));
    }

    /**
     * Reads isPurchased from a newly built UnicornPreferenceBilling, which is stored back into
     * preferences. Purchased users go to UnicornSelectWatchBGActivity, others to
     * UnicornSubscribeActivity tagged FROM=Splash. The splash itself is not finished here.
     */
    public static final void openNextScreen(UnicornSplashActivity activity) {
        Intent intent;
        if ((activity.preferences = new UnicornPreferenceBilling(activity)).isPurchased()) {
            Log.e("MY__HOME", "----isss:----");
            intent = new Intent(activity, UnicornSelectWatchBGActivity.class);
        } else {
            intent = new Intent(activity, UnicornSubscribeActivity.class);
            intent.putExtra("FROM", "Splash");
        }
        activity.startActivity(intent);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.e("MY__HOME", "----onActivityResult:----");
        // Only the InAppUpdate launch in onCreate uses request code 123, so other results are
        // ignored.
        if (requestCode != 123) {
            return;
        }
        // RESULT_OK, missing data or any other "from" value continue to billing. Only a
        // "from" of 123456 closes the splash.
        if (resultCode == RESULT_OK || data == null || data.getIntExtra("from", 0) != 123456) {
            setupBilling();
        } else {
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Log.e("MY__HOME", "splash: ");
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View decorView = getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        decorView.setSystemUiVisibility(4102);
        this.adsManager = g_2.a(this);
        this.preferences = new UnicornPreferenceBilling(this);
        // The saved last digital and analog positions are copied into selected_digital_pos and
        // selected_analog_pos here, and copied again at the end of the method.
        int digitalLastPos = this.preferences.getInt("selected_digital_last_pos", 0);
        UnicornPreferenceBilling lastPosPrefs = this.preferences;
        // preferences was assigned a few lines up, so in this flow every nested null check passes
        // and each throw branch acts only as a guard.
        if (lastPosPrefs != null) {
            int analogLastPos = lastPosPrefs.getInt("selected_analog_last_pos", 0);
            UnicornPreferenceBilling digitalPosPrefs = this.preferences;
            if (digitalPosPrefs != null) {
                digitalPosPrefs.putInt("selected_digital_pos", digitalLastPos);
                UnicornPreferenceBilling analogPosPrefs = this.preferences;
                if (analogPosPrefs != null) {
                    analogPosPrefs.putInt("selected_analog_pos", analogLastPos);
                    // m9.e_2.FLEXIBLE is passed under "key", and the result comes back to
                    // onActivityResult as request 123.
                    Intent intent = new Intent(this, InAppUpdate.class);
                    intent.putExtra("key", m9.e_2.FLEXIBLE);
                    startActivityForResult(intent, 123);
                    long delay = this.delaySeconds;
                    BaseApplication.k.b(this);
                    // The timer is started in the same onCreate as the update launch, not after
                    // its result arrives.
                    new SplashTimer(this, delay * 1000).start();
                    UnicornPreferenceBilling urlPrefs = this.preferences;
                    if (urlPrefs != null) {
                        // Current settings are restored from their "_last" copies: selected_url
                        // defaults to "Analog watch/free/00", watch_type_digital and is24Hour to
                        // false, and the positions to 0.
                        urlPrefs.putString("selected_url", urlPrefs.getString("selected_url_last", "Analog watch/free/00"));
                        UnicornPreferenceBilling typePrefs = this.preferences;
                        if (typePrefs != null) {
                            typePrefs.putBoolean("watch_type_digital", typePrefs.getBoolean("watch_type_digital_last", false));
                            UnicornPreferenceBilling hourPrefs = this.preferences;
                            if (hourPrefs != null) {
                                hourPrefs.putBoolean("is24Hour", hourPrefs.getBoolean("is24Hour_last", false));
                                UnicornPreferenceBilling digitalPrefs = this.preferences;
                                if (digitalPrefs != null) {
                                    digitalPrefs.putInt("selected_digital_pos", digitalPrefs.getInt("selected_digital_last_pos", 0));
                                    UnicornPreferenceBilling analogPrefs = this.preferences;
                                    if (analogPrefs != null) {
                                        analogPrefs.putInt("selected_analog_pos", analogPrefs.getInt("selected_analog_last_pos", 0));
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("unicornPreferenceBilling");
                                        throw null;
                                    }
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("unicornPreferenceBilling");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("unicornPreferenceBilling");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("unicornPreferenceBilling");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("unicornPreferenceBilling");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("unicornPreferenceBilling");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("unicornPreferenceBilling");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("unicornPreferenceBilling");
        throw null;
    }
}
