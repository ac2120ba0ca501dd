package app.validation;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

/**
 * A kind class that checks a response's payload before it is handed on. Kind 5 (EmailRequest's
 * payment account info request, after OfferFunction 28 took the response's infos): the list is
 * handed on as it is; a null entry makes the response invalid and fails the request.
 */
public final class ResponseValidator implements Function<Object, Object> {
    public final int kind;

    public ResponseValidator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object payload) {
        switch (kind) {
            case 5:
            default: {
                List<?> infos = (List<?>) payload;
                for (Object info : infos) {
                    if (info == null) {
                        throw new IllegalStateException("Invalid payment account info response: " + infos);
                    }
                }
                return infos;
            }
        }
    }
}
