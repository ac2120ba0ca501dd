/*
 * Runs the script interpreter's built-in operations: `invoke` switches on the opcode fixed at
 * construction, and each branch checks its arguments with Assert before doing its work. Branches
 * for values, objects and strings return a new or passed value directly. Control-flow branches
 * (block, for-in, if, switch, return) take statement lists packed in ArrayValues, run them through
 * Ops.resolveValue or Ops.evaluateBlock, and signal early exit with Completion values: BREAK,
 * RETURN, or a Completion whose isReturn flag is set. Arithmetic branches convert operands with
 * Ops.toNumber and settle NaN, infinity and zero cases before plain double math.
 */
package app.obvedex;

import common.Assert;
import app.driver.EvaluationContext;
import app.text.MaskFormatter;
import app.util.UtilsKt;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Built-in operations of the script interpreter, selected by the opcode given at construction.
 */
public final class BuiltinOp extends BaseFunction {
    /**
     * Chooses the branch taken by invoke: 0 to 28 each select a named case, and every other int,
     * negatives included, runs the substring branch under default.
     */
    public final int opcode;

    /**
     * The opcode is stored without any range check, so an unexpected value silently behaves as
     * substring.
     */
    public BuiltinOp(int opcode) {
        this.opcode = opcode;
    }

    /**
     * Arguments arrive as values; branches that receive an ArrayValue of statements or conditions
     * resolve those elements themselves, lazily and in order. Failed Assert checks and the
     * explicit throws are how bad input is reported; nothing is caught here.
     */
    @Override
    public final Value invoke(EvaluationContext ctx, Value... args) {
        switch(this.opcode) {
            case 0: { // resolve value
                // Exactly two arguments are required, but only the first is used and returned
                // unchanged.
                Assert.isTrue(args.length == 2);
                return args[0];
            }
            case 1: { // return
                Assert.isTrue(args.length == 1);
                return args[0];
            }
            case 2: { // typeof
                Assert.isTrue(args.length == 1);
                // The operand must already be resolved to a plain value: references and internal
                // values are rejected rather than reported as a type.
                Assert.isTrue(!(args[0] instanceof VariableReference));
                Assert.isTrue(!Ops.isInternal(args[0]));
                String typeof;
                Value a = args[0];
                // Undefined is matched by identity against the shared UNDEFINED instance; any
                // value that fails every earlier test, whatever its class, is reported as object.
                if (a == Completion.UNDEFINED) {
                    typeof = "undefined";
                } else if (a instanceof BooleanValue) {
                    typeof = "boolean";
                } else if (a instanceof NumberValue) {
                    typeof = "number";
                } else if (a instanceof StringValue) {
                    typeof = "string";
                } else if (a instanceof FunctionValue) {
                    typeof = "function";
                } else {
                    typeof = "object";
                }
                return new StringValue(typeof);
            }
            case 3: { // apply
                Assert.isTrue(args.length == 3);
                // Expects the receiver, the property name as a string, and the call arguments
                // packed in an ArrayValue.
                Assert.isTrue(args[1] instanceof StringValue);
                Assert.isTrue(args[2] instanceof ArrayValue);
                Value base = args[0];
                String propName = ((StringValue) args[1]).value;
                ArrayList<Value> arguments = ((ArrayValue) args[2]).elements;

                // an own property holding a function value is called without the base object
                if (base.properties != null && base.properties.containsKey(propName)) {
                    // Example: an object literal holding a function property is called with just
                    // the given arguments; a non-function own property fails with a TypeError
                    // message.
                    Value prop = base.get(propName);
                    if (prop instanceof FunctionValue) {
                        return ((FunctionValue) prop).resolver.resolve(ctx, arguments.toArray(new Value[arguments.size()]));
                    } else {
                        throw new IllegalArgumentException(MaskFormatter.concat("Apply TypeError: ", propName, " is not a function"));
                    }
                } else {
                    // Properties reached only through has (not in the own properties map) are
                    // invoked with the base inserted as the first argument, so their resolver sees
                    // the receiver at index 0.
                    if (base.has(propName)) {
                        Resolver resolve = base.getResolver(propName);
                        // Inserting at the front changes the element list held by the ArrayValue
                        // passed in args[2], not a copy.
                        arguments.add(0, base);
                        return resolve.resolve(ctx, arguments.toArray(new Value[arguments.size()]));
                    } else {
                        throw new IllegalArgumentException(MaskFormatter.concat("Apply TypeError: object has no ", propName, " property"));
                    }
                }
            }
            case 4: { // assign
                Assert.isTrue(args.length == 2);
                Assert.isTrue(args[0] instanceof StringValue);
                String var = ((StringValue) args[0]).value;
                // Assignment only updates a variable that already exists in the context; declaring
                // is not done here.
                if (!ctx.hasVariable(var)) {
                    throw new IllegalStateException("Attempting to assign to undefined variable " + var);
                }
                ctx.setVariable(var, args[1]);
                // The assigned value is returned so an assignment can itself be used as an
                // expression.
                return args[1];
            }
            case 5: { // block
                Assert.isTrue(args.length == 1);
                Assert.isTrue(args[0] instanceof ArrayValue);
                // Ordinary statement results are discarded; only a break or return completion is
                // passed back, and an empty list yields undefined.
                Completion result = Completion.UNDEFINED;
                ArrayList<Value> cmds = ((ArrayValue) args[0]).elements;
                // Example: for statements [a, b, c] where b yields BREAK, c is never evaluated and
                // BREAK is returned to the enclosing loop or switch.
                for (Value e : cmds) {
                    Value res = Ops.resolveValue(ctx, e);
                    // stop on a control-flow completion
                    if (res instanceof Completion &&
                            (res == Completion.BREAK || res == Completion.RETURN || ((Completion) res).isReturn)) {
                        result = (Completion) res;
                        break;
                    }
                }
                return result;
            }
            case 6: { // create array
                // Elements are stored as passed, in argument order, with no conversion.
                ArrayList<Value> elems = new ArrayList<>();
                for (int i = 0; i < args.length; i++) {
                    Value found = args[i];
                    // no internal type other than undefined and null allowed
                    Assert.isTrue(!(found instanceof Completion) ||
                            found == Completion.UNDEFINED || found == Completion.NULL);
                    elems.add(found);
                }
                return new ArrayValue(elems);
            }
            case 7: { // create object from key/value pairs
                HashMap<String, Value> properties = new HashMap<>();
                // Arguments are read as key/value pairs; the bound args.length - 1 drops a
                // trailing unpaired key, so with five arguments only indexes 0..3 are used.
                for (int i = 0; (i < args.length - 1); i += 2) {
                    // Keys go through Ops.toText, and a repeated key keeps the later value because
                    // HashMap.put overwrites.
                    String key = Ops.toText(args[i]);
                    Value value = args[i + 1];
                    if (value instanceof Completion) {
                        if (value != Completion.NULL && value != Completion.UNDEFINED) {
                            throw new IllegalStateException("Illegal InternalType found in CreateObject.");
                        }
                    }
                    properties.put(key, value);
                }
                return new ObjectValue(properties);
            }
            case 8: { // sequence: the value of the last argument
                // At least one argument is required; earlier arguments have already been evaluated
                // and only the last value survives.
                Assert.isTrue(args.length > 0);
                return args[args.length - 1];
            }
            case 9: { // for-in iteration
                Assert.isTrue(args.length == 3);
                Assert.isTrue(args[0] instanceof StringValue);
                String var = ((StringValue) args[0]).value;
                // The loop variable must already be declared; each key is written into it in turn.
                Assert.isTrue(ctx.hasVariable(var));
                Value obj = args[1];
                Assert.notNull(obj);
                Assert.isTrue(args[2] instanceof ArrayValue);
                ArrayList<Value> list = ((ArrayValue) args[2]).elements;

                Completion result = Completion.UNDEFINED;
                // Keys come from the object's own keys iterator, and the body list is re-evaluated
                // once per key.
                Iterator<Value> it = obj.keys();
                while (it.hasNext()) {
                    ctx.setVariable(var, it.next());
                    Completion e = Ops.evaluateBlock(ctx, list);
                    // A break ends the loop with undefined, a return completion ends it and is
                    // propagated, and any other completion lets the loop continue.
                    if (e == Completion.BREAK) {
                        break;
                    } else if (e.isReturn) {
                        result = e;
                        break;
                    }
                }
                return result;
            }
            case 10: { // get field
                Assert.isTrue(args.length == 2);
                Value obj = args[0];
                Value key = args[1];
                // The target must be a string or a non-primitive value; neither target nor key may
                // be internal.
                Assert.isTrue(obj instanceof StringValue || !Ops.isPrimitive(obj));

                Assert.isTrue(!Ops.isInternal(obj));
                Assert.isTrue(!Ops.isInternal(key));

                // The key is turned into text once and used both for the named lookup and to check
                // for an array or string index.
                String name = Ops.toText(key);
                if (obj instanceof ArrayValue) {
                    ArrayValue arr = (ArrayValue) obj;
                    if ("length".equals(name)) {
                        return new NumberValue((double) arr.elements.size());
                    } else {
                        double index = Ops.toNumber(key);
                        // A key counts as an index only when its text equals the canonical integer
                        // form: "1" indexes, while "01" or "1.5" fall through to a named property
                        // lookup.
                        if (index == Math.floor(index) && name.equals(Integer.toString((int) index))) {
                            Value item = arr.get((int) index);
                            // An undefined element from arr.get does not end the lookup; it falls
                            // through to obj.get(name) below.
                            if (item != Completion.UNDEFINED) {
                                return item;
                            }
                        }
                    }
                } else if (obj instanceof StringValue) {
                    String str = ((StringValue) obj).value;
                    if ("length".equals(name)) {
                        return new NumberValue((double) str.length());
                    } else {
                        // Strings answer only length and in-range indexes; every other key, named
                        // or out of range, gives undefined and never reaches obj.get.
                        double index = Ops.toNumber(key);
                        if (index == Math.floor(index) && name.equals(Integer.toString((int) index))
                                && index >= 0 && index < str.length()) {
                            return new StringValue(String.valueOf(str.charAt((int) index)));
                        }
                        return Completion.UNDEFINED;
                    }
                }
                return obj.get(name);
            }
            case 11: { // if
                int numArgs = args.length;
                // Expects the condition, the then-statements, and optionally the else-statements,
                // each branch as an ArrayValue.
                Assert.isTrue(numArgs == 2 || numArgs == 3);
                Assert.isTrue(args[1] instanceof ArrayValue);
                if (numArgs == 3) {
                    Assert.isTrue(args[2] instanceof ArrayValue);
                }

                // A false condition with no else leaves this empty list, so the block evaluation
                // below does nothing.
                ArrayList<Value> toExecute = new ArrayList<>();
                if (Ops.isTruthy(args[0])) {
                    toExecute = ((ArrayValue) args[1]).elements;
                } else if (numArgs > 2) {
                    toExecute = ((ArrayValue) args[2]).elements;
                }

                Value result = Completion.UNDEFINED;
                Completion comp = Ops.evaluateBlock(ctx, toExecute);
                // Only an internal completion, such as a break or return, is passed upward; any
                // other block result becomes undefined.
                if (Ops.isInternal(comp)) {
                    result = comp;
                }
                return result;
            }
            case 12: { // return with optional value
                int numArgs = args.length;
                Assert.isTrue(numArgs <= 1);
                // A bare return carries undefined; the value is wrapped in a new Completion for
                // callers to detect.
                Value meat = Completion.UNDEFINED;
                if (numArgs > 0) {
                    meat = args[0];
                }
                return new Completion(meat);
            }
            case 13: { // set field
                Assert.isTrue(args.length == 3);
                Value obj = args[0];
                Value key = args[1];
                Value val = args[2];
                //no undefined/null obj
                Assert.isTrue(obj != Completion.NULL);
                Assert.isTrue(obj != Completion.UNDEFINED);
                //no internal TYPE allowed
                Assert.isTrue(!Ops.isInternal(obj));
                Assert.isTrue(!Ops.isInternal(key));
                Assert.isTrue(!Ops.isInternal(val));

                // A primitive target is skipped without error, yet the value is still returned as
                // if stored.
                if (!Ops.isPrimitive(obj)) {
                    String propertyName = Ops.toText(key);
                    if (obj instanceof ObjectValue) {
                        ObjectValue s = (ObjectValue) obj;
                        // A frozen ObjectValue ignores the write silently.
                        if (!s.frozen) {
                            s.set(propertyName, val);
                        }
                    } else if (obj instanceof ArrayValue) {
                        ArrayValue arr = (ArrayValue) obj;
                        if ("length".equals(propertyName)) {
                            double len = Ops.toNumber(val);
                            // A new array length must be a finite whole number before it is
                            // truncated to int.
                            Assert.isTrue(!Double.isInfinite(len) && len == Math.floor(len));
                            arr.setLength((int) len);
                        } else {
                            double index = Ops.toNumber(key);
                            // A canonical non-negative integer key writes an element; other keys
                            // such as "foo" or "-1" become named properties. NaN converts to int
                            // 0, whose text "0" does not match "foo".
                            if (!Double.isInfinite(index) && index >= 0 && propertyName.equals(Integer.toString((int) index))) {
                                ArrayList<Value> elements = arr.elements;
                                if (index < 0) {
                                    throw new IndexOutOfBoundsException();
                                } else if (index >= elements.size()) {
                                    // Writing past the end grows the array first: with two
                                    // elements and key "5", setLength(6) runs and then index 5 is
                                    // set.
                                    arr.setLength(((int) index) + 1);
                                }
                                elements.set((int) index, val);
                            } else {
                                arr.set(propertyName, val);
                            }
                        }
                    } else {
                        obj.set(propertyName, val);
                    }
                }
                // Returning the stored value lets assignments chain.
                return val;
            }
            case 14: { // switch
                Assert.isTrue(args.length == 3);
                Assert.isTrue(args[1] instanceof ArrayValue);
                Assert.isTrue(args[2] instanceof ArrayValue);
                Value test = args[0];
                ArrayList<Value> conditions = ((ArrayValue) args[1]).elements;
                ArrayList<Value> statements = ((ArrayValue) args[2]).elements;
                // Expects the test value, the case conditions, and one statement per condition,
                // plus an optional trailing default statement.
                Assert.isTrue(statements.size() <= conditions.size() + 1);

                boolean found = false;
                for (int i = 0; i < conditions.size(); i++) {
                    // Conditions are resolved one at a time; once a case matches, found stays true
                    // and later statements run without resolving their conditions, which gives
                    // fall-through.
                    if (found || Ops.valuesEqual(test, Ops.resolveValue(ctx, conditions.get(i)))) {
                        Value res = Ops.resolveValue(ctx, statements.get(i));
                        found = true;
                        if (res instanceof Completion) {
                            // A return completion leaves the switch at once, and a break ends it
                            // with undefined.
                            if (res == Completion.RETURN || ((Completion) res).isReturn) {
                                return res;
                            } else if (res == Completion.BREAK) {
                                return Completion.UNDEFINED;
                            }
                        } else {
                            // Any statement result that is neither a break nor a return turns on
                            // fall-through, including a Completion such as undefined.
                            found = true;
                        }
                    }
                }
                //default clause
                Value out = Completion.UNDEFINED;
                // The default runs whenever it exists and no case broke or returned, even after a
                // matching case fell through. Example: with conditions [1, 2], statements [s1, s2,
                // d] and test 2, s2 runs and then d. Only a return completion from the default is
                // passed on.
                if (conditions.size() < statements.size()) {
                    Value res = Ops.resolveValue(ctx, statements.get(statements.size() - 1));
                    if (res instanceof Completion && (res == Completion.RETURN || ((Completion) res).isReturn)) {
                        out = res;
                    }
                }
                return out;
            }
            case 15: { // add
                Assert.isTrue(args.length == 2);
                Value left = args[0];
                Value right = args[1];
                //no internal TYPE
                if ((left instanceof Completion && left != Completion.UNDEFINED && left != Completion.NULL) ||
                        (right instanceof Completion && right != Completion.UNDEFINED && right != Completion.NULL)) {
                    throw new IllegalArgumentException("Illegal InternalType passed to Add.");
                }
                // Objects, arrays and functions are converted to text first, so they always take
                // the string branch below.
                if ((left instanceof ObjectValue) || (left instanceof ArrayValue) || (left instanceof FunctionValue)) {
                    left = new StringValue(Ops.toText(left));
                }
                if ((right instanceof ObjectValue) || (right instanceof ArrayValue) || (right instanceof FunctionValue)) {
                    right = new StringValue(Ops.toText(right));
                }

                // If either side is then a string, both are joined as text; otherwise the sum is
                // computed by Ops.addNumbers, e.g. a boolean plus a number.
                if (left instanceof StringValue || right instanceof StringValue) {
                    String a = Ops.toText(left);
                    String b = Ops.toText(right);
                    return new StringValue(a + b);
                } else {
                    double out = Ops.addNumbers(left, right);
                    return new NumberValue(out);
                }
            }
            case 16: { // divide
                Assert.isTrue(args.length == 2);
                double left = Ops.toNumber(args[0]);
                double right = Ops.toNumber(args[1]);
                double result;

                // NaN in either operand, or infinity divided by infinity, gives NaN.
                if (Double.isNaN(left) || Double.isNaN(right)) {
                    result = Double.NaN;
                } else if (Double.isInfinite(left) && Double.isInfinite(right)) {
                    result = Double.NaN;
                } else {
                    boolean leftSign = Double.compare(left, 0.0) < 0.0;
                    boolean rightSign = Double.compare(right, 0.0) < 0.0;
                    // Despite its name, resultPositive is true when exactly one operand is
                    // negative, and an infinite result then takes the negative sign. Example:
                    // -Infinity / 2 gives NEGATIVE_INFINITY.
                    boolean resultPositive = (leftSign ^ rightSign);
                    if (Double.isInfinite(left) && !Double.isInfinite(right)) {
                        if (resultPositive) {
                            result = Double.NEGATIVE_INFINITY;
                        } else {
                            result = Double.POSITIVE_INFINITY;
                        }
                    } else if (!Double.isInfinite(left) && Double.isInfinite(right)) {
                        // A finite value divided by an infinite one gives 0 here, regardless of
                        // the operand signs.
                        result = 0;
                    } else if (left == 0) {
                        // 0 / 0 is NaN, and 0 divided by any other finite value gives 0.
                        if (right == 0) {
                            result = Double.NaN;
                        } else {
                            result = 0;
                        }
                    } else if (!Double.isInfinite(left) && left != 0 && right == 0) {
                        if (resultPositive) {
                            result = Double.NEGATIVE_INFINITY;
                        } else {
                            result = Double.POSITIVE_INFINITY;
                        }
                    } else {
                        result = left / right;
                    }
                }
                return new NumberValue(result);
            }
            case 17: { // modulo
                Assert.isTrue(args.length == 2);
                double left = Ops.toNumber(args[0]);
                double right = Ops.toNumber(args[1]);
                double result;

                if (Double.isNaN(left) || Double.isNaN(right)) {
                    result = Double.NaN;
                } else if (Double.isInfinite(left) || right == 0) {
                    result = Double.NaN;
                } else if (!Double.isInfinite(left) && Double.isInfinite(right)) {
                    // A finite value modulo infinity returns the dividend unchanged, and a zero
                    // dividend is returned as is, keeping its sign.
                    result = left;
                } else if (left == 0 && right != 0 && !Double.isInfinite(right)) {
                    result = left;
                } else {
                    // Java's % takes the sign of the dividend: -7 % 3 gives -1.
                    result = left % right;
                }
                return new NumberValue(result);
            }
            case 18: { // multiply
                Assert.isTrue(args.length == 2);
                double left = Ops.toNumber(args[0]);
                double right = Ops.toNumber(args[1]);
                double result;

                if (Double.isNaN(left) || Double.isNaN(right)) {
                    result = Double.NaN;
                } else if (Double.isInfinite(left) && right == 0 || left == 0 && Double.isInfinite(right)) {
                    result = Double.NaN;
                } else if (!Double.isInfinite(left) && !Double.isInfinite(right)) {
                    result = left * right;
                } else {
                    // Here at least one operand is infinite and neither is zero, so the result is
                    // infinity signed by the xor of the signs: -2 * Infinity gives
                    // NEGATIVE_INFINITY.
                    boolean leftSign = Double.compare(left, 0.0) < 0.0;
                    boolean rightSign = Double.compare(right, 0.0) < 0.0;
                    if (leftSign ^ rightSign) {
                        result = Double.NEGATIVE_INFINITY;
                    } else {
                        result = Double.POSITIVE_INFINITY;
                    }
                }
                return new NumberValue(result);
            }
            case 19: { // subtract
                Assert.isTrue(args.length == 2);
                Value left = args[0];
                // Subtraction is addition of the negated right operand: 5 - 3 becomes
                // addNumbers(5, -3), and the left value is passed to addNumbers unconverted.
                Value right = new NumberValue(-Ops.toNumber(args[1]));
                return new NumberValue(Ops.addNumbers(left, right));
            }
            case 20: { // charAt
                int numArgs = args.length;
                Assert.isTrue(numArgs == 1 || numArgs == 2);
                Assert.isTrue(args[0] instanceof StringValue);
                //construct with primitive TYPE
                String str = ((StringValue) args[0]).value;
                // The position defaults to 0 when omitted.
                int char_at = 0;
                if (numArgs == 2) {
                    char_at = (int) Ops.toInteger(args[1]);
                }
                // An out-of-range position gives an empty string; a huge double saturates to
                // Integer.MAX_VALUE when cast, so it also lands here. Example: "abc" with 5 gives
                // "".
                if (char_at < 0 || char_at >= str.length()) {
                    return new StringValue("");
                }
                char[] out = new char[]{str.charAt(char_at)};
                return new StringValue(String.valueOf(out));
            }
            case 21: { // concat
                Assert.isTrue(args.length > 0);
                Assert.isTrue(args[0] instanceof StringValue);
                //construct with primitive TYPE
                String str = ((StringValue) args[0]).value;
                // The receiver string comes first, then every later argument, converted by
                // Ops.toText, in order.
                StringBuilder out = new StringBuilder(str);
                for (int i = 1; i < args.length; i++) {
                    out.append(Ops.toText(args[i]));
                }
                return new StringValue(out.toString());
            }
            case 22: { // indexOf
                int numArgs = args.length;
                Assert.isTrue(numArgs == 2 || numArgs == 3);
                Assert.isTrue(args[0] instanceof StringValue);
                //construct with primitive TYPE
                String str = ((StringValue) args[0]).value;
                String search = Ops.toText(args[1]);

                double pos;
                if (numArgs < 3) {
                    pos = 0;
                } else {
                    pos = Ops.toInteger(args[2]);
                }

                // The start position is clamped to [0, length]: "abc" searched for "c" from -4
                // starts at 0 and returns 2; a miss returns -1.
                pos = Math.max(pos, 0.0);
                pos = Math.min(pos, str.length());
                return new NumberValue((double) str.indexOf(search, (int) pos));
            }
            case 23: { // lastIndexOf
                int numArgs = args.length;
                Assert.isTrue(numArgs == 2 || numArgs == 3);
                Assert.isTrue(args[0] instanceof StringValue);
                //construct with primitive TYPE
                String str = ((StringValue) args[0]).value;
                String search = Ops.toText(args[1]);

                double pos;
                // A NaN position is treated as omitted, so the search starts from the end.
                if (numArgs == 3 && !Double.isNaN(Ops.toNumber(args[2]))) {
                    pos = Ops.toInteger(args[2]);
                } else {
                    pos = Double.POSITIVE_INFINITY;
                }
                pos = Math.max(pos, 0.0);
                // Example: "abcabc" searched for "b" with no position gives pos 6 after clamping
                // and returns 4.
                pos = Math.min(pos, str.length());
                return new NumberValue((double) str.lastIndexOf(search, (int) pos));
            }
            case 24: { // match
                int numArgs = args.length;
                Assert.isTrue(numArgs == 1 || numArgs == 2);
                Assert.isTrue(args[0] instanceof StringValue);
                //construct with primitive TYPE
                String str = ((StringValue) args[0]).value;
                String match;

                if (numArgs >= 2) {
                    match = Ops.toText(args[1]);
                } else {
                    match = "";
                }

                // The argument is compiled as a java.util.regex pattern, so an invalid pattern
                // throws PatternSyntaxException; with no argument the empty pattern matches at
                // position 0.
                Pattern p = Pattern.compile(match);
                Matcher res = p.matcher(str);

                // Only the first match is returned, as a one-element array; no match gives NULL.
                if (res.find()) {
                    ArrayList<Value> out = new ArrayList<>();
                    out.add(new StringValue(res.group()));
                    return new ArrayValue(out);
                }
                return Completion.NULL;
            }
            case 25: { // replace first occurrence
                int numArgs = args.length;
                Assert.isTrue(numArgs > 0 && numArgs <= 3);
                Assert.isTrue(args[0] instanceof StringValue);
                //construct with primitive TYPE
                String str = ((StringValue) args[0]).value;
                // With only the receiver, the string is returned as a new value unchanged.
                if (numArgs == 1) {
                    return new StringValue(str);
                }

                String search = Ops.toText(args[1]);
                Value replacer = Completion.UNDEFINED;
                if (numArgs >= 3) {
                    replacer = args[2];
                }

                // The search text is matched literally, not as a pattern, and only its first
                // occurrence is replaced.
                int index = str.indexOf(search);
                if (index == -1) {
                    return new StringValue(str);
                }

                // a function replacer is called with the match, its index and the whole string
                if (replacer instanceof FunctionValue) {
                    // The function's return value becomes the replacement text via Ops.toText
                    // below.
                    Resolver function = ((FunctionValue) replacer).resolver;
                    replacer = function.resolve(ctx,
                            new StringValue(search),
                            new NumberValue((double) index),
                            new StringValue(str));
                }

                String replaceStr = Ops.toText(replacer);
                // Example: "a-b-c" with "-" and "+" finds index 1 and joins "a", "+", "b-c" into
                // "a+b-c".
                String out = UtilsKt.concat(str.substring(0, index), replaceStr, str.substring(search.length() + index));
                return new StringValue(out);
            }
            case 26: { // search
                int numArgs = args.length;
                Assert.isTrue(numArgs == 1 || numArgs == 2);
                Assert.isTrue(args[0] instanceof StringValue);
                //construct with primitive TYPE
                String str = ((StringValue) args[0]).value;
                // The argument is a regex; the result is the start of the first match, or -1 when
                // nothing matches.
                Matcher res = Pattern.compile(numArgs >= 2 ? Ops.toText(args[1]) : "").matcher(str);
                if (res.find()) {
                    return new NumberValue((double) res.start());
                }
                return new NumberValue(-1.0);
            }
            case 27: { // slice
                int numArgs = args.length;
                Assert.isTrue(numArgs > 0 && numArgs <= 3);
                Assert.isTrue(args[0] instanceof StringValue);
                //construct with primitive TYPE
                String str = ((StringValue) args[0]).value;
                double startIndex;
                if (numArgs < 2) {
                    startIndex = 0;
                } else {
                    startIndex = Ops.toInteger(args[1]);
                }
                // The end defaults to the length when absent or undefined.
                double endIndex = str.length();
                if (numArgs == 3) {
                    Value end = args[2];
                    if (end != Completion.UNDEFINED) {
                        endIndex = Ops.toInteger(end);
                    }
                }

                // Negative positions count back from the end and stop at 0: "hello" with start -3
                // becomes start 2 and gives "llo".
                if (startIndex < 0) {
                    startIndex = str.length() + startIndex;
                    startIndex = Math.max(startIndex, 0);
                } else {
                    startIndex = Math.min(startIndex, str.length());
                }

                if (endIndex < 0) {
                    endIndex = str.length() + endIndex;
                    endIndex = Math.max(endIndex, 0);
                } else {
                    endIndex = Math.min(endIndex, str.length());
                }

                //can never be negative
                int length = Math.max(0, ((int) endIndex) - (int) startIndex);

                return new StringValue(str.substring((int) startIndex, length + (int) startIndex));
            }
            case 28: { // split
                int numArgs = args.length;
                Assert.isTrue(numArgs == 1 || numArgs == 2);
                Assert.isTrue(args[0] instanceof StringValue);
                ArrayList<Value> out = new ArrayList<>();

                if (numArgs == 1) {
                    // Without a separator the result is a one-element array holding the receiver
                    // itself.
                    out.add(args[0]);
                } else {
                    //construct with primitive TYPE
                    String str = ((StringValue) args[0]).value;
                    String sep = Ops.toText(args[1]);

                    // an empty separator splits into single characters, without a leading empty entry
                    boolean edge = sep.isEmpty();
                    // String.split treats the separator as a regex; limit -1 keeps trailing empty
                    // entries, so "a,b," split on "," gives "a", "b" and "".
                    String[] split = str.split(sep, !edge ? -1 : 0);
                    int startIndex = 0;
                    if (edge && split.length > 0 && split[0].isEmpty()) {
                        startIndex = 1;
                    }
                    for (int i = startIndex; i < split.length; i++) {
                        out.add(new StringValue(split[i]));
                    }
                }
                return new ArrayValue(out);
            }
            default: { // substring
                int numArgs = args.length;
                Assert.isTrue(numArgs > 0 && numArgs <= 3);
                Assert.isTrue(args[0] instanceof StringValue);
                //construct with primitive TYPE
                String str = ((StringValue) args[0]).value;
                // An omitted start is converted from undefined by Ops.toInteger.
                int startIndex = (int) Ops.toInteger(numArgs < 2 ? Completion.UNDEFINED : args[1]);
                int endIndex = str.length();
                if (numArgs == 3) {
                    Value end = args[2];
                    if (end != Completion.UNDEFINED) {
                        // The end argument is resolved through the context before conversion,
                        // unlike the start.
                        endIndex = (int) Ops.toInteger(Ops.resolveValue(ctx, end));
                    }
                }
                // Both positions are clamped to [0, length].
                startIndex = Math.min(Math.max(startIndex, 0), str.length());
                endIndex = Math.min(Math.max(endIndex, 0), str.length());
                // Reversed positions are swapped: "hello" with 4 and 1 gives "ell".
                return new StringValue(str.substring(Math.min(startIndex, endIndex), Math.max(startIndex, endIndex)));
            }
        }
    }
}
