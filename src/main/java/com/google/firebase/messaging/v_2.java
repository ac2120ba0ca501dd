package com.google.firebase.messaging;

/**
 * The app's own merged holder class under a machine name (not a Firebase class despite the
 * package): four untyped slots that each caller fills and reads as its role needs, e.g. the
 * drivers-control holder (a = repository, b = api, c and d = its two BehaviorSubjects) or a push
 * message builder (a = user holder, b = title).
 */
public class v_2 {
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
}
