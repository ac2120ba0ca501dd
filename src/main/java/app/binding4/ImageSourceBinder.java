/*
 * Links an image source holder to a relay. attach wires the holder's events into the relay and
 * launches any image queued while unbound; release drops the holder.
 */
package app.binding4;

import java.util.Objects;

import app.binding.SubjectConsumer;
import controller.ImageSource;
import app.core4.ListMerger;
import subjects.Dispatcher;
import dranonor.ActivityFieldGetter;
import app.text.MaskFormatter;
import app.source.SourceHolder;

public final class ImageSourceBinder implements Observer {
    public ImageSource pendingSource;
    public SourceHolder source;
    public final Dispatcher relay;
    public final ActivityFieldGetter binding;

    public ImageSourceBinder(final Registrar sourceRegistrar, final ActivityFieldGetter binding) {
        this.relay = new Dispatcher();
        this.binding = binding;
        sourceRegistrar.register(this);
    }

    @Override
    public final void release(Object value) {
        this.source = null;
    }

    @Override
    public final void attach(Object value) {
        // Anything other than a SourceHolder fails with ClassCastException, and null fails with
        // the RuntimeException below.
        final SourceHolder source = (SourceHolder) value;
        this.source = source;
        if (source == null) {
            throw new RuntimeException(MaskFormatter.format("Failed to get image source for ", ListMerger.describe(value)));
        }
        final Dispatcher relay = this.relay;
        Objects.requireNonNull(relay);
        // Events from the holder go to relay, and each attach adds a listener of its own.
        source.addListener(new SubjectConsumer(relay, 2));
        final ImageSource pending = this.pendingSource;
        // A source queued before attach is launched once here and then cleared, so a later attach
        // does not launch it again.
        if (pending != null) {
            this.source.launch(pending);
            this.pendingSource = null;
        }
    }
}
