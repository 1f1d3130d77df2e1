/*
 * Builds one shared country list, sorted by name, from libphonenumber's supported regions, and
 * looks countries up in it by ISO code or dial code. The list and the language it was built in sit
 * in static fields. Every lookup goes through getLibraryMasterCountryList, which rebuilds the list
 * only when none exists yet or a different language is asked for. getCustomMasterCountryList puts
 * a picker's preferred countries in front of a new copy, so that call leaves the shared list as it
 * was.
 */
package com.talveza.vcc.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

/**
 * A country of the country-code picker: ISO name code, dial code and display name.
 */
public class Country {

    private static List<Country> masterCountryList;
    private static CountryCodePicker.Language masterCountryListLanguage;

    private final String nameCode;
    private final String phoneCode;
    private final String name;

    public Country(String nameCode, String phoneCode, String name) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
        this.name = name;
    }

    public String getNameCode() {
        return nameCode;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getName() {
        return name;
    }

    /**
     * Every region libphonenumber knows, named in the given language and sorted by name.
     */
    public static synchronized List<Country> getLibraryMasterCountryList(CountryCodePicker.Language language) {
        if (masterCountryList == null || masterCountryListLanguage != language) {
            PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(JCHApplication.getAppContext());
            Locale locale = new Locale(language.getCode());
            List<Country> list = new ArrayList<>();
            for (String region : phoneNumberUtil.getSupportedRegions()) {
                // Name codes are stored in lower case, for example region "IN" becomes "in", and
                // the dial code is stored as text such as "91". Locale.ENGLISH keeps the
                // lower-casing independent of the device locale.
                list.add(new Country(region.toLowerCase(Locale.ENGLISH),
                        String.valueOf(phoneNumberUtil.getCountryCodeForRegion(region)),
                        new Locale("", region).getDisplayCountry(locale)));
            }
            // The sort ignores case, so names are compared by their letters alone.
            Collections.sort(list, (a, b) -> a.name.compareToIgnoreCase(b.name));
            masterCountryList = list;
            masterCountryListLanguage = language;
        }
        return masterCountryList;
    }

    /**
     * The picker's preferred countries first, then the whole list.
     */
    public static List<Country> getCustomMasterCountryList(CountryCodePicker codePicker) {
        List<Country> list = new ArrayList<>(codePicker.getPreferredCountries());
        list.addAll(getLibraryMasterCountryList(codePicker.getLanguage()));
        return list;
    }

    /**
     * Turns a stored lower-case code back into upper case, for example "in" into "IN". Null stays
     * null.
     */
    public static String getTwoLetterCode(String nameCode) {
        return nameCode == null ? null : nameCode.toUpperCase(Locale.ENGLISH);
    }

    /**
     * Returns the first entry whose code matches regardless of case, so "US" and "us" find the
     * same country. It returns null when nothing matches, a null nameCode included.
     */
    public static Country getCountryForNameCode(CountryCodePicker.Language language, String nameCode) {
        for (Country country : getLibraryMasterCountryList(language)) {
            if (country.nameCode.equalsIgnoreCase(nameCode)) {
                return country;
            }
        }
        return null;
    }

    /**
     * Dial codes are compared as text. Several regions share a code such as 1, and only the one
     * that sorts first by name is ever returned.
     */
    public static Country getCountryForPhoneCode(CountryCodePicker.Language language, int phoneCode) {
        for (Country country : getLibraryMasterCountryList(language)) {
            if (country.phoneCode.equals(String.valueOf(phoneCode))) {
                return country;
            }
        }
        return null;
    }
}
