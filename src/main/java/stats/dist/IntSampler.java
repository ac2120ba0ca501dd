/*
 * Draws an int amount from a distribution, given a size.
 */
package stats.dist;

public interface IntSampler {
    
    int sample(int size);
    
}
