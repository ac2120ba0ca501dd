/*
 * A single Function whose behaviour is picked by the selector given at construction, covering
 * unrelated conversions. Cases 0 to 2 and 6 turn code strings into entries of lazily stored static
 * maps, and cases 3 to 5 turn those objects back into code strings. Other cases create fresh
 * collections or subjects, or read and write JSON for per-order message and time maps, or fetch
 * lazily created views from two activities. Selectors with no case of their own fall to the
 * default, which wraps the input with Flow.of. The JSON readers give an empty map for null input,
 * and the writers give null for an empty map.
 */
package tls;

import com.lanviren.taxi.android.presentation.view.TransactionsActivity;
import com.lanviren.taxi.driver.view.DriverReportUnpaidActivity;

import app.callback2.RecyclerList;
import app.callback2.RecyclerAdapter;
import app.list2.TransactionItem;
import app.model3.Identifier;
import app.model3.TimePuid;
import app.policy.IdHolder;
import app.ui.widgets.TextFieldView;
import app.ui.widgets.TextValueView;
import app.ui.widgets.TextViewPresenter;
import app.util2.ParseUtils;
import payment3.PaymentMethodId;
import compression.CompressionAlgorithm;
import crypto.curve.NamedCurve;
import factories.CodeMapSupplier;
import json.JsonArray;
import json.JsonException;
import json.JsonObject;
import kotlin.Lazy;
import app.core4.ListMerger;
import logging.LoggerHolder;
import flow.Flow;
import signature.SignatureAlgorithm;
import status.StatusNames;
import subjects.Dispatcher;
import subjects.StateSubject;
import app.ui.views.ValueView;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

public final class ValueMapper implements Function<Object, Object> {

    /** Selects the mapping that {@link #apply(Object)} performs. */
    public final int i;

    public ValueMapper(int i) {
        this.i = i;
    }

