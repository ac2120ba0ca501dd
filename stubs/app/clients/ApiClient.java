// Stands in for a Play services API client (GoogleApi) under the renamer's name app.clients.ApiClient, as
// app.core2.ServiceFactory kind 7 builds two: ApiClient(context, activity, api, options, settings) is
// GoogleApi's constructor with its settings (com.google.android.gms.common.api.h_2, GoogleApi.Settings under
// its machine name). The activity is null at the one call site (the
// context constructor is the one handed on to).
package app.clients;

import android.app.Activity;
import android.content.Context;

import app.services.ClientOptions;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.h_2;

public final class ApiClient extends GoogleApi<ClientOptions> {
    public ApiClient(Context context, Activity activity, Api<ClientOptions> api, ClientOptions options, h_2 settings) {
        super(context, api, options, settings.settings);
    }
}
