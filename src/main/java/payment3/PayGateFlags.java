/*
 * Indexes a list of payment accounts by gateway id and derives feature flags from them. Each flag
 * is a running OR over the list: once any matching account sets it, later accounts cannot clear
 * it. payUEnabled comes from any PAYU account or a PAY_GATE account with nameRequired. Every
 * payGate flag comes from one required-field flag of a PAY_GATE account. An empty list leaves the
 * map empty and every flag false.
 */
package payment3;

import app.api.ApiAddPaymentAccountInfo;
import app.api.ApiPayGateAddPaymentAccountInfo;
import app.api.PaymentProvider2;

import java.util.HashMap;
import java.util.List;

public final class PayGateFlags {

    // pay methods
    public final HashMap methodsById;
    public boolean payUEnabled;

    // pay gate
    public boolean payGateRefundEnabled;
    /**
     * True when any PAY_GATE account has expirationDateRequired.
     */
    public boolean payGateInstallmentsEnabled;
    /**
     * True when any PAY_GATE account has cvvRequired.
     */
    public boolean payGateRecurringEnabled;
    /**
     * True when any PAY_GATE account has emailRequired.
     */
    public boolean payGateTokenEnabled;
    /**
     * True when any PAY_GATE account has dniRequired.
     */
    public boolean payGateVoidEnabled;
    /**
     * True when any PAY_GATE account has postalCodeRequired.
     */
    public boolean payGateCaptureEnabled;
    /**
     * True when any PAY_GATE account has countryRequired.
     */
    public boolean payGateThreeDsEnabled;
    /**
     * True when any PAY_GATE account has cityRequired.
     */
    public boolean payGateSplitEnabled;
    /**
     * True when any PAY_GATE account has streetAddress1Required.
     */
    public boolean payGatePreauthEnabled;
    /**
     * True when any PAY_GATE account has payerNameRequired.
     */
    public boolean payGateCardOnFileEnabled;
    /**
     * True when any PAY_GATE account has phoneNumberRequired.
     */
    public boolean payGateDeferredEnabled;


    public PayGateFlags(List<ApiAddPaymentAccountInfo> methods) {
        methodsById = new HashMap<>();
        for (ApiAddPaymentAccountInfo info : methods) {
            methodsById.put(info.paymentGatewayId, info);

            // The false check skips the remaining tests once the flag is set. For example, with a
            // PAYU account first, a later PAY_GATE account is never inspected for this flag.
            if (payUEnabled == false) {
                if (info.paymentGateway == PaymentProvider2.PAYU) {
                    payUEnabled = true;
                } else if (info.paymentGateway == PaymentProvider2.PAY_GATE) {
                    // The cast is made only after the PAY_GATE check, so it assumes every PAY_GATE
                    // entry is an ApiPayGateAddPaymentAccountInfo; any other type throws
                    // ClassCastException.
                    if (((ApiPayGateAddPaymentAccountInfo)info).nameRequired == true) {
                        payUEnabled = true;
                    }
                }
            }

            if (payGateRefundEnabled == false) {
                if (info.paymentGateway == PaymentProvider2.PAY_GATE) {
                    if (((ApiPayGateAddPaymentAccountInfo)info).cardNumberRequired == true) {
                        // Set when any PAY_GATE account has cardNumberRequired.
                        payGateRefundEnabled = true;
                    }
                }
            }

            if (payGateInstallmentsEnabled == false) {
                if (info.paymentGateway == PaymentProvider2.PAY_GATE) {
                    if (((ApiPayGateAddPaymentAccountInfo)info).expirationDateRequired == true) {
                        payGateInstallmentsEnabled = true;
                    }
                }
            }

            if (payGateRecurringEnabled == false) {
                if (info.paymentGateway == PaymentProvider2.PAY_GATE) {
                    if (((ApiPayGateAddPaymentAccountInfo)info).cvvRequired == true) {
                        payGateRecurringEnabled = true;
                    }
                }
            }

            if (payGateTokenEnabled == false) {
                if (info.paymentGateway == PaymentProvider2.PAY_GATE) {
                    if (((ApiPayGateAddPaymentAccountInfo)info).emailRequired == true) {
                        payGateTokenEnabled = true;
                    }
                }
            }

            if (payGateVoidEnabled == false) {
                if (info.paymentGateway == PaymentProvider2.PAY_GATE) {
                    if (((ApiPayGateAddPaymentAccountInfo)info).dniRequired == true) {
                        payGateVoidEnabled = true;
                    }
                }
            }

            if (payGateCaptureEnabled == false) {
                if (info.paymentGateway == PaymentProvider2.PAY_GATE) {
                    if (((ApiPayGateAddPaymentAccountInfo)info).postalCodeRequired == true) {
                        payGateCaptureEnabled = true;
                    }
                }
            }

            if (payGateThreeDsEnabled == false) {
                if (info.paymentGateway == PaymentProvider2.PAY_GATE) {
                    if (((ApiPayGateAddPaymentAccountInfo)info).countryRequired == true) {
                        payGateThreeDsEnabled = true;
                    }
                }
            }

            if (payGateSplitEnabled == false) {
                if (info.paymentGateway == PaymentProvider2.PAY_GATE) {
                    if (((ApiPayGateAddPaymentAccountInfo)info).cityRequired == true) {
                        payGateSplitEnabled = true;
                    }
                }
            }

            if (payGatePreauthEnabled == false) {
                if (info.paymentGateway == PaymentProvider2.PAY_GATE) {
                    if (((ApiPayGateAddPaymentAccountInfo)info).streetAddress1Required == true) {
                        payGatePreauthEnabled = true;
                    }
                }
            }

            if (payGateCardOnFileEnabled == false) {
                if (info.paymentGateway == PaymentProvider2.PAY_GATE) {
                    if (((ApiPayGateAddPaymentAccountInfo)info).payerNameRequired == true) {
                        payGateCardOnFileEnabled = true;
                    }
                }
            }

            if (payGateDeferredEnabled == false) {
                if (info.paymentGateway == PaymentProvider2.PAY_GATE) {
                    if (((ApiPayGateAddPaymentAccountInfo)info).phoneNumberRequired == true) {
                        payGateDeferredEnabled = true;
                    }
                }
            }


        }
    }

}
