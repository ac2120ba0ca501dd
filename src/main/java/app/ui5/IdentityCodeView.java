package app.ui5;

import android.app.Activity;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.movi.taxi.partner.R;

import app.phone.FormatElement;
import app.phone.PhoneFormat;
import app.phone.Spacer;
import app.ui.widgets.BaseViewBinding;
import spans.AccentColorMarkup;

/**
 * The identity code screen's masked calling number (IdentityCodeFactory index 3, read by
 * app.comm.MappingFunction kind 15 for VerificationPresenter's formattedPhone): shows a PhoneFormat,
 * a part styled with Spacer set apart from the one before by a space, a part with an
 * AccentColorMarkup in that accent colour; null (no masked number) shows nothing.
 */
public final class IdentityCodeView extends BaseViewBinding {

    public IdentityCodeView(Activity activity) {
        super(activity, R.id.identity_code_phone);
    }

    @Override
    public void setValue(Object value) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        // No format (VerificationPresenter clears it for a code sent by SMS or another channel): no text.
        FormatElement[] elements = value != null ? ((PhoneFormat) value).elements : new FormatElement[0];
        for (FormatElement element : elements) {
            if (element.styles.contains(Spacer.INSTANCE)) {
                text.append(' ');
            }
            int start = text.length();
            text.append(element.text);
            for (Object style : element.styles) {
                if (style instanceof AccentColorMarkup) {
                    int color = ContextCompat.getColor(view.getContext(), colorOf((AccentColorMarkup) style));
                    text.setSpan(new ForegroundColorSpan(color), start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
            }
        }
        ((TextView) view).setText(text);
    }

    private static int colorOf(AccentColorMarkup markup) {
        switch (markup.color) {
            case ACCENT_POSITIVE:
                return R.color.accent_positive;
            case ACCENT_NEGATIVE:
                return R.color.accent_negative;
            default:
                return R.color.accent_neutral;
        }
    }
}
