/*
 * Screen for choosing the shortcut in each corner of the watch face and for switching the shortcut
 * feature on or off. onCreate reuses the shared base layout and decides which corner pickers to
 * show from the watch type and, for digital faces, from the face's JSON asset. It then loads the
 * four saved indices into the dropdowns and the watch preview. Settings live in the base class's
 * preferences under TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT and toggle_button_status, and
 * sendShortcutSettings packs them into one text message sent on a worker thread. Back navigation
 * first asks before discarding unsaved edits, then lets interstitial.a(...) consume the press.
 */
package galvara.becautifulhorsewatchface.rainbowunicornwatchfaces.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import ui.dropdown.DropdownAdapter;

import ads.AdsProvider;

import databinding.DialogShortcutBinding;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import listeners.ApplyClickListener;
import listeners.BottomLeftClickListener;
import listeners.BottomLeftEndIconClickListener;
import listeners.BottomLeftItemClickListener;
import listeners.BottomRightClickListener;
import listeners.BottomRightEndIconClickListener;
import listeners.BottomRightItemClickListener;
import listeners.DialogNegativeClickListener;
import listeners.DialogPositiveClickListener;
import listeners.DropdownClickListener;
import listeners.DropdownEndIconClickListener;
import listeners.ShortcutMessageSender;
import listeners.ShortcutToggleClickListener;
import listeners.TopLeftItemClickListener;
import listeners.TopRightClickListener;
import listeners.TopRightEndIconClickListener;
import listeners.TopRightItemClickListener;

import m6.r_2;

import n5.e_2;

import org.json.JSONObject;

import utils.DialogHelper;

import wear.connection.ConnectionHelper;

