package widgets;

/**
 * Marks a fragment whose view follows the fragment lifecycle (BaseScreenFragment: the map screens'
 * fragment); it declares nothing beyond the fragment's own lifecycle methods.
 */
public interface ViewLifecycle {
}
