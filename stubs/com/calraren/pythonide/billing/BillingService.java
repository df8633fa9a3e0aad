// Stand-in for the app store's billing service, which is not rebuilt here. It always answers
// unpaid, so no subscription goes through.
package com.calraren.pythonide.billing;

import android.app.Activity;

public class BillingService {

    static BillingService service = new BillingService();

    public static BillingService getInstance() {
        return service;
    }

    /**
     * Asks the store to buy the product for the user of this activity; true only when it is paid.
     */
    public boolean purchase(Activity activity, String productId) {
        return false;
    }
}
