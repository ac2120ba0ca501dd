// Stands in for the data transport's ExecutionModule_ExecutorFactory (machine name ia.m_2): a = its instance,
// the provider of the runtime's single-thread executor; hands on to the served factory.
package ia;

import com.google.android.datatransport.runtime.ExecutionModule_ExecutorFactory;

import javax.inject.Provider;

public final class m_2 {
    public static final Provider a = ExecutionModule_ExecutorFactory.create();

    private m_2() {
    }
}
