package holders;

/**
 * A screen model's holder: {@code value} the object it holds, {@code kind} which role (27 = the
 * screen's model behind a ViewDelegate: SendMoneyPresenter's and TaximeterControl's BannerState,
 * SideMenuPresenter's ServiceClient, SearchResultsHandler's RecipientClient; 15 = FleetListPresenter's
 * session-bound ServiceClient, held by its MultiPurposeAdapter 6). Readers only build it
 * and read value.
 */
public final class ValueHolder {
    public final Object value;
    public final int kind;

    public ValueHolder(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
