package banner;

import app.gateway.ApiGateway;

/**
 * What app.core3.DependencyHolder holds (the dependencies a checkout screen's NotificationDispatcher
 * is built over, CheckoutScreen kind 1): the server session the Stripe Connect onboarding request
 * goes out on ({@code gateway}, as CheckoutScreen reads it). Nothing builds one yet.
 */
public final class BannerComponent {
    public final ApiGateway gateway;

    public BannerComponent(ApiGateway gateway) {
        this.gateway = gateway;
    }
}
