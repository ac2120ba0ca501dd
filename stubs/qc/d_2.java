// Stands in for Play services measurement's upload batch status (machine name qc.d_2; the measurement SDK is not
// served), as app.task.TaskDispatcher kinds 11 and 13 read it: a = the queued batch's row id, b = the upload's
// status code, c = the row id of the signal it answers.
package qc;

public final class d_2 {
    public final long a;
    public final int b;
    public final long c;

    public d_2(long rowId, int uploadStatus, long signalRowId) {
        this.a = rowId;
        this.b = uploadStatus;
        this.c = signalRowId;
    }
}
