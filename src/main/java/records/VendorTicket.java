package records;

/**
 * One ticket of a vendor's ticket page, as app.handlers.MultiTaskHandler kind 25 turns each into a
 * wallet entry (wallet.WalletEntry). No reader shows its contents: a type only (assumed).
 */
public final class VendorTicket {
}
