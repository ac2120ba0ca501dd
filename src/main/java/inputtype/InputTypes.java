package inputtype;

import android.text.InputType;

/**
 * The app's input type codes (a text field's kind, as the server sends them) as Android input
 * types. Assumed form, the callers never show the codes: the low four bits are the input
 * class in Android's numbering (1 text, 2 number, 3 phone, 4 date/time; 0 is text), and 0x200
 * marks a password, which TextFieldView also hides with a password transformation.
 */
public final class InputTypes {
    public static final int PASSWORD = 0x200;

    private InputTypes() {
    }

    /** The input type a field is given for a server code (the code itself, boxed; assumed). */
    public static Integer fromCode(int code) {
        return code;
    }

    public static int toAndroidInputType(int code) {
        int inputClass = code & InputType.TYPE_MASK_CLASS;
        if (inputClass == 0 || inputClass > InputType.TYPE_CLASS_DATETIME) {
            inputClass = InputType.TYPE_CLASS_TEXT;
        }
        if ((code & PASSWORD) == 0) {
            return inputClass;
        }
        if (inputClass == InputType.TYPE_CLASS_NUMBER) {
            return inputClass | InputType.TYPE_NUMBER_VARIATION_PASSWORD;
        }
        return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
    }
}
