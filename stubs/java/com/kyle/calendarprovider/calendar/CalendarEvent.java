// Stand-in for com.kyle.calendarprovider.calendar.CalendarEvent of the calendar-provider library
// (not served by any registry): one event for CalendarProviderManager.addCalendarEvent.
package com.kyle.calendarprovider.calendar;

/**
 * Only the constructor's fields are kept, with none of the library class's getters or setters.
 */
public class CalendarEvent {

    String title;
    String description;
    String eventLocation;
    long start;
    long end;
    /**
     * Minutes before the start at which the reminder fires (0 = at the start).
     */
    int advanceTime;
    /**
     * Recurrence rule (RFC 5545 RRULE), null for a single event.
     */
    String rRule;

    public CalendarEvent(String title, String description, String eventLocation, long start, long end,
                         int advanceTime, String rRule) {
        this.title = title;
        this.description = description;
        this.eventLocation = eventLocation;
        this.start = start;
        this.end = end;
        this.advanceTime = advanceTime;
        this.rRule = rRule;
    }
}
