/*
 * Runnable that creates a new interstitial product for an ad instance and reports a load event
 * describing that instance. It then registers the product with the controller's loader and loads
 * it there.
 */
package app.ads.interstitial;

import com.ironsource.sdk.data.SSAEnums$ProductType;

import app.ads.AdInstance;
import app.ads.events.EventReporter;
import app.ads.events.ReportEvent;
import app.ads.events.ReportParams;

import java.util.Map;

class ReportedLoadTask implements Runnable {

    final AdController controller;
    final AdInstance adInstance;
    final Map params;

    ReportedLoadTask(AdController controller, AdInstance adInstance, Map params) {
        this.controller = controller;
        this.adInstance = adInstance;
        this.params = params;
    }

    @Override
    public void run() {

        // Creates a product from the whole instance on every run, rather than looking up an
        // existing one by name.
        com.ironsource.sdk.data.b product = controller.productManager.createProduct(SSAEnums$ProductType.Interstitial, adInstance);
        ReportParams reportParams = new ReportParams();
        reportParams.add("isbiddinginstance", adInstance.isBidding());
        reportParams.add("demandsourcename", adInstance.getDemandSourceName());
        // Rewarded instances are reported as RewardedVideo, though the product itself is created
        // as Interstitial.
        reportParams.add("producttype", adInstance.isRewarded() ? SSAEnums$ProductType.RewardedVideo : SSAEnums$ProductType.Interstitial);
        // The event goes out before registration and loading, so it records the attempt, not its
        // outcome.
        EventReporter.report(ReportEvent.LOAD, reportParams.toMap());
        // register the new product before marking the instance loaded and loading it
        controller.loader.registerProduct(controller.config, controller.listener, product, controller);
        adInstance.setLoaded(true);
        controller.loader.loadProduct(product, params, controller);
    }
}
