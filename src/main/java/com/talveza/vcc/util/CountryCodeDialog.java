/*
 * Opens a title-less dialog that lists the picker's countries in a RecyclerView, with a search
 * field and a no-result label whose texts all come from the picker. The optional delegate is told
 * when the dialog is dismissed.
 */
package com.talveza.vcc.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.R;

import java.util.List;

class CountryCodeDialog {

    public static void openCountryCodeDialog(final CountryCodePicker mCountryPicker, final CountryCodePicker.ICountryCodePicker delegate) {
        final Dialog dialog = new Dialog(mCountryPicker.getContext());
        final Context context = mCountryPicker.getContext();

        // Refresh the master and preferred country lists
        mCountryPicker.refreshCustomMasterList();
        mCountryPicker.refreshPreferredCountries();
        // The list is read only after both refresh calls above, so it is taken after they run.
        List<Country> clickedCountryList = Country.getCustomMasterCountryList(mCountryPicker);

        // Android requires window features to be requested before content is set, so this call
        // must come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setContentView(R.layout.layout_picker_dialog);

        RecyclerView rvCountries = dialog.findViewById(R.id.recycler_countryDialog);
        TextView tvTitle = dialog.findViewById(R.id.textView_title);
        tvTitle.setText(mCountryPicker.getDialogTitle());
        EditText etSearch = dialog.findViewById(R.id.editText_search);
        etSearch.setHint(mCountryPicker.getSearchHintText());
        TextView tvNoResult = dialog.findViewById(R.id.textView_noresult);
        tvNoResult.setText(mCountryPicker.getNoResultFoundText());

        CountryCodeAdapter adapter = new CountryCodeAdapter(context, clickedCountryList, mCountryPicker, etSearch, tvNoResult, dialog);

        rvCountries.setLayoutManager(new LinearLayoutManager(context));
        rvCountries.setAdapter(adapter);

        // Runs on every dismissal; a null delegate is allowed and is simply not notified.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (delegate != null) {
                    delegate.dialogDismissed();
                }
            }
        });

        // The dialog is shown last, so the list, texts and dismiss listener are already in place.
        dialog.show();
    }
}
