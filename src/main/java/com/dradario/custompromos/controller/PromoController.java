/*
 * Contract for a promo controller: register an interceptor per promo type, observe a stream of
 * segment lists, apply promo parameters, and set a priority.
 */
package com.dradario.custompromos.controller;

import com.dradario.custompromos.PromoParams;
import com.dradario.custompromos.promos.interceptor.PromoActionInterceptor;
import com.dradario.custompromos.promos.promo.PromoType;
import com.dradario.custompromos.targeting.segment.Segment;

import io.reactivex.Observable;

import java.util.List;

public interface PromoController {

    void addInterceptor(PromoType type, PromoActionInterceptor interceptor);

    Observable<List<Segment>> observeItems();

    void setConfig(PromoParams promoParams);

    void setPriority(int priority);
}
