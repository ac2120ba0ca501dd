/*
 * Exposes twelve shared ProviderFactory constants, one for each number from 3 to 14, so callers
 * reuse a single instance per number instead of creating new ones.
 */
package app.chat;

import app.provider.ProviderFactory;

/**
 * Declared abstract with only static fields, so it cannot be instantiated directly and is used
 * through its constants.
 */
public abstract class MessageKinds {
    public static final ProviderFactory typeEight = new ProviderFactory(8);
    public static final ProviderFactory typeEleven = new ProviderFactory(11);
    public static final ProviderFactory typeFive = new ProviderFactory(5);
    public static final ProviderFactory typeFour = new ProviderFactory(4);
    public static final ProviderFactory typeFourteen = new ProviderFactory(14);
    public static final ProviderFactory typeNine = new ProviderFactory(9);
    public static final ProviderFactory typeSeven = new ProviderFactory(7);
    public static final ProviderFactory typeSix = new ProviderFactory(6);
    public static final ProviderFactory typeTen = new ProviderFactory(10);
    public static final ProviderFactory typeThirteen = new ProviderFactory(13);
    public static final ProviderFactory typeThree = new ProviderFactory(3);
    public static final ProviderFactory typeTwelve = new ProviderFactory(12);
}
