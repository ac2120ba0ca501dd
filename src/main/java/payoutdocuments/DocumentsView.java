package payoutdocuments;

/**
 * The screen contract DriverPayoutDocumentsActivity implements; no caller uses a member of it.
 */
public interface DocumentsView {
}