    @Override
    public Object apply(Object o) {
        // Only the JSON writer cases assign s, so it stays null when their map is empty or
        // serialization throws.
        String s = null;
        switch (i) {
            case 0: {
                // The code string is parsed, then the result of ListMerger.getOrCreate over the
                // current static map and a CodeMapSupplier is written back into that field before
                // the lookup, so later calls pass the stored map back in; a code missing from the
                // map gives null.
                int code = ParseUtils.parseInteger((String) o);
                return (CompressionAlgorithm) (CompressionAlgorithm.byCode =
                        (Map) ListMerger.getOrCreate(CompressionAlgorithm.byCode, new CodeMapSupplier(15))).get(code);
            }
            case 1: {
                // Same pattern as case 0, over SignatureAlgorithm.byCode with supplier 16.
                int code = ParseUtils.parseInteger((String) o);
                return (SignatureAlgorithm) (SignatureAlgorithm.byCode =
                        (Map) ListMerger.getOrCreate(SignatureAlgorithm.byCode, new CodeMapSupplier(16))).get(code);
            }
            case 2: {
                // Same pattern as case 0, over NamedCurve.curvesById with supplier 19.
                int code = ParseUtils.parseInteger((String) o);
                return (NamedCurve) (NamedCurve.curvesById =
                        (Map) ListMerger.getOrCreate(NamedCurve.curvesById, new CodeMapSupplier(19))).get(code);
            }
            // Cases 3 to 5 reverse cases 0 to 2 by turning the numeric code into a decimal string,
            // so a code of 7 becomes "7".
            case 3:
                return String.valueOf(((CompressionAlgorithm) o).code);
            case 4:
                return String.valueOf(((SignatureAlgorithm) o).code);
            case 5:
                return String.valueOf(((NamedCurve) o).curveId);
            case 6: {
                // Same pattern as case 0, over IdHolder.byCode with supplier 18.
                int code = ParseUtils.parseInteger((String) o);
                return (IdHolder) (IdHolder.byCode =
                        (Map) ListMerger.getOrCreate(IdHolder.byCode, new CodeMapSupplier(18))).get(code);
            }
            // Cases 7, 9 and 18 each build a new empty HashMap and case 17 a new HashSet, so no
            // two calls share a collection.
            case 7:
                return new HashMap<>();
            case 8:
                // A new state subject whose starting value is false.
                return StateSubject.withInitial(Boolean.FALSE);
            case 9:
                return new HashMap<>();
            case 10:
                return new Dispatcher();
            case 11: {
                // order id -> (time -> message)
                String json = (String) o;
                // Starts empty, so null input returns an empty map. A JsonException stops parsing
                // but the map is still returned, keeping every order completed before the failure
                // and dropping the one in progress.
                HashMap map = new HashMap<>();
                if (json != null) {
                    try {
                        JsonArray orders = new JsonArray(json);
                        for (int index = 0; index < orders.values.size(); index++) {
                            JsonObject order = orders.getObject(index);
                            Identifier orderId = Identifier.of(order.getString("order_id"));
                            JsonArray messages = order.getArray("messages");
                            HashMap byTime = new HashMap<>();
                            // Messages are keyed by their time, so two messages in one order with
                            // the same time leave only the later one.
                            for (int j = 0; j < messages.values.size(); j++) {
                                JsonObject message = messages.getObject(j);
                                Long time = message.getLong("time");
                                String text = message.getString("text");
                                Identifier recipient = Identifier.of(message.getString("recipient"));
                                // The status name becomes an int through StatusNames; case 12
                                // writes the values 1, 2 and 3 back as SUCCESS, FAILURE and
                                // SENDING.
                                int status = StatusNames.fromName(message.getString("status"));
                                byTime.put(time, new PaymentMethodId(time, text, orderId, recipient, status));
                            }
                            map.put(orderId, byTime);
                        }
                    } catch (JsonException e) {
                        LoggerHolder.log.error(e);
                    }
                }
                return map;
            }
            case 12: {
                Map map = (Map) o;
                // An empty map returns null rather than the text of an empty JSON array.
                if (!map.isEmpty()) {
                    try {
                        JsonArray orders = new JsonArray();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            JsonArray messages = new JsonArray();
                            // The inner map's time keys are not written; each item's time comes
                            // from message.resolveId(2). In this JSON API, put takes the value
                            // first and the key second.
                            for (PaymentMethodId message : (Collection<PaymentMethodId>) ((Map) entry.getValue()).values()) {
                                JsonObject item = new JsonObject();
                                item.put(message.resolveId(2), "time");
                                item.put(message.label, "text");
                                item.put(message.fallbackOption, "recipient");
                                int status = message.priority;
                                String statusName;
                                if (status != 1) {
                                    if (status != 2) {
                                        if (status != 3) {
                                            throw null;
                                        }
                                        statusName = "SENDING";
                                    } else {
                                        statusName = "FAILURE";
                                    }
                                } else {
                                    statusName = "SUCCESS";
                                }
                                item.put(statusName, "status");
                                messages.add(item);
                            }
                            JsonObject order = new JsonObject();
                            order.put(entry.getKey(), "order_id");
                            order.put(messages, "messages");
                            orders.add(order);
                        }
                        // Serialized only after every order is built, so any JsonException leaves
                        // the result null.
                        s = orders.toString();
                    } catch (JsonException e) {
                        e.printStackTrace();
                        LoggerHolder.log.error(e);
                        s = null;
                    }
                }
                return s;
            }
            case 13: {
                // order id -> (external time and message id -> time)
                String json = (String) o;
                HashMap map = new HashMap<>();
                if (json != null) {
                    try {
                        JsonArray orders = new JsonArray(json);
                        for (int index = 0; index < orders.values.size(); index++) {
                            JsonObject order = orders.getObject(index);
                            Identifier orderId = Identifier.of(order.getString("order_id"));
                            JsonArray times = order.getArray("time");
                            // Keys are TimePuid pairs of external time and message id, and values
                            // are the item's own time. Parsing stops on a JsonException the same
                            // way as case 11.
                            HashMap byKey = new HashMap<>();
                            for (int j = 0; j < times.values.size(); j++) {
                                JsonObject item = times.getObject(j);
                                Long externalTime = item.getLong("time_external");
                                Identifier messageId = Identifier.of(item.getString("message_id"));
                                TimePuid key = new TimePuid();
                                key.time = externalTime;
                                key.unique = messageId;
                                byKey.put(key, item.getLong("time"));
                            }
                            map.put(orderId, byKey);
                        }
                    } catch (JsonException e) {
                        LoggerHolder.log.error(e);
                    }
                }
                return map;
            }
            case 14: {
                Map map = (Map) o;
                if (!map.isEmpty()) {
                    try {
                        JsonArray orders = new JsonArray();
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            JsonArray times = new JsonArray();
                            // Inverse of case 13: each TimePuid key is split back into message_id
                            // and time_external, next to the stored time.
                            for (Map.Entry timeEntry : (Set<Map.Entry>) ((Map) entry.getValue()).entrySet()) {
                                JsonObject item = new JsonObject();
                                TimePuid key = (TimePuid) timeEntry.getKey();
                                item.put(key.unique, "message_id");
                                item.put(key.time, "time_external");
                                item.put(timeEntry.getValue(), "time");
                                times.add(item);
                            }
                            JsonObject order = new JsonObject();
                            order.put(entry.getKey(), "order_id");
                            order.put(times, "time");
                            orders.add(order);
                        }
                        // Assigned last, so an empty map or a JsonException returns null.
                        s = orders.toString();
                    } catch (JsonException e) {
                        LoggerHolder.log.error(e);
                    }
                }
                return s;
            }
            case 15: {
                // order id -> time
                String json = (String) o;
                HashMap map = new HashMap<>();
                if (json != null) {
                    try {
                        JsonArray orders = new JsonArray(json);
                        for (int index = 0; index < orders.values.size(); index++) {
                            JsonObject order = orders.getObject(index);
                            // A repeated order id keeps the time of its last occurrence.
                            map.put(Identifier.of(order.getString("order_id")), order.getLong("time"));
                        }
                    } catch (JsonException e) {
                        LoggerHolder.log.error(e);
                    }
                }
                return map;
            }
            case 16: {
                Map map = (Map) o;
                if (!map.isEmpty()) {
                    try {
                        JsonArray orders = new JsonArray();
                        // Inverse of case 15: one object with order_id and time per map entry.
                        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                            JsonObject order = new JsonObject();
                            order.put(entry.getKey(), "order_id");
                            order.put(entry.getValue(), "time");
                            orders.add(order);
                        }
                        s = orders.toString();
                    } catch (JsonException e) {
                        LoggerHolder.log.error(e);
                    }
                }
                return s;
            }
            case 17:
                return new HashSet<>();
            case 18:
                return new HashMap<>();
            case 19:
                // Cases 19 to 22 read lazy fields of a TransactionsActivity; Lazy.getValue creates
                // the view on first access and returns the same one afterwards.
                return (TextViewPresenter) ((Lazy) ((TransactionsActivity) o)
                        .amountValueLazy).getValue();
            case 20:
                return (RecyclerAdapter) ((Lazy) ((TransactionsActivity) o)
                        .dataAdapterLazy).getValue();
            case 21:
                return (RecyclerList) ((Lazy) ((TransactionsActivity) o)
                        .listAdapterLazy).getValue();
            case 22:
                return (ValueView) ((Lazy) ((TransactionsActivity) o)
                        .listViewLazy).getValue();
            case 23:
                throw null;
            case 24:
                // Returns the charge field of the given TransactionItem.
                return ((TransactionItem) o).charge;
            case 25:
                // Cases 25 to 28 do the same for the lazy report views of a
                // DriverReportUnpaidActivity.
                return (TextViewPresenter) ((Lazy) ((DriverReportUnpaidActivity) o)
                        .reportTitleLazy).getValue();
            case 26:
                return (TextViewPresenter) ((Lazy) ((DriverReportUnpaidActivity) o)
                        .reportListLazy).getValue();
            case 27:
                return (TextFieldView) ((Lazy) ((DriverReportUnpaidActivity) o)
                        .reportTotalLazy).getValue();
            case 28:
                return (TextValueView) ((Lazy) ((DriverReportUnpaidActivity) o)
                        .reportPayButtonLazy).getValue();
            // Any selector without its own case, negatives and values above 28 included, wraps the
            // input with Flow.of.
            default:
                return Flow.of(o);
        }
    }
}
