package app.steps;

import app.payment2.PaymentRequestBuilder;
import io.reactivex.rxjava3.functions.Action;
import tls.TlsClientHello;

/**
 * A TLS step of a request builder's chain, by kind. Kind 1 (app.factory2.ChainedTask kind 3, the
 * network module's connection steps): the builder takes the given ClientHello (setCancellation keeps
 * a builder copy of it; null clears it), as DelegatingProvider kind 6 sets it for DispatchTask kind
 * 27's TLS step. No other kind is built.
 */
public final class HandshakeAction implements Action {
    public final PaymentRequestBuilder builder;
    public final TlsClientHello hello;
    public final int kind;

    public HandshakeAction(PaymentRequestBuilder builder, TlsClientHello hello, int kind) {
        if (kind != 1) {
            throw new IllegalArgumentException("HandshakeAction kind " + kind + " is built by no caller");
        }
        this.builder = builder;
        this.hello = hello;
        this.kind = kind;
    }

    @Override
    public void run() {
        builder.setCancellation(hello);
    }
}
