package app.core4;

/**
 * One row of the companies list (app.presenter2.OrderPresenter: a click on a row sends
 * COMPANY_SELECTED with the id app.booking.FieldExtractor kind 15 reads from it): the row's company,
 * an app.api.Company, as the list's items hold it. OrderPresenter wraps the companies the page is
 * given (SHOW_COMPANIES: the server's list of Company, ChildControllerFactory 3) into these rows.
 */
public final class CompanyHolder {
    public final Object company;

    public CompanyHolder(Object company) {
        this.company = company;
    }

    /** The rows for a list of companies, in their order. */
    public static java.util.List<CompanyHolder> wrap(java.util.List<?> companies) {
        java.util.ArrayList<CompanyHolder> rows = new java.util.ArrayList<>();
        for (Object company : companies) {
            rows.add(new CompanyHolder(company));
        }
        return rows;
    }
}
