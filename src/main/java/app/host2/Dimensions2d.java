/*
 * Immutable pair of integer width and height, fixed at construction.
 */
package app.host2;

public final class Dimensions2d {
    
    public final int width;
    
    public final int height;
    
    public Dimensions2d(int width, int height) {
        super();
        this.width = width;
        this.height = height;
    }
}
