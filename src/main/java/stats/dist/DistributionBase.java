/*
 * Abstract base that only provides a shared class logger.
 */
package stats.dist;

import app.logging.Logger2;

public abstract class DistributionBase {

    public static final Logger2 LOG = Logger2.forClass(DistributionBase.class);
    
}
