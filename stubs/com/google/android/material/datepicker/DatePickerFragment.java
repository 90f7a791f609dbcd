// Stand-in for Material's MaterialDatePicker as its header toggle's click uses it: the selector
// look-up, which MaterialDatePicker keeps private.
package com.google.android.material.datepicker;

public abstract class DatePickerFragment {
    public abstract DateSelector<?> getDateSelector();
}
