/*
 * Runnable that loads an interstitial product through the controller's loader, looking it up by
 * the instance's name in the controller's product manager; when nothing is found it does nothing.
 */
package app.ads.interstitial;

import com.ironsource.sdk.data.SSAEnums$ProductType;

import app.ads.AdInstance;

import java.util.Map;

class ProductLoadTask implements Runnable {

    final AdController controller;
    final AdInstance adInstance;
    final Map params;

    ProductLoadTask(AdController controller, AdInstance adInstance, Map params) {
        this.controller = controller;
        this.adInstance = adInstance;
        this.params = params;
    }

    @Override
    public void run() {

        // only loads when a product for this instance is already known
        com.ironsource.sdk.data.b product = controller.productManager.findProduct(SSAEnums$ProductType.Interstitial, adInstance.getName());

        if (product != null) {
            // The controller itself is passed as the listener for the load.
            controller.loader.loadProduct(product, params, controller);
        }
    }
}
