/* Stand-in for Google's User Messaging Platform SDK (com.google.android.ump:user-messaging-platform); consent is answered at once. */
package com.google.android.ump;

public class FormError {
    public String getMessage() {
        return "";
    }
}
