// Stand-in for Google User Messaging Platform (com.google.android.ump, not served here).
// Only the members the app calls. No consent is required here: the info update succeeds, no
// form is shown (the dismissed listener hears no error) and ads may be requested.
package com.google.android.ump;

public class FormError {
    private final int errorCode;
    private final String message;

    public FormError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
