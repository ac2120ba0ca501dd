// Stands in for Play services measurement's upload service (machine name qc.p4_2; not usable by name): t = an
// upload finished (whether it was an upload, the HTTP status, the error, the response body, the app id and
// the uploaded batch); the stand-in keeps the last outcome.
package qc;

import java.util.List;

public class p4_2 {
    public boolean lastUpload;
    public int lastStatus;
    public Throwable lastError;
    public byte[] lastBody;
    public String lastAppId;
    public List<Object> lastBatch;

    public void t(boolean upload, int status, Throwable error, byte[] body, String appId, List<Object> batch) {
        lastUpload = upload;
        lastStatus = status;
        lastError = error;
        lastBody = body;
        lastAppId = appId;
        lastBatch = batch;
    }
}
