/*
 * Unit-checks PlacementRuleHandler, CounterLimit and CooldownLimit with hand-built config
 * entities. Every placement is tied to the onPushScreen event. Rules match on event name, optional
 * params and the event's ordinal number. Limits keep their state in an in-memory Holder, so the
 * tests can seed values directly. For limits, isReady is true once the limit applies.
 */
package com.dradario.custompromos;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dradario.custompromos.config.entities.domain.limit.Limit;
import com.dradario.custompromos.config.entities.domain.limit.LimitType;
import com.dradario.custompromos.config.entities.domain.placement.PlacementData;
import com.dradario.custompromos.config.entities.domain.placement.PlacementType;
import com.dradario.custompromos.config.entities.domain.placement.types.FixedSetPlacement;
import com.dradario.custompromos.config.entities.domain.placement.types.RepeatedPlacement;
import com.dradario.custompromos.counter.ValueHolder;
import com.dradario.custompromos.limit.CooldownLimit;
import com.dradario.custompromos.limit.CounterLimit;
import com.dradario.custompromos.logging2.DefaultLogger;
import com.dradario.custompromos.placement.rule.PlacementRuleHandler;
import com.dradario.custompromos.promos.promo.PromoAction;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The placement rules and limits that decide whether a campaign's promo shows on an event. */
@RunWith(RobolectricTestRunner.class)
public class PromoRulesTest {

    /**
     * An in-memory ValueHolder, so counters and timestamps start from a chosen value without any
     * storage.
     */
    private static final class Holder<T> implements ValueHolder<T> {
        private T value;

        Holder(T value) {
            this.value = value;
        }

        @Override
        public void setValue(T value) {
            this.value = value;
        }

        @Override
        public T getValue() {
            return value;
        }
    }

    private static PlacementData data(PlacementType type, Map<String, String> params) {
        // Every placement here is bound to onPushScreen, so a different event name never matches.
        return new PlacementData("p", "placement", "slug", type, "onPushScreen", params);
    }

    @Test
    public void fixedSetPlacementMatchesOnlyItsEventNumbersAndParams() {
        // Matches only on the 2nd or 5th occurrence, and only with screen=today.
        PlacementRuleHandler rule = new PlacementRuleHandler(new FixedSetPlacement(
                data(PlacementType.FIXED_SET, Collections.singletonMap("screen", "today")), Arrays.asList(2, 5)));

        assertTrue(rule.matches("onPushScreen", Collections.singletonMap("screen", "today"), 5));
        assertFalse(rule.matches("onPushScreen", Collections.singletonMap("screen", "today"), 3));
        assertFalse(rule.matches("onPushScreen", Collections.singletonMap("screen", "music"), 5));
        assertFalse(rule.matches("onPopScreen", Collections.singletonMap("screen", "today"), 5));
        // precaching looks ahead by the given step
        assertTrue(rule.matchesWithLimit("onPushScreen", Collections.singletonMap("screen", "today"), 3, 2));
    }

    @Test
    public void repeatedPlacementMatchesFromItsStartEveryStep() {
        // Start at 3 with step 3: matches 3, 6, 9 and so on; occurrences 2 and 4 fall outside.
        PlacementRuleHandler rule = new PlacementRuleHandler(new RepeatedPlacement(
                data(PlacementType.REPEATED, null), 3, 3));

        assertFalse(rule.matches("onPushScreen", null, 2));
        assertTrue(rule.matches("onPushScreen", null, 3));
        assertFalse(rule.matches("onPushScreen", null, 4));
        assertTrue(rule.matches("onPushScreen", null, 6));
    }

    @Test
    public void counterLimitIsReachedAfterItsValueAndResetsOnAppUpdateOnlyWhenAsked() {
        Holder<Integer> shown = new Holder<>(0);
        // The limit value is 2 with no reset on update, and the count starts at 0. One present
        // gives 1, which is not reached; a second gives 2, which is reached.
        CounterLimit limit = new CounterLimit(new Limit("l", "limit", "slug", LimitType.IMPRESSIONS, 2, false),
                PromoAction.PROMO_IMPRESSION, new DefaultLogger(), shown);

        limit.present();
        assertFalse(limit.isReady());
        limit.present();
        assertTrue(limit.isReady());
        // With the reset flag false, dismiss leaves the count of 2, so the limit stays reached.
        limit.dismiss();
        assertTrue("kept across app updates", limit.isReady());

        // The limit is 1, the count is seeded at 1 and the reset flag is true, so dismiss clears
        // the count and the limit no longer applies.
        CounterLimit resetting = new CounterLimit(new Limit("l", "limit", "slug", LimitType.IMPRESSIONS, 1, true),
                PromoAction.PROMO_IMPRESSION, new DefaultLogger(), new Holder<>(1));
        resetting.dismiss();
        assertFalse(resetting.isReady());
    }

    @Test
    public void cooldownLimitHoldsForItsPeriodAfterTheLastClose() {
        Holder<Long> lastClose = new Holder<>(0L);
        // The last close starts at 0, so the period of 60 has long passed and no cooldown applies.
        // present then records a close, starting the cooldown.
        CooldownLimit limit = new CooldownLimit(new Limit("l", "limit", "slug", LimitType.FREQUENCY, 60, false),
                PromoAction.PROMO_CLOSED, new DefaultLogger(), lastClose);

        assertFalse(limit.isReady());
        limit.present();
        assertTrue(limit.isReady());
    }
}
