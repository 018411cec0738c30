/* Stand-in for Google's User Messaging Platform SDK (com.google.android.ump:user-messaging-platform); consent is answered at once. */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

/**
 * An update succeeds and a form is available. Consent is required until the form has been shown,
 * which keeps the consent in the app's preferences; showing it reports dismissed with no error.
 */
public class UserMessagingPlatform {
    private static final String PREFERENCES = "user_messaging_platform";

    public static ConsentInformation getConsentInformation(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                    OnConsentInfoUpdateSuccessListener success, OnConsentInfoUpdateFailureListener failure) {
                // Always succeeds at once in this stub, ignoring the parameters and making no
                // request.
                success.onConsentInfoUpdateSuccess();
            }

            @Override
            public boolean isConsentFormAvailable() {
                return true;
            }

            @Override
            public int getConsentStatus() {
                // Reads the status that showing the form stores, so it stays REQUIRED until a form
                // has been shown.
                return preferences.getInt("consentStatus", ConsentStatus.REQUIRED);
            }
        };
    }

    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
            OnConsentFormLoadFailureListener failure) {
        // Always succeeds at once; the form shows no UI, unlike the real consent form.
        success.onConsentFormLoadSuccess((activity, listener) -> {
            Log.i("UserMessagingPlatform", "consent form shown");
            activity.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
                    .putInt("consentStatus", ConsentInformation.ConsentStatus.OBTAINED).apply();
            // Dismisses with a null error at once, right after OBTAINED is stored.
            listener.onConsentFormDismissed(null);
        });
    }

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }
}
