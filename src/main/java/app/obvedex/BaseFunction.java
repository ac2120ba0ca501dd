package app.obvedex;

import app.driver.EvaluationContext;

/**
 * Base of the engine's built-in functions. Its subclasses implement the call under one of several
 * names (invoke, execute, evaluate, call); each name hands on to the next, so the one a subclass
 * overrides is reached from {@link #resolve}.
 */
public abstract class BaseFunction implements Resolver {

    @Override
    public Value resolve(EvaluationContext context, Value... args) {
        return invoke(context, args);
    }

    public Value invoke(EvaluationContext context, Value... args) {
        return execute(context, args);
    }

    public Value execute(EvaluationContext context, Value... args) {
        return evaluate(context, args);
    }

    public Value evaluate(EvaluationContext context, Value... args) {
        return call(context, args);
    }

    public Value call(EvaluationContext context, Value... args) {
        throw new AbstractMethodError(getClass().getName() + " implements none of the call names");
    }
}
