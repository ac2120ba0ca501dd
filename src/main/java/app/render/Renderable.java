package app.render;

/**
 * Part of the order-detail screen contract (OrderDetailView extends it); no caller uses a member
 * of it.
 */
public interface Renderable {
}
