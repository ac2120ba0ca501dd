/*
 * Request with one required field, the brand identifier, and its wire and text forms. writeTo
 * checks the target class, writes type id 2637, and then writes brandId inline, throwing if it is
 * null. appendFields prints brandId directly according to slot 1 of the theme, without a field
 * appender.
 */
package app.api;

public final class GenerateCustomerInfoSignedQueryByBrandIdRequest implements message.Message2 {

    /**
     * Required wire field 1. isInitialized is false while it is null.
     */
    public app.model3.Identifier brandId;

    @Override
    public int getId() {
        return 2637;
    }

    @Override
    public boolean isInitialized() {
        return brandId != null;
    }

    @Override
    public boolean parseField(
            message.MessageReader input,
            app.ui.base.BaseViewController extensionRegistry,
            int number) throws java.io.IOException {
        // Only field 1 is recognised. Every other number returns false.
        switch (number) {
            case 1: {
                this.brandId = (app.model3.Identifier) input.readMessage(extensionRegistry);
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public void writeTo(
            protocol.io.MessageWriter output,
            boolean writeClassMarkers,
            Class subclass)
            throws java.io.IOException {
        // Accepts only null or this class as the subclass. Otherwise a RuntimeException is thrown
        // before anything is written.
        if (subclass != null && !subclass.equals(GenerateCustomerInfoSignedQueryByBrandIdRequest.class)) {
            throw new RuntimeException(app.util.UtilsKt.concatThreeStrings(String.valueOf(GenerateCustomerInfoSignedQueryByBrandIdRequest.class), " does not extends ", String.valueOf(subclass)));
        }
        output.writeEnum(1, 2637);
        // Past the check above, subclass is either null or this class, so this sets it to null and
        // the block below runs on every call that gets this far.
        if (subclass != null && subclass.equals(GenerateCustomerInfoSignedQueryByBrandIdRequest.class)) {
            subclass = null;
        }
        if (subclass == null) {
            // A null brandId throws only after the type id has already been written.
            if (this.brandId == null) {
                throw new message.RequiredFieldException("GenerateCustomerInfoSignedQueryByBrandIdRequest", "brandId");
            }
            output.writeGroup(1, writeClassMarkers, writeClassMarkers ? app.model3.Identifier.class : null, this.brandId);
        }
    }

    @Override
    public void appendFields(text.TextBuilder output, app.theme.model.ThemeVariant theme) {
        output.append("GenerateCustomerInfoSignedQueryByBrandIdRequest{");
        if (theme.hasDefault()) {
            output.append("..}");
            return;
        }
        // The masked value is what gets printed, and it can be null.
        message.Message2 brandIdValue = protocol.support.Redaction.maskedMessage(brandId, 1);
        app.theme.model.Theme style = theme.getSlot(1);
        // The field is skipped when the slot is hidden, or when the value is null and the slot
        // does not show nulls. With a null brandId and nulls hidden, the result is
        // "GenerateCustomerInfoSignedQueryByBrandIdRequest{}".
        if (!style.isHidden() && (brandIdValue != null || style.showsNulls())) {
            output.builder.append("brandId*");
            output.append("=");
            if (brandIdValue == null) {
                output.append("null");
            } else if (style.isCollapsed()) {
                output.append("{..}");
            } else {
                printing.PrintHelper.appendMessage(brandIdValue, style, output);
            }
        }
        output.append("}");
    }

    @Override
    public String toString() {
        text.TextBuilder output = new text.TextBuilder();
        appendFields(output, app.theme.model.ThemeVariant.STYLE_PRIMARY);
        return output.toString();
    }
}
