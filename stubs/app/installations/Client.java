// Stands in for Firebase Installations' FirebaseInstallationsApi under the renamer's name app.installations.Client
// (In-App Messaging's metrics logger holds it as app.dispatch6.ClickTracker.installations): fetchId() = getId(),
// handed on to the served API.
package app.installations;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallationsApi;

public final class Client {
    public final FirebaseInstallationsApi api;

    public Client(FirebaseInstallationsApi api) {
        this.api = api;
    }

    /** The installation id (FirebaseInstallationsApi.getId). */
    public Task<String> fetchId() {
        return api.getId();
    }
}
