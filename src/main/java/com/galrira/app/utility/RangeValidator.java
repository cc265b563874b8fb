/*
 * isValid turns the bounds into UTC midnights on every call and compares the picker's day with
 * them directly; the bounds travel through a Parcel as two longs, minDate first.
 */
package com.galrira.app.utility;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.CalendarConstraints;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Date-picker validator that enables only the days from minDate's day to maxDate's day (epoch
 * millis, both inclusive, whatever their time of day).
 */
public class RangeValidator implements CalendarConstraints.DateValidator {

    private final long minDate;
    private final long maxDate;

    public RangeValidator(long minDate, long maxDate) {
        this.minDate = minDate;
        this.maxDate = maxDate;
    }

    @Override
    public boolean isValid(long date) {
        // If minDate falls on a later local day than maxDate, no day is valid.
        return date >= utcDay(minDate) && date <= utcDay(maxDate);
    }

    /** The picker's days are UTC midnights of local dates: millis's local date as such a midnight. */
    private static long utcDay(long millis) {
        // Only the local year, month and day are kept, so a minDate late in the evening still
        // enables its whole local day, even in a zone behind UTC where that instant is already the
        // next UTC day.
        Calendar local = Calendar.getInstance();
        local.setTimeInMillis(millis);
        Calendar utc = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear zeroes the hour, minute, second and millisecond, so the result is exactly
        // midnight.
        utc.clear();
        utc.set(local.get(Calendar.YEAR), local.get(Calendar.MONTH), local.get(Calendar.DAY_OF_MONTH));
        return utc.getTimeInMillis();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(minDate);
        dest.writeLong(maxDate);
    }

    public static final Parcelable.Creator<RangeValidator> CREATOR = new Parcelable.Creator<RangeValidator>() {
        @Override
        public RangeValidator createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the first long read is minDate, which
            // matches the order in writeToParcel.
            return new RangeValidator(source.readLong(), source.readLong());
        }

        @Override
        public RangeValidator[] newArray(int size) {
            return new RangeValidator[size];
        }
    };
}
