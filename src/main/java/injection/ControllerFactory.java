package injection;

/**
 * The processor's controller factory (RideProcessor builds one of kind 1 and keeps it as its
 * controllerFactory). No caller reads a member of it: it keeps the kind it is built with.
 */
public final class ControllerFactory {
    public final int kind;

    public ControllerFactory(int kind) {
        this.kind = kind;
    }
}
