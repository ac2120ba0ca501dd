package com.google.firebase.messaging;

import java.util.ArrayList;
import java.util.List;

import annotation.loader.ArrayArgumentSink;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.load.kotlin.AnnotationLoaderAccess;
import kotlin.reflect.jvm.internal.impl.load.kotlin.BinaryClassAnnotationAndConstantLoaderImpl;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.constants.AnnotationValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ClassLiteralValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.EnumValue;
import kotlin.reflect.jvm.internal.impl.resolve.constants.KClassValue;

/**
 * The app's own merged holder class under a machine name (not a Firebase class despite the
 * package): four untyped slots that each caller fills and reads as its role needs, e.g. the
 * drivers-control holder (a = repository, b = api, c and d = its two BehaviorSubjects) or a push
 * message builder (a = user holder, b = title), or a preference-backed map (a = the store, b = the
 * decoded map, c = its key, d = the encoder; F writes the map back after a change), or a future
 * order's calendar event (a = title, b = start time text, c = address, d = duration), or an annotation's
 * array-argument visitor (a = the elements read so far, b = kotlin-reflect's annotation loader, c = the
 * argument's name, d = the reader that takes the array when it ends).
 */
public class v_2 implements KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor {
    public Object a;
    public Object b;
    public Object c;
    public Object d;

    public v_2() {
    }

    public v_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    public v_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /**
     * The navigation-request holder (CardsPresenter's notification link opener, DriverAppStateRouter's
     * store, which DriverMainPresenter reads as the router's wallet / notification-center source):
     * c = the settings component's StreamHolder (app.navigation3.NavigationMapper reads it there and
     * records each handled request as its latest), b = the feature name; the builder sets d (the
     * onboarding flags over the root preference store).
     */
    public static v_2 navigation(app.factory2.StreamHolder holder, String feature) {
        v_2 links = new v_2();
        links.c = holder;
        links.b = feature;
        return links;
    }

    /**
     * The drivers-control role (DriverMainPresenter: a = the drivers control repository, b = its
     * api, c = the control's value, d = whether a switch is in progress, both BehaviorSubjects of
     * Boolean): switches the control on or off through a (app.core3.DriversControlSwitch, the
     * server's radar request); d shows true while the request runs and false once it has ended,
     * c takes the new value once the server has taken it.
     */
    public d50.a_2 G(boolean enable) {
        d60.b_2<Boolean> inProgress = (d60.b_2<Boolean>) d;
        d60.b_2<Boolean> value = (d60.b_2<Boolean>) c;
        io.reactivex.rxjava3.core.Completable request = io.reactivex.rxjava3.core.Completable
                .wrap(((app.core3.DriversControlSwitch) a).loadSetting(enable))
                .doOnSubscribe(subscription -> inProgress.onNext(Boolean.TRUE))
                .doOnComplete(() -> value.onNext(enable))
                .doFinally(() -> inProgress.onNext(Boolean.FALSE));
        return d50.a_2.wrap(request);
    }

    /** The navigation role: the requests the holder's subject emits (an opened link, a push's target). */
    public d50.m_2 y() {
        return d50.m_2.wrap(((app.factory2.StreamHolder) c).subject);
    }

    /** A map kept under {@code key}: read now through {@code decode}, written back by F through {@code encode}. */
    public v_2(app.factory2.PreferenceStore store, String key,
            java.util.function.Function decode, java.util.function.Function encode) {
        this.a = store;
        this.c = key;
        this.d = encode;
        this.b = decode.apply(store.get(key));
    }

    /** Persists the whole map after the entry under {@code changedKey} changed; an empty encoding removes the key. */
    public void F(Object changedKey) {
        app.factory2.PreferenceStore store = (app.factory2.PreferenceStore) this.a;
        String key = (String) this.c;
        String encoded = (String) ((java.util.function.Function) this.d).apply(this.b);
        if (encoded == null) {
            store.remove(key);
        } else {
            store.putString(key, encoded);
        }
    }

    // The array-argument visitor role: each element becomes a constant of the array.

    @SuppressWarnings("unchecked")
    private ArrayList<ConstantValue<?>> elements() {
        return (ArrayList<ConstantValue<?>>) this.a;
    }

    @Override
    public void visit(Object value) {
        elements().add(AnnotationLoaderAccess.createConstant(
                (BinaryClassAnnotationAndConstantLoaderImpl) this.b, (Name) this.c, value));
    }

    @Override
    public void visitEnum(ClassId enumClassId, Name enumEntryName) {
        elements().add(new EnumValue(enumClassId, enumEntryName));
    }

    @Override
    public void visitClassLiteral(ClassLiteralValue value) {
        elements().add(new KClassValue(value));
    }

