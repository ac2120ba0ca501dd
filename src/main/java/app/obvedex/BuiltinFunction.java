/*
 * Implements a set of built-in operations for a script value model, each picked by an integer
 * opcode fixed at construction: array methods, a property test, equality and ordering comparisons,
 * unary minus and logical not. The only method, call, switches on the opcode, checks argument
 * counts and types through Assert, and returns a Value. The receiver array is passed as args[0].
 * Callback operations call callback.resolver.resolve with the element, its index as a NumberValue,
 * and the array; reduce and reduceRight also pass the accumulator first. push, pop, shift,
 * unshift, splice, reverse and sort change the array's element list in place, while concat,
 * filter, map and slice build a new ArrayValue.
 */
package app.obvedex;

import android.text.TextUtils;
import common.Assert;
import camera.geometry.AspectRatioComparator;
import app.driver.EvaluationContext;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BuiltinFunction extends BaseFunction {
  /**
   * Shared instance with opcode 0, so calling it runs the hasProperty case.
   */
  public static final BuiltinFunction INSTANCE = new BuiltinFunction(0);
  /**
   * Selects the case in call; any value outside 0 to 28, negative ones included, reaches the
   * default case.
   */
  public final int opcode;

  public BuiltinFunction(int opcode) {
    this.opcode = opcode;
  }

  @Override
  public Value call(EvaluationContext context, Value... args) {
    switch (opcode) {

      case 0: {  // hasProperty
        Assert.checkArgument(args.length == 2);
        Value target = args[0];
        Value property = args[1];
        Assert.checkArgument(!Ops.isUndefined(target));
        Assert.checkArgument(!Ops.isUndefined(property));
        String propertyString = Ops.toStr(property);
        if (target instanceof ArrayValue) {
          // For arrays and strings, "length" counts as present without looking at the property
          // map.
          if ("length".equals(propertyString)) {
            return new BooleanValue(true);
          }
          double propertyDouble = Ops.toNumber(property);
          if (propertyDouble == Math.floor(propertyDouble)) {
            int index = (int) propertyDouble;
            // Comparing against the canonical integer text rejects forms such as "01", because
            // Integer.toString never produces a leading zero. The bounds test then limits the
            // index to 0 up to size minus one.
            if (propertyString.equals(Integer.toString(index))
                && 0 <= index
                && index < ((ArrayValue) target).elements.size()) {
              return new BooleanValue(true);
            }
          }
        } else if (target instanceof StringValue) {
          if ("length".equals(propertyString)) {
            return new BooleanValue(true);
          }
          double propertyDouble = Ops.toNumber(property);
          if (propertyDouble == Math.floor(propertyDouble)) {
            int index = (int) propertyDouble;
            if (propertyString.equals(Integer.toString(index))
                && 0 <= index
                && index < ((StringValue) target).value.length()) {
              return new BooleanValue(true);
            }
          }
          // A string target never consults a property map, so any name that is not "length" or a
          // valid index gives false.
          return new BooleanValue(false);
        }
        // Arrays whose property is not "length" or a valid index fall through to here. A null
        // property map means no properties.
        return new BooleanValue(target.properties != null && target.properties.containsKey(propertyString));
      }

      case 1: {  // concat
        Assert.checkArgument(args.length > 0);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        ArrayValue target = (ArrayValue) args[0];
        ArrayList<Value> elements = new ArrayList<Value>();
        // The target's elements are copied into a new list, so the receiver is not changed.
        for (Value e : target.elements) {
          elements.add(e);
        }
        for (int i = 1; i < args.length; i++) {
          Value e = args[i];
          // Array arguments are flattened one level and other values are appended as they are. For
          // example, [1] with [2,[3]] and 4 gives [1,2,[3],4].
          if (e instanceof ArrayValue) {
            for (Value e2 : ((ArrayValue) e).elements) {
              elements.add(e2);
            }
          } else {
            elements.add(e);
          }
        }
        return new ArrayValue(elements);
      }

      case 2: {  // every
        Assert.checkArgument(args.length == 2);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        Assert.checkArgument(args[1] instanceof FunctionValue);
        ArrayValue target = (ArrayValue) args[0];
        FunctionValue callback = (FunctionValue) args[1];
        ArrayList<Value> elements = target.elements;
        int e = elements.size();
        boolean result = true;
        // The loop stops at the smaller of the starting length and the current length. Elements
        // the callback appends are not visited, and a shrinking array is not read past its end.
        // Indices where hasElement is false never reach the callback. It also stops at the first
        // falsy callback result.
        for (int i = 0; result && i < e && i < target.elements.size(); i++) {
          if (target.hasElement(i)) {
            Value r = callback.resolver.resolve(context, elements.get(i), new NumberValue((double) i), target);
            result = Ops.toBoolean(r);
          }
        }
        return new BooleanValue(result);
      }

      case 3: {  // filter
        Assert.checkArgument(args.length == 2);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        Assert.checkArgument(args[1] instanceof FunctionValue);
        ArrayValue target = (ArrayValue) args[0];
        FunctionValue callback = (FunctionValue) args[1];
        ArrayList<Value> elements = target.elements;
        int e = elements.size();
        ArrayList<Value> filteredE = new ArrayList<Value>();
        // Each element is kept when the callback result is truthy. Holes are skipped, so they are
        // absent from the result.
        for (int i = 0; i < e && i < target.elements.size(); i++) {
          if (target.hasElement(i)) {
            Value r = callback.resolver.resolve(context, elements.get(i), new NumberValue((double) i), target);
            if (Ops.toBoolean(r)) {
              filteredE.add(elements.get(i));
            }
          }
        }
        return new ArrayValue(filteredE);
      }

      case 4: {  // forEach
        Assert.checkArgument(args.length == 2);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        Assert.checkArgument(args[1] instanceof FunctionValue);
        ArrayValue target = (ArrayValue) args[0];
        FunctionValue callback = (FunctionValue) args[1];
        ArrayList<Value> elements = target.elements;
        int e = elements.size();
        for (int i = 0; i < e && i < target.elements.size(); i++) {
          if (target.hasElement(i)) {
            callback.resolver.resolve(context, elements.get(i), new NumberValue((double) i), target);
          }
        }
        return Completion.UNDEFINED;
      }

      case 5: {  // indexOf
        int i = 0;
        ArrayValue target;
        Value searchElement;
        Value startObject;
        Assert.checkArgument(
              (args.length > 0 && args.length <= 3));
        Assert.checkArgument(args[i] instanceof ArrayValue);
        target = (ArrayValue) args[i++];
        // The search value and start position are optional. When missing, they stay UNDEFINED, so
        // a one-argument call searches for UNDEFINED from index 0.
        searchElement = (args.length < i+1) ? Completion.UNDEFINED : args[i++];
        startObject = (args.length < i+1) ? Completion.UNDEFINED : args[i++];

        ArrayList<Value> elements = target.elements;
        int e = elements.size();
        int n, k;
        if (startObject != Completion.UNDEFINED) {
          n = (int) Ops.toInteger(startObject);
          if (n < 0) {
            // A negative start counts back from the end and is clamped at 0. With length 5, -2
            // gives k = 3 and -9 gives k = 0. A start at or past the length skips the loop and
            // returns -1.
            k = Math.max(e - Math.abs(n), 0);
          } else {
            k = n;
          }
        } else {
          k = 0;
        }
        int result = -1;
        for (i = k; i < e; i++) {
          // Matching uses strictEquals and ignores holes. The result is the first matching index,
          // or -1.
          if (target.hasElement(i) && Ops.strictEquals(searchElement, elements.get(i))) {
            result = i;
            break;
          }
        }
        return new NumberValue((double) result);
      }

      case 6: {  // join
        int argLengthRequired;
        switch(args.length) {
          case 1:
           argLengthRequired = 1;
           break;

          case 2:
            argLengthRequired = 2;
            break;

          default:
            argLengthRequired = -1;
        }
        // Only one or two arguments pass this check: the array and an optional separator.
        Assert.checkArgument(argLengthRequired > 0);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        ArrayValue target = (ArrayValue) args[0];
        Value separator = args.length < 2 ? Completion.UNDEFINED : args[1];

        ArrayList<Value> elements = target.elements;
        String separatorStr;
        if (separator == Completion.UNDEFINED) {
          separatorStr = ",";
        } else {
          separatorStr = Ops.toStr(separator);
        }
        ArrayList<String> tmp = new ArrayList<String>();
        for (Value element : elements) {
          // Holes and undefined become empty strings. With the default separator, "a", undefined,
          // "b" join to "a,,b".
          if (element == Completion.HOLE || element == Completion.UNDEFINED) {
            tmp.add("");
          } else {
            tmp.add(Ops.toStr(element));
          }
        }
        return new StringValue(TextUtils.join(separatorStr, tmp));
      }

      case 7: {  // lastIndexOf
        int i = 0;
        ArrayValue target;
        Value searchElement;
        Value startObject;
        int n;
        int k;
        Assert.checkArgument(
              (args.length > 0 && args.length <= 3));
        Assert.checkArgument(args[i] instanceof ArrayValue);
        target = (ArrayValue) args[i++];
        searchElement = (args.length < i+1) ? Completion.UNDEFINED : args[i++];
        startObject = (args.length < i+1) ? Completion.UNDEFINED : args[i++];

        ArrayList<Value> elements = target.elements;
        int e = elements.size();
        // The start position is read only when all three arguments are given; otherwise the search
        // begins at the last index.
        if (args.length == 3) {
          n = (int) Ops.toInteger(startObject);
          if (n < 0) {
            // A negative start counts back from the end without clamping. With length 5, -2 gives
            // k = 3, and -7 gives k = -2, which skips the loop and returns -1. A positive start is
            // capped at the last index.
            k = e - Math.abs(n);
          } else {
            k = Math.min(n, e - 1);
          }
        } else {
          k = e - 1;
        }
        int result = -1;
        for (i = k; i >= 0; i--) {
          if (target.hasElement(i) && Ops.strictEquals(searchElement, elements.get(i))) {
            result = i;
            break;
          }
        }
        return new NumberValue((double) result);
      }

      case 8: {  // map
        Assert.checkArgument(args.length == 2);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        Assert.checkArgument(args[1] instanceof FunctionValue);
        ArrayValue target = (ArrayValue) args[0];
        FunctionValue callback = (FunctionValue) args[1];
        ArrayList<Value> elements = target.elements;
        int e = elements.size();
        ArrayList<Value> resultE = new ArrayList<Value>();
        for (int i = 0; i < e && i < target.elements.size(); i++) {
          // A hole yields a null entry in the result, so the result keeps the source's length and
          // indices. A present element whose callback returns undefined fails checkState.
          Value r = null;
          if (target.hasElement(i)) {
            r = callback.resolver.resolve(context, elements.get(i), new NumberValue((double) i), target);
            Assert.checkState(!Ops.isUndefined(r));
          }
          resultE.add(r);
        }
        return new ArrayValue(resultE);
      }

      case 9: {  // pop
        ArrayValue target;
        Assert.checkArgument(args.length == 1);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        target = (ArrayValue) args[0];

        ArrayList<Value> elements = target.elements;
        if (!elements.isEmpty()) {
          // Removes and returns the last element. An empty array returns UNDEFINED and stays
          // unchanged.
          return elements.remove(elements.size() - 1);
        }
        return Completion.UNDEFINED;
      }

      case 10: {  // push
        Assert.checkArgument(args.length > 0);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        ArrayValue target = ((ArrayValue) args[0]);
        int len = target.elements.size();
        // The list is grown to its final length before the writes, so each set lands on an
        // existing slot. For example, an array of length 2 pushed with x and y writes indices 2
        // and 3 and returns 4.
        target.ensureSize(len + args.length - 1);
        for (int i = 1; i < args.length; i++) {
          Value e = args[i];
          ArrayList<Value> elements = target.elements;
          if (len < 0) {
            throw new IndexOutOfBoundsException();
          }
          if (len >= elements.size()) {
            target.ensureSize(len + 1);
          }
          elements.set(len, e);
          len++;
        }
        // Returns the new length, counted as the original length plus the values written.
        return new NumberValue((double) len);
      }

      case 11: {  // reduce
        int argLengthRequired;
        switch(args.length) {
          case 2:
           argLengthRequired = 2;
           break;

          case 3:
            argLengthRequired = 3;
            break;

          default:
            argLengthRequired = -1;
        }
        Assert.checkArgument(argLengthRequired > 0);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        Assert.checkArgument(args[1] instanceof FunctionValue);
        ArrayValue target = (ArrayValue) args[0];
        FunctionValue callback = (FunctionValue) args[1];
        ArrayList<Value> elements = target.elements;
        int e = elements.size();
        int k = 0;
        Value accumulator;
        // With three arguments, args[2] is the initial accumulator and folding starts at index 0.
        if (argLengthRequired >= 3) {
          accumulator = args[2];
        } else {
          Assert.checkState(e > 0);
          accumulator = target.getElement(k);
          // the first present element is the initial accumulator
          int kPresent = 0;
          // Without an initial value, the first present element seeds the accumulator and folding
          // starts just after it. For example, [hole, 5, 7] seeds 5 and then calls the callback
          // once with (5, 7, 2, array). An empty array, or one with only holes, fails checkState.
          while (kPresent < e) {
            if (target.hasElement(kPresent)) {
              accumulator = target.getElement(kPresent);
              break;
            }
            kPresent++;
          }
          Assert.checkState(kPresent < e);
          k = kPresent + 1;
        }
        for (int i = k; i < e && i < target.elements.size(); i++) {
          if (target.hasElement(i)) {
            // Each callback result becomes the accumulator for the next present element. The last
            // result is returned.
            accumulator = callback.resolver.resolve(context, accumulator, elements.get(i), new NumberValue((double) i), target);
          }
        }
        return accumulator;
      }

      case 12: {  // reduceRight
        int argLengthRequired;
        switch(args.length) {
          case 2:
           argLengthRequired = 2;
           break;

          case 3:
            argLengthRequired = 3;
            break;

          default:
            argLengthRequired = -1;
        }
        Assert.checkArgument(argLengthRequired > 0);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        Assert.checkArgument(args[1] instanceof FunctionValue);
        ArrayValue target = (ArrayValue) args[0];
        FunctionValue callback = (FunctionValue) args[1];
        ArrayList<Value> elements = target.elements;
        int e = elements.size();
        int k = e - 1;
        Value accumulator;
        if (argLengthRequired >= 3) {
          accumulator = args[2];
        } else {
          Assert.checkState(e > 0);
          accumulator = target.getElement(k);
          // the last present element is the initial accumulator
          int kPresent = k;
          // The mirror of reduce: the last present element seeds the accumulator and folding moves
          // toward index 0 from the element before it. An empty array, or one with only holes,
          // fails checkState.
          while (kPresent >= 0) {
            if (target.hasElement(kPresent)) {
              accumulator = target.getElement(kPresent);
              break;
            }
            kPresent--;
          }
          Assert.checkState(kPresent >= 0);
          k = kPresent - 1;
        }
        // The loop does not re-read the array's size, so it relies on the callback not shrinking
        // the list below the current index.
        for (int i = k; i >= 0; --i) {
          if (target.hasElement(i)) {
            accumulator = callback.resolver.resolve(context, accumulator, elements.get(i), new NumberValue((double) i), target);
          }
        }
        return accumulator;
      }

      case 13: {  // reverse
        Assert.checkArgument(args.length == 1);
        Assert.checkArgument(args[0] instanceof ArrayValue);

        ArrayValue target = ((ArrayValue) args[0]);
        ArrayList<Value> elements = target.elements;
        // Reverses the list in place and returns the same array object rather than a copy.
        Collections.reverse(elements);
        return args[0];
      }

      case 14: {  // shift
        ArrayValue target;
        Assert.checkArgument(args.length == 1);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        target = (ArrayValue) args[0];

        ArrayList<Value> elements = target.elements;
        if (!elements.isEmpty()) {
          // Removes the first element, so every remaining element moves down one index. An empty
          // array returns UNDEFINED.
          return elements.remove(0);
        }
        return Completion.UNDEFINED;
      }

      case 15: {  // slice
        ArrayValue target;
        int start;
        int end;
        int argLengthRequired;
        switch(args.length) {
          case 2:
           argLengthRequired = 2;
           break;

          case 3:
            argLengthRequired = 3;
            break;

          default:
            argLengthRequired = -1;
        }
        // The start argument is required, so only two or three arguments pass this check.
        Assert.checkArgument(argLengthRequired > 0);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        target = ((ArrayValue) args[0]);
        int intStart = (int) Ops.toInteger(args[1]);
        if (intStart < 0) {
          // Negative positions count from the end and every position is clamped to 0 through the
          // length. With length 5, a start of -3 gives 2, and no end gives 5, so three elements
          // are returned.
          start = Math.max(target.elements.size() + intStart, 0);
        } else {
          start = Math.min(intStart, target.elements.size());
        }
        ArrayList<Value> elements = target.elements;
        if (argLengthRequired >= 3) {
          int intEnd = (int) Ops.toInteger(args[2]);
          if (intEnd < 0) {
            end = Math.max(elements.size() + intEnd, 0);
          } else {
            end = Math.min(intEnd, elements.size());
          }
        } else {
          end = elements.size();
        }
        // An end below the start is raised to the start, so a start of 4 with an end of 2 yields
        // an empty array instead of an invalid subList range.
        end = Math.max(start, end);
        // The subList view is copied, so the result does not share storage with the source list.
        return new ArrayValue(new ArrayList<Value>(elements.subList(start, end)));
      }

      case 16: {  // some
        Assert.checkArgument(args.length == 2);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        Assert.checkArgument(args[1] instanceof FunctionValue);
        ArrayValue target = (ArrayValue) args[0];
        FunctionValue callback = (FunctionValue) args[1];
        ArrayList<Value> elements = target.elements;
        int e = elements.size();
        boolean result = false;
        // The search stops at the first truthy callback result. The same length bounds and hole
        // skipping as every apply.
        for (int i = 0; !result && i < e && i < target.elements.size(); i++) {
          if (target.hasElement(i)) {
            Value r = callback.resolver.resolve(context, elements.get(i), new NumberValue((double) i), target);
            result = Ops.toBoolean(r);
          }
        }
        return new BooleanValue(result);
      }

      case 17: {  // sort
        int argLengthRequired;
        switch(args.length) {
          case 1:
           argLengthRequired = 1;
           break;

          case 2:
            argLengthRequired = 2;
            break;

          default:
            argLengthRequired = -1;
        }
        Assert.checkArgument(argLengthRequired > 0);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        ArrayValue target = ((ArrayValue) args[0]);
        FunctionValue comparator;
        if (argLengthRequired >= 2) {
          Assert.checkArgument(args[1] instanceof FunctionValue);
          comparator = (FunctionValue) args[1];
        } else {
          // Without a comparator argument, a DefaultCompare with opcode 0 wrapped in a
          // FunctionValue is used instead.
          comparator = new FunctionValue(new DefaultCompare(0));
        }
        ArrayList<Value> elements = target.elements;
        // Sorts the list in place through an AspectRatioComparator built from the comparator
        // function and the context. The same array object is returned.
        Collections.sort(elements, new AspectRatioComparator(comparator, context));
        return args[0];
      }

      case 18: {  // splice
        ArrayValue target;
        int actualStart;
        int actualDeleteCount;
        // The delete count is required, so at least three arguments are needed. Any arguments
        // after it are inserted.
        Assert.checkArgument(args.length >= 3);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        target = (ArrayValue) args[0];
        int intStart = (int) Ops.toInteger(args[1]);
        if (intStart < 0) {
          actualStart = Math.max(target.elements.size() + intStart, 0);
        } else {
          actualStart = Math.min(intStart, target.elements.size());
        }
        int deleteCount = (int) Ops.toInteger(args[2]);
        actualDeleteCount = Math.max(deleteCount, 0);

        ArrayList<Value> elements = target.elements;
        // The deletion is capped at the elements left after the start. With length 5, a start of 1
        // and a count of 10 give an upper bound of min(10, 4) + 1 = 5, which removes four
        // elements.
        int upperBound = Math.min(actualDeleteCount, elements.size() - actualStart) + actualStart;
        // The removed range is copied before the view is cleared. Otherwise the returned list
        // would reflect the clear.
        ArrayList<Value> returnedSubList = new ArrayList<Value>(elements.subList(actualStart, upperBound));
        elements.subList(actualStart, upperBound).clear();
        List<Value> insertedElements = new ArrayList<Value>();
        for (int i = 3; i < args.length; i++) {
          insertedElements.add(args[i]);
        }
        // New values go in at the start position in argument order. The removed elements come back
        // as a new array.
        elements.addAll(actualStart, insertedElements);
        return new ArrayValue(returnedSubList);
      }

      case 19: {  // unshift
        Assert.checkArgument(args.length > 0);
        Assert.checkArgument(args[0] instanceof ArrayValue);
        ArrayValue target = ((ArrayValue) args[0]);
        List<Value> insertedElements = new ArrayList<Value>();
        for (int i = 1; i < args.length; i++) {
          insertedElements.add(args[i]);
        }
        // All values go in as one block, so they keep argument order at the front. The call
        // returns the new length.
        target.elements.addAll(0, insertedElements);
        return new NumberValue((double) target.elements.size());
      }

      case 20: {  // lessThan
        Assert.checkArgument(args.length == 2);
        return new BooleanValue(Ops.lessThan(args[0], args[1]));
      }

      case 21: {  // looseEquals with the arguments swapped
        Assert.checkArgument(args.length == 2);
        return new BooleanValue(Ops.looseEquals(args[1], args[0]));
      }

      case 22: {  // negated looseEquals, only for two strings or two numbers
        Assert.checkArgument(args.length == 2);
        Value a = args[0];
        // Arrays, objects and functions are first turned into StringValues through Ops.toStr, so
        // the comparison sees only primitives.
        if (a instanceof ArrayValue || a instanceof ObjectValue || a instanceof FunctionValue) {
          a = new StringValue(Ops.toStr(a));
        }
        Value b = args[1];
        if (b instanceof ArrayValue || b instanceof ObjectValue || b instanceof FunctionValue) {
          b = new StringValue(Ops.toStr(b));
        }
        boolean result;
        if (a instanceof StringValue && b instanceof StringValue) {
          // The negated loose comparison runs only when both sides are strings or both convert to
          // non-NaN numbers. Every other pair gives false.
          result = true;
        } else if (!Double.isNaN(Ops.toNumber(a)) && !Double.isNaN(Ops.toNumber(b))) {
          result = true;
        } else {
          result = false;
        }
        if (result) {
          result = !Ops.looseEquals(a, b);
        }
        return new BooleanValue(result);
      }

      case 23: {  // strictEquals
        Assert.checkArgument(args.length == 2);
        return new BooleanValue(Ops.strictEquals(args[1], args[0]));
      }

      case 24: {  // strictNotEquals
        Assert.checkArgument(args.length == 2);
        // Negates strictEquals with the operands in swapped order, matching the order used by
        // opcode 23.
        return new BooleanValue(!Ops.strictEquals(args[1], args[0]));
      }

      case 25: {  // looseEquals
        Assert.checkArgument(args.length == 2);
        return new BooleanValue(Ops.looseEquals(args[0], args[1]));
      }

      case 26: { // negated looseEquals with the arguments swapped, only for two strings or two numbers
        Assert.checkArgument(args.length == 2);
        Value a = args[0];
        if (a instanceof ArrayValue || a instanceof ObjectValue || a instanceof FunctionValue) {
          a = new StringValue(Ops.toStr(a));
        }
        Value b = args[1];
        if (b instanceof ArrayValue || b instanceof ObjectValue || b instanceof FunctionValue) {
          b = new StringValue(Ops.toStr(b));
        }
        boolean result;
        if (a instanceof StringValue && b instanceof StringValue) {
          result = true;
        } else if (!Double.isNaN(Ops.toNumber(a)) && !Double.isNaN(Ops.toNumber(b))) {
          result = true;
        } else {
          result = false;
        }
        if (result) {
          // Same as opcode 22 except that looseEquals receives the operands in swapped order.
          result = !Ops.looseEquals(b, a);
        }
        return new BooleanValue(result);
      }

      case 27: {  // unaryMinus
        Assert.checkArgument(args.length == 1);
        Value a = args[0];
        // Converts with Ops.toNumber before negating, so non-number operands are coerced rather
        // than rejected.
        return new NumberValue(-Ops.toNumber(a));
      }

      case 28: {  // not
        Assert.checkArgument(args.length == 1);
        return new BooleanValue(!Ops.toBoolean(args[0]));
      }

      default: {  // negated lessThan with the arguments swapped
        Assert.checkArgument(args.length == 2);
        // Returns true when the second argument is not less than the first.
        return new BooleanValue(!Ops.lessThan(args[1], args[0]));
      }
    }
  }
}
