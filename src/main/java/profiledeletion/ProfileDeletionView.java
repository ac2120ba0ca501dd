package profiledeletion;

/**
 * The screen contract ProfileDeletionActivity implements; no caller uses a member of it.
 */
public interface ProfileDeletionView {
}
