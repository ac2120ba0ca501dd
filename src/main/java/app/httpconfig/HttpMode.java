package app.httpconfig;

/**
 * How an HTTP engine (app.httpengine.EngineAdapter) treats the shared configuration. DEFAULT, the
 * only mode the callers name (ServiceFactory2 kind 0's upload client), takes the shared client
 * as it is; other modes are not shown (assumed: none).
 */
public enum HttpMode {
    DEFAULT
}
