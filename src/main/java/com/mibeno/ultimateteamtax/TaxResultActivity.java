/*
 * Parses the buy and sell prices that HomeActivity sends as strings, applies a 5 percent tax to
 * the sell price and fills five result text views, leaving buy price and profit blank when the buy
 * price carries the sentinel. Input that is not a whole number shows a toast and closes the
 * screen. A back button starts HomeActivity again.
 */
package com.mibeno.ultimateteamtax;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.startapp.android.publish.StartAppSDK;

public class TaxResultActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        setContentView(R.layout.activity_tax_result);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        // get intent data
        Bundle extras = getIntent().getExtras();

        // Validating empty data
        if(extras != null){
        // Both extras are parsed as int, so the values must be whole numbers; others close the screen.
        int buyprice;
        int sellprice;
        try {
            // Integer.valueOf also throws NumberFormatException for a null string, so a missing
            // extra ends in the same catch.
            buyprice = Integer.valueOf(extras.getString("buyprice"));
            sellprice = Integer.valueOf(extras.getString("sellprice"));
        } catch (NumberFormatException e) {
            Toast.makeText(this, R.string.Alertinvalidprice, Toast.LENGTH_LONG).show();
            finish();
            // Returning here skips wiring the back button, since the activity is already
            // finishing.
            return;
        }
        // 97979797 means no buy price was entered
        if (buyprice!=97979797) {
            // Multiplying as a long keeps sellprice * 5 from overflowing int, and the division
            // truncates: a sell price of 1000 gives tax 50 and receive 950, and a buy price of 800
            // then gives profit 150, while a sell price of 99 gives 495 / 100 = 4.
            int eatax = (int) (sellprice * 5L / 100);
            int youreceive = sellprice - eatax;
            int profit = youreceive - buyprice;

            TextView textviewbuyprice = (TextView) findViewById(R.id.textView_buypriceresult);
            TextView textviewsellprice = (TextView) findViewById(R.id.textView_sellpriceresult);
            TextView textvieweatax = (TextView) findViewById(R.id.textView_eataxresult);
            TextView textviewyoureceive = (TextView) findViewById(R.id.textView_youreceiveresult);
            TextView textviewprofit = (TextView) findViewById(R.id.textView_profitresult);

            textviewbuyprice.setText(String.valueOf(buyprice));
            textviewsellprice.setText(String.valueOf(sellprice));
            textvieweatax.setText(String.valueOf(eatax));
            textviewyoureceive.setText(String.valueOf(youreceive));
            textviewprofit.setText(String.valueOf(profit));
        }else{
            // The tax rule is the same as above, but with no buy price there is nothing to
            // subtract, so profit is not computed.
            int eatax = (int) (sellprice * 5L / 100);
            int youreceive = sellprice - eatax;

            TextView textviewbuyprice = (TextView) findViewById(R.id.textView_buypriceresult);
            TextView textviewsellprice = (TextView) findViewById(R.id.textView_sellpriceresult);
            TextView textvieweatax = (TextView) findViewById(R.id.textView_eataxresult);
            TextView textviewyoureceive = (TextView) findViewById(R.id.textView_youreceiveresult);
            TextView textviewprofit = (TextView) findViewById(R.id.textView_profitresult);

            textviewbuyprice.setText("");
            textviewsellprice.setText(String.valueOf(sellprice));
            textvieweatax.setText(String.valueOf(eatax));
            textviewyoureceive.setText(String.valueOf(youreceive));
            textviewprofit.setText("");
        }
    }
        Button buttonback = (Button)findViewById(R.id.tax_btn_back);
        buttonback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // HomeActivity reads no extras, so none are attached.
                Intent homeintent = new Intent(TaxResultActivity.this, HomeActivity.class);
                startActivity(homeintent);

            }
        });
    }

}
