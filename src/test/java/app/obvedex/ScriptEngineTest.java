/*
 * Runs scripts written as trees of Instruction, VariableReference and literal values through
 * Ops.evaluateBlock, in an EvaluationContext that maps names to built-in ops and functions. The
 * tests cover control flow (if, return, switch fall-through), assignment that is limited to
 * declared variables, methods on arrays and strings, and the conversions applied by add, eq and
 * lt. run unwraps a return completion to its value and otherwise hands back the completion itself.
 */
package app.obvedex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.driver.EvaluationContext;
import java.util.ArrayList;
import java.util.Arrays;
import org.junit.Test;

/** Scripts run by the engine's own ops and functions: calls, variables, blocks, methods. */
public class ScriptEngineTest {

    /**
     * Each test gets a new context with these names bound. switch is added only by the test that
     * uses it.
     */
    private static EvaluationContext scope() {
        EvaluationContext context = new EvaluationContext();
        context.addFunction("assign", new BuiltinOp(4));
        context.addFunction("block", new BuiltinOp(5));
        context.addFunction("array", new BuiltinOp(6));
        context.addFunction("apply", new BuiltinOp(3));
        context.addFunction("if", new BuiltinOp(11));
        context.addFunction("return", new BuiltinOp(12));
        context.addFunction("add", new BuiltinOp(15));
        context.addFunction("typeof", new BuiltinOp(2));
        context.addFunction("lt", new CompareFunction(3));
        context.addFunction("eq", new BuiltinFunction(25));
        return context;
    }

    /**
     * Wraps the values in a mutable ArrayList, because array methods such as push change the list
     * in place.
     */
    private static ArrayValue list(Value... values) {
        return new ArrayValue(new ArrayList<>(Arrays.asList(values)));
    }

    private static Instruction call(String function, Value... args) {
        return new Instruction(function, args);
    }

    private static Value run(EvaluationContext context, Value... statements) {
        Completion result = Ops.evaluateBlock(context, Arrays.asList(statements));
        // A script that ends without a return yields its Completion object, so tests run only for
        // their side effects can ignore the result.
        return result.isReturn ? result.value : result;
    }

    @Test
    public void ifAssignAndReturnFollowTheScript() {
        EvaluationContext context = scope();
        context.defineVariable("x", new NumberValue(1.0));
        VariableReference x = new VariableReference("x");
        // if (x < 2) { x = x + "a"; return x; } return "not reached";
        Value result = run(context,
                call("if", call("lt", x, new NumberValue(2.0)),
                        list(call("assign", new StringValue("x"), call("add", x, new StringValue("a"))),
                                call("return", x))),
                call("return", new StringValue("not reached")));
        // x starts as the number 1, and 1 < 2 holds, so 1 + "a" concatenates to "1a". The first
        // return ends the script, so "not reached" is never returned, and the assignment stays
        // visible in the context afterwards.
        assertEquals(new StringValue("1a"), result);
        assertEquals(new StringValue("1a"), context.getVariable("x"));
        assertEquals(new StringValue("number"), run(context, call("return", call("typeof", new NumberValue(3.0)))));
    }

    @Test
    public void assigningAnUndefinedVariableFails() {
        // Assigning a name that was never defined must throw IllegalStateException naming the
        // variable. Falling through to the AssertionError means the assignment created the
        // variable instead.
        try {
            run(scope(), call("assign", new StringValue("y"), new NumberValue(1.0)));
        } catch (IllegalStateException expected) {
            assertTrue(expected.getMessage().contains("undefined variable y"));
            return;
        }
        throw new AssertionError("assignment created a variable");
    }

    @Test
    public void methodsAreAppliedToArraysAndStrings() {
        EvaluationContext context = scope();
        context.defineVariable("a", list(new NumberValue(3.0), new NumberValue(1.0), new NumberValue(10.0)));
        VariableReference a = new VariableReference("a");
        // a.push(2); a.sort() sorts by text: [1, 10, 2, 3]
        run(context, call("apply", a, new StringValue("push"), list(new NumberValue(2.0))));
        // sort without a comparator compares elements as text, so [3, 1, 10, 2] becomes 1, 10, 2,
        // 3 rather than numeric order.
        run(context, call("apply", a, new StringValue("sort"), list()));
        assertEquals(new StringValue("1,10,2,3"),
                run(context, call("return", call("apply", a, new StringValue("join"), list()))));
        // Splitting "a,b," on a comma keeps the trailing empty piece, giving three elements that
        // join back into the original text.
        Value split = run(context, call("return",
                call("apply", new StringValue("a,b,"), new StringValue("split"), list(new StringValue(",")))));
        assertEquals("a,b,", Ops.toText(split));
        assertEquals(3, ((ArrayValue) split).elements.size());
    }

    @Test
    public void conversionsFollowScriptRules() {
        EvaluationContext context = scope();
        // In add, true counts as 1, so 1 + true is 2. eq trims " 2 " to the number 2 before
        // comparing, and null equals undefined. "x" converts to NaN, so "x" < 2 is false.
        assertEquals(new NumberValue(2.0), run(context, call("return",
                call("add", new NumberValue(1.0), new BooleanValue(true)))));
        assertEquals(new BooleanValue(true), run(context, call("return",
                call("eq", new StringValue(" 2 "), new NumberValue(2.0)))));
        assertEquals(new BooleanValue(true), run(context, call("return",
                call("eq", Completion.NULL, Completion.UNDEFINED))));
        assertEquals(new BooleanValue(false), run(context, call("return",
                call("lt", new StringValue("x"), new NumberValue(2.0)))));
    }

    @Test
    public void aMatchedCaseWithoutBreakFallsThrough() {
        EvaluationContext context = scope();
        context.addFunction("switch", new BuiltinOp(14));
        context.defineVariable("x", new StringValue(""));
        VariableReference x = new VariableReference("x");
        // switch (1) { case 1: x = x + "a"; case 2: x = x + "b"; }
        run(context, call("switch", new NumberValue(1.0), list(new NumberValue(1.0), new NumberValue(2.0)),
                list(call("block", list(call("assign", new StringValue("x"), call("add", x, new StringValue("a"))))),
                        call("block", list(call("assign", new StringValue("x"), call("add", x, new StringValue("b"))))))));
        // The first case matches and, with no break, the second case's block also runs, so x
        // collects "a" and then "b".
        assertEquals(new StringValue("ab"), context.getVariable("x"));
    }

    @Test
    public void fractionsBecomePlainDecimalText() {
        EvaluationContext context = scope();
        // Adding a number to an empty string gives its text in plain decimal form: 0.0001 stays as
        // written and 12345678.5 carries no exponent.
        assertEquals(new StringValue("0.0001"), run(context, call("return",
                call("add", new StringValue(""), new NumberValue(0.0001)))));
        assertEquals(new StringValue("12345678.5"), run(context, call("return",
                call("add", new StringValue(""), new NumberValue(12345678.5)))));
    }
}
