// Stands in for Firebase In-App Messaging display's RenewableTimer.Callback (machine name ig.l; FIAM is not
// served): a() = onFinish, run when the timer ends (app.ui.base.ThemeColors' impression timer).
package ig;

public interface l {
    void a();
}
