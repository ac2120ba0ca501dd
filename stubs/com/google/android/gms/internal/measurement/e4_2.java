// Stands in for a merged class of static helpers under the machine name e4_2. Written so far: kotlin-stdlib's
// AbstractList index checks, as app.list.SubList calls them (f = checkRangeIndexes, d = checkElementIndex),
// handing on to kotlin.collections.AbstractList.Companion; and Compose UI's painterResource (w, as the
// Compose icon bodies in app.ui3 call it with their Composer), handing on to androidx.compose.ui.res;
// and androidx.sqlite's execSQL (m, SwitchFunction0Task kind 6); and kotlinx-coroutines' awaitClose (b, a callbackFlow
// block's end: app.coroutines.DispatchSuspendLambda kind 7).
// Also the app's own verification error texts under the same machine name (p, n, y: the error id an
// app.holder.IdHolder carries -> dialog title / message; a code request status -> its error id).
package com.google.android.gms.internal.measurement;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import kotlin.collections.AbstractList;

import app.api.VerificationStatus;
import app.holder.IdHolder;
import strings.SessionInfo;

public final class e4_2 {
    private e4_2() {
    }

    /** Throws IndexOutOfBoundsException unless 0 <= from <= to <= size (IllegalArgumentException when from > to). */
    public static void f(int from, int to, int size) {
        AbstractList.Companion.checkRangeIndexes$kotlin_stdlib(from, to, size);
    }

    /** androidx.sqlite's SQLiteConnection.execSQL: runs one statement that returns no rows. */
    public static void m(androidx.sqlite.SQLiteConnection connection, String sql) {
        androidx.sqlite.SQLiteStatement statement = connection.prepare(sql);
        try {
            statement.step();
        } finally {
            statement.close();
        }
    }

    /** awaitClose(block): suspends the producer until its channel is closed, then runs block (kotlinx.coroutines.channels). */
    @SuppressWarnings("unchecked")
    public static Object b(kotlinx.coroutines.channels.ProducerScope<?> scope, kotlin.jvm.functions.Function0<?> block,
            kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        // The block's own result is dropped, as awaitClose's () -> Unit drops it.
        return kotlinx.coroutines.channels.ProduceKt.awaitClose(scope, (kotlin.jvm.functions.Function0<kotlin.Unit>) (kotlin.jvm.functions.Function0) block, continuation);
    }

    /** Throws IndexOutOfBoundsException unless 0 <= index < size. */
    public static void d(int index, int size) {
        AbstractList.Companion.checkElementIndex$kotlin_stdlib(index, size);
    }

    /** painterResource(id): the drawable or vector resource id as a Painter, remembered in the composer's composition. */
    public static Painter w(int id, Composer composer) {
        return PainterResources_androidKt.painterResource(id, composer, 0);
    }

    /**
     * The title of a verification error (AccountSettingsPresenter, VerificationPresenter: the
     * SHOW_VERIFICATION_ERROR payload), from the screen's texts: id 1 the phone verification's own
     * error (PhoneVerificationPresenter), 11 a rejected code (VerificationFailure), 10 and any other
     * id a failure of any kind. common is the shared texts the callers hand in beside them.
     */
    public static String p(IdHolder error, SessionInfo texts, SessionInfo common) {
        return error.id == 1 ? texts.phoneErrorTitle() : texts.errorTitle();
    }

    /** The message of a verification error, ids as p reads them. */
    public static String n(IdHolder error, SessionInfo texts, SessionInfo common) {
        switch (error.id) {
            case 1:
                return texts.invalidPhoneError();
            case 11:
                return texts.invalidCodeMessage();
            default:
                return texts.genericFailureMessage();
        }
    }

    /**
     * The error id of a code request's status (ContactChangeHandler): none when the code was sent,
     * is not needed or was already sent; any other status is a failure (10).
     */
    public static IdHolder y(VerificationStatus status) {
        if (status == null) {
            return null;
        }
        switch (status) {
            case SENT:
            case NOT_REQUIRED:
            case ALREADY_SENT:
                return null;
            default:
                return new IdHolder(10);
        }
    }
}
