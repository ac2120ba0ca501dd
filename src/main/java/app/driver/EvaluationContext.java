package app.driver;

import app.obvedex.Completion;
import app.obvedex.Resolver;
import app.obvedex.Value;

import java.util.HashMap;
import java.util.Map;

/**
 * A scope of the embedded script engine (app.obvedex): its variables and the functions that
 * script calls name. A child scope reads and assigns its parent's variables and functions unless
 * it defines its own.
 */
public final class EvaluationContext {
    public final EvaluationContext parent;
    private final Map<String, Value> variables = new HashMap<>();
    private final Map<String, Resolver> functions = new HashMap<>();

    public EvaluationContext() {
        this(null);
    }

    public EvaluationContext(EvaluationContext parent) {
        this.parent = parent;
    }

    public EvaluationContext newScope() {
        return new EvaluationContext(this);
    }

    public boolean hasVariable(String name) {
        return variables.containsKey(name) || (parent != null && parent.hasVariable(name));
    }

    /** The variable's value, from the nearest scope that defines it; undefined if none does. */
    public Value getVariable(String name) {
        for (EvaluationContext scope = this; scope != null; scope = scope.parent) {
            Value value = scope.variables.get(name);
            if (value != null) {
                return value;
            }
        }
        return Completion.UNDEFINED;
    }

    /** Assigns the variable in the nearest scope that defines it, or defines it here. */
    public void setVariable(String name, Value value) {
        for (EvaluationContext scope = this; scope != null; scope = scope.parent) {
            if (scope.variables.containsKey(name)) {
                scope.variables.put(name, value);
                return;
            }
        }
        variables.put(name, value);
    }

    /** Defines the variable in this scope. */
    public void defineVariable(String name, Value value) {
        variables.put(name, value);
    }

    public void addFunction(String name, Resolver function) {
        functions.put(name, function);
    }

    public Resolver getFunction(String name) {
        for (EvaluationContext scope = this; scope != null; scope = scope.parent) {
            Resolver function = scope.functions.get(name);
            if (function != null) {
                return function;
            }
        }
        return null;
    }
}
