package app.actions;

import app.api.Company;
import app.core4.CompanyHolder;
import app.driver.ui4.SelectItemViewHolder;
import binding.BindableAdapter;
import diff.DiffListener;

/**
 * A kind class of list row binders, as its callers build it (kind only).
 * <p>
 * Kind 25 (ArrowBackController, the company picker on SelectItemActivity): the picker's rows, the
 * server's companies as app.presenter2.OrderPresenter holds them (app.core4.CompanyHolder, whose
 * company FieldExtractor 15 reads back when a row is tapped): each row shows its company's name.
 */
public final class IndexedAction implements BindableAdapter {
    public final int kind;

    public IndexedAction(int kind) {
        this.kind = kind;
    }

    @Override
    public void bind(Object item, DiffListener holder) {
        switch (kind) {
            case 25:
                Company company = (Company) ((CompanyHolder) item).company;
                ((SelectItemViewHolder) holder).getNameView().setText2(company.name);
                return;
            default:
                throw new IllegalArgumentException("IndexedAction kind " + kind + " is not a row binder");
        }
    }
}
