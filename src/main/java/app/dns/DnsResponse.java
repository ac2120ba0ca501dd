package app.dns;

import java.util.List;

/**
 * A parsed DNS response (app.platform.CallbackAdapter kind 17): the status the response code maps
 * to (1 no error, 2 format error, 4 name error, 5 not implemented, 6 refused, 3 any other code),
 * the questions (app.discovery.QuestionEntry) and the decoded answers (app.discovery.ResourceRecord)
 * of the record types the parser knows.
 */
public final class DnsResponse {
    public final int status;
    public final List questions;
    public final List answers;

    public DnsResponse(int status, List questions, List answers) {
        this.status = status;
        this.questions = questions;
        this.answers = answers;
    }
}
