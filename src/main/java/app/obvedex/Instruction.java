package app.obvedex;

import app.driver.EvaluationContext;

import java.util.List;

/**
 * A call in a script: the function the context registers under {@link #function}, given the
 * resolved arguments. Array arguments (the bodies of if/switch/block/for-in) are passed as they
 * are and run by the op itself.
 */
public final class Instruction extends Value {
    public final String function;
    public final Value[] args;

    public Instruction(String function, Value... args) {
        this.function = function;
        this.args = args;
    }

    public Instruction(String function, List<Value> args) {
        this(function, args.toArray(new Value[0]));
    }

    public Value resolve(EvaluationContext context) {
        Resolver resolver = context.getFunction(function);
        if (resolver == null) {
            throw new IllegalStateException("Unknown function " + function);
        }
        Value[] resolved = new Value[args.length];
        for (int i = 0; i < args.length; i++) {
            resolved[i] = Ops.resolveValue(context, args[i]);
        }
        return resolver.resolve(context, resolved);
    }

    @Override
    public String toString() {
        return function;
    }
}
