/*
 * Function that passes a fixed enum key and a value to EmailRequest.handle. Mode 2 takes a
 * Preloader and always passes null; every other mode unwraps an Optional and passes its content,
 * or null when it is empty.
 */
package app.connection;

import java.util.Optional;

import functions.ErrorListener;

import rx.Preloader;

import app.dispatch8.EmailRequest;

public final class OptionalEnumMapper implements ErrorListener {
    public final int mode;
    public final EmailRequest mapper;
    public final Enum key;

    public OptionalEnumMapper(EmailRequest emailRequest, Enum key, int i) {
        this.mode = i;
        this.mapper = emailRequest;
        this.key = key;
    }

    @Override
    public final Object apply(Object obj) {
        // Modes 0, 1, 3 and the default do the same thing; only mode 2 differs.
        switch (this.mode) {
            case 0: {
                Optional optional = (Optional) obj;
                // getClass throws NullPointerException on a null mapper before handle is reached.
                this.mapper.getClass();
                return this.mapper.handle(this.key, optional.orElse(null));
            }
            case 1: {
                Optional optional = (Optional) obj;
                this.mapper.getClass();
                return this.mapper.handle(this.key, optional.orElse(null));
            }
            case 2: {
                // The Preloader is cast but not read, and handle receives null.
                Preloader preloader = (Preloader) obj;
                return this.mapper.handle(this.key, null);
            }
            case 3: {
                Optional optional = (Optional) obj;
                this.mapper.getClass();
                return this.mapper.handle(this.key, optional.orElse(null));
            }
            default: {
                Optional optional = (Optional) obj;
                this.mapper.getClass();
                return this.mapper.handle(this.key, optional.orElse(null));
            }
        }
    }
}
