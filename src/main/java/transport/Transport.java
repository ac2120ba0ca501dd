package transport;

/**
 * The processor's transport (startup.ProcessorArgs.transport; RideProcessor keeps it as its
 * transport field). No caller reads a member of it.
 */
public interface Transport {
}
