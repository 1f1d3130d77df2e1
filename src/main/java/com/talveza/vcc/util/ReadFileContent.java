/*
 * Builds a list of countries from the bundled countryCode.json asset and looks up dial codes in
 * it. fetchData reads the asset as text through loadJSONFromAsset, parses it as a JSON array, and
 * turns each element's "name", "dial_code" and "code" fields into a CountryNew. compareCountryCode
 * then scans such a list to map a country code to its dial code.
 */
package com.talveza.vcc.util;

import android.app.Activity;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReadFileContent {

    //fetch data from CountryCode-JSON
    public static ArrayList<CountryNew> fetchData(Activity activity) {

        String stringJson = ReadFileContent.loadJSONFromAsset(activity);
        Log.d("Fetch Json",stringJson);
        ArrayList<CountryNew> countryList=new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(stringJson);
            Log.d("TAG", "fetchData: json array : " + jsonArray);

            // On a JSONException, such as an element missing one of the three keys, the loop stops
            // and the countries added before it are still returned.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject object = jsonArray.getJSONObject(i);

                String name = object.getString("name");
                String dialCode = object.getString("dial_code");
                String code = object.getString("code");
                countryList.add(new CountryNew(name,dialCode,code));
                Log.d("TAG", "fetchData: object : " + object);
                Log.d("TAG", "fetchData:---- data name : " + object.get("name"));

            }
        }
            catch(JSONException e){
            Log.d("TAG", "fetchData: Exception " + e.getMessage());
            e.printStackTrace();
        }
        return countryList;
    }
    /**
     * Reads the whole asset into memory and decodes it as UTF-8. Returns null if the asset cannot
     * be opened or read.
     */
    public static String loadJSONFromAsset(Activity activity) {
        String json = null;
        try {

            InputStream is = activity.getAssets().open("countryCode.json");
            // The buffer is sized from available(), and the file is then read with a single read()
            // call.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, "UTF-8");


        }

        catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return json;
    }
    /**
     * Linear scan with no early exit, so if several entries share the code, the dial code of the
     * last one wins. Returns null when nothing matches, including when selectedCode is null.
     */
    public static String compareCountryCode(String selectedCode, ArrayList<CountryNew> countryCodeArray ){

        String ccode=null;
        for (int i=0;i<countryCodeArray.size();i++){
            if (countryCodeArray.get(i).getCode().equals(selectedCode)){
                ccode= countryCodeArray.get(i).getDialCode();
            }

        }
        return ccode;
    }
}
