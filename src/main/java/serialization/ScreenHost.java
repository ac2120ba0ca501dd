package serialization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import adapters.Registry;
import construction.Constructors;
import json.types.Excluder;
import tokens.TypeToken;

/** The JSON mapper's host: its adapter factories, the adapters they made, and number checks shared by its adapters. */
public final class ScreenHost {
    public final Registry registry;
    /** Asked in order: the excluder, the given factories, then the annotation registry. */
    public final List<JsonAdapterFactory> factories;
    private final ConcurrentHashMap<TypeToken, JsonAdapter> adapters = new ConcurrentHashMap<>();
    /** Adapters being made on this thread, so a type that refers to itself gets a deferred one. */
    private final ThreadLocal<Map<TypeToken, DeferredAdapter>> pending = new ThreadLocal<>();

    /** The builder's defaults: numbers read into an Object as doubles, into a Number lazily; compact output. */
    public static final ValueStrategy DEFAULT_VALUE_STRATEGY = ValuePolicy.DOUBLE;
    public static final ValuePolicy DEFAULT_VALUE_POLICY = ValuePolicy.LAZILY_PARSED_NUMBER;
    public static final FormatOption DEFAULT_FORMAT_OPTION = FormatOption.COMPACT;

    /** The settings serialization.JsonBuilder made this host with (null/false/0 when built without it). */
    public Callback callback;
    public Map typeMap;
    public boolean firstFlag;
    public boolean secondFlag;
    public FormatOption formatOption;
    public int level;
    public boolean thirdFlag;
    public int mode;
    public List builderFactories;
    public List extraFactories;
    public ValueStrategy valueStrategy;
    public ValuePolicy valuePolicy;
    public List filters;

    /**
     * The host serialization.JsonBuilder makes: asked in order the excluder, {@code allFactories}
     * (the builder's factories, last registered first, then its date factories), then the
     * annotation registry; the builder's settings and its own lists are kept as given.
     */
    public ScreenHost(Excluder excluder, Callback callback, Map typeMap, boolean firstFlag, boolean secondFlag,
                      FormatOption formatOption, int level, boolean thirdFlag, int mode, List builderFactories,
                      List extraFactories, List allFactories, ValueStrategy valueStrategy, ValuePolicy valuePolicy,
                      List filters) {
        this(excluder, (List<JsonAdapterFactory>) allFactories);
        this.callback = callback;
        this.typeMap = typeMap;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.formatOption = formatOption;
        this.level = level;
        this.thirdFlag = thirdFlag;
        this.mode = mode;
        this.builderFactories = builderFactories;
        this.extraFactories = extraFactories;
        this.valueStrategy = valueStrategy;
        this.valuePolicy = valuePolicy;
        this.filters = filters;
    }

    public ScreenHost(Excluder excluder, List<JsonAdapterFactory> factories) {
        this.registry = new Registry(new Constructors());
        ArrayList<JsonAdapterFactory> all = new ArrayList<>();
        all.add(excluder);
        all.addAll(factories);
        all.add(registry);
        this.factories = Collections.unmodifiableList(all);
    }

    /** The adapter of the first factory that handles the type, made once and kept. */
    public final JsonAdapter createDefault(TypeToken type) {
        JsonAdapter cached = adapters.get(type);
        if (cached != null) return cached;
        Map<TypeToken, DeferredAdapter> calls = pending.get();
        boolean outermost = calls == null;
        if (outermost) {
            calls = new HashMap<>();
            pending.set(calls);
        }
        DeferredAdapter ongoing = calls.get(type);
        if (ongoing != null) return ongoing;
        try {
            DeferredAdapter deferred = new DeferredAdapter();
            calls.put(type, deferred);
            for (JsonAdapterFactory factory : factories) {
                JsonAdapter candidate = factory.create(this, type);
                if (candidate != null) {
                    deferred.delegate = candidate;
                    JsonAdapter kept = adapters.putIfAbsent(type, candidate);
                    return kept != null ? kept : candidate;
                }
            }
            throw new IllegalArgumentException("GSON cannot handle " + type);
        } finally {
            calls.remove(type);
            if (outermost) pending.remove();
        }
    }

    /** JSON has no NaN or infinities: such a number cannot be written. */
    public static void checkNumber(double value) {
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            throw new IllegalArgumentException(value + " is not a valid double value as per JSON specification.");
        }
    }
}
