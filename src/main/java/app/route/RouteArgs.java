/*
 * Holds four strings and a document type, handed over together with a network config that goes to
 * the parent class.
 */
package app.route;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;

import app.model3.DocumentType;

public final class RouteArgs extends m_2 {
    public final String hint;
    public final String label;
    public final String subtitle;
    public final String tag;
    public final DocumentType money;

    public RouteArgs(
            NetworkConfigHolder route,
            String config,
            DocumentType identifier,
            String resultId,
            String receipt,
            String delegate
    ) {
        super(route);
        // The parameter names do not match the fields: config becomes tag, identifier becomes
        // money, resultId becomes label, receipt becomes hint and delegate becomes subtitle.
        this.tag = config;
        this.money = identifier;
        this.label = resultId;
        this.hint = receipt;
        this.subtitle = delegate;
    }
}
