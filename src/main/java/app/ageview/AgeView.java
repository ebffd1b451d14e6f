/*
 * Fills a three-row panel of title and value TextViews with either an age or a plain date for a
 * given day, and in flashback mode animates each changed number toward its new value. bindDate
 * drives the work: it reads the selected albums from AlbumRepository, builds an AgeText through
 * buildAgeText or buildDateText, and writes the labels and values into the rows. In flashback mode
 * it first saves the texts on screen, which updateValueSteps compares with the new values to fill
 * the valueSteps lists that animateNumbers then plays through on the given scheduler. All
 * subscriptions go into one shared CompositeDisposable.
 */
package app.ageview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import app.albums.AlbumRepository;

import app.errorreport.CrashlyticsLogger;
import app.errorreport.ErrorReporter;

import app.util.DateUtils;

import cj.Notification;
import cj.q_2;

import com.elnevex.android.R;
import com.elnevex.android.storage.entities.Album;

import gj.CompositeDisposable;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class AgeView {

    private final boolean isFlashback;
    private AlbumRepository albumRepository;
    private CompositeDisposable disposables = new CompositeDisposable();
    private Context context;
    private q_2 scheduler;
    private final TextView title0;
    private final TextView value0;
    private final View firstRow;
    private final TextView title1;
    private final TextView value1;
    private final TextView title2;
    private final TextView value2;

    /**
     * Per-row numbers to show one after another during an animation, rebuilt by updateValueSteps
     * on each flashback bind and read by animateNumbers.
     */
    private final ArrayList valueSteps0 = new ArrayList();
    private final ArrayList valueSteps1 = new ArrayList();
    private final ArrayList valueSteps2 = new ArrayList();

    /**
     * Texts shown before the current bind. They are assigned only in flashback mode, so they stay
     * null otherwise and are read only behind an isFlashback check.
     */
    private String previousValue0;
    private String previousValue1;
    private String previousValue2;

    /**
     * Each looked-up id must exist in view, because every TextView found here is used at once by
     * setTextColor; all six TextViews get the same color.
     */
    public AgeView(AlbumRepository albumRepository, View view, Context context, boolean isFlashback, int textColor, q_2 scheduler) {
        this.albumRepository = albumRepository;
        this.scheduler = scheduler;
        this.context = context;
        this.title0 = (TextView) view.findViewById(R.id.elem_0_title);
        this.value0 = (TextView) view.findViewById(R.id.elem_0_value);
        this.title1 = (TextView) view.findViewById(R.id.elem_1_title);
        this.value1 = (TextView) view.findViewById(R.id.elem_1_value);
        this.title2 = (TextView) view.findViewById(R.id.elem_2_title);
        this.value2 = (TextView) view.findViewById(R.id.elem_2_value);
        this.firstRow = view.findViewById(R.id.elem_0);
        this.title0.setTextColor(textColor);
        this.value0.setTextColor(textColor);
        this.title1.setTextColor(textColor);
        this.value1.setTextColor(textColor);
        this.title2.setTextColor(textColor);
        this.value2.setTextColor(textColor);
        this.isFlashback = isFlashback;
    }

    /**
     * Links one emission of the timed sequence to the screen: when index.d() is non-null it is
     * read as a Long position into values, and the Integer stored at that position becomes the
     * text.
     */
    private static void setTextFromIndex(TextView textView, ArrayList values, Notification index) {
        if (index.d() != null) {
            textView.setText(((Integer) values.get(((Long) index.d()).intValue())).toString());
        }
    }

    /**
     * Passes a stream error to both ul.a_2.d and ErrorReporter.report.
     */
    private static void reportError(Throwable error) {
        ul.a_2.d(error);
        ErrorReporter.report(error);
    }

    // Collects up to five intermediate numbers between the previous and the new value, plus the new value itself.
    private void updateValueSteps(String newValue0, String newValue1, String newValue2) {
        // The lists are cleared first so steps from the last bind never carry over. A row whose
        // value does not change keeps an empty list, and bindDate takes that as a signal to set
        // the text directly.
        this.valueSteps0.clear();
        this.valueSteps1.clear();
        this.valueSteps2.clear();

        // An empty string counts as 0. Any other text must be a decimal integer, or
        // Integer.valueOf throws NumberFormatException.
        int previous0 = !this.previousValue0.isEmpty() ?  Integer.valueOf(this.previousValue0) : 0,
            next0 = newValue0 != null && !TextUtils.isEmpty(newValue0) ? Integer.valueOf(newValue0) : 0;
        int previous1 = !this.previousValue1.isEmpty() ? Integer.valueOf(this.previousValue1) : 0,
            next1 = newValue1 != null && !TextUtils.isEmpty(newValue1) ? Integer.valueOf(newValue1) : 0;
        int previous2 = !this.previousValue2.isEmpty() ? Integer.valueOf(this.previousValue2) : 0,
            next2 = newValue2 != null && !TextUtils.isEmpty(newValue2) ? Integer.valueOf(newValue2) : 0;

        // Steps run one number at a time toward the new value. For example, 10 down to 8 gives 9
        // and 8, and since 8 is already present nothing more is added.
        if (previous0 != next0) {
            int i;
            int l0 = 0;
            if (previous0 < next0) {
                for (i = previous0 + 1; i <= next0 && l0 < 5; l0++) {
                    this.valueSteps0.add(i);
                    i++;
                }
            } else {
                for (i = previous0 - 1; i >= next0 && l0 < 5; l0++) {
                    this.valueSteps0.add(i);
                    i--;
                }
            }
            // The loops stop after five entries, so on a larger jump the final value is added
            // here. For example, 3 to 10 gives 4, 5, 6, 7, 8, 10, and the animation skips 9.
            if (!this.valueSteps0.contains(next0)) {
                this.valueSteps0.add(next0);
            }
        }

        // Same stepping rule for the middle row.
        if (previous1 != next1) {
            int i, l = 0;
            if (previous1 < next1) {
                for (i = previous1 + 1; i <= next1 && l < 5; l++) {
                    this.valueSteps1.add(i);
                    i++;
                }
            } else {
                for (i = previous1 - 1; i >= next1 && l < 5; l++) {
                    this.valueSteps1.add(i);
                    i--;
                }
            }
            if (!this.valueSteps1.contains(next1)) {
                this.valueSteps1.add(next1);
            }
        }

        // Same stepping rule for the third row.
        if (previous2 != next2) {
            int i, l = 0;
            if (previous2 < next2) {
                for (i = previous2 + 1; i <= next2 && l < 5; l++) {
                    this.valueSteps2.add(i);
                    i++;
                }
            } else {
                for (i = previous2 - 1; i >= next2 && l < 5; l++) {
                    this.valueSteps2.add(i);
                    i--;
                }
            }
            if (!this.valueSteps2.contains(next2)) {
                this.valueSteps2.add(next2);
            }
        }
    }

    // Shows the collected numbers one after another, every 100 ms.
    private void animateNumbers(ArrayList values, TextView textView) {
        // cj.l_2.F gets 0, the list size, 0 and 100 ms, and setTextFromIndex treats each emitted
        // item as an index into values. The chain passes the injected scheduler to W and K and
        // sends errors to reportError. The subscription from R is handed to disposables.b, on
        // which bindDate calls d() before each flashback bind.
        this.disposables.b(cj.l_2.F(0L, (long) values.size(), 0L, 100L, TimeUnit.MILLISECONDS)
                .W(this.scheduler)
                .K(this.scheduler)
                .k(index -> setTextFromIndex(textView, values, (Notification) index))
                .m(error -> reportError(error))
                .R()
        );
    }

    /**
     * Both strings are read as "yyyy-MM-dd". On or after the birth date the result holds years,
     * months and days of age in value0, value1 and value2. Before birth it holds weeks and days of
     * pregnancy in value1 and value2, with value0 left empty, or a plain date when the date is on
     * or before the estimated pregnancy start. A ParseException is recorded, and the AgeText is
     * returned with whatever had been set by then, possibly all empty.
     */
    public AgeText buildAgeText(Context context, String birthDate, int gestationDays, String date) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String ageDayLabel = context.getString(R.string.ageview_label_age_day).toUpperCase();
        String ageMonthLabel = context.getString(R.string.ageview_label_age_month).toUpperCase();
        String ageYearLabel = context.getString(R.string.ageview_label_age_year).toUpperCase();
        String ageWeekLabel = context.getString(R.string.ageview_label_age_week).toUpperCase();
        String dateDayLabel = context.getString(R.string.ageview_label_date_day).toUpperCase();
        String dateMonthLabel = context.getString(R.string.ageview_label_date_month).toUpperCase();
        String dateYearLabel = context.getString(R.string.ageview_label_date_year).toUpperCase();
        AgeText ageText = new AgeText();
        try {
            Date birth = simpleDateFormat.parse(birthDate);
            GregorianCalendar birthCalendar = new GregorianCalendar();
            birthCalendar.setTime(birth);
            // Calendar field 2 is MONTH, which is zero-based, hence the +1; field 5 is
            // DAY_OF_MONTH and field 1 is YEAR.
            int birthMonth = birthCalendar.get(2) + 1;
            int birthDay = birthCalendar.get(5);
            int birthYear = birthCalendar.get(1);
            Date current = simpleDateFormat.parse(date);
            GregorianCalendar currentCalendar = new GregorianCalendar();
            currentCalendar.setTime(current);
            int currentMonth = currentCalendar.get(2) + 1;
            int currentDay = currentCalendar.get(5);
            int currentYear = currentCalendar.get(1);
            // 86400000 is the number of milliseconds in a day, so this is a day count, and a
            // negative count means the date falls before the birth date.
            long daysSinceBirth = (DateUtils.toUtcDayMillis(current) - DateUtils.toUtcDayMillis(birth)) / 86400000;
            if (daysSinceBirth < 0) {
                // Before birth: weeks and days since the start of the pregnancy.
                if (gestationDays == 0) {
                    // A gestation of 0 is taken as unknown and replaced by the default from
                    // resources.
                    gestationDays = context.getResources().getInteger(R.integer.pregnancy_default_days);
                }
                // Moves the birth calendar back by the gestation to reach the pregnancy start. For
                // example, 280 days gives 40 weeks and 0 days; with the date 30 days before birth,
                // sinceStart is 250 days, which shows as 35 weeks and 5 days.
                int gestationWeeks = gestationDays / 7;
                int gestationRemainder = gestationDays % 7;
                birthCalendar.add(Calendar.WEEK_OF_YEAR, -gestationWeeks);
                birthCalendar.add(Calendar.DAY_OF_YEAR, -gestationRemainder);
                long sinceStart = DateUtils.toUtcDayMillis(current) - DateUtils.toUtcDayMillis(birthCalendar.getTime());
                if (sinceStart > 0) {
                    long days = sinceStart / 86400000;
                    long weeks = days / 7;
                    ageText.setLabel1(ageWeekLabel);
                    ageText.setLabel2(ageDayLabel);
                    ageText.setValue1(Long.toString(weeks));
                    // With zero weeks the day count is already below 7, so the modulo only matters
                    // once a full week has passed.
                    if (weeks > 0) {
                        days %= 7;
                    }
                    ageText.setValue2(Long.toString(days));
                } else {
                    // On or before the estimated start there is no pregnancy age to show, so the
                    // rows show the date itself.
                    ageText.setLabel0(dateDayLabel);
                    ageText.setLabel1(dateMonthLabel);
                    ageText.setLabel2(dateYearLabel);
                    ageText.setDate(date);
                }
            } else {
                // Example: birth in month 5 on day 20 and the date in month 3 on day 10 two years
                // later. Years is 2, months is 2*12+3-5 = 22, the earlier day takes it to 21, and
                // years drops to 1, so the age reads 1 year, 9 months.
                int years = currentYear - birthYear;
                int months = ((((currentMonth < birthMonth && years == 0) || (currentMonth == birthMonth && currentDay < birthDay && years == 0)) ? 1 : 0) + years) * 12 + currentMonth - birthMonth;
                if (currentDay < birthDay) {
                    months--;
                }
                if (currentMonth < birthMonth || (currentMonth == birthMonth && currentDay < birthDay)) {
                    years--;
                }
                // Builds the latest monthly anniversary. The month argument can exceed 11 and the
                // lenient GregorianCalendar rolls it into the next year, as in the example, where
                // 5+9-1 = 13 lands in the second month of birthYear+2.
                Calendar lastMonthlyCalendar = new GregorianCalendar();
                lastMonthlyCalendar.set(birthYear + years, birthMonth + months % 12 - 1, birthDay);
                Date time = lastMonthlyCalendar.getTime();
                // Whole days since that anniversary; a count of 0 or below is shown as "0".
                int remainingDays = (int) Math.floor((DateUtils.toUtcDayMillis(current) - DateUtils.toUtcDayMillis(time)) / 86400000L);
                // Once a full year is reached, only the months beyond whole years are shown, so 21
                // becomes 9.
                if (months >= 12) {
                    ageText.setValue1(Integer.toString(months > 0 ? months % 12 : months));
                } else {
                    ageText.setValue1(Integer.toString(months));
                }
                ageText.setValue0(Integer.toString(years));
                ageText.setValue2(remainingDays > 0 ? Integer.toString(remainingDays) : "0");
                ageText.setLabel0(ageYearLabel);
                ageText.setLabel1(ageMonthLabel);
                ageText.setLabel2(ageDayLabel);
            }
        } catch (ParseException e) {
            CrashlyticsLogger.recordException(e);
            e.printStackTrace();
        }
        return ageText;
    }

    /**
     * Always produces a date display: the date labels plus day, month and year from setDate, which
     * throws if the date is not "yyyy-MM-dd".
     */
    public AgeText buildDateText(Context context, String date) {
        String dayLabel = context.getString(R.string.ageview_label_date_day).toUpperCase();
        String monthLabel = context.getString(R.string.ageview_label_date_month).toUpperCase();
        String yearLabel = context.getString(R.string.ageview_label_date_year).toUpperCase();
        AgeText ageText = new AgeText();
        ageText.setLabel0(dayLabel);
        ageText.setLabel1(monthLabel);
        ageText.setLabel2(yearLabel);
        ageText.setDate(date);
        return ageText;
    }

    /**
     * The order matters. In flashback mode, disposables.d() is called and the texts on screen are
     * saved before any new value is written, because updateValueSteps needs them as starting
     * points.
     */
    public void bindDate(String date) {
        ul.a_2.a("FLASHBACK date %s", date);
        AgeText ageText;
        if (this.isFlashback) {
            this.disposables.d();
            this.previousValue0 = this.value0.getText().toString();
            this.previousValue1 = this.value1.getText().toString();
            this.previousValue2 = this.value2.getText().toString();
        }
        // Uses the cached selection and falls back to a refresh when none is cached; the result is
        // then used without a null check.
        List selectedAlbums = this.albumRepository.getLastSelectedAlbums();
        if (selectedAlbums == null) {
            selectedAlbums = this.albumRepository.refreshSelectedAlbums();
        }
        // An age is computed only when exactly one album is selected and it has a birth date;
        // otherwise the plain date is shown.
        if (selectedAlbums.size() != 1 || ((Album) selectedAlbums.get(0)).getDateOfBirth() == null) {
            ageText = buildDateText(this.context, date);
        } else {
            ageText = buildAgeText(this.context, ((Album) selectedAlbums.get(0)).getDateOfBirth(), ((Album) selectedAlbums.get(0)).getGestation(), date);
        }
        // An empty previous third value means there is nothing to animate from, so no steps are
        // built and every value is set directly.
        if (this.isFlashback && !this.previousValue2.isEmpty()) {
            updateValueSteps(ageText.getValue0(), ageText.getValue1(), ageText.getValue2());
        }
        // The first row is hidden or shown by the result of dg.t_2.a on value0, and its title and
        // value are written only when it is shown.
        if (dg.t_2.a(ageText.getValue0())) {
            this.firstRow.setVisibility(View.GONE);
        } else {
            this.firstRow.setVisibility(View.VISIBLE);
            this.title0.setText(ageText.getLabel0());
            // A row animates only in flashback mode when there is a previous value and a non-empty
            // step list; otherwise the final text is set at once.
            if (!this.isFlashback || this.previousValue2.isEmpty() || this.valueSteps0.isEmpty()) {
                this.value0.setText(ageText.getValue0());
            } else {
                animateNumbers(this.valueSteps0, this.value0);
            }
        }
        this.title1.setText(ageText.getLabel1());
        if (!this.isFlashback || this.previousValue2.isEmpty() || this.valueSteps1.isEmpty()) {
            this.value1.setText(ageText.getValue1());
        } else {
            animateNumbers(this.valueSteps1, this.value1);
        }
        this.title2.setText(ageText.getLabel2());
        if (!this.isFlashback || this.previousValue2.isEmpty() || this.valueSteps2.isEmpty()) {
            this.value2.setText(ageText.getValue2());
        } else {
            animateNumbers(this.valueSteps2, this.value2);
        }
    }
}
