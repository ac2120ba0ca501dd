package app.inject;

/**
 * Provider over one binding of a ComponentRoot, chosen by kind (ComponentHolder kind 8 keeps
 * kind 17 as its second slot, read as the navigator by getCameraControl and requireInstance; kinds
 * 18 and 20 are its settings pair's two values, 19 the settings' root value).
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
            case 18:
                return component.pairFirst();
            case 19:
                return component.scopeValue();
            case 20:
                return component.pairSecond();
            default:
                throw new IllegalStateException("kind " + kind);
        }
    }
}
