// Stands in for the data transport's TransportContext (machine name ia.i_2) as the code reads it:
// a = backend name, b = extras, c = priority.
package ia;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.TransportContext;

public final class i_2 {
    public final String a;
    public final byte[] b;
    public final Priority c;

    public i_2(String backendName, byte[] extras, Priority priority) {
        this.a = backendName;
        this.b = extras;
        this.c = priority;
    }

    public static Builder builder() {
        return new Builder();
    }

    /** TransportContext.Builder as the event store fills it from a row (TaggedHandler kind 17). */
    public static final class Builder {
        public String backendName;
        public byte[] extras;
        public Priority priority;

        public Builder setBackendName(String backendName) {
            if (backendName == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = backendName;
            return this;
        }

        public i_2 build() {
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties:"
                        + (backendName == null ? " backendName" : "") + (priority == null ? " priority" : ""));
            }
            return new i_2(backendName, extras, priority);
        }
    }

    /** The served library's TransportContext with the same values. */
    public TransportContext toTransportContext() {
        return TransportContext.builder().setBackendName(a).setExtras(b).setPriority(c).build();
    }

    @Override
    public String toString() {
        return toTransportContext().toString();
    }
}
