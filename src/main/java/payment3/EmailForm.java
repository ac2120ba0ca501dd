package payment3;

/**
 * A support e-mail ready to be handed to a mail app (app.factory2.ChainedTask kind 2 builds it for
 * SupportContactsPresenter): the address it goes to, its subject and its body (the system info).
 */
public final class EmailForm {
    public final String address;
    public final String subject;
    public final String body;

    public EmailForm(String address, String subject, String body) {
        this.address = address;
        this.subject = subject;
        this.body = body;
    }

    @Override
    public String toString() {
        return "EmailForm(address=" + address + ", subject=" + subject + ", body=" + body + ")";
    }
}
