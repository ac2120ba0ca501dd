// Stands in for Firebase Performance Monitoring's config resolver (ConfigResolver; firebase-perf is not
// served): the one shared instance that the SDK's dagger module hands out (app.provider.ProviderFactory
// kind 15). No member of it is read.
package app.perf;

public final class PerfConfig {
    private static final PerfConfig instance = new PerfConfig();

    private PerfConfig() {
    }

    public static PerfConfig getInstance() {
        return instance;
    }
}
