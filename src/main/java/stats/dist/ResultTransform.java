/*
 * Maps one Message2 to another, possibly failing with IOException.
 */
package stats.dist;

import message.Message2;

import java.io.IOException;

public interface ResultTransform {
    
    Message2 transform(Message2 msg) throws IOException;
    
}
