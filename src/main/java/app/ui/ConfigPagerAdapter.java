package app.ui;

import androidx.fragment.app.m_2;

import app.config.NetworkConfigHolder;

import java.util.ArrayList;

/**
 * An Apple Pay (or Stripe Apple Pay) payment account: its config in {@code a}, and the card
 * networks the account can charge and authorize (null when the gateway sent none).
 */
public final class ConfigPagerAdapter extends m_2 {
    public final ArrayList chargableNetworks;
    public final ArrayList authorizableNetworks;

    public ConfigPagerAdapter(NetworkConfigHolder config, ArrayList chargableNetworks, ArrayList authorizableNetworks) {
        super(config);
        this.chargableNetworks = chargableNetworks;
        this.authorizableNetworks = authorizableNetworks;
    }
}
