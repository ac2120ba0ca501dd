/*
 * Turns fields of a subscription plan into display strings, with the kind chosen at construction
 * picking which field. Formatting is done on every get call with the presenter's current money and
 * number formats, so the same supplier follows changes to those formats. Kind 0 and kind 1 are the
 * only fixed choices, and any other value falls through to the included-orders text.
 */
package trip.model;

import java.util.function.Supplier;

import app.api.DriverSubscriptionPlanInfo;
import app.fees.FeeTexts;
import app.screens.ScreenPresenter;
import dranonor.MoneyFormatter;

public final class ServiceRequestSupplier implements Supplier {

    public final int kind;
    public final ScreenPresenter service;
    public final DriverSubscriptionPlanInfo request;

    public ServiceRequestSupplier(ScreenPresenter service, DriverSubscriptionPlanInfo info, int kind) {
        this.kind = kind;
        this.service = service;
        request = info;
    }

    @Override
    public final Object get() {
        return switch (kind) {
            case 0 -> {
                MoneyFormatter formatter = service.context.moneyFormatter();
                // Gives the bare formatted money amount, with no wrapping text.
                yield formatter.format(request.subscriptionFee);
            }
            case 1 -> {
                ScreenPresenter screenService = service;
                // FeeTexts needs both formatters because the order fee is built with the money and
                // number formats before orderFeeText wraps it.
                yield screenService.strings().orderFeeText(FeeTexts.format(request.orderFee, screenService.context.moneyFormatter(), screenService.context.numberFormats()));
            }
            default -> {
                ScreenPresenter screenService = service;
                // The count is formatted with the number formats before it is put into the
                // localized sentence.
                yield screenService.strings().includedOrdersText(screenService.context.numberFormats().formatCount(request.includedOrders));
            }
        };
    }
}
