// Stands in for Firebase Installations under its machine name (ug.c_2; the served
// com.google.firebase.installations.FirebaseInstallations does the work): d() = getId(), c() = getToken(false),
// as Remote Config's realtime client reads them (dispatch5.TaskRunnable kind 4).
package ug;

import com.google.android.gms.tasks.Task;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.installations.InstallationTokenResult;

public final class c_2 {
    private final FirebaseInstallationsApi installations;

    public c_2(FirebaseInstallationsApi installations) {
        this.installations = installations;
    }

    public Task<String> d() {
        return installations.getId();
    }

    public Task<InstallationTokenResult> c() {
        return installations.getToken(false);
    }
}
