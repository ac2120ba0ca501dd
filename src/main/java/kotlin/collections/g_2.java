package kotlin.collections;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Merged one-argument lambdas of the app (machine-named); kind selects the body and receiver is
 * what the lambda captured.
 */
public final class g_2 extends Lambda<Object> implements Function1<Object, Object> {
    public final Object receiver;
    public final int kind;

    public g_2(Object receiver, int kind) {
        super(1);
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 22: {
                // Receiver is the application, arg the activity in front (or null): the intent that
                // opens the app, back on that activity when there is one, else at the launcher.
                Application application = (Application) receiver;
                if (arg instanceof Activity) {
                    return new Intent(application, arg.getClass())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
                return application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
            }
            default:
                throw new IllegalStateException("g_2 kind " + kind + " is not implemented");
        }
    }
}
