package analytics;

/**
 * The step kind app.di3.AppComponent takes as a constructor argument and sets as its screen
 * model's style (kind 28). No reader of a member is shown, so it only carries its kind
 * (members assumed none).
 */
public final class VerificationStep {
    public final int kind;

    public VerificationStep(int kind) {
        this.kind = kind;
    }
}
