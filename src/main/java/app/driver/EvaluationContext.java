package app.driver;

import app.obvedex.Completion;
import app.obvedex.Resolver;
import app.obvedex.Value;
import app.logging.Logger2;

import java.util.HashMap;
import java.util.Map;

/**
 * A scope of the embedded script engine (app.obvedex): its variables and the functions that
 * script calls name. A child scope reads and assigns its parent's variables and functions unless
 * it defines its own.
 * <p>
 * The callers use the same name for a merged holder class too (the renamer gave
 * several classes one name; none of them is defined elsewhere, so its callers define it):
 * a (value, kind) holder whose one value its readers read under their own names ({@code target},
 * {@code holder}, {@code cache}, {@code session}, {@code delegate}: AppComponent.createScheduler's
 * kind 15 over the root cache controller, read by SideMenuPresenter / PaymentOrderPresenter /
 * DriverStepController), a repository holder built over a TaggedDelegate with its class's error
 * logger (ConfirmPresenter's payment change, DispatchingSupplier kind 3's remote config fetch, which
 * also reads the {@code traceFactory} it was given), and a (kind, first, second) pair (ModelFactory
 * kind 2: kind 19 over the message router and the progress reference).
 */
public class EvaluationContext {
    public final EvaluationContext parent;
    private final Map<String, Value> variables = new HashMap<>();
    private final Map<String, Resolver> functions = new HashMap<>();

    // The holder role: 0 for a script scope.
    public final int kind;
    public final Object target;
    public final Object holder;
    public final Object cache;
    public final Object session;
    public final Object delegate;
    public final Object second;
    public final Object traceFactory;
    public final Object errorLogger;

    public EvaluationContext() {
        this((EvaluationContext) null);
    }

    public EvaluationContext(EvaluationContext parent) {
        this(parent, 0, null, null, null);
    }

    /** A holder of one value, read back under its readers' names. */
    public EvaluationContext(Object target, int kind) {
        this(null, kind, target, null, null);
    }

    /** A (kind, first, second) holder. */
    public EvaluationContext(int kind, Object target, Object second) {
        this(null, kind, target, second, null);
    }

    /** The repository holder over a delegate (an app.core3.TaggedDelegate), logging its errors with this class's logger. */
    public EvaluationContext(Object delegate) {
        this(null, 0, delegate, null, null);
    }

    /** The repository holder over a delegate and the trace factory of its fetches. */
    public EvaluationContext(Object delegate, Object traceFactory) {
        this(null, 0, delegate, null, traceFactory);
    }

    private EvaluationContext(EvaluationContext parent, int kind, Object target, Object second, Object traceFactory) {
        this.parent = parent;
        this.kind = kind;
        this.target = target;
        this.holder = target;
        this.cache = target;
        this.session = target;
        this.delegate = target;
        this.second = second;
        this.traceFactory = traceFactory;
        this.errorLogger = Logger2.getLogger(EvaluationContext.class);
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