    /** A nested annotation is loaded into its own list and added as one element when it ends. */
    @Override
    public KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(ClassId classId) {
        final List<AnnotationDescriptor> loadedList = new ArrayList<>();
        final KotlinJvmBinaryClass.AnnotationArgumentVisitor loaded = AnnotationLoaderAccess.loadAnnotation(
                (BinaryClassAnnotationAndConstantLoaderImpl) this.b, classId, SourceElement.NO_SOURCE, loadedList);
        return new KotlinJvmBinaryClass.AnnotationArgumentVisitor() {
            @Override
            public void visit(Name name, Object value) {
                loaded.visit(name, value);
            }

            @Override
            public void visitClassLiteral(Name name, ClassLiteralValue value) {
                loaded.visitClassLiteral(name, value);
            }

            @Override
            public void visitEnum(Name name, ClassId enumClassId, Name enumEntryName) {
                loaded.visitEnum(name, enumClassId, enumEntryName);
            }

            @Override
            public KotlinJvmBinaryClass.AnnotationArgumentVisitor visitAnnotation(Name name, ClassId nestedClassId) {
                return loaded.visitAnnotation(name, nestedClassId);
            }

            @Override
            public KotlinJvmBinaryClass.AnnotationArrayArgumentVisitor visitArray(Name name) {
                return loaded.visitArray(name);
            }

            @Override
            public void visitEnd() {
                loaded.visitEnd();
                if (loadedList.size() == 1) {
                    elements().add(new AnnotationValue(loadedList.get(0)));
                }
            }
        };
    }

    @Override
    public void visitEnd() {
        ((ArrayArgumentSink) this.d).visitArrayValue((Name) this.c, elements());
    }

    // The order cancellation dialogs (app.booking.OrderPresenter's notificationBuilder and
    // orderdetails.OrderDetailsPresenter's commandFactory: a = the common texts, c = the screen's
    // texts, d = the money formatter; b is the screen's texts again). They are the dialogs
    // app.driver.state.OrderDetailPresenter builds inline with a DialogBuilder. Each takes the
    // suppliers of what its buttons report: the presenter's cancel-confirming event and its
    // DECIDED_NOT_TO_CANCEL_ORDER event.

    /** The cancellation failed: the message and an OK that only closes the dialog (no event). */
    public dialogs.SimpleDialogInfo i() {
        strings.SessionInfo common = (strings.SessionInfo) this.a;
        strings.SessionInfo texts = (strings.SessionInfo) this.c;
        app.actions.ActionItem ok = new app.actions.ActionItem(() -> null,
                new app.ui.model.ButtonSpec(common.ok(), app.ui.model.ButtonStyle.PRIMARY));
        return new dialogs.SimpleDialogInfo(texts.cancelOrderTitle(), texts.cancelFailedMessage(), ok);
    }

    /**
     * The warning after many cancellations: cancelling anyway reports {@code confirm}; "no" (the
     * main button, so the default choice does not cancel) and the close icon report {@code decline}.
     */
    public dialogs.DialogState n(java.util.function.Supplier confirm, java.util.function.Supplier decline) {
        strings.SessionInfo common = (strings.SessionInfo) this.a;
        strings.SessionInfo texts = (strings.SessionInfo) this.c;
        app.dialogs.DialogBuilder builder = new app.dialogs.DialogBuilder(5);
        builder.setDismissAction(decline, common.close());
        builder.title = texts.cancelOrderTitle();
        builder.message = texts.tooManyCancellationsText();
        builder.setSecondaryAction(confirm, texts.cancelOrder());
        builder.addAction(decline, common.no());
        return builder.build();
    }

    /**
     * The custom cancel reason: a text field whose confirm button reports {@code reasonMapper}
     * applied to the text entered; back reports {@code decline}. The field is plain text (input
     * type 1, assumed).
     */
    public dialogs.ReasonWithSource k(java.util.function.Function reasonMapper, java.util.function.Supplier decline) {
        strings.SessionInfo common = (strings.SessionInfo) this.a;
        strings.SessionInfo texts = (strings.SessionInfo) this.c;
        app.request.MappedRequestBuilder request = new app.request.MappedRequestBuilder(common.confirm(), reasonMapper);
        request.title = texts.cancelReasonTitle();
        request.flags = 1;
        request.setNegative(decline, common.back());
        return request.build();
    }

    /**
     * The cancel reason choice: one action per reason, in list order, reporting {@code reasonMapper}
     * applied to that reason; the close icon and the dismiss button report {@code decline} (as
     * app.driver.state.OrderDetailPresenter's showCancelReasonDialog builds it).
     */
    public dialogs.DialogState l(java.util.function.Function reasonMapper, java.util.function.Supplier decline, java.util.List reasons) {
        strings.SessionInfo common = (strings.SessionInfo) this.a;
        strings.SessionInfo texts = (strings.SessionInfo) this.c;
        app.dialogs.DialogBuilder builder = new app.dialogs.DialogBuilder(5);
        builder.setDismissAction(decline, common.close());
        builder.title = texts.cancelReasonTitle();
        for (Object item : reasons) {
            app.api.CancelReason reason = (app.api.CancelReason) item;
            builder.addAction(() -> reasonMapper.apply(reason), app.reasons.ReasonFormatter.format(reason, null, common));
        }
        builder.setSecondaryAction(decline, common.dismiss());
        return builder.build();
    }

    /**
     * The cancellation fee: the fee in the message; confirming reports {@code confirmFee}, back and
     * the close icon report {@code decline}.
     */
    public dialogs.DialogState j(java.util.function.Supplier confirmFee, java.util.function.Supplier decline, app.model3.Money fee) {
        strings.SessionInfo common = (strings.SessionInfo) this.a;
        String price = ((dranonor.MoneyFormatter) this.d).format(fee);
        app.dialogs.DialogBuilder builder = new app.dialogs.DialogBuilder(5);
        builder.setDismissAction(decline, common.close());
        builder.message = common.cancellationFeeMessage(price);
        builder.addAction(confirmFee, common.confirmCancellation());
        builder.setSecondaryAction(decline, common.back());
        return builder.build();
    }
}
