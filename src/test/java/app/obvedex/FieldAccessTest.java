/*
 * Runs small scripts built as Instruction trees through Ops.evaluateBlock and checks the value
 * they return, covering property reads and writes on arrays, objects and strings. Each run builds
 * a fresh EvaluationContext with the same functions and with a = [7] and o undefined, so runs
 * share no state.
 */
package app.obvedex;

import static org.junit.Assert.assertEquals;

import app.driver.EvaluationContext;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** Scripts reading and writing fields: objects, array indexes and length, string characters. */
public class FieldAccessTest {

    /**
     * Registers the built-in ops under the names the scripts call and defines a and o anew. The
     * Completion's value is returned whatever kind of completion it is.
     */
    private static Value run(Value... statements) {
        EvaluationContext context = new EvaluationContext();
        context.addFunction("object", new BuiltinOp(7));
        context.addFunction("get", new BuiltinOp(10));
        context.addFunction("set", new BuiltinOp(13));
        context.addFunction("return", new BuiltinOp(12));
        context.addFunction("assign", new BuiltinOp(4));
        context.defineVariable("a", new ArrayValue(new ArrayList<>(Arrays.asList(new NumberValue(7.0)))));
        context.defineVariable("o", Completion.UNDEFINED);
        Completion result = Ops.evaluateBlock(context, Arrays.asList(statements));
        return result.value;
    }

    private static Instruction call(String function, Value... args) {
        return new Instruction(function, args);
    }

    @Test
    public void writingPastTheEndGrowsTheArray() {
        VariableReference a = new VariableReference("a");
        // a[3] = "x"; return a.length + a[3]
        assertEquals(new NumberValue(4.0), run(
                call("set", a, new StringValue("3"), new StringValue("x")),
                call("return", call("get", a, new StringValue("length")))));
        // With a = [7], writing index 3 raises the length to 4. The index works whether given as
        // the string "3" or the number 3, and a value written with one is read back with the
        // other.
        assertEquals(new StringValue("x"), run(
                call("set", a, new NumberValue(3.0), new StringValue("x")),
                call("return", call("get", a, new StringValue("3")))));
    }

    @Test
    public void objectKeepsLastValueOfARepeatedKeyAndStringsIndexOnlyCanonically() {
        VariableReference o = new VariableReference("o");
        // The object call takes alternating keys and values. With k given twice, the later value 2
        // is the one kept.
        assertEquals(new NumberValue(2.0), run(
                call("assign", new StringValue("o"), call("object",
                        new StringValue("k"), new NumberValue(1.0), new StringValue("k"), new NumberValue(2.0))),
                call("return", call("get", o, new StringValue("k")))));
        assertEquals(new StringValue("b"), run(call("return",
                call("get", new StringValue("abc"), new NumberValue(1.0)))));
        // Index 1 of "abc" reads "b", but the string key "01" is not the canonical form of 1, so
        // the read is undefined.
        assertEquals(Completion.UNDEFINED, run(call("return",
                call("get", new StringValue("abc"), new StringValue("01")))));
    }
}
