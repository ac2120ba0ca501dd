package app.factory2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.installations.InstallationTokenResult;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.List;

/**
 * Task continuations under one merged name, by kind. Kind 14 (app.dispatch5.TaskRunnable kind 4,
 * Remote Config's realtime stream start, once the installation's id task and token task have both
 * ended): a failed token or id task fails the step with its cause; otherwise the stream connection
 * is opened for that id and token (ph.j_2.a), an I/O failure failing the step. The messages are
 * the library's. It continues Tasks.whenAllComplete over the two tasks (the completed list is not
 * read: each task is checked itself). No other kind is built.
 */
public final class TaskContinuation implements Continuation<List<Task<?>>, Task<HttpURLConnection>> {
    public final ph.j_2 client;
    public final Task<?> idTask;
    public final Task<?> tokenTask;
    public final int kind;

    public TaskContinuation(ph.j_2 client, Task<?> idTask, Task<?> tokenTask, int kind) {
        if (kind != 14) {
            throw new IllegalArgumentException("TaskContinuation kind " + kind);
        }
        this.client = client;
        this.idTask = idTask;
        this.tokenTask = tokenTask;
        this.kind = kind;
    }

    @Override
    public Task<HttpURLConnection> then(Task<List<Task<?>>> completed) {
        if (!tokenTask.isSuccessful()) {
            return Tasks.forException(new IOException(
                    "Firebase Installations failed to get installation auth token for config update listener connection.",
                    tokenTask.getException()));
        }
        if (!idTask.isSuccessful()) {
            return Tasks.forException(new IOException(
                    "Firebase Installations failed to get installation ID for config update listener connection.",
                    idTask.getException()));
        }
        try {
            String token = ((InstallationTokenResult) tokenTask.getResult()).getToken();
            return Tasks.forResult(client.a((String) idTask.getResult(), token));
        } catch (IOException e) {
            return Tasks.forException(new IOException("Failed to open HTTP stream connection", e));
        }
    }
}
