/*
 * Reuses CreateAccountFragment unchanged, except that it always runs in promo mode.
 */
package com.dradario.relax.profilefeature.presentation.account

class CreateAccountPromoFragment : CreateAccountFragment() {
    override val isPromoMode: Boolean = true
}
