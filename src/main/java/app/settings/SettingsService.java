package app.settings;

/**
 * Source of the three account pages a settings action opens (ui7.ActionCallback picks one by
 * kind: 0 balance, 1 orders, other profile).
 */
public interface SettingsService {
    Object getBalance();

    Object getOrders();

    Object getProfile();
}
