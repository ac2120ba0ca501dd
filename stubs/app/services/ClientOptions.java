// Stands in for the Play services API options that app.core2.ServiceFactory kind 7 builds its two API
// clients with (app.services.ClientOptions: constructed with no arguments, as no served options
// class is: Api.ApiOptions.NoOptions has a private constructor). An options value with no settings.
package app.services;

import com.google.android.gms.common.api.Api;

public final class ClientOptions implements Api.ApiOptions.NotRequiredOptions {
}
