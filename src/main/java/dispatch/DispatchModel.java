/*
 * Bundles thirteen collaborators into one value that is built once and never changed: each final
 * field takes the constructor argument in the same position, with no checks, so a null passed in
 * is read back as null.
 */
package dispatch;

import app.binding3.ComponentBuilder;
import app.binding3.ContentLoader;
import app.binding3.GroupLoader;
import app.binding3.PresenterBinder;
import app.binding3.ProfileLoader;
import app.binding3.RecordLoader;
import app.binding3.ResourceLoader;
import app.binding3.StatusLoader;
import app.binding4.CodeEditBinder;
import verify.VerificationSource;

/** The loaders and stores the verification presenter dispatches to, as the component gathers them. */
public final class DispatchModel {
    public final ComponentBuilder stateStore;
    public final ResourceLoader resourceLoader;
    public final PresenterBinder sessionLoader;
    public final VerificationSource verificationSource;
    /**
     * retryPolicy and draftStore are typed Object, so any value is accepted and readers must cast
     * it themselves.
     */
    public final Object retryPolicy;
    public final StatusLoader statusLoader;
    /**
     * storageLoader and recordLoader share the RecordLoader type, so the compiler cannot catch
     * them swapped; the constructor takes storageLoader first, then recordLoader.
     */
    public final RecordLoader storageLoader;
    public final RecordLoader recordLoader;
    public final GroupLoader groupLoader;
    public final ContentLoader contentLoader;
    public final ProfileLoader profileLoader;
    public final CodeEditBinder codeEditBinder;
    public final Object draftStore;

    /**
     * A caller adding or reordering a parameter must keep same-typed arguments matched to their
     * fields by position.
     */
    public DispatchModel(ComponentBuilder stateStore, ResourceLoader resourceLoader, PresenterBinder sessionLoader,
            VerificationSource verificationSource, Object retryPolicy, StatusLoader statusLoader,
            RecordLoader storageLoader, RecordLoader recordLoader, GroupLoader groupLoader,
            ContentLoader contentLoader, ProfileLoader profileLoader, CodeEditBinder codeEditBinder,
            Object draftStore) {
        this.stateStore = stateStore;
        this.resourceLoader = resourceLoader;
        this.sessionLoader = sessionLoader;
        this.verificationSource = verificationSource;
        this.retryPolicy = retryPolicy;
        this.statusLoader = statusLoader;
        this.storageLoader = storageLoader;
        this.recordLoader = recordLoader;
        this.groupLoader = groupLoader;
        this.contentLoader = contentLoader;
        this.profileLoader = profileLoader;
        this.codeEditBinder = codeEditBinder;
        this.draftStore = draftStore;
    }
}
