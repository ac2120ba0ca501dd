package app.observers;

/**
 * Told when a list model's handlers change (TransactionPresenter calls it after setting
 * ListModel.onRefresh / onLoadMore), so the list shown can update its refresh and load-more rows.
 */
public interface ChangeObserver {
    void onChanged();
}
