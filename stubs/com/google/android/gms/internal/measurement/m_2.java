// Stands in for Play measurement's script runtime statement-block node under its machine name (the
// SDK's internal script engine is not served): a value the interpreter (t_2) still has to run.
package com.google.android.gms.internal.measurement;

public class m_2 implements n_2 {
}
