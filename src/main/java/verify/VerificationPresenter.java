package verify;

import java.util.Set;

import app.binding3.ComponentBuilder;
import core.CoreAdapter;
import dispatch.DispatchModel;
import support.DelegateAdapter;

/**
 * The verification presenter's dependencies as app.di3.AppComponent.verificationPresenter() gathers
 * them: the set of allowed payment types, the core adapter, the dispatch model, the state store and
 * one handler or adapter per gateway loader (ProviderFactory 0, 7, 5, 2, 4, 11, 3, 8, in the
 * component's order). app.verify.VerificationPresenter is another class under
 * that name (the code screen's presenter over scheduler, locale context and image loader). No reader
 * calls a member of this one: the parts are held as built.
 */
public final class VerificationPresenter {
    public final Set allowedTypes;
    public final CoreAdapter coreAdapter;
    public final DispatchModel dispatchModel;
    public final ComponentBuilder stateStore;
    public final VerificationHandler resourceHandler;
    public final VerificationHandler sessionHandler;
    public final DelegateAdapter statusAdapter;
    public final DelegateAdapter storageAdapter;
    public final VerificationHandler recordHandler;
    public final VerificationHandler groupHandler;
    public final VerificationHandler contentHandler;
    public final DelegateAdapter profileAdapter;

    public VerificationPresenter(Set allowedTypes, CoreAdapter coreAdapter, DispatchModel dispatchModel, ComponentBuilder stateStore,
            VerificationHandler resourceHandler, VerificationHandler sessionHandler, DelegateAdapter statusAdapter,
            DelegateAdapter storageAdapter, VerificationHandler recordHandler, VerificationHandler groupHandler,
            VerificationHandler contentHandler, DelegateAdapter profileAdapter) {
        this.allowedTypes = allowedTypes;
        this.coreAdapter = coreAdapter;
        this.dispatchModel = dispatchModel;
        this.stateStore = stateStore;
        this.resourceHandler = resourceHandler;
        this.sessionHandler = sessionHandler;
        this.statusAdapter = statusAdapter;
        this.storageAdapter = storageAdapter;
        this.recordHandler = recordHandler;
        this.groupHandler = groupHandler;
        this.contentHandler = contentHandler;
        this.profileAdapter = profileAdapter;
    }
}
