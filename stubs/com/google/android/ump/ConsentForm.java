/* Stand-in for Google's User Messaging Platform SDK (com.google.android.ump:user-messaging-platform); consent is answered at once. */
package com.google.android.ump;

import android.app.Activity;

public interface ConsentForm {
    void show(Activity activity, OnConsentFormDismissedListener listener);

    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }
}
