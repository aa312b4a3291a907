package su.lanvevel.skylove.tools;

import android.content.Context;
import android.text.format.DateFormat;
import android.text.format.DateUtils;

import java.util.Locale;

import su.lanvevel.skylove.R;
import su.lanvevel.skylove.network.retrofit.directs.Gender;

/**
 * Date patterns and texts that follow the user's locale, e.g. "MMMM d, yyyy" in English and
 * "d MMMM y" in Russian, instead of one hard-coded order.
 */
public class CustomDateFormatter {

    /** Within this time since the last visit the user is shown as online. */
    private static final long ONLINE_WINDOW_MILLIS = 5 * DateUtils.MINUTE_IN_MILLIS;

    /** Day, full month name and year, for SimpleDateFormat.applyLocalizedPattern. */
    public String getLocalizedDayMonthYearPattern(Context context) {
        return DateFormat.getBestDateTimePattern(getLocale(context), "dMMMMyyyy");
    }

    /** Day, month and year all as numbers, e.g. "dd.MM.yy" or "MM/dd/yy". */
    public String getLocalizedDayMonthYearShortPattern(Context context) {
        return DateFormat.getBestDateTimePattern(getLocale(context), "ddMMyy");
    }

    /**
     * Toolbar status of another user: "online" right after a visit, otherwise "last seen" with the
     * time since then ("5 minutes ago", "yesterday", or a date for old visits). Gender 2 takes the
     * female wording, anything else the male one.
     */
    public String formatChatToolbarLastSeen(Context context, long lastVisitMillis, int gender) {
        long now = System.currentTimeMillis();
        if (now - lastVisitMillis < ONLINE_WINDOW_MILLIS) {
            return context.getString(R.string.chat_toolbar_online);
        }
        CharSequence since = DateUtils.getRelativeTimeSpanString(lastVisitMillis, now, DateUtils.MINUTE_IN_MILLIS);
        return context.getString(gender == Gender.FEMALE ? R.string.chat_toolbar_last_seen_female : R.string.chat_toolbar_last_seen_male, since);
    }

    private static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }
}
