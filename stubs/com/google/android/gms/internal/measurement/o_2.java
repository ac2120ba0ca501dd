// Stands in for Play measurement's script runtime command node under its machine name (the SDK's
// internal script engine is not served): a value the interpreter (t_2) still has to run
// (PushNotification.evaluate passes such results on to it).
package com.google.android.gms.internal.measurement;

public class o_2 implements n_2 {
}
