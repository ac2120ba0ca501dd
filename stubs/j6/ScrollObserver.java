// Stands in for a library scroll observer under a machine name (j6): told of scroll progress and of reaching a scroll limit.
package j6;

public interface ScrollObserver {
    void onScrollLimit(int index, int offset, int extent, boolean reached);

    void onScrollProgress(int index, int offset, int extent, int total);
}
