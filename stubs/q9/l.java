// Stands in for the Facebook SDK's FileDownloadTask under its machine name q9.l (the SDK is not served
// here): downloads the URI to the file in the background and, once it is written, tells the callback
// (q9.k.a(file)); a failed download tells nobody (app.actions2.RuleFileLoader's rule files).
package q9;

import android.os.AsyncTask;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

@SuppressWarnings("deprecation")
public final class l extends AsyncTask<String, Void, Boolean> {
    public final String uri;
    public final File file;
    public final k callback;

    public l(String uri, File file, k callback) {
        this.uri = uri;
        this.file = file;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... args) {
        try {
            URL url = new URL(uri);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            int length = connection.getContentLength();
            byte[] buffer = new byte[length];
            try (DataInputStream in = new DataInputStream(connection.getInputStream())) {
                in.readFully(buffer);
            }
            try (DataOutputStream out = new DataOutputStream(new FileOutputStream(file))) {
                out.write(buffer);
                out.flush();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    protected void onPostExecute(Boolean success) {
        if (success) {
            callback.a(file);
        }
    }
}
