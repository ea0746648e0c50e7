/*
 * Tip calculator screen. onCreate loads the layout, looks up the input fields and result views,
 * starts an ad load, and sets up a click listener. On each tap the listener parses the subtotal,
 * tip percent and number of people, checks them, and writes the tip, total and per-person share as
 * dollar strings. Bad or unreadable input shows only a toast and leaves the earlier results in
 * place.
 */
package com.cydadex.simpletip;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    EditText subtotal , numPeople , tipPercentInput;
    TextView tipFinal , billTotal , splitTotal;
    Button calculate;
    /**
     * Overwritten on every tap, so they only ever hold the last parsed input.
     */
    double tipPercent , billSubtotal;
    int numberPeople;
    double billTotalNum;
    AdView adview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);


        // Define IDs

        subtotal = findViewById(R.id.billSubTotalEditText);
        tipPercentInput = findViewById(R.id.tipPercentEditText);
        numPeople = findViewById(R.id.numPeopleEditText);
        calculate = findViewById(R.id.calculateButton);
        tipFinal = findViewById(R.id.tipAmountNumberTextView);
        billTotal = findViewById(R.id.billTotalNumberTextView);
        splitTotal = findViewById(R.id.splitTotalNumberTextView);
        adview = findViewById(R.id.adView);

        // Ads are initialized before the request below is built and loaded into the banner.
        MobileAds.initialize(this,"ca-app-pub-0000000000000000~0000000000");
        AdRequest adRequest = new AdRequest.Builder().build();
        adview.loadAd(adRequest);

        //Calculate button functionality

        calculate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                try
                {
                    billSubtotal = Double.parseDouble(subtotal.getText().toString());
                    // Entered as a percent, so 15 becomes 0.15.
                    tipPercent = Double.parseDouble(tipPercentInput.getText().toString())/100;
                    // Whole numbers only: input like 2.5 throws and falls to the catch.
                    numberPeople = Integer.parseInt(numPeople.getText().toString());

                    // Written as a negation so that a NaN tip, which fails both comparisons, also
                    // gets the error.
                    if (!(tipPercent>=0 && tipPercent<=1)) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.tipErrorText), Toast.LENGTH_SHORT).show();
                    } else if (numberPeople<=0) {
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.numPeopleErrorText), Toast.LENGTH_SHORT).show();
                    } else {
                        tipFinal.setText(String.format("$%.2f",billSubtotal*tipPercent));
                        // For a subtotal of 40 at 15%, the tip is 6 and the total is 46; split
                        // between 2 people that is 23 each.
                        billTotalNum = billSubtotal + (billSubtotal*tipPercent);
                        billTotal.setText(String.format("$%.2f",billTotalNum));
                        splitTotal.setText(String.format("$%.2f",billTotalNum/numberPeople));
                    }

                }
                catch (Exception e)
                {
                    // Reached when any field is empty or not a number, because the parse calls
                    // throw.
                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.errorText), Toast.LENGTH_SHORT).show();
                }
            }

        });

    }
}
