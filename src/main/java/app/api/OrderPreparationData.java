/*
 * Message with id 1505 holding two repeated lists, TripEstimation entries in field 1 and Route
 * entries in field 2, plus a createdAt long in field 4. Nothing is required: parseField grows the
 * lists as entries arrive, and writeTo emits the id, each list element and a non-zero createdAt.
 * Field number 3 is neither read nor written.
 */
package app.api;

import app.model3.Route;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import app.util.UtilsKt;
import protocol.io.MessageWriter;
import java.io.IOException;
import java.util.ArrayList;
import message.Message2;
import message.MessageReader;
import protocol.support.Redaction;
import text.TextBuilder;

public final class OrderPreparationData implements Message2 {

	public ArrayList allTariffsTripEstimations;
	public ArrayList estimationRoutes;
	/**
	 * Zero means unset: writeTo skips it, so a 0 timestamp never reaches the wire.
	 */
	public long createdAt;

	@Override
	public final int getId() {
		return 1505;
	}

	@Override
	public final boolean isInitialized() {
		// No field is required, so an empty instance always reports initialized.
		return true;
	}

	@Override
	public final boolean parseField(MessageReader messageReader, BaseViewController kryoReaders, int fieldNumberByTag) throws IOException {
		switch (fieldNumberByTag) {
			// Any other field number, 3 included, returns false.
			default: return false;
			case 1:
			if (this.allTariffsTripEstimations == null) {
			this.allTariffsTripEstimations = new ArrayList();
			}
			// The cast throws ClassCastException if the reader yields something other than a
			// TripEstimation.
			this.allTariffsTripEstimations.add((TripEstimation) messageReader.readMessage(kryoReaders));
			return true;
			case 2:
			if (this.estimationRoutes == null) {
			this.estimationRoutes = new ArrayList();
			}
			// Entries append in arrival order; the list is created on first use only.
			this.estimationRoutes.add((Route) messageReader.readMessage(kryoReaders));
			return true;
			case 4:
			this.createdAt = messageReader.readInt64();
			return true;
		}
	}

	@Override
	public final void writeTo(MessageWriter mapViewDelegate, boolean super2, Class superClass) throws IOException {
		if (superClass != null && superClass.equals(OrderPreparationData.class) == false) {
			// There is no base class to delegate to, so any other superClass is an error.
			throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(OrderPreparationData.class), " does not extends ", String.valueOf(superClass)));
		}
		mapViewDelegate.writeEnum(1, 1505);
		superClass = superClass != null && superClass.equals(OrderPreparationData.class) ? null : superClass;
		if (superClass == null) {
			ArrayList allTariffsTripEstimations = this.allTariffsTripEstimations;
			if (allTariffsTripEstimations != null) {
				for (TripEstimation value : (ArrayList<TripEstimation>) allTariffsTripEstimations) {
					mapViewDelegate.writeGroup(1, super2, super2 ? TripEstimation.class : null, value);
				}
			}
			ArrayList estimationRoutes = this.estimationRoutes;
			if (estimationRoutes != null) {
				// Elements are cast to Route one by one, so a non-Route element put in the list
				// throws ClassCastException during the write.
				for (Object value : estimationRoutes) {
					mapViewDelegate.writeGroup(2, super2, super2 ? Route.class : null, (Route) value);
				}
			}
			long createdAt = this.createdAt;
			// E.g. createdAt 0 writes nothing and parses back as 0.
			if (createdAt != 0) {
				mapViewDelegate.writeInt64(4, createdAt);
			}
		}
	}

	@Override
	public final void appendFields(TextBuilder indentingStringBuilder, ThemeVariant printerVariant) {
		indentingStringBuilder.append("OrderPreparationData{");
		if (printerVariant.hasDefault()) {
			indentingStringBuilder.append("..}");
			return;
		}
		com.google.android.gms.internal.measurement.k4_2 protoAppender = new com.google.android.gms.internal.measurement.k4_2(3, indentingStringBuilder, printerVariant);
		protoAppender.e("allTariffsTripEstimations", Redaction.redactMessages(allTariffsTripEstimations), 1);
		protoAppender.e("estimationRoutes", Redaction.redactMessages(estimationRoutes), 2);
		protoAppender.f("createdAt", 4, Redaction.redactValue(1, createdAt));
		indentingStringBuilder.append("}");
	}

	@Override
	public final String toString() {
		TextBuilder stringBuilder = new TextBuilder();
		appendFields(stringBuilder, ThemeVariant.STYLE_PRIMARY);
		return stringBuilder.toString();
	}

}
