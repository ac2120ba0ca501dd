package app.remoteconfig;

import java.net.HttpURLConnection;

/**
 * Stand-in for Firebase Remote Config's ConfigRealtimeHttpClient (firebase-config is not served), as
 * app.factory2.MultiDispatchLambda's realtime-connection step reads it: the config namespace, the
 * stream URL of a namespace (the service's streamFetchInvalidations address for the project), and the
 * header set-up of a connection (before it connects): the Firebase installation's auth token
 * and the app's key, package and JSON headers. The project number, API key and package are what it is
 * built with; the request body is the stream's own (not this step's).
 */
public final class InstallationTask {
    public final String namespace;
    public final String projectNumber;
    public final String apiKey;
    public final String packageName;

    public InstallationTask(String namespace, String projectNumber, String apiKey, String packageName) {
        this.namespace = namespace;
        this.projectNumber = projectNumber;
        this.apiKey = apiKey;
        this.packageName = packageName;
    }

    /** The realtime stream address of the namespace in this project. */
    public String buildUrl(String namespace) {
        return "https://firebaseremoteconfigrealtime.googleapis.com/v1/projects/" + projectNumber
                + "/namespaces/" + namespace + ":streamFetchInvalidations";
    }

    /** Sets the connection's request headers (the installation id goes into the body the stream writes). */
    public void setRequestHeaders(HttpURLConnection connection, String installationId, String authToken) {
        connection.setRequestProperty("X-Goog-Firebase-Installations-Auth", authToken);
        connection.setRequestProperty("X-Goog-Api-Key", apiKey);
        connection.setRequestProperty("X-Android-Package", packageName);
        connection.setRequestProperty("X-Google-GFE-Can-Retry", "yes");
        connection.setRequestProperty("X-Accept-Response-Streaming", "true");
        connection.setRequestProperty("Content-Type", "application/json");
        connection.setRequestProperty("Accept", "application/json");
    }
}
