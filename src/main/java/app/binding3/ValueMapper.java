/*
 * Maps stream elements to updates of a ChatRegistry, selected by the classId given at
 * construction. Id 0 takes an ApiUpdateBrandMerchant and id 1 an Identifier, and each is wrapped
 * in a StoreUpdate with its own code. Other ids take a Preloader and reset the registry. Every
 * result is wrapped in m50.g_2 with 2 and passed through FlowUtils.assemble.
 */
package app.binding3;

import app.api.ApiUpdateBrandMerchant;
import app.chat.ChatRegistry;
import app.model3.Identifier;
import app.navigation.StoreReset;
import app.navigation.StoreUpdate;
import app.util.FlowUtils;
import rx.Preloader;

public final class ValueMapper implements g50.h_2 {
    public final int classId;
    public final ChatRegistry registry;

    public ValueMapper(ChatRegistry registry, int i) {
        this.classId = i;
        this.registry = registry;
    }

    @Override
    public final Object apply_2(Object obj) {
        int i = this.classId;
        // The registry is read once before the switch, so all branches act on the same reference.
        ChatRegistry registry = this.registry;
        switch (i) {
            case 0:
                ApiUpdateBrandMerchant updateAccountResponse = (ApiUpdateBrandMerchant) obj;
                registry.getClass();
                StoreUpdate storeUpdate = new StoreUpdate(9, registry, updateAccountResponse);
                m50.g_2 operator = new m50.g_2(storeUpdate, 2);
                return FlowUtils.assemble(operator);
            case 1:
                Identifier result = (Identifier) obj;
                registry.getClass();
                StoreUpdate storeUpdate2 = new StoreUpdate(10, registry, result);
                m50.g_2 operator2 = new m50.g_2(storeUpdate2, 2);
                return FlowUtils.assemble(operator2);
            // Unlike the mappers that reset an entries map, this reset receives the registry
            // itself with 2.
            default:
                Preloader event = (Preloader) obj;
                registry.getClass();
                StoreReset storeReset = new StoreReset(registry, 2);
                m50.g_2 operator3 = new m50.g_2(storeReset, 2);
                return FlowUtils.assemble(operator3);
        }
    }
}
