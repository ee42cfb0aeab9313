package subscriptions;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.dradario.id.android.DradarioIdManager;
import com.dradario.multisubscription.client.MultisubscriptionEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import standin.MultisubscriptionStandIn;

/** The web-subscriber check against the local multisubscription stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionStatusLoaderTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void userIsAWebSubscriberOnlyWhenTheServerSaysSo() {
        MultisubscriptionStandIn.start();
        DradarioIdManager.INSTANCE.initialize(app);
        SubscriptionStatusLoader loader = new SubscriptionStatusLoader(app, MultisubscriptionEnvironment.PROD);

        SubscriptionStatus before = loader.checkSubscription();
        MultisubscriptionStandIn.subscribe(DradarioIdManager.INSTANCE.resolveId(), app.getPackageName());
        SubscriptionStatus after = loader.checkSubscription();

        assertFalse(((SubscriptionStatus.Success) before).isActive());
        assertTrue(((SubscriptionStatus.Success) after).isActive());
    }
}
