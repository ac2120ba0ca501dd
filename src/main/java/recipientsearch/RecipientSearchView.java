package recipientsearch;

/**
 * The screen contract DriverRecipientSearchActivity implements; no caller uses a member of it.
 */
public interface RecipientSearchView {
}
