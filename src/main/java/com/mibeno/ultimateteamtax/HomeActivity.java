/*
 * Reads a sell price and an optional buy price from two text fields and, when the tax button is
 * tapped, hands both as string extras to TaxResultActivity, which does all the parsing and
 * arithmetic. Facebook event logging and StartApp are initialised in onCreate before the layout's
 * button gets its handler.
 */
package com.mibeno.ultimateteamtax;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.startapp.android.publish.StartAppSDK;

public class HomeActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // activateApp is called after sdkInitialize so that the SDK is set up before it logs.
        FacebookSdk.sdkInitialize(getApplicationContext());
        AppEventsLogger.activateApp(this);
        setContentView(R.layout.activity_home);
        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);

        // findViewById only finds this button because setContentView has already run.
        Button buttonresult = (Button)findViewById(R.id.tax_btn);
        buttonresult.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                EditText buypriceeditbox = (EditText) findViewById(R.id.editText_buyprice);
                EditText sellpriceeditbox = (EditText) findViewById(R.id.editText_sellprice);


                // Sentinel value meaning no buy price was entered
                String buyprice = "97979797";
                String sellprice;
                // Only emptiness is checked here; text such as 12.5 is sent as it is, and
                // TaxResultActivity rejects it.
                if(!(sellpriceeditbox.getText().toString().isEmpty())){
                    if(!(buypriceeditbox.getText().toString().isEmpty())) {
                        buyprice = buypriceeditbox.getText().toString();
                        sellprice = sellpriceeditbox.getText().toString();
                    }else{
                        sellprice = sellpriceeditbox.getText().toString();
                    }
                    // These keys must match the ones TaxResultActivity reads, and both values
                    // always travel as strings.
                    Intent resultintent = new Intent(HomeActivity.this, TaxResultActivity.class);
                    resultintent.putExtra("buyprice",buyprice);
                    resultintent.putExtra("sellprice",sellprice);
                    startActivity(resultintent);
                }else{
                    Toast.makeText(HomeActivity.this,R.string.Alertentersellprice, Toast.LENGTH_LONG).show();
                }

            }
        });
    }

}
