// Stands in for the Facebook SDK's suggested-events ViewOnClickListener under its machine name u9.a_2
// (the SDK is not served here): j = processPredictedResult(predictedEvent, buttonText, dense), run
// for a click whose event was already predicted (app.task2.DispatchTask kind 3). The SDK's event
// logger and prediction upload are not served, so the result is kept in predictedEvents, as
// app.suggest.ViewObserverRegistry keeps the bound views.
package u9;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class a_2 {
    public static final Map<String, String> predictedEvents = Collections.synchronizedMap(new LinkedHashMap<>());

    private a_2() {
    }

    public static void j(String predictedEvent, String buttonText, float[] dense) {
        predictedEvents.put(buttonText, predictedEvent);
    }
}
