package com.bumptech.glide;

import app.endpoint.ResultProvider;
import json.JsonException;
import json.JsonObject;

/**
 * The app's merged helper functions under a shrunk name; only those its callers here use: the
 * server endpoint to and from the JSON that SucceededEndpointStore keeps in preferences.
 */
public final class c_2 {
    /** The key the endpoint's URL is stored under (assumed). */
    private static final String URL = "url";

    private c_2() {
    }

    /** Writes an endpoint as JSON. */
    public static JsonObject w(ResultProvider endpoint) throws JsonException {
        return new JsonObject().put(endpoint.url, URL);
    }

    /** Reads an endpoint written by {@link #w}; a missing URL throws. */
    public static ResultProvider j(JsonObject json) throws JsonException {
        return new ResultProvider(json.getString(URL));
    }

    /** The arrays joined in order; null arrays add nothing (app.core3.TaggedDelegate's length prefix and KDF input). */
    public static byte[] h(byte[]... arrays) {
        int size = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                size += array.length;
            }
        }
        byte[] joined = new byte[size];
        int at = 0;
        for (byte[] array : arrays) {
            if (array != null) {
                System.arraycopy(array, 0, joined, at, array.length);
                at += array.length;
            }
        }
        return joined;
    }

    /** {@code length} bytes of {@code array} from {@code begin} (TaggedDelegate.deriveKey's key cut). */
    public static byte[] x(int begin, int length, byte[] array) {
        byte[] part = new byte[length];
        System.arraycopy(array, begin, part, 0, length);
        return part;
    }

    /**
     * Whether a card number can be valid: 12 to 19 digits (spaces ignored) that pass the Luhn
     * check (AddCardPresenter's card number field).
     */
    public static boolean t(String number) {
        if (number == null) {
            return false;
        }
        String digits = number.replace(" ", "");
        if (digits.length() < 12 || digits.length() > 19) {
            return false;
        }
        int sum = 0;
        boolean doubled = false;
        for (int i = digits.length() - 1; i >= 0; i--) {
            char c = digits.charAt(i);
            if (c < '0' || c > '9') {
                return false;
            }
            int d = c - '0';
            if (doubled) {
                d *= 2;
                if (d > 9) {
                    d -= 9;
                }
            }
            sum += d;
            doubled = !doubled;
        }
        return sum % 10 == 0;
    }

    /**
     * Whether a card expiry (month, year) pair is a real month that has not passed yet
     * (AddCardPresenter's expiry field; the year has four digits, as the demo card's (1, 2030)).
     */
    public static boolean r(pairs.PairedList expiry) {
        if (expiry == null || !(expiry.first instanceof Integer) || !(expiry.second instanceof Integer)) {
            return false;
        }
        int month = (Integer) expiry.first;
        int year = (Integer) expiry.second;
        if (month < 1 || month > 12) {
            return false;
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        int thisYear = now.get(java.util.Calendar.YEAR);
        int thisMonth = now.get(java.util.Calendar.MONTH) + 1;
        return year > thisYear || year == thisYear && month >= thisMonth;
    }

    /** The bundle stored under {@code key}, or null (Bundle.getBundle; the saved-state registry's restore). */
    public static android.os.Bundle q(android.os.Bundle bundle, String key) {
        return bundle.getBundle(key);
    }

    /**
     * The JVM internal name of a class descriptor under a type-mapping configuration (kotlin-reflect's
     * computeInternalName; com.bumptech.glide.f_2.v's fallback when no Java class id is mapped).
     */
    public static String g(kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor klass,
            kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfiguration<?> configuration) {
        return kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
                .computeInternalName(klass, configuration);
    }

    /**
     * A capture request with no target surface, of the config's template with the overrides set
     * (CameraX's Camera2CaptureRequestBuilder.buildWithoutTarget: the session parameters that
     * app.factory2.MultiDispatchLambda opens a capture session with); null without a camera device.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static android.hardware.camera2.CaptureRequest f(app.camera.CaptureConfig config,
            android.hardware.camera2.CameraDevice device,
            java.util.Map<android.hardware.camera2.CaptureRequest.Key<?>, Object> overrides)
            throws android.hardware.camera2.CameraAccessException {
        if (device == null) {
            return null;
        }
        android.hardware.camera2.CaptureRequest.Builder builder = device.createCaptureRequest(config.templateType);
        for (java.util.Map.Entry<android.hardware.camera2.CaptureRequest.Key<?>, Object> entry : overrides.entrySet()) {
            builder.set((android.hardware.camera2.CaptureRequest.Key) entry.getKey(), entry.getValue());
        }
        return builder.build();
    }

    /**
     * The icon name of a card brand (app.dispatch8.ActionHandler's saved-card rows bind it with
     * ErrorFormat.bindIcon): "IC_CARD_" and the brand's name, the generic card icon for no brand.
     */
    public static String p(app.api.CardType cardType) {
        return cardType != null ? "IC_CARD_" + cardType.name() : "CREDIT_CARD";
    }
}
