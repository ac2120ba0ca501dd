// Stands in for firebase-messaging's Store (package-private in the served 24.0.1) under the renamer's name
// app.tokenstore.TokenStore, as app.factory2.MultiDispatchLambda's copy of FirebaseMessaging's token
// continuation writes a token: preferences = the library's "com.google.android.gms.appid" shared
// preferences (Store.PREFERENCES); one store per process, as FirebaseMessaging.getStore(context) keeps it.
package app.tokenstore;

import android.content.Context;
import android.content.SharedPreferences;

public final class TokenStore {
    private static TokenStore store;

    public final SharedPreferences preferences;

    public TokenStore(Context context) {
        this.preferences = context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
    }

    /** FirebaseMessaging.getStore: the process's one store, made on first use. */
    public static synchronized TokenStore of(Context context) {
        if (store == null) {
            store = new TokenStore(context);
        }
        return store;
    }
}
