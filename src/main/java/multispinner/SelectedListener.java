package multispinner;

/**
 * Told what a MultiSpinner's user chose when the choice dialog closes (see
 * selection.ConsumerSelectedListener).
 */
public interface SelectedListener {
}
