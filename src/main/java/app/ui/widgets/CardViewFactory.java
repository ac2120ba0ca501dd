/*
 * Lazy factory for a map info card's child presenters, all built on the host's view. Kind 0 yields
 * the icon avatar, 1 the text presenter and any other kind the hint presenter, and each invoke
 * creates a new object.
 */
package app.ui.widgets;

import com.movi.taxi.partner.R;

import kotlin.jvm.functions.Function0;

public final class CardViewFactory implements Function0 {
    public final int kind;
    public final MapInfoCardView host;

    public CardViewFactory(MapInfoCardView host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new AvatarView(this.host.view, R.id.map_card_icon);
            case 1:
                return new TextViewPresenter(this.host.view, R.id.map_card_text);
            default:
                return new TextViewPresenter(this.host.view, R.id.map_card_hint);
        }
    }
}
