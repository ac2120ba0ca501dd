/*
 * Captures a screen host, a name, a payer identifier and a d50.u_2 value at construction. On every
 * get call it passes all of them unchanged to a new CodePresenter built on the host's container.
 */
package app.providers;

import app.account.CodePresenter;

import app.api.PaymentType;

import java.util.function.Supplier;

import app.ui.model.TransitionType;

import app.model3.Identifier;

import app.navigation5.ScreenHost;

import app.dispatch8.EmailRequest;

import app.shell.ComponentContainer;

import controller.BaseController;

/**
 * Builds a CodePresenter (the payment-code screen) that slides in from the bottom; kind only picks
 * the payment type, 0 for Fawry and anything else for Pix.
 */
public final class PaymentSupplier implements Supplier {
    public final int kind;
    public final ScreenHost context;
    public final String name;
    public final Identifier payer;
    /**
     * Handed to the presenter as its fourth constructor argument; the supplier itself never reads
     * it.
     */
    public final d50.u_2 callback;

    public PaymentSupplier(ScreenHost screenHost, String str, Identifier identifier, d50.u_2 flowBuilder, int i) {
        this.kind = i;
        this.context = screenHost;
        this.name = str;
        this.payer = identifier;
        this.callback = flowBuilder;
    }

    @Override
    public final Object get() {
        ComponentContainer container;
        PaymentType paymentType;
        String str2;
        Identifier identifier2;
        d50.u_2 flowBuilder2;
        BaseController screen;
        switch (this.kind) {
            case 0:
                // The host's container must be a ComponentContainer, or the cast throws
                // ClassCastException before any screen is built.
                container = (ComponentContainer) this.context.container;
                paymentType = PaymentType.BY_FAWRY;
                str2 = this.name;
                identifier2 = this.payer;
                flowBuilder2 = this.callback;
                screen = new CodePresenter(container, str2, identifier2, flowBuilder2, paymentType);
                // Set after construction, so TO_BOTTOM applies whatever the CodePresenter
                // constructor assigned.
                screen.layoutDirection = TransitionType.TO_BOTTOM;
                return screen;
            default:
                container = (ComponentContainer) this.context.container;
                paymentType = PaymentType.BY_PIX;
                str2 = this.name;
                identifier2 = this.payer;
                flowBuilder2 = this.callback;
                screen = new CodePresenter(container, str2, identifier2, flowBuilder2, paymentType);
                screen.layoutDirection = TransitionType.TO_BOTTOM;
                return screen;
        }
    }
}
