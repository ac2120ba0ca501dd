// Stands in for Compose animation's TransitionData(fade, slide, changeSize, ...) under the renamer's name
// transitions.TransitionData (app.ui3.SectionKt's exit: a fade only; slide and change-size given as null and
// the rest defaulted by the mask).
package transitions;

public final class TransitionData {
    public final CommonPaymentError fade;
    public final Object slide;
    public final Object changeSize;

    public TransitionData(CommonPaymentError fade, Object slide, Object changeSize, int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.changeSize = changeSize;
    }
}
