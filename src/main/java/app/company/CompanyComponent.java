package app.company;

import app.analytics2.MultiPurposeAdapter;

/**
 * The company source a screen reads the driver's company through (SupportContactsPresenter's
 * companyComponent; app.factory2.ChainedTask kind 2 reads {@code adapter.target} as the
 * CompanyRepository), built like app.dispatch8.AccountInteractor over its MultiPurposeAdapter.
 */
public final class CompanyComponent {
    public final MultiPurposeAdapter adapter;

    public CompanyComponent(MultiPurposeAdapter adapter) {
        this.adapter = adapter;
    }
}
