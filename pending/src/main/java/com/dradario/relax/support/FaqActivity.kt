/*
 * Subclasses the shared FAQ activity and supplies its FaqEvents: a single FaqTracker built around
 * an AnalystAdapter over the analyst field, returned on every provideFaqEvents call.
 */
package com.dradario.relax.support

import com.dradario.support.analytics.AnalystAdapter
import com.dradario.support.faq.Analyst
import com.dradario.support.faq.BaseFaqActivity
import com.dradario.support.faq.FaqEvents
import com.dradario.support.faq.FaqTracker

class FaqActivity : BaseFaqActivity() {

    //region Dependencies
    lateinit var analyst: Analyst
    //endregion

    //region Private
    private val faqPresenter: FaqEvents = FaqTracker(AnalystAdapter(analyst))
    //endregion

    override fun provideFaqEvents(): FaqEvents {
        return faqPresenter
    }

}
