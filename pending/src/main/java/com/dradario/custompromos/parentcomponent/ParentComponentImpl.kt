package com.dradario.custompromos.parentcomponent

import com.dradario.custompromos.environment.PromoHost
import com.dradario.custompromos.environment.PromoHostProvider

/**
 * Only forwards the given host; no other state is kept.
 */
class ParentComponentImpl(
    parent: PromoHost
) : PromoHostProvider {

    override val host: PromoHost = parent

}
