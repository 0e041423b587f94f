// Stand-in for the sign-in SDK's country picker: shows the chosen country and keeps its calling code
// as the view's tag.
package com.digits.sdk.android;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class CountryListSpinner extends Button {
    /** The chosen country's name. */
    public String selectedCountryName;

    public CountryListSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setSelectedForCountry(int countryCode, String countryName) {
        setText(countryName + " +" + countryCode);
        setTag(countryCode);
    }
}
