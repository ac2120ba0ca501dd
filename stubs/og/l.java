// Stands in for Firebase In-App Messaging's FirebaseInAppMessagingDisplayCallbacks under its machine name og.l
// (FIAM is not served here): b = impressionDetected, what app.ui.base.ThemeColors' impression timer reports
// once the message has been on show long enough.
package og;

import com.google.android.gms.tasks.Task;

public interface l {
    Task<Void> b();
}
