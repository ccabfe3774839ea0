/*
 * Takes the time chosen in a picker for the second viewing and stores it in the SellCarViewModel
 * in two forms. The raw 24-hour hour and minute go into plain fields. The bound observable fields
 * get an AM or PM label and two-digit hour and minute strings for a 12-hour clock. The picker
 * argument is not used.
 */
package app.home.carpicker;

import android.app.TimePickerDialog;
import android.widget.TimePicker;

import com.telriria.R;

import kotlin.jvm.internal.Intrinsics;

public final class SecondViewingTimeListener implements TimePickerDialog.OnTimeSetListener {
   public final SellCarViewModel viewModel;

   public SecondViewingTimeListener(SellCarViewModel viewModel) {
      this.viewModel = viewModel;
   }

   @Override
   public final void onTimeSet(TimePicker picker, int hourOfDay, int minute) {
      SellCarViewModel viewModel = this.viewModel;
      Intrinsics.checkNotNullParameter(viewModel, "this$0");
      // Hours 0 to 11 take AM, 12 to 23 PM.
      viewModel.secondViewingPeriod.set(hourOfDay < 12 ? viewModel.getResources().getString(R.string.am) : viewModel.getResources().getString(R.string.pm));
      viewModel.secondViewingHour = hourOfDay;
      viewModel.secondViewingMinute = minute;
      // hour shown on a 12-hour clock
      int hour = hourOfDay;
      // Worked example: 23:09 maps hour to 11, giving 11, 09 and PM; 0:00 maps to 12, giving 12,
      // 00 and AM; 12:15 keeps 12 and takes PM.
      if (hourOfDay > 12) {
         hour = hourOfDay - 12;
      } else if (hourOfDay == 0) {
         hour = 12;
      }

      String text;
      // After the mapping, hour is always 1 to 12, so only 1 to 9 get a leading zero, for example
      // 4 becomes 04.
      if (hour < 10) {
         text = "0" + hour;
      } else {
         text = String.valueOf(hour);
      }

      viewModel.secondViewingTimeHour.set(text);
      // Minutes 0 to 9 are zero-padded, so the minute text is always two characters.
      if (minute < 10) {
         text = "0" + minute;
      } else {
         text = String.valueOf(minute);
      }

      viewModel.secondViewingTimeMinute.set(text);
   }
}
