/*
 * Parses and formats calendar dates for display. It produces month/year and day/month/year strings
 * from yyyy-MM-dd input, relative "ago" labels, today/yesterday labels, and labels for the span
 * between two yyyy-MM-dd dates. When the second date comes first, that span is counted in weeks
 * and days from the first date minus a gestation length. Day counts go through toUtcDayMillis, so
 * differences are whole days, and localized words come from the supplied Context. Parse failures
 * are logged and give null, except in getDayLabel, which echoes its input.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.format.Time;

import com.elnevex.android.R;

import app.errorreport.CrashlyticsLogger;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.format.DateTimeFormatter;

public abstract class DateUtils {

  /**
   * Reparses a yyyy-MM-dd string as short month name and year in the default locale, for example
   * "Mar 2020". Returns null after logging when the input does not parse.
   */
  public static String formatMonthYear(String dateOfBirth) {
    String monthYear = null;

    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat formatter = new SimpleDateFormat("MMM yyyy");

    try {
      Date birthDate = df.parse(dateOfBirth);
      monthYear = formatter.format(birthDate);
    } catch (ParseException e) {
      e.printStackTrace();
      CrashlyticsLogger.recordException(e);
    }

    return monthYear;
  }

  /**
   * Shifts nowTime by a millisecond offset kept in default shared preferences, using 0 when none
   * is stored, and returns the result as a new Time.
   */
  private static Time applyTimeFix(Context context, Time nowTime) {
    SharedPreferences preferences =
        PreferenceManager.getDefaultSharedPreferences(context);
    long timeFixMs = preferences.getLong("com.elnevex.android.prefs.TIMEFIX", 0);
    long timeMs = nowTime.toMillis(false);
    Time fixedTime = new Time();
    fixedTime.set(timeMs + timeFixMs);
    return fixedTime;
  }

  /**
   * Formats the current moment with a fixed locale, including milliseconds and a numeric offset
   * without a colon, such as +0100. toIsoOffsetDateTime writes the offset with a colon instead.
   */
  public static String nowIso8601() {
    Date currentTime = Calendar.getInstance().getTime();
    String dateFormat = "yyyy-MM-dd'T'HH:mm:ss.SSSZZ";
    SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, Locale.UK);
    return sdf.format(currentTime);
  }

  /**
   * Keeps only the local year, month and day of date and returns the epoch millis of that day's
   * UTC midnight. getYear and Date.UTC both count years from 1900, so they line up. Subtracting
   * two results gives a multiple of 86,400,000, unaffected by daylight-saving shifts.
   */
  public static long toUtcDayMillis(Date date) {
    return Date.UTC(date.getYear(), date.getMonth(), date.getDate(), 0, 0, 0);
  }

  /**
   * Renders the instant in the device's default zone as ISO date-time with a colon offset.
   */
  public static String toIsoOffsetDateTime(long timeInMillis) {
    return Instant.ofEpochMilli(timeInMillis)
        .atZone(ZoneId.systemDefault())
        .format(DateTimeFormatter.ISO_OFFSET_DATE_TIME);
  }

  /**
   * Current device time, corrected by the stored offset from applyTimeFix.
   */
  public static Time nowWithTimeFix(Context context) {
    Time time = new Time();
    time.setToNow();

    Time nowTime = applyTimeFix(context, time);
    return nowTime;
  }

  /**
   * Finds the difference between <code>now</code> and <code>when</code>, and formats the difference
   * in a time between words, like "2 minutes ago" or "5 hours ago."
   *
   * @param now The time to have along with <code>when</code> for calculating the difference
   * @param when The time to have along with <code>now</code> for calculating the difference
   */
  public static String getRelativeTime(Context context, Time now, Time when) {
    long nowMillis = (now.toMillis(false));
    long whenMillis = (when.toMillis(false));
    long difference = nowMillis - whenMillis;

    final Resources resources = context.getResources();

    // A non-negative gap is named in the largest unit that stays under its next step: seconds
    // under 60, minutes under 60, hours under 24, days under 7. For example, 7,200,000 ms is 7200
    // s, then 120 min, then 2 hours.
    if (difference >= 0) {
      long seconds = difference / 1000;
      if (seconds < 60) {
        return resources.getString(R.string.txt_n_seconds_ago, seconds);
      }

      long minutes = seconds / 60;
      if (minutes < 60) {
        return resources.getString(R.string.txt_n_minutes_ago, minutes);
      }

      long hours = minutes / 60;
      if (hours < 24) {
        return resources.getString(R.string.txt_n_hours_ago, hours);
      }

      long days = hours / 24;
      if (days < 7) {
        return resources.getString(R.string.txt_n_days_ago, days);
      }
    }

    // Future times and gaps of seven days or more fall through to an absolute date, which shows
    // the year only when it differs from now's year.
    return when.format(now.year == when.year ? "%b %d" : "%b %d, %Y");
  }

  /**
   * Both dates are yyyy-MM-dd strings. Depending on how far they are apart, the label is years and
   * months, total months, weeks, days, or the birthday text, each optionally followed by leftover
   * days when isAgeIncludeDays is set.
   */
  public static String getAgeLabel(Context context, String from, int gestationDays, String to,
      boolean isAgeIncludeDays, boolean isShortenLabels) {
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    String dayFormat = context.getString(R.string.txt_day);
    String daysFormat = context.getString(R.string.txt_days);
    String weekFormat = context.getString(R.string.txt_week);
    String weeksFormat = context.getString(R.string.txt_weeks);
    String monthsFormat = context.getString(R.string.txt_months);
    String shortMonthFormat = isShortenLabels ? context.getString(R.string.txt_short_month)
        : context.getString(R.string.txt_month);
    String shortYearsFormat = isShortenLabels ? context.getString(R.string.txt_short_years)
        : context.getString(R.string.txt_years);
    String shortYearFormat = isShortenLabels ? context.getString(R.string.txt_short_year)
        : context.getString(R.string.txt_year);
    String youngFormat = context.getString(R.string.txt_birthday);

    double weeksDifferenceBetweenDates = 0;
    double monthsDifferenceBetweenDates = 0;
    double yearsDifferenceBetweenDates = 0;
    double daysDifferenceBetweenDates = 0;
    double daysRemaining = 0;

    try {
      Date fromDate = format.parse(from);
      GregorianCalendar calFrom = new GregorianCalendar();
      calFrom.setTime(fromDate);
      int monthFrom = calFrom.get(Calendar.MONTH) + 1;
      int dayFrom = calFrom.get(Calendar.DAY_OF_MONTH);
      int yearFrom = calFrom.get(Calendar.YEAR);

      Date toDate = format.parse(to);
      Calendar calTo = new GregorianCalendar();
      calTo.setTime(toDate);

      int monthTo = calTo.get(Calendar.MONTH) + 1;
      int dayTo = calTo.get(Calendar.DAY_OF_MONTH);
      int yearTo = calTo.get(Calendar.YEAR);

      long fromDateUtcDayMillis = toUtcDayMillis(fromDate);
      long toDateUtcDayMillis = toUtcDayMillis(toDate);

      // Both operands are long, and the difference is a whole number of days, so the division is
      // exact. A negative result means to is before from.
      double daysFromConception = ((toDateUtcDayMillis - fromDateUtcDayMillis) / (1000 * 60 * 60 * 24));

      // When to is before from, from is treated as an end date. The code steps back by
      // gestationDays, using a resource value when it is 0, and reports the weeks and days since
      // that start. Example: gestationDays 280 and to 10 days before from give a start 280 days
      // before from. That leaves 270 days, which is 38 weeks and 4 days.
      if (daysFromConception < 0) {
        if (gestationDays == 0) {
          gestationDays = context.getResources().getInteger(R.integer.pregnancy_default_days);
        }

        int weeks = gestationDays / 7;
        int days = gestationDays % 7;

        calFrom.add(Calendar.WEEK_OF_YEAR, -1 * weeks);
        calFrom.add(Calendar.DAY_OF_YEAR, -1 * days);
        fromDateUtcDayMillis = toUtcDayMillis(calFrom.getTime());
        long weeksDays = (toDateUtcDayMillis - fromDateUtcDayMillis);
        long daysPregnant = weeksDays / (1000 * 60 * 60 * 24);
        long weeksPregnant = 0;
        // Only a positive span is formatted. When to falls on or before the computed start, the
        // label for the to date is returned instead. A space separates the parts only when both
        // weeks and days are present.
        if (weeksDays > 0) {
          weeksPregnant = daysPregnant / 7;
          daysPregnant = daysPregnant % 7;
          String weeksString = "";
          if (weeksPregnant > 0) {
            weeksString =
                weeksPregnant == 1 ? weeksPregnant + " " + weekFormat
                    : weeksPregnant
                        + " "
                        + weeksFormat;
          }
          String startsString = (!TextUtils.isEmpty(weeksString) && daysPregnant > 0) ? " " : "";
          String daysString =
              daysPregnant > 0 ? (daysPregnant == 1) ? daysPregnant + " "
                  + dayFormat
                  : daysPregnant
                      + " "
                      + daysFormat : "";

          return weeksString + startsString + daysString;
        } else {
          return getDayLabel(context, to);
        }
      } else {
        //year diff
        yearsDifferenceBetweenDates = yearTo - yearFrom;
        // True only when both dates fall in the same year and to's month and day come before
        // from's. It then adds one year's worth of months.
        boolean earlierInSameYear = yearsDifferenceBetweenDates == 0
            && (monthTo < monthFrom || (monthTo == monthFrom && dayTo < dayFrom));

        //month diff
        monthsDifferenceBetweenDates =
            ((earlierInSameYear ? 1 : 0) + yearsDifferenceBetweenDates) * 12 + monthTo - monthFrom;
        // Borrows a month when to's day of month is before from's, and a year when to's month and
        // day are before from's. Example: from 2020-03-15 to 2022-01-10 starts with 2 years and 24
        // + 1 - 3 = 22 months, which becomes 21 months and 1 year.
        if (dayTo < dayFrom) {
          monthsDifferenceBetweenDates--;
        }
        if (monthTo < monthFrom || (monthTo == monthFrom && dayTo < dayFrom)) {
          yearsDifferenceBetweenDates--;
        }
        //day diff
        weeksDifferenceBetweenDates =
            Math.floor((toUtcDayMillis(toDate) - toUtcDayMillis(fromDate))
                / (1000 * 60 * 60 * 24 * 7));
        daysDifferenceBetweenDates =
            Math.floor((toUtcDayMillis(toDate) - toUtcDayMillis(fromDate))
                / (1000 * 60 * 60 * 24));

        // Builds the month-anniversary of from that the year and month counts reach, so
        // daysRemaining counts the days after it. The month index can exceed 11, and the lenient
        // calendar rolls it into the next year. In the example, 2021 with index 3 + 9 - 1 = 11
        // gives December 15, leaving 26 days to 2022-01-10.
        Calendar displayCal = new GregorianCalendar();
        displayCal.set(yearFrom + (int) yearsDifferenceBetweenDates,
            monthFrom + ((int) monthsDifferenceBetweenDates % 12) - 1, dayFrom);

        Date displayDate = displayCal.getTime();
        daysRemaining = Math.floor((toUtcDayMillis(toDate) - toUtcDayMillis(displayDate))
            / (1000 * 60 * 60 * 24));
      }

      // Over 18 months, the label is years plus leftover months, plus days when requested. The
      // singular year word is used when years is 1 or less. With isShortenLabels, the number and
      // unit are joined without a space. The example reads 1 year, 9 months, 26 days.
      if ((int) monthsDifferenceBetweenDates > 18) {
        String yearsAge;
        if ((int) yearsDifferenceBetweenDates > 1) {
          yearsAge = (int) yearsDifferenceBetweenDates
              + (isShortenLabels ? "" : " ")
              + shortYearsFormat;
        } else {
          yearsAge = (int) yearsDifferenceBetweenDates
              + (isShortenLabels ? "" : " ")
              + shortYearFormat;
        }

        int monthsRemaining = (int) monthsDifferenceBetweenDates % 12;
        // The plural month word is used only when labels are not shortened and more than one month
        // remains. Otherwise the word from shortMonthFormat is used.
        if (monthsRemaining > 0) {
          yearsAge = yearsAge + " " + monthsRemaining
              + (!isShortenLabels && monthsRemaining > 1 ? " " + monthsFormat
                  : (isShortenLabels ? "" : " ") + shortMonthFormat);
        }

        if (!isAgeIncludeDays) return yearsAge;
        if ((int) daysRemaining > 1) {
          return yearsAge + " " + (int) daysRemaining + " " + daysFormat;
        }
        if ((int) daysRemaining == 1) {
          yearsAge = yearsAge + " " + (int) daysRemaining + " " + dayFormat;
        }
        return yearsAge;
      }

      // From 2 through 18 months, the label is the total month count, plus leftover days after the
      // last month-anniversary when requested.
      if ((int) monthsDifferenceBetweenDates >= 2) {
        String monthsAge = (int) monthsDifferenceBetweenDates + " " + monthsFormat;

        if (!isAgeIncludeDays) return monthsAge;
        if ((int) daysRemaining > 1) {
          return monthsAge + " " + (int) daysRemaining + " " + daysFormat;
        }
        if ((int) daysRemaining == 1) {
          monthsAge = monthsAge + " " + (int) daysRemaining + " " + dayFormat;
        }
        return monthsAge;
      }

      // Under two whole weeks, the label is a day count, the singular day word for exactly 1, or
      // the birthday text for 0 days.
      if ((int) weeksDifferenceBetweenDates < 2) {
        if ((int) daysDifferenceBetweenDates > 1) {
          return (int) daysDifferenceBetweenDates + " " + daysFormat;
        } else if ((int) daysDifferenceBetweenDates == 1) {
          return "1" + " " + dayFormat;
        } else if ((int) daysDifferenceBetweenDates == 0) {
          return youngFormat;
        }
      } else {
        String weeksString = (int) weeksDifferenceBetweenDates + " " + weeksFormat;
        if (!isAgeIncludeDays) return weeksString;
        // Leftover days after whole weeks, for example 17 days gives 2 weeks and 3 days. No days
        // part is added when the remainder is 0.
        int days = (int) (daysDifferenceBetweenDates - weeksDifferenceBetweenDates * 7);
        if (days < 1) return weeksString;
        return weeksString + " " + days + " " + (days != 1 ? daysFormat : dayFormat);
      }
    } catch (ParseException e) {
      CrashlyticsLogger.recordException(e);
      e.printStackTrace();
    }

    // Reached after a parse failure, or when no branch above returned a label.
    return null;
  }

  /**
   * Returns the today or yesterday text when the parsed date is the current day or the day before.
   * Otherwise it returns the day and full month name, adding the year only when it differs from
   * the current year.
   */
  public static String getDayLabel(Context context, String dateString) {
    String returnValue;
    DateFormat format = new SimpleDateFormat("yyyy-MM-dd");

    try {
      Date date = format.parse(dateString);

      String yesterdayText = context.getString(R.string.txt_yesterday);
      String todayText = context.getString(R.string.txt_today);

      GregorianCalendar systemDateCal = new GregorianCalendar();
      systemDateCal.setTime(date);
      int dateDayNo = systemDateCal.get(Calendar.DAY_OF_YEAR);
      int dateDayYear = systemDateCal.get(Calendar.YEAR);

      Date returnDate = new Date();
      Calendar calendar = new GregorianCalendar();
      calendar.setTime(returnDate);
      int currentDayNo = calendar.get(Calendar.DAY_OF_YEAR);
      int currentDayYear = calendar.get(Calendar.YEAR);

      //include the year when the date is in another year
      String dateFormat = (currentDayYear == dateDayYear ? "d MMMM" : "d MMMM yyyy");
      returnValue = new SimpleDateFormat(dateFormat).format(date);

      //today
      if (currentDayYear == dateDayYear && currentDayNo == dateDayNo) {
        returnValue = todayText;
      }
      //yesterday
      else if (currentDayYear == dateDayYear && currentDayNo == (dateDayNo + 1)) {
        returnValue = yesterdayText;
      } else if (dateDayYear == (currentDayYear - 1)
          && dateDayNo == systemDateCal.getActualMaximum(Calendar.DAY_OF_YEAR)
          && currentDayNo == 1) {
        // Covers yesterday across a year boundary: the date is the last day of the previous year
        // and today is day 1.
        returnValue = yesterdayText;
      }
    } catch (ParseException e) {
      // Unparseable input is returned unchanged rather than null.
      returnValue = dateString;
    }

    return returnValue;
  }

  /**
   * Same parse-and-reformat as formatMonthYear, but with the day of month included, for example
   * "15 Mar 2020".
   */
  public static String formatDayMonthYear(String dateOfBirth) {
    String monthYear = null;

    DateFormat df = new SimpleDateFormat("yyyy-MM-dd");
    DateFormat formatter = new SimpleDateFormat("d MMM yyyy");

    try {
      Date birthDate = df.parse(dateOfBirth);
      monthYear = formatter.format(birthDate);
    } catch (ParseException e) {
      CrashlyticsLogger.recordException(e);
      e.printStackTrace();
    }

    return monthYear;
  }
}
