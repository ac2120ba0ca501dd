package task;

/** A step run on a worker; it throws InterruptedException when it was cancelled before running. */
public interface Callback {
    void run() throws InterruptedException;
}
