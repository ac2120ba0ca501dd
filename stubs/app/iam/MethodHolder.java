// Stands in for Firebase In-App Messaging's generated gRPC service class (not served) under the renamer's
// name: fetchMethod caches the FetchEligibleCampaigns method descriptor once built (app.imagehelper
// .DispatchTask kind 23 builds it under this class's lock).
package app.iam;

public final class MethodHolder {
    public static volatile Object fetchMethod;

    private MethodHolder() {
    }
}
