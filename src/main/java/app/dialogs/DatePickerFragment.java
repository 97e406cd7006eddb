/*
 * Shows a date picker that opens on the date six years before today and cannot go later. It stores
 * the picked day in the campaigns view model's date LiveData, which the gift form reads as the
 * birth date when validating.
 */
package app.dialogs;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.MutableLiveData;

import app.ui.observers.CampaignsViewModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.Date;

public final class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public final Context dialogContext;
    public final CampaignsViewModel viewModel;

    @Override // android.app.DatePickerDialog.OnDateSetListener
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH. The current time of day is
        // kept, and month stays 0-based as DatePicker reports it.
        Calendar instance = Calendar.getInstance();
        instance.set(1, year);
        instance.set(2, month);
        instance.set(5, dayOfMonth);
        CampaignsViewModel campaignsViewModel = viewModel;
        MutableLiveData<Date> dateData;
        // With no view model, the picked date is dropped.
        if (campaignsViewModel == null) {
            dateData = null;
        } else {
            dateData = campaignsViewModel.date;
        }
        if (dateData != null) {
            dateData.setValue(instance.getTime());
        }
    }

    /**
     * viewModel may be null, but dialogContext may not.
     */
    public DatePickerFragment(Context dialogContext, CampaignsViewModel viewModel) {
        super();
        Intrinsics.checkNotNullParameter(dialogContext, "dialogContext");
        this.dialogContext = dialogContext;
        this.viewModel = viewModel;
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle bundle) {
        // The picker opens on, and cannot go past, the date six years ago
        Calendar instance = Calendar.getInstance();
        instance.add(1, -6);
        int year = instance.get(1);
        int month = instance.get(2);
        int dayOfMonth = instance.get(5);
        DatePickerDialog dialog = new DatePickerDialog(dialogContext, 2, this, year, month, dayOfMonth);
        // One Calendar supplies both the start date and the upper limit, so the picker opens
        // exactly on its latest allowed day.
        dialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
        return dialog;
    }
}
