// Stands in for Firebase In-App Messaging display's FirebaseInAppMessagingDisplay under its machine name gg.f_2
// (FIAM is not served here), with the state its readers take from it: X = the message on show (the sg.h_2
// InAppMessage stand-in), Y = that message's display callbacks, v = the application context
// (app.task.TaskDispatcher kind 5 reads its resources for the card image's orientation;
// app.ui.base.ThemeColors' impression timer reads X and Y).
package gg;

import android.content.Context;

public class f_2 {
    public sg.h_2 X;
    public app.inappcallbacks.DisplayCallbacks Y;
    public Context v;
}
