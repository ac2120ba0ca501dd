package app.inject;

/**
 * Provider over one binding of a ComponentRoot, chosen by kind (ComponentHolder kind 8 keeps
 * kind 17 as its second slot, read as the navigator by getCameraControl and requireInstance).
 */
public final class ComponentGetter implements w30.f_2 {
    public final ComponentRoot component;
    public final int kind;

    public ComponentGetter(ComponentRoot component, int kind) {
        this.component = component;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 17:
                return component.navigator();
            default:
                // Kinds 18-20 (ComponentHolder kind 8's pair and composite inputs) are not written.
                throw new IllegalStateException("kind " + kind);
        }
    }
}
