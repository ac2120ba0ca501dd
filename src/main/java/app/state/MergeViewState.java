package app.state;

/**
 * AccountMergePresenter's verification wiring (its `viewState`, built over an app.guard.EventsBridgeProvider kind
 * 21 provider, kind 13): the provider and its kind held, as SmsCodeLoginController's
 * app.bridge.CallbackBridge kind 13 holds its provider. A renamer collision with app.state.ViewState
 * (the binder set of ScreenPresenter's screen), so under its own name. No reader calls a member.
 */
public final class MergeViewState {
    public final w30.f_2 provider;
    public final int kind;

    public MergeViewState(w30.f_2 provider, int kind) {
        this.provider = provider;
        this.kind = kind;
    }
}
