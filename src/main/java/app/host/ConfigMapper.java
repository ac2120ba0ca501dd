/*
 * Mapper for two stages of host handling, chosen by mode. Mode 0 unpacks a PairedList of host
 * strings and an Endpoint and turns each host into a HostPortHolder. It runs every entry through a
 * mode-1 mapper that shares the same router, maps the results with ValueMapper(17), and hands
 * them, together with the endpoint, to CallbackDispatcher. Mode 1 handles one entry by running a
 * TaskRunner over the router's HostSpec, chained with u_2.f on that same entry.
 */
package app.host;

import app.common.CallbackDispatcher;
import app.common.ValueMapper;
import net.welbedor.HostPortHolder;
import pairs.PairedList;
import app.tasks.TaskRunner;
import d50.m_2;
import d50.u_2;
import g50.h_2;
import m50.g_2;
import q50.e0_2;
import r50.i_2;

import java.util.ArrayList;
import java.util.List;

public final class ConfigMapper implements h_2 {

    public final int mode;
    public final HostRouter router;

    public ConfigMapper(HostRouter router, int mode) {
        this.mode = mode;
        this.router = router;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object apply_2(Object value) {
        switch (mode) {
            case 0: {
                PairedList pairedList = (PairedList) value;
                final List<String> hosts = (List<String>) pairedList.first;
                final Endpoint endpoint = (Endpoint) pairedList.second;

                final List<HostPortHolder> entries = new ArrayList<>();
                for (String host : hosts) {
                    HostPortHolder entry = new HostPortHolder();
                    // Each entry starts with port -1 and the host string; its port is not taken
                    // from the Endpoint.
                    entry.port = -1;
                    entry.host = host;
                    entries.add(entry);
                }

                m_2 entryFlow = m_2.o(entries);
                // A new mode-1 mapper is created here on this same router, so the per-entry step
                // reads the same HostSpec.
                m_2 resolvedFlow = e0.d_2.C(new e0_2(entryFlow, new ConfigMapper(router, 1), 2));
                u_2 mappedList = e0.d_2.C(new e0_2(resolvedFlow, new ValueMapper(17), 3)).A();
                return e0.d_2.D(new i_2(mappedList, new CallbackDispatcher(endpoint, 11), 1));
            }
            default: {
                HostPortHolder source = (HostPortHolder) value;

                final HostSpec spec = router.spec;
                TaskRunner task = new TaskRunner(8, spec, source);
                return e0.d_2.z(new g_2(task, 2)).f(u_2.f(source));
            }
        }
    }
}
