/*
 * Writes the date picked in a DatePickerDialog into the view model's shared calendar and sets
 * dateText to it, formatted in the default locale and time zone.
 */
package app.maintenance.add

import android.app.DatePickerDialog
import android.widget.DatePicker
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

class DateSetListener(private val viewModel: AddMaintenanceViewModel?) :
    DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        // The month is zero-based as the picker gives it, and the calendar's time of day is kept.
        viewModel?.calendar?.set(Calendar.YEAR, year)
        viewModel?.calendar?.set(Calendar.MONTH, month)
        viewModel?.calendar?.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        val date = viewModel?.calendar?.time
        val simpleDateFormat = SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault())
        simpleDateFormat.timeZone = TimeZone.getDefault()
        viewModel?.dateText?.set(simpleDateFormat.format(date!!))
    }
}
