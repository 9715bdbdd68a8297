/*
 * Drives both screens under Robolectric the way a user would. home() resolves the launcher intent,
 * fills both price fields and clicks the tax button, and result() builds the result activity from
 * the intent the home screen then started. Tests check that started intent, the latest toast and
 * the result TextViews, so each result check depends on home() having clicked first.
 */
package com.mibeno.ultimateteamtax;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TaxAppTest {

    /** Starts the launcher entry, types both prices and presses the tax button. */
    private HomeActivity home(String sell, String buy) {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.mibeno.ultimateteamtax");
        // Fails early if the package's launcher entry is not HomeActivity, because the activity
        // below is built from that same intent.
        assertEquals(HomeActivity.class.getName(), launch.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, launch).setup().get();
        ((EditText) home.findViewById(R.id.editText_sellprice)).setText(sell);
        ((EditText) home.findViewById(R.id.editText_buyprice)).setText(buy);
        home.findViewById(R.id.tax_btn).performClick();
        return home;
    }

    /** Opens the result screen with the intent that the home screen started. */
    private TaxResultActivity result(String sell, String buy) {
        // Returns null when the click started nothing, as with an empty sell price, so result()
        // needs input that the home screen accepts.
        Intent next = shadowOf(home(sell, buy)).getNextStartedActivity();
        return Robolectric.buildActivity(TaxResultActivity.class, next).setup().get();
    }

    /**
     * Reads a view's current text as a String, so a blank field compares equal to "".
     */
    private static String text(TaxResultActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void launcherHomeScreenStartsResultScreenWithBothPrices() {
        Intent next = shadowOf(home("1000", "800")).getNextStartedActivity();
        assertEquals(TaxResultActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("1000", next.getStringExtra("sellprice"));
        assertEquals("800", next.getStringExtra("buyprice"));
    }

    @Test
    public void emptySellPriceOnlyShowsToast() {
        HomeActivity home = home("", "800");
        assertEquals(home.getString(R.string.Alertentersellprice), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void resultWithBuyPriceShowsTaxAndProfit() {
        TaxResultActivity result = result("1000", "800");
        assertEquals("800", text(result, R.id.textView_buypriceresult));
        assertEquals("1000", text(result, R.id.textView_sellpriceresult));
        // Expected figures: 50 is 5% of 1000, 950 is 1000 minus 50, and 150 is 950 minus the 800
        // buy price.
        assertEquals("50", text(result, R.id.textView_eataxresult));
        assertEquals("950", text(result, R.id.textView_youreceiveresult));
        assertEquals("150", text(result, R.id.textView_profitresult));
    }

    @Test
    public void resultWithoutBuyPriceLeavesBuyAndProfitBlank() {
        TaxResultActivity result = result("19", "");
        assertEquals("", text(result, R.id.textView_buypriceresult));
        assertEquals("19", text(result, R.id.textView_sellpriceresult));
        // 5% of 19 is 0.95, yet the expected tax is 0 and the full 19 is received, so a fractional
        // tax must not round up.
        assertEquals("0", text(result, R.id.textView_eataxresult));
        assertEquals("19", text(result, R.id.textView_youreceiveresult));
        assertEquals("", text(result, R.id.textView_profitresult));
    }

    @Test
    public void resultWithPriceTooLargeForIntShowsToastAndCloses() {
        // 3000000000 is above Integer.MAX_VALUE (2147483647), so the expected outcome is the
        // invalid-price toast and the activity finishing rather than a figure.
        TaxResultActivity result = result("3000000000", "");
        assertEquals(result.getString(R.string.Alertinvalidprice), ShadowToast.getTextOfLatestToast());
        assertTrue(result.isFinishing());
    }

    @Test
    public void backButtonStartsHomeScreen() {
        TaxResultActivity result = result("1000", "800");
        result.findViewById(R.id.tax_btn_back).performClick();
        Intent next = shadowOf(result).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
    }
}
