/*
 * Adapts stream callbacks into driver-service actions, with the `mode` set at construction
 * choosing the behaviour. Mode 0 turns an `OrderStatisticsRequest` into an
 * `OrderRuntimeEventMessage`. Mode 1 turns an `OrderStatisticsHolder` into an
 * `OrderMetadataMessage` of name/value entries. Mode 3 hands a list to the service's location
 * reporter. Any other mode logs a `Throwable` unless `ErrorUtils` marks it ignorable. `apply_2`
 * takes no input from its argument and returns the company documents of the service's current
 * driver profile.
 */
package app.notifications;

import app.api.DriverProfileExtra;
import app.api.OrderMetadataMessage;
import app.api.OrderRuntimeEventMessage;
import app.driver.router.DriverServiceActor;
import app.model3.StringEntry;
import app.errors.ErrorUtils;
import app.stats.OrderStatistics;
import app.stats.OrderStatisticsHolder;
import app.stats.OrderStatisticsRequest;

import rx.Preloader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public final class ChannelEventConsumer implements g50.f_2, g50.h_2 {

    public final int mode;
    public final DriverServiceActor service;

    public ChannelEventConsumer(DriverServiceActor service, int mode) {
        this.mode = mode;
        this.service = service;
    }

    @Override
    public void accept(Object value) {
        // Each instance handles one kind of value, so the cast in its branch throws
        // `ClassCastException` if the stream delivers any other type.
        switch (this.mode) {
            case 0:
                OrderStatisticsRequest request = (OrderStatisticsRequest) value;
                // The request's `source`, `store` and `createdAt` become the event's `orderId`,
                // `event` and `timestamp`.
                OrderRuntimeEventMessage event = new OrderRuntimeEventMessage();
                event.orderId = request.source;
                event.event = request.store;
                event.timestamp = request.createdAt;
                this.service.send(event);
                return;
            case 1:
                OrderStatisticsHolder holder = (OrderStatisticsHolder) value;
                OrderMetadataMessage metadata = new OrderMetadataMessage();
                metadata.orderId = holder.source;
                // Each statistic is turned into text with `String.valueOf` and added in a fixed
                // order, so the message carries six entries, or seven when the standby bucket is
                // known.
                LinkedList linkList = new LinkedList();
                OrderStatistics stats = holder.statistics;
                String infoStats = String.valueOf(stats.noLocationsTime);
                linkList.add(new StringEntry("noLocationsTime", infoStats));
                String infoStats2 = String.valueOf(stats.noLocationTimePercent);
                linkList.add(new StringEntry("noLocationTimePercent", infoStats2));
                String infoStats3 = String.valueOf(stats.locationFrom0MetersCount);
                linkList.add(new StringEntry("locationFrom0MetersCount", infoStats3));
                String infoStats4 = String.valueOf(stats.locationsFrom100MetersCount);
                linkList.add(new StringEntry("locationsFrom100MetersCount", infoStats4));
                String infoStats5 = String.valueOf(stats.locationsFrom500MetersCount);
                linkList.add(new StringEntry("locationsFrom500MetersCount", infoStats5));
                String infoStats6 = String.valueOf(stats.locationFrom1000MetersCount);
                linkList.add(new StringEntry("locationsFrom1000MetersCount", infoStats6));
                // `appStandbyBucket` is added only when it is non-null, so readers of the metadata
                // must treat that key as optional.
                if (holder.appStandbyBucket != null) {
                    String bucketInfo = holder.appStandbyBucket;
                    linkList.add(new StringEntry("appStandbyBucket", bucketInfo));
                }
                metadata.data = linkList;
                this.service.send(metadata);
                return;
            case 3:
                List usageList = (List) value;
                this.service.locationReporter.report(usageList);
                return;
            default:
                // Modes 2, 4 and any other value not listed land here and expect a `Throwable`;
                // ignorable errors are dropped without logging.
                Throwable error = (Throwable) value;
                if (!ErrorUtils.isIgnorable(error)) {
                    service.logger.error("Error on enabling channels.", error);
                }
                return;
        }
    }

    @Override
    public Object apply_2(Object arg) {
        Preloader profile = (Preloader) arg;
        Object obj = this.service.driverProfile;
        // The profile is cast to `DriverProfileExtra`; a null document list is replaced by the
        // shared empty list, so callers never get null from this method.
        ArrayList documents = ((DriverProfileExtra) obj).companyDocuments;
        if (documents == null) {
            return Collections.EMPTY_LIST;
        }
        return documents;
    }
}
