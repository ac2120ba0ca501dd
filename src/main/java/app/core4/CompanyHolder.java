package app.core4;

/**
 * One row of the companies list (app.presenter2.OrderPresenter: a click on a row sends
 * COMPANY_SELECTED with the id app.booking.FieldExtractor kind 15 reads from it): the row's company,
 * an app.api.Company, as the list's items hold it.
 */
public final class CompanyHolder {
    public final Object company;

    public CompanyHolder(Object company) {
        this.company = company;
    }
}
