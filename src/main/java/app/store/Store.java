package app.store;

/**
 * The profile store that app.factory2.PipelineFunction reads from its pipeline (the
 * app.settings2.NetworkMonitor holder's {@code store}) and hands on to the steps that read, move and take
 * in stored profiles (app.tasks.TaskRunner 18, app.device.EnvironmentProbe 16,
 * app.driver.core.MultiDispatcher 22). No member of it is read there.
 */
public interface Store {
}
