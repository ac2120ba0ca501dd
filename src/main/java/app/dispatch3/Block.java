package app.dispatch3;

/**
 * The one shared instance app.factory.ProviderFactory kind 5 hands out. No caller reads a member
 * of it (assumed: a plain marker object).
 */
public final class Block {
    public static final Block INSTANCE = new Block();

    private Block() {
    }
}
