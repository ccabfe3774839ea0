/*
 * Writes the date chosen in a DatePickerDialog into EditProfileViewModel.birthCalendar. It then
 * formats that date into birthDate as the month name, a two-digit day and the year.
 */
package app.profile.edit

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class BirthDatePickerListener(private val viewModel: EditProfileViewModel) :
    DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // DatePicker months are zero-based like Calendar.MONTH, so they pass through unchanged.
        // Picking 5 March 1990 gives month 2 and, in an English locale, "March 05, 1990".
        viewModel.birthCalendar.run {
            set(Calendar.YEAR, year)
            set(Calendar.MONTH, month)
            set(Calendar.DATE, dayOfMonth)
        }
        viewModel.birthDate.set(
            SimpleDateFormat(
                "MMMM dd, yyyy",
                Locale.getDefault()
            ).apply { timeZone = TimeZone.getDefault() }
                .format(viewModel.birthCalendar.time)
        )
    }
}
