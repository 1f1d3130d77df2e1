/*
 * Shows a filtered view of a fixed country list inside the picker dialog. The constructor runs an
 * empty query so every country is listed at first, then filters again on each change to the search
 * field. filteredCountries is the only list the RecyclerView reads, and every rebuild of it ends
 * with notifyDataSetChanged. Tapping a row passes that row's country to
 * CountryCodePicker.onUserTappedCountry and then dismisses the dialog.
 */
package com.talveza.vcc.util;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.talveza.vcc.databinding.LayoutRecyclerCountryTileBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Country rows of the picker dialog, filtered by the search field; a tap selects and closes.
 */
class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.CountryCodeViewHolder> {

    private final Context context;
    private final List<Country> masterCountries;
    private final List<Country> filteredCountries = new ArrayList<>();
    private final CountryCodePicker codePicker;
    private final TextView tvNoResult;
    private final Dialog dialog;

    CountryCodeAdapter(Context context, List<Country> countries, CountryCodePicker codePicker,
                       EditText etSearch, TextView tvNoResult, Dialog dialog) {
        this.context = context;
        this.masterCountries = countries;
        this.codePicker = codePicker;
        this.tvNoResult = tvNoResult;
        this.dialog = dialog;
        // Runs before the watcher is attached, so the list and the no-result label match the empty
        // field from the start.
        applyQuery("");
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering on every change keeps the list in step with the field, including when
                // text is pasted or deleted.
                applyQuery(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void applyQuery(String query) {
        // Trimming and lower-casing make the match ignore case. A leading plus is dropped because
        // dial codes are stored without one, so "+91" is searched as "91".
        String q = query.trim().toLowerCase(Locale.getDefault());
        if (q.startsWith("+")) {
            q = q.substring(1);
        }
        filteredCountries.clear();
        for (Country country : masterCountries) {
            // A country is kept if its name contains the query, its stored name code contains it,
            // or its dial code starts with it. For example, "in" keeps the country with code "in"
            // and every name that holds "in", while "4" keeps only dial codes that begin with 4.
            // An empty query keeps every country.
            if (country.getName().toLowerCase(Locale.getDefault()).contains(q)
                    || country.getNameCode().contains(q) || country.getPhoneCode().startsWith(q)) {
                filteredCountries.add(country);
            }
        }
        // The label is shown exactly when no country matches, and it is hidden as soon as one
        // matches again.
        tvNoResult.setVisibility(filteredCountries.isEmpty() ? View.VISIBLE : View.GONE);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CountryCodeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CountryCodeViewHolder(LayoutRecyclerCountryTileBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CountryCodeViewHolder holder, int position) {
        Country country = filteredCountries.get(position);
        holder.binding.textViewCountryName.setText(country.getName());
        holder.binding.textViewCode.setText("+" + country.getPhoneCode());
        // The listener is set again on every bind and holds the country it was bound with, so a
        // recycled row reports the country it shows now.
        holder.binding.getRoot().setOnClickListener(v -> {
            codePicker.onUserTappedCountry(country);
            dialog.dismiss();
        });
    }

    @Override
    public int getItemCount() {
        return filteredCountries.size();
    }

    static class CountryCodeViewHolder extends RecyclerView.ViewHolder {
        final LayoutRecyclerCountryTileBinding binding;

        CountryCodeViewHolder(LayoutRecyclerCountryTileBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
