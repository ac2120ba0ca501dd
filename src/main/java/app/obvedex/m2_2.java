package app.obvedex;

/**
 * The callback of a Tag Manager resource load (app.task.TaskDispatcher's loadResourceFromDisk, the
 * saved resource file read through app.platform.DispatchHolder): c(resource) with the bytes read,
 * b(failure, source) when there is no saved file (0, 1 there: the failure code and the disk source;
 * meanings assumed from that call).
 */
public interface m2_2 {
    void c(byte[] resource);

    void b(int failure, int source);
}
