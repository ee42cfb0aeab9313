/*
 * Wraps one PromoHost and returns it unchanged from getHost, with no other state.
 */
package com.dradario.custompromos.parentcomponent

import com.dradario.custompromos.environment.PromoHost
import com.dradario.custompromos.environment.PromoHostProvider

class ParentComponentImpl(
    private val parent: PromoHost
) : PromoHostProvider {

    override fun getHost(): PromoHost = parent

}
