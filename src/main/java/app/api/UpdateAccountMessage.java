/*
 * Converts an account update, type 173, that carries one required AccountInfo message in field 2.
 * writeTo writes the type tag and then the account, throwing RequiredFieldException if it is null.
 * appendFields prints the field directly, gated by the theme slot for number 2.
 */
package app.api;

import app.theme.model.Theme;
import app.theme.model.ThemeVariant;
import app.ui.base.BaseViewController;
import protocol.io.MessageWriter;
import app.util.UtilsKt;
import printing.PrintHelper;
import message.Message2;
import message.MessageReader;
import message.RequiredFieldException;
import protocol.support.Redaction;
import text.TextBuilder;
import java.io.IOException;

/**
 * Updates account info
 */
public final class UpdateAccountMessage implements Message2 {

    public AccountInfo account;

    @Override
    public int getId() {
        return 173;
    }

    @Override
    public boolean isInitialized() {
        // The message is complete only once the account has been read or set.
        return account != null;
    }

    @Override
    public boolean parseField(MessageReader i, BaseViewController vc, int number) throws IOException {
        switch (number) {
            case 2:
                // A non-null message of another type fails the cast with ClassCastException.
                account = (AccountInfo) i.readMessage(vc);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public void writeTo(MessageWriter o, boolean u, Class clazz) throws IOException {
        if (clazz != null && !clazz.equals(UpdateAccountMessage.class))
            throw new RuntimeException(UtilsKt.concatThreeStrings(String.valueOf(UpdateAccountMessage.class), " does not extends ", String.valueOf(clazz)));
        o.writeEnum(1, 173);

        if (account != null) o.writeGroup(2, u, u ? AccountInfo.class : null, account);
        else throw new RequiredFieldException("UpdateAccountMessage", "account");
    }

    @Override
    final public void appendFields(TextBuilder sb, ThemeVariant t) {
        sb.append("UpdateAccountMessage{");
        if (t.hasDefault()) {
            sb.append("..}");
            return;
        }
        Message2 _account;
        // The account is passed through redactMessage, whereas identifiers elsewhere use
        // digestMessage.
        _account = Redaction.redactMessage(account);
        Theme rg_account = t.getSlot(2);
        // The label prints only when the slot is not enabled and either the redacted value is
        // non-null or the slot is visible, so a null value in a slot that is not visible prints
        // nothing.
        if (!rg_account.isEnabled() && (_account != null || rg_account.isVisible())) {
            sb.builder.append("account*");
            sb.append("=");
            if (_account == null) sb.append("null");
            else {
                // A selected slot replaces the content with "{..}".
                if (rg_account.isSelected()) sb.append("{..}");
                else PrintHelper.appendMessage(_account, rg_account, sb);
            }
        }

        sb.append("}");
    }

    @Override
    public String toString() {
        TextBuilder sb = new TextBuilder();
        appendFields(sb, ThemeVariant.STYLE_PRIMARY);
        return sb.toString();
    }
}