public final class UnicornShortcutActivity extends UnicornBaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Self-reference set in onCreate; onBackPressed throws an uninitialized-property exception if
     * it is still null.
     */
    public UnicornShortcutActivity activity;
    public ConnectionHelper connectionHelper;
    /**
     * Copy of is_bottom from the digital face's JSON; stays false for analog faces.
     */
    public boolean isBottom;
    public boolean isDigital;
    /**
     * Checked and cleared by onResume, which then syncs the switch with the purchase state.
     */
    public boolean pendingToggle;
    /**
     * These start at the same defaults (1 to 4) that the preference reads use, and onCreate
     * overwrites them with the saved values.
     */
    public int topLeftIndex = 1;
    public int topRightIndex = 2;
    public int bottomLeftIndex = 3;
    public int bottomRightIndex = 4;

    // Sends the toggle state and the four shortcut choices to the connected watch.
    public final void sendShortcutSettings(boolean enabled) {
        // With nothing saved and enabled true, this yields "toggleShort_true_1_2_3_4": the flag,
        // then the four corner indices in top-left, top-right, bottom-left, bottom-right order,
        // each with the same default as in onCreate.
        String message = "toggleShort_" + enabled + "_" + getPreference().sharedPreferences.getInt("TOP_LEFT", 1) + "_"
                + getPreference().sharedPreferences.getInt("TOP_RIGHT", 2) + "_"
                + getPreference().sharedPreferences.getInt("BOTTOM_LEFT", 3) + "_"
                + getPreference().sharedPreferences.getInt("BOTTOM_RIGHT", 4);
        e_2.a_2 builder = new e_2.a_2(this);
        builder.a(r_2.c);
        e_2 client = builder.b();
        // Sending runs on a fresh thread rather than the caller's, and each call builds its own
        // client and thread.
        new Thread(new ShortcutMessageSender(client, message, this)).start();
    }

    /**
     * Builds a one-off dialog from DialogShortcutBinding; both button listeners are handed the
     * activity and the dialog itself.
     */
    public final void showDialog() {
        Dialog dialog = new Dialog(this);
        DialogShortcutBinding binding = DialogShortcutBinding.inflate(getLayoutInflater());
        Window window = dialog.getWindow();
        // Fails fast if the dialog has no window.
        Intrinsics.checkNotNull(window);
        // A transparent window background leaves only the inflated layout's own drawing visible.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(binding.root);
        binding.positiveButton.setOnClickListener(new DialogPositiveClickListener(this, dialog));
        binding.negativeButton.setOnClickListener(new DialogNegativeClickListener(this, dialog));
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        // hasChanges comes from the base class. With unsaved edits the back press is held: YES
        // rewrites toggle_button_status with its currently stored value and finishes, while NO
        // leaves the screen open.
        if (this.hasChanges) {
            DialogHelper dialogHelper = DialogHelper.INSTANCE;
            UnicornShortcutActivity context = this.activity;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            dialogHelper.show(context, "Discard Changes", "Changes will not be saved. Do you want to proceed?", "YES", "NO", true, new DialogHelper.Callback() {
                @Override
                public void onNegative() {
                }

                @Override
                public void onPositive() {
                    UnicornShortcutActivity.this.getPreference().putBoolean("toggle_button_status",
                            UnicornShortcutActivity.this.getPreference().getBoolean("toggle_button_status", false));
                    UnicornShortcutActivity.this.finish();
                }
            });
            return;
        }
        // Without pending edits, interstitial.a(...) gets the first chance at the press; a true
        // result consumes it, otherwise the press goes to super.onBackPressed().
        UnicornShortcutActivity context = this.activity;
        if (context != null) {
            l9.e_2 interstitial = AdsProvider.get(context);
            UnicornShortcutActivity adContext = this.activity;
            if (adContext == null) {
                Intrinsics.throwUninitializedPropertyAccessException("context");
                throw null;
            }
            if (interstitial.a(adContext, true)) {
                return;
            }
            super.onBackPressed();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("context");
        throw null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The whole body is wrapped so checked exceptions from the JSON parsing below escape
        // through sneakyThrow unchanged, without onCreate having to declare them.
        try {
            super.onCreate(bundle);
            setContentView(getBinding().root);
            com.google.nativetemplates.utils.c_2.e(this, this, getBinding().adContainer);
            // The shared layout is reused. Only the shortcut and
            // settings parts are shown here.
            getBinding().shortcutIcons.setVisibility(View.VISIBLE);
            getBinding().linear.setVisibility(View.GONE);
            getBinding().linearVersions.setVisibility(View.GONE);
            getBinding().shopToolbar.setVisibility(View.GONE);
            getBinding().previewToolbar.setVisibility(View.GONE);
            getBinding().settings.setVisibility(View.VISIBLE);
            getBinding().homeToolbar.setVisibility(View.GONE);
            getBinding().bottomNavigation.setVisibility(View.GONE);
            // Must be set before any back press, since onBackPressed reads this field.
            this.activity = this;
            this.connectionHelper = new ConnectionHelper(this);
            w(getBinding().settings);
            if (u() != null) {
                k.a_2 actionBar = u();
                Intrinsics.checkNotNull(actionBar);
                actionBar.m();
            }
            // The splash screen writes watch_type_digital from its _last copy; false (analog)
            // shows all four corners.
            this.isDigital = getPreference().sharedPreferences.getBoolean("watch_type_digital", false);
            String stringExtra = getIntent().getStringExtra("selected_url_list");
            // The selected_url_list extra is required, and a launch without it throws here.
            Intrinsics.checkNotNull(stringExtra);
            getIntent().getIntExtra("selected_pos", 0);
            if (this.isDigital) {
                // Layout flags of the selected digital face are stored in its asset folder.
                String file = this.assetFolder + "/unicorn_data.json";
                String content;
                try {
                    InputStream stream = getAssets().open(file);
                    byte[] buffer = new byte[stream.available()];
                    stream.read(buffer);
                    stream.close();
                    Charset charset = Charsets.UTF_8;
                    content = new String(buffer, charset);
                } catch (IOException e) {
                    e.printStackTrace();
                    Intrinsics.checkNotNull(null);
                    throw null;
                }
                // JSONObject.get throws if is_bottom or is_left is missing. Going through toString
                // and parseBoolean accepts both a JSON true and the string "true", and treats any
                // other value as false.
                JSONObject data = new JSONObject(content);
                this.isBottom = Boolean.parseBoolean(data.get("is_bottom").toString());
                boolean isLeft = Boolean.parseBoolean(data.get("is_left").toString());
                // Three layouts result: is_bottom shows only the two top pickers. Otherwise
                // is_left shows top-right and bottom-right, and with neither flag bottom-left and
                // bottom-right are shown. Analog faces, in the else branch, show all four.
                if (this.isBottom) {
                    getBinding().topLeftLayout.setVisibility(View.VISIBLE);
                    getBinding().topRightLayout.setVisibility(View.VISIBLE);
                    getBinding().bottomLeftLayout.setVisibility(View.GONE);
                    getBinding().bottomRightLayout.setVisibility(View.GONE);
                } else {
                    if (isLeft) {
                        getBinding().topLeftLayout.setVisibility(View.GONE);
                        getBinding().topRightLayout.setVisibility(View.VISIBLE);
                        getBinding().bottomLeftLayout.setVisibility(View.GONE);
                    } else {
                        getBinding().topLeftLayout.setVisibility(View.GONE);
                        getBinding().topRightLayout.setVisibility(View.GONE);
                        getBinding().bottomLeftLayout.setVisibility(View.VISIBLE);
                    }
                    getBinding().bottomRightLayout.setVisibility(View.VISIBLE);
                }
            } else {
                getBinding().topLeftLayout.setVisibility(View.VISIBLE);
                getBinding().topRightLayout.setVisibility(View.VISIBLE);
                getBinding().bottomLeftLayout.setVisibility(View.VISIBLE);
                getBinding().bottomRightLayout.setVisibility(View.VISIBLE);
            }
            getBinding().applyButton.setOnClickListener(new ApplyClickListener(this));
            // The stored switch state drives both the disabled overlay and whether the preview
            // draws shortcuts.
            final boolean toggleEnabled = getPreference().sharedPreferences.getBoolean("toggle_button_status", false);
            getBinding().shortcutSwitch.setChecked(toggleEnabled);
            if (toggleEnabled) {
                getBinding().disabledOverlay.setVisibility(View.GONE);
                getBinding().watchPreview.setShortCutVisible(true);
            } else {
                getBinding().disabledOverlay.setVisibility(View.VISIBLE);
                getBinding().watchPreview.setShortCutVisible(false);
            }
            getBinding().shortcutSwitch.setOnClickListener(new ShortcutToggleClickListener(this));
            // Position in this array is the stored shortcut index: 0 is None, so the defaults 1 to
            // 4 read as Alarm, Calendar, Find.Phone and Flash. Saved indices must stay within 0 to
            // 10, or the lookups below throw.
            final String[] shortcutNames = {"None", "Alarm", "Calendar", "Find.Phone", "Flash", "G.Maps", "G.Play", "Settings", "Stopwatch", "Timer", "Translate"};
            // One adapter instance is shared by all four dropdowns and passed to their listeners.
            final DropdownAdapter dropdownAdapter = new DropdownAdapter(this, shortcutNames);
            getBinding().topLeftDropdown.setAdapter(dropdownAdapter);
            getBinding().topRightDropdown.setAdapter(dropdownAdapter);
            getBinding().bottomLeftDropdown.setAdapter(dropdownAdapter);
            getBinding().bottomRightDropdown.setAdapter(dropdownAdapter);
            int topLeft = getPreference().sharedPreferences.getInt("TOP_LEFT", 1);
            this.topLeftIndex = topLeft;
            getBinding().watchPreview.setTopLeft(getShortcutIcon(topLeft));
            // Index 0 (None) leaves the dropdown text untouched, while the preview still gets
            // getShortcutIcon(0).
            if (this.topLeftIndex > 0) {
                getBinding().topLeftDropdown.setText(shortcutNames[this.topLeftIndex], false);
            }
            int topRight = getPreference().sharedPreferences.getInt("TOP_RIGHT", 2);
            this.topRightIndex = topRight;
            getBinding().watchPreview.setTopRight(getShortcutIcon(topRight));
            if (this.topRightIndex > 0) {
                getBinding().topRightDropdown.setText(shortcutNames[this.topRightIndex], false);
            }
            int bottomLeft = getPreference().sharedPreferences.getInt("BOTTOM_LEFT", 3);
            this.bottomLeftIndex = bottomLeft;
            getBinding().watchPreview.setBottomLeft(getShortcutIcon(bottomLeft));
            if (this.bottomLeftIndex > 0) {
                getBinding().bottomLeftDropdown.setText(shortcutNames[this.bottomLeftIndex], false);
            }
            int bottomRight = getPreference().sharedPreferences.getInt("BOTTOM_RIGHT", 4);
            this.bottomRightIndex = bottomRight;
            getBinding().watchPreview.setBottomRight(getShortcutIcon(bottomRight));
            if (this.bottomRightIndex > 0) {
                getBinding().bottomRightDropdown.setText(shortcutNames[this.bottomRightIndex], false);
            }
            // Item listeners react to a picked entry, while each field and its end icon get their
            // own click listener. Top-left uses the shared DropdownClickListener and
            // DropdownEndIconClickListener classes with argument 1; the other corners use
            // per-corner classes.
            getBinding().topLeftDropdown.setOnItemClickListener(new TopLeftItemClickListener(this, dropdownAdapter));
            getBinding().topRightDropdown.setOnItemClickListener(new TopRightItemClickListener(this, dropdownAdapter));
            getBinding().bottomLeftDropdown.setOnItemClickListener(new BottomLeftItemClickListener(this, dropdownAdapter));
            getBinding().bottomRightDropdown.setOnItemClickListener(new BottomRightItemClickListener(this, dropdownAdapter));
            getBinding().topLeftDropdown.setOnClickListener(new DropdownClickListener(this, dropdownAdapter, 1));
            getBinding().topLeftInputLayout.setEndIconOnClickListener(new DropdownEndIconClickListener(this, dropdownAdapter, 1));
            getBinding().topRightDropdown.setOnClickListener(new TopRightClickListener(this, dropdownAdapter));
            getBinding().topRightInputLayout.setEndIconOnClickListener(new TopRightEndIconClickListener(this, dropdownAdapter));
            getBinding().bottomLeftDropdown.setOnClickListener(new BottomLeftClickListener(this, dropdownAdapter));
            getBinding().bottomLeftInputLayout.setEndIconOnClickListener(new BottomLeftEndIconClickListener(this, dropdownAdapter));
            getBinding().bottomRightDropdown.setOnClickListener(new BottomRightClickListener(this, dropdownAdapter));
            getBinding().bottomRightInputLayout.setEndIconOnClickListener(new BottomRightEndIconClickListener(this, dropdownAdapter));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(menuItem, "item");
        // The toolbar home button goes through onBackPressed so it gets the same discard prompt;
        // super's result is still returned afterwards.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the banner hides once a purchase is recorded.
        if (getPreference().isPurchased()) {
            getBinding().premiumBanner.setVisibility(View.GONE);
        } else {
            getBinding().premiumBanner.setVisibility(View.VISIBLE);
        }
        // pendingToggle is cleared first so a later resume does not repeat this. The switch is
        // turned on and saved only if the purchase now exists, otherwise it is forced off and
        // saved as false; refreshShortcuts gets the resulting state.
        if (this.pendingToggle) {
            this.pendingToggle = false;
            boolean z = false;
            if (getPreference().isPurchased()) {
                getBinding().shortcutSwitch.setChecked(true);
                getPreference().putBoolean("toggle_button_status", true);
                getBinding().disabledOverlay.setVisibility(View.GONE);
                z = true;
            } else {
                getPreference().putBoolean("toggle_button_status", false);
                getBinding().shortcutSwitch.setChecked(false);
                getBinding().disabledOverlay.setVisibility(View.VISIBLE);
            }
            getBinding().watchPreview.refreshShortcuts(z);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so the
        // original throwable propagates untouched; the RuntimeException return type only lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
