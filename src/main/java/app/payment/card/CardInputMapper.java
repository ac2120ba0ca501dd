package app.payment.card;

import java.util.Optional;

import app.core4.ListMerger;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

/**
 * The steps of CardFormPresenter's card number, expiry date and CVV pipelines (each field's text
 * changes arrive as an Optional of the text), by kind. The consumers run as doOnNext steps
 * (MappedFlow's four-argument form), kind 2 as a map step. Field names follow the bindings
 * (expiryField is the card number, numberField the expiry date, codeField the CVV), as the
 * presenter's error handling reads them:
 * <ul>
 * <li>4 / 1 / 3: a new card number / expiry date / CVV text clears that field's error, as
 * FieldClearTask does for the other text fields;</li>
 * <li>0: the card number as MultiFunction 20 normalized it (no spaces, at most 19 digits) is
 * shown in its field;</li>
 * <li>2: the CVV text as a value: trimmed, empty when nothing is left.</li>
 * </ul>
 */
public final class CardInputMapper implements Consumer<Object>, Function<Object, Object> {
    public final CardFormPresenter presenter;
    public final int kind;

    public CardInputMapper(CardFormPresenter presenter, int kind) {
        this.presenter = presenter;
        this.kind = kind;
    }

    @Override
    public void accept(Object value) {
        CreditCardViewModel viewModel = (CreditCardViewModel) presenter.handler;
        switch (kind) {
            case 0: {
                String number = (String) ((Optional) value).orElse(null);
                if (number != null) {
                    viewModel.expiryField.setText(number);
                }
                return;
            }
            case 1:
                viewModel.numberField.setMessage(null);
                return;
            case 3:
                viewModel.codeField.setMessage(null);
                return;
            default:
                viewModel.expiryField.setMessage(null);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        return Optional.ofNullable(ListMerger.fromString((String) ((Optional) value).orElse(null)));
    }
}
