// Stand-in for com.kyle.calendarprovider.calendar.CalendarProviderManager of the calendar-provider
// library (not served by any registry): finds and adds events through Android's calendar provider
// (CalendarContract), in the first writable calendar or, when there is none, in a local one it
// creates.
package com.kyle.calendarprovider.calendar;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.provider.CalendarContract;

import java.util.TimeZone;

public class CalendarProviderManager {

    private static final String CALENDAR_NAME = "cm";

    /**
     * Whether an event with this start, end and title is already in the calendar.
     */
    public static boolean isEventAlreadyExist2(Context context, long begin, long end, String title) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Events.CONTENT_URI,
                new String[]{CalendarContract.Events._ID},
                CalendarContract.Events.DTSTART + " = ? AND " + CalendarContract.Events.DTEND + " = ? AND "
                        + CalendarContract.Events.TITLE + " = ? AND " + CalendarContract.Events.DELETED + " = 0",
                new String[]{String.valueOf(begin), String.valueOf(end), title}, null)) {
            return cursor != null && cursor.getCount() > 0;
        }
    }

    /**
     * Adds the event with a reminder advanceTime minutes before its start.
     *
     * @return 0 when added, -1 when no calendar or the provider refused it
     */
    public static int addCalendarEvent(Context context, CalendarEvent calendarEvent) {
        long calendarId = obtainCalendarId(context);
        if (calendarId < 0) {
            return -1;
        }
        ContentValues event = new ContentValues();
        event.put(CalendarContract.Events.CALENDAR_ID, calendarId);
        event.put(CalendarContract.Events.TITLE, calendarEvent.title);
        event.put(CalendarContract.Events.DESCRIPTION, calendarEvent.description);
        event.put(CalendarContract.Events.EVENT_LOCATION, calendarEvent.eventLocation);
        event.put(CalendarContract.Events.DTSTART, calendarEvent.start);
        event.put(CalendarContract.Events.DTEND, calendarEvent.end);
        event.put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());
        event.put(CalendarContract.Events.HAS_ALARM, 1);
        if (calendarEvent.rRule != null) {
            event.put(CalendarContract.Events.RRULE, calendarEvent.rRule);
        }
        Uri eventUri = context.getContentResolver().insert(CalendarContract.Events.CONTENT_URI, event);
        if (eventUri == null) {
            return -1;
        }
        ContentValues reminder = new ContentValues();
        reminder.put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri));
        reminder.put(CalendarContract.Reminders.MINUTES, calendarEvent.advanceTime);
        reminder.put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT);
        return context.getContentResolver().insert(CalendarContract.Reminders.CONTENT_URI, reminder) == null ? -1 : 0;
    }

    /**
     * The first calendar the app may write to; a local calendar is created when there is none.
     */
    private static long obtainCalendarId(Context context) {
        long calendarId = findCalendarId(context);
        if (calendarId >= 0) {
            return calendarId;
        }
        ContentValues calendar = new ContentValues();
        calendar.put(CalendarContract.Calendars.NAME, CALENDAR_NAME);
        calendar.put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDAR_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_NAME);
        calendar.put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL);
        calendar.put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDAR_NAME);
        calendar.put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER);
        calendar.put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE);
        calendar.put(CalendarContract.Calendars.VISIBLE, 1);
        calendar.put(CalendarContract.Calendars.SYNC_EVENTS, 1);
        calendar.put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, TimeZone.getDefault().getID());
        Uri uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDAR_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
                .build();
        context.getContentResolver().insert(uri, calendar);
        return findCalendarId(context);
    }

    private static long findCalendarId(Context context) {
        try (Cursor cursor = context.getContentResolver().query(CalendarContract.Calendars.CONTENT_URI,
                new String[]{CalendarContract.Calendars._ID},
                CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL + " >= ?",
                new String[]{String.valueOf(CalendarContract.Calendars.CAL_ACCESS_CONTRIBUTOR)}, null)) {
            return cursor != null && cursor.moveToFirst() ? cursor.getLong(0) : -1;
        }
    }
}
