package dialogcomponent;

/**
 * The dialog subcomponent dispatch.TaggedDelegate.createDialogComponent builds: the module's
 * scoped first and second providers, its unscoped third provider, and one scoped factory per
 * dialog kind (0-3) over those three.
 */
public final class DialogComponent {

    /** The component's variant; TaggedDelegate builds variant 0. */
    public final int kind;

    public w30.f_2 first;

    public w30.f_2 second;

    public w30.f_2 third;

    public w30.f_2 kindZeroFactory;

    public w30.f_2 kindOneFactory;

    public w30.f_2 kindTwoFactory;

    public w30.f_2 kindThreeFactory;

    public DialogComponent(int kind) {
        this.kind = kind;
    }
}
