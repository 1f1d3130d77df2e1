/*
 * Keeps a selected country and a default country, and writes the selected dial code, with a plus,
 * into its label. When created outside the layout editor, it looks up the "us" entry as the
 * default and selects it, and that lookup builds the shared country list if it does not exist yet.
 * The dialog's adapter reports the chosen row back through onUserTappedCountry. Lookups that find
 * nothing fall back to the default instead of clearing the selection.
 */
package com.talveza.vcc.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.talveza.vcc.R;
import com.talveza.vcc.databinding.LayoutCodePickerBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the selected country's dial code; a tap opens CountryCodeDialog to pick another one.
 */
public class CountryCodePicker extends RelativeLayout {

    public enum Language {
        ENGLISH("en");

        private final String code;

        Language(String code) {
            this.code = code;
        }

        public String getCode() {
            return code;
        }
    }

    public interface ICountryCodePicker {
        void dialogDismissed();
    }

    private static final String DEFAULT_NAME_CODE = "us";

    private LayoutCodePickerBinding binding;
    private final Language language = Language.ENGLISH;
    private final List<Country> preferredCountries = new ArrayList<>();
    private Country defaultCountry;
    private Country selectedCountry;

    public CountryCodePicker(Context context) {
        super(context);
        init();
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        binding = LayoutCodePickerBinding.inflate(LayoutInflater.from(getContext()), this, true);
        // In the layout editor the lookup is skipped, because it needs libphonenumber's region
        // data and the application context, so the preview keeps the layout's own label text.
        if (!isInEditMode()) {
            setDefaultCountryUsingNameCode(DEFAULT_NAME_CODE);
            setSelectedCountry(defaultCountry);
        }
        binding.countryCodeHolder.setOnClickListener(v -> CountryCodeDialog.openCountryCodeDialog(this, null));
    }

    public Language getLanguage() {
        return language;
    }

    public List<Country> getPreferredCountries() {
        return preferredCountries;
    }

    public String getDialogTitle() {
        return getContext().getString(R.string.select_country);
    }

    public String getSearchHintText() {
        return getContext().getString(R.string.search_country);
    }

    public String getNoResultFoundText() {
        return "";
    }

    /**
     * The master list is built once and needs no refresh.
     */
    public void refreshCustomMasterList() {
    }

    /**
     * No preferred countries are configured, so the list stays empty.
     */
    public void refreshPreferredCountries() {
        preferredCountries.clear();
    }

    void onUserTappedCountry(Country country) {
        setSelectedCountry(country);
    }

    private void setSelectedCountry(Country country) {
        // A null country, which the lookups return when nothing matches, is replaced by the
        // default. If there is no default either, selectedCountry becomes null and the label keeps
        // its previous text.
        if (country == null) {
            country = defaultCountry;
        }
        selectedCountry = country;
        if (country != null) {
            binding.textViewSelectedCountry.setText("+" + country.getPhoneCode());
        }
    }

    /**
     * Returns an empty string when nothing is selected, so getSelectedCountryCodeWithPlus then
     * gives just "+".
     */
    public String getSelectedCountryCode() {
        return selectedCountry == null ? "" : selectedCountry.getPhoneCode();
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + getSelectedCountryCode();
    }

    /**
     * A code that no region has is ignored and the previous default is kept. The current selection
     * does not change here.
     */
    public void setDefaultCountryUsingNameCode(String nameCode) {
        Country country = Country.getCountryForNameCode(language, nameCode);
        if (country != null) {
            defaultCountry = country;
        }
    }

    public void setCountryForNameCode(String nameCode) {
        setSelectedCountry(Country.getCountryForNameCode(language, nameCode));
    }

    /**
     * When several countries share the dial code, the one that sorts first by name is selected.
     */
    public void setCountryForPhoneCode(int phoneCode) {
        setSelectedCountry(Country.getCountryForPhoneCode(language, phoneCode));
    }
}
