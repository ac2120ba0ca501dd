/*
 * Computes a Value from an evaluation context and zero or more argument Values.
 */
package app.obvedex;

import app.driver.EvaluationContext;

public interface Resolver {
    Value resolve(EvaluationContext context, Value... args);
}
