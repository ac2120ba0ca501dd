/*
 * Appends one loggable value to a TextBuilder, formatted according to kind: a message styled by
 * its cached theme variant, a plain string, an envelope listing its messages, or a throwable. When
 * LogConfig.verbose is off, a throwable is printed through printStackTrace. When it is on, the
 * code walks the throwable without recursion, using a stack of ThrowableNode frames that each hold
 * the throwables for one depth. Nested frames are indented with "  ( " once per depth. A map
 * records where each throwable was first printed, so a later repeat prints as a one-line reference
 * and is not printed again.
 */
package app.logging;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.core4.BuilderPrintWriter;
import app.core4.ChainContext;
import app.core4.ListMerger;
import app.core4.LogConfig;
import app.core4.ThrowableNode;
import app.error.WrappedThrowable;
import app.logging.Logger2;
import message.Message2;
import app.model3.Envelope;
import text.TextBuilder;
import app.text.TextPayload;
import app.theme.model.ThemeRegistry;
import app.theme.model.ThemeVariant;

public final class ThrowableLogPayload implements TextPayload {

  public final int kind;
  public final Serializable value;

  public ThrowableLogPayload(int kind, Serializable value) {
    this.kind = kind;
    this.value = value;
  }

  @Override
  public final void appendTo(TextBuilder input) {
    TextBuilder builder = input;
    switch (kind) {
      case 0:
        Message2 message = (Message2) value;
        int id = message.getId();
        ThemeVariant style = (ThemeVariant) ThemeRegistry.cache.get(id);
        // A message id with no cached variant falls back to ThemeRegistry.defaultVariant.
        ThemeVariant body = style != null ? style : ThemeRegistry.defaultVariant;
        message.appendTo(builder, body);
        break;
      case 1:
        builder.append((String) value);
        break;
      case 2:
        StringBuilder sb = builder.sb;
        Envelope envelope = (Envelope) value;
        List<Message2> messages = envelope.messages;
        // A null message list gives an envelope with no lines between the braces.
        int n = (messages != null) ? messages.size() : 0;
        builder.append("Envelope: {\n");
        for (int i=0; i<n; ++i) {
          final ThemeVariant defaultStyle = ThemeVariant.STYLE_PRIMARY;
          sb.append("env#");
          // Lines are numbered from the envelope's sequence: sequence 40 with three messages gives
          // env#40, env#41 and env#42.
          sb.append(envelope.sequence + i);
          // The request flag sets the same -req or -msg suffix on every line of the envelope.
          if (envelope.request) {
            builder.append("-req: ");
          } else {
            builder.append("-msg: ");
          }
          Message2 message1 = envelope.messages.get(i);
          // A null entry prints as <null> and does not throw.
          if (message1 == null) {
            builder.append("<null>");
          } else {
            message1.appendTo(builder, defaultStyle);
          }
          builder.append("\n");
        }
        builder.append("}");
        break;
      default:
        Throwable t = (Throwable) value;
        if (LogConfig.verbose) {
          final Map<Throwable, String> places = new HashMap<>();
          final LinkedList<ThrowableNode> stack = new LinkedList<>();
          // The walk starts with one frame at depth 0 that holds only the root throwable, with an
          // empty second list.
          stack.add(new ThrowableNode(Collections.singletonList(t), Collections.emptyList(), 0));
          while (!stack.isEmpty()) {
            // Always works on the newest frame, so a pushed frame's causes and suppressed
            // exceptions print before the parent frame moves on.
            ThrowableNode node = stack.peekLast();
            boolean anyOp = false;
            while (node.index < node.throwables.size()) {
              Throwable throwable = node.throwables.get(node.index);
              if (throwable != null) {
                // Get following throwable to handle.
                Throwable nextThrowable = throwable instanceof WrappedThrowable ? null : throwable.getCause();
                // The slot now holds the cause, so one slot walks the cause chain one link per
                // pass. A WrappedThrowable ends the chain here because its causes are pushed below
                // as a new frame.
                node.throwables.set(node.index, nextThrowable);
                // After the reset to -1 when a slot finishes, the first throwable in the next slot
                // counts 0, so only later links in the chain count above 0 and get the Caused by
                // label.
                node.causedCount += 1;
              }
              List<Throwable> reversedSuppressedExceptions = Collections.emptyList();
              if (throwable != null) {
                for (int i = 0; i < node.depth; i++) {
                  builder.append("  ( ");
                }
                // The place text comes from Logger2, given the whole stack and the current frame,
                // and it is also the value stored for duplicate lookup.
                String place = Logger2.format(new ChainContext(stack, node));
                StringBuilder sb1 = builder.sb;
                sb1.append(place);
                builder.append(' ');
                if (node.depth != 0 || node.causedCount > 0) {
                  // Slots below suppressedCount are labelled Suppressed, later links of a cause
                  // chain are labelled Caused by, and other nested entries are labelled Chained
                  // exception.
                  if (node.index < node.suppressedCount) {
                    builder.append("Suppressed: ");
                  } else if (node.causedCount > 0) {
                    builder.append("Caused by: ");
                  } else {
                    builder.append("Chained exception: ");
                  }
                  String duplicate = places.get(throwable);
                  // A throwable already printed anywhere earlier in this walk gets only a
                  // reference to its first place.
                  if (duplicate != null) {
                    sb1.append("Duplicate of '").append(ListMerger.describe(throwable)).append("' at ").append(duplicate);
                    builder.append(".\n");
                    // An already printed throwable ends this chain; go on with the next one.
                    node.index += 1;
                    node.causedCount = -1;
                    continue;
                  }
                }
                places.put(throwable, place);
                sb1.append(throwable.getClass().getName());
                builder.append(':');
                String message2 = throwable.getMessage();
                if (message2 != null) {
                  sb1.append(' ');
                  builder.append(message2);
                }
                builder.append("\n");
                Throwable[] suppressed1 = throwable.getSuppressed();
                if (suppressed1 != null && suppressed1.length > 0) {
                  // Suppressed exceptions are queued in the reverse of getSuppressed order.
                  reversedSuppressedExceptions = new ArrayList<>(suppressed1.length);
                  for (int i = suppressed1.length - 1; i >= 0; i--) {
                    reversedSuppressedExceptions.add(suppressed1[i]);
                  }
                }
                StackTraceElement[] stack2 = throwable.getStackTrace();
                // Hash of the stack trace combined with the class name.
                int stackHash = Objects.hash(Arrays.hashCode(throwable.getStackTrace()), throwable.getClass().getName());
                for (int i = 0, length = stack2.length; i < length; i++) {
                  StackTraceElement e = stack2[i];
                  for (int j = 0; j < node.depth; j++) {
                    builder.append("  ( ");
                  }
                  sb1.append("    at ");
                  builder.appendElement(e);
                  // Only the first stack frame gets the [#sh_...] tag. It uses stackHash's eight
                  // 4-bit groups from the top down as indexes into ListMerger.HEX_DIGITS, so
                  // 0x1A2B3C4D gives indexes 1, 10, 2, 11, 3, 12, 4, 13.
                  if (i == 0) {
                    sb1.append(" [#sh_");
                    for (int j = 0; j < 8; j++) {
                      // The shift runs from 28 at j = 0 down to 0 at j = 7.
                      int nibble = stackHash >>> 28 - j * 4;
                      if (nibble != 0 || j >= 0) {
                        builder.append(ListMerger.HEX_DIGITS[nibble & 0xf]);
                      }
                    }
                    builder.append(']');
                  }
                  builder.append('\n');
                }
                List<Throwable> nextThrowableList = Collections.emptyList();
                if (throwable instanceof WrappedThrowable) {
                  WrappedThrowable wrappedThrowable = (WrappedThrowable)throwable;
                  nextThrowableList = wrappedThrowable.causes;
                }
                // When there are wrapped causes or suppressed exceptions, a frame one level deeper
                // is pushed. anyOp then breaks out so that frame prints first, and this slot later
                // resumes with the cause it now holds.
                boolean pushDeeper = !reversedSuppressedExceptions.isEmpty() || !nextThrowableList.isEmpty();
                if (pushDeeper) {
                  stack.addLast(new ThrowableNode(nextThrowableList, reversedSuppressedExceptions, node.depth + 1));
                  anyOp = true;
                }
                // With nothing pushed, the loop stays on the same slot, which now holds the next
                // link of the chain.
                if (!anyOp) continue;
              }
              if (anyOp) break;
              // Reached only when the slot holds null, meaning its chain is finished, so the walk
              // moves to the next slot.
              node.index += 1;
              node.causedCount = -1;
            }
            // A frame is popped only when its slots ran out without pushing a deeper frame.
            if (!anyOp) {
              stack.removeLast();
            }
          }
        } else {
          // Non-verbose mode writes the standard trace through a BuilderPrintWriter built from
          // LogConfig.stream and this builder.
          t.printStackTrace(new BuilderPrintWriter(LogConfig.stream, builder));
        }
        break;
    }
  }
}
