// Stands in for protobuf-lite's GeneratedMessageLite.Builder under its machine name (protobuf is not on the
// build), for the Firebase In-App Messaging messages app.imagehelper.DispatchTask builds (the app.iam /
// app.clientinfo / app.campaign stand-ins): a the default instance the builder started from, b the message
// being built, l() copyOnWrite (a built message is copied before the next change), j() build, and the
// static m(target, source) mergeFrom.
package com.google.protobuf;

public class t_2 {
    /** What each message stand-in answers: a copy of itself, and a merge of another message's set fields. */
    public interface Message {
        Object copy();

        void mergeFrom(Object other);
    }

    public final Object a;
    public Object b;
    private boolean built;

    public t_2(Message defaultInstance) {
        this.a = defaultInstance;
        this.b = defaultInstance.copy();
    }

    public final void l() {
        if (built) {
            b = ((Message) b).copy();
            built = false;
        }
    }

    public final Object j() {
        built = true;
        return b;
    }

    public static void m(Object target, Object source) {
        ((Message) target).mergeFrom(source);
    }
}
