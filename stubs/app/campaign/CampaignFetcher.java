// Stands in for Firebase In-App Messaging's ApiClient (not served) under the renamer's name, with what
// app.imagehelper.DispatchTask kind 23 reads: securityInstaller (the library's ProviderInstaller holder: the
// context it installs the security provider with), clientProvider (the GrpcClient's provider, a CampaignCache),
// appHandle (the FirebaseApp: checkNotDeleted, then its options' project number and application id) and context.
// AppHandle hands on to the served FirebaseApp: getOptions() checks the app is not deleted; the project number is
// the options' GCM sender id, as the library reads it.
package app.campaign;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.FirebaseOptions;

import java.util.function.Supplier;

public final class CampaignFetcher {
    /** The library's ProviderInstaller holder. */
    public static final class SecurityInstaller {
        public final Context context;

        public SecurityInstaller(Context context) {
            this.context = context;
        }
    }

    /** The FirebaseApp as the fetch reads it (its options under FIAM's names). */
    public static final class AppHandle {
        public static final class Options {
            public final String projectNumber;
            public final String applicationId;

            Options(FirebaseOptions options) {
                this.projectNumber = options.getGcmSenderId();
                this.applicationId = options.getApplicationId();
            }
        }

        public final FirebaseApp app;

        public AppHandle(FirebaseApp app) {
            this.app = app;
        }

        /** FirebaseApp's own check, which its getOptions() runs: throws once the app is deleted. */
        public void checkNotDeleted() {
            app.getOptions();
        }

        public Options getOptions() {
            return new Options(app.getOptions());
        }
    }

    public final SecurityInstaller securityInstaller;
    public final Supplier<Object> clientProvider;
    public final AppHandle appHandle;
    public final Context context;

    public CampaignFetcher(SecurityInstaller securityInstaller, Supplier<Object> clientProvider, AppHandle appHandle, Context context) {
        this.securityInstaller = securityInstaller;
        this.clientProvider = clientProvider;
        this.appHandle = appHandle;
        this.context = context;
    }
}
