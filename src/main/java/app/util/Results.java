package app.util;

import pairs.PairedList;

/**
 * The fallback of the support screen's address lookup (SupportContactsPresenter's e-mail link):
 * EMPTY is a location with no country code and no city, so the support e-mail still composes and its
 * system info leaves both lines out (app.factory2.ChainedTask kind 2 reads first / second).
 */
public final class Results {
    public static final PairedList EMPTY = new PairedList(null, null);

    private Results() {
    }
}
