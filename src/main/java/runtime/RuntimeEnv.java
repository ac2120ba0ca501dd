package runtime;

/**
 * The runtime environment app.di3.AppComponent's screen model is built with (the root component's
 * runtimeEnv()). No reader calls a member of it (members assumed none, as the root's other
 * member-less products).
 */
public interface RuntimeEnv {
}
