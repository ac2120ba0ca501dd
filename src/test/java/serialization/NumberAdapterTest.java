/*
 * Reads a JSON array into an AtomicLongArray through an AtomicLongAdapter wrapping a NumberAdapter
 * and writes it back. It also checks NumberAdapter on a null and on an exponent.
 */
package serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.concurrent.atomic.AtomicLongArray;

import org.junit.Test;

import stream.JsonReader;
import stream.JsonWriter;

public class NumberAdapterTest {

    @Test
    public void readsAndWritesLongArraysAndNulls() throws Exception {
        JsonAdapter longs = new NumberAdapter(2);
        // The input mixes spacing, a negative, a quoted number and 4.0. All four come back as
        // longs, so the element adapter accepts quoted numbers and drops a zero fraction.
        AtomicLongArray array = (AtomicLongArray) new AtomicLongAdapter(longs, 1)
                .read(new JsonReader(new StringReader(" [1, -20 ,\"3\", 4.0]")));
        assertEquals("[1, -20, 3, 4]", array.toString());

        StringWriter out = new StringWriter();
        new AtomicLongAdapter(longs, 1).write(new JsonWriter(out), array);
        // This adapter writes longs as JSON strings.
        assertEquals("[\"1\",\"-20\",\"3\",\"4\"]", out.toString());

        // A JSON null reads as a Java null rather than zero, and "5e-1" reads as the double 0.5.
        assertNull(new NumberAdapter(0).read(new JsonReader(new StringReader("null"))));
        assertEquals(0.5, (Double) new NumberAdapter(0).read(new JsonReader(new StringReader("5e-1"))), 0.0);
    }
}
