/*
 * Supplies onboarding pages to a ViewPager. setPages replaces the held list and notifies the
 * pager, while getCount and getPage read that list. instantiateItem inflates one page layout per
 * position, adds it to the container and returns that same view as the page key. isViewFromObject
 * therefore compares the view with the key directly, and destroyItem removes that view. The
 * subtitle is formatted with the price LiveData's value as read when each page is built; the
 * LiveData is not observed.
 */
package com.dradario.relax.onboardingwithcheckbox.presentation.onboarding.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LiveData
import androidx.viewpager.widget.PagerAdapter
import com.dradario.relax.dimens5.LayoutIds
import com.dradario.relax.dimens5.OnboardingViewIds
import com.dradario.relax.onboarding.pages.model.OnboardingPageModel

class OnboardingPagerAdapter(
    private val context: Context,
    private val priceLiveData: LiveData<String>
) : PagerAdapter() {

    private val pages = ArrayList<OnboardingPageModel>()

    /**
     * Throws IndexOutOfBoundsException for a position outside 0 until getCount().
     */
    fun getPage(position: Int): OnboardingPageModel {
        return pages[position]
    }

    fun setPages(newPages: List<OnboardingPageModel>) {
        pages.clear()
        pages.addAll(newPages)
        notifyDataSetChanged()
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return pages.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        val layout =
            inflater.inflate(LayoutIds.onboarding_page_content, container, false) as ViewGroup
        container.addView(layout)
        val page = pages[position]
        val title = context.resources.getString(page.titlePageTextResId)
        var subtitleString = context.resources.getString(page.subtitleResId, priceLiveData.value)
        val subtitle = if (page.isSubtitleBold) {
            val spannable = SpannableStringBuilder(subtitleString)
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Bold the text between the first and the last line break
            val start = subtitleString.indexOfFirst { it.toString() == "\n" }
            val end = subtitleString.indexOfLast { it.toString() == "\n" }
            spannable.apply {
                setSpan(boldSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } else {
            subtitleString
        }

        // The texts are set on a later main-thread pass, after the layout has been added to the
        // container.
        layout.post {
            layout.findViewById<TextView>(OnboardingViewIds.tv_onboarding_title).text = title
            layout.findViewById<TextView>(OnboardingViewIds.tv_onboarding_subtitle).text = subtitle
        }
        return layout
    }
}
