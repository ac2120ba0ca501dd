package calendar;

import android.content.Context;
import android.content.Intent;
import android.provider.CalendarContract;

/**
 * The device calendar (the root component's calendarProvider): addEvent opens the calendar app's
 * new-event screen filled with the event's title, its address as the place and its formatted start
 * as the description (the event carries its start only as text; assumed form).
 */
public final class DeviceCalendar implements CalendarService {
    private final Context context;

    public DeviceCalendar(Context context) {
        this.context = context;
    }

    @Override
    public void addEvent(Object event) {
        com.google.firebase.messaging.v_2 details = (com.google.firebase.messaging.v_2) event;
        Intent intent = new Intent(Intent.ACTION_INSERT, CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, (String) details.a)
                .putExtra(CalendarContract.Events.DESCRIPTION, (String) details.b)
                .putExtra(CalendarContract.Events.EVENT_LOCATION, (String) details.c)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
