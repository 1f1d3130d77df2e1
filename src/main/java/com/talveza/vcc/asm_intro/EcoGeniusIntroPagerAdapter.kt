/*
 * Builds each ViewPager page from the three parallel arrays, all read by page position. Each page
 * inflates one binding that holds three alternative layouts and shows only the one that fits its
 * position. Positions 0 to 2 get the intro layout with a beta tooltip button. Positions 3 to 5 get
 * the how-it-works layout with partly styled step text. Position 6 gets the plan layout, whose
 * button starts the set-plan screen. Building some pages also writes a per-user visited flag
 * through PreferenceUtil, and building page 5 calls back into the hosting activity.
 */
package com.talveza.vcc.asm_intro

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.PagerAdapter
import com.talveza.vcc.R
import com.talveza.vcc.customview.CustomTextView
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.EcoGeniusIntroViewpagerItemBinding
import com.talveza.vcc.util.openSetAsmPlanActivity
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip

/**
 * Pager adapter for the ASM introduction: intro pages (0-2), "how it works" pages (3-5)
 * and the set plan page (6).
 */

class EcoGeniusIntroPagerAdapter(
    val context: Context,
    val imageId: IntArray,
    val tutorialTitles: Array<String>,
    val tutorialDetails: Array<String>,
    val projectId: String,
    val preferenceUtil: PreferenceUtil,
    val isEnergyRatesAdded: Boolean

) : PagerAdapter() {

    /**
     * The page count comes from imageId alone, so tutorialTitles and tutorialDetails need at least
     * as many entries. A position past 6 matches no branch and keeps the layout visibilities as
     * inflated.
     */
    override fun getCount(): Int {
        return imageId.size
    }

    /**
     * The cast requires the page object returned by instantiateItem, the binding root, to be a
     * LinearLayout; a root of any other type fails here with ClassCastException.
     */
    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as LinearLayout)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The binding is inflated with attachToParent false because the root is added to container
        // explicitly at the end of this method.
        val binding = EcoGeniusIntroViewpagerItemBinding.inflate(LayoutInflater.from(context), container, false)
        when (position) {
            0, 1, 2 -> {
                binding.introLinearLayout.visibility = View.VISIBLE
                binding.setplanLinearLayout.visibility = View.GONE
                binding.howItWorksLinearLayout.visibility = View.GONE
                binding.introImage.setBackgroundResource(imageId[position])
                binding.txtTitle.text = tutorialTitles[position]
                binding.txtDetails.text = tutorialDetails[position]

                // A new tooltip is built on every tap and anchored below the button, with a white
                // bubble and arrow and no dimming overlay.
                binding.btnBeta.setOnClickListener {
                    val tooltip = SimpleTooltip.Builder(context)
                        .anchorView(binding.btnBeta).contentView(R.layout.tooltip_custom_layout).text(context.getString(R.string.beta_version_message))
                        .gravity(Gravity.BOTTOM).backgroundColor(ContextCompat.getColor(context, R.color.white)).arrowColor(ContextCompat.getColor(context, R.color.white))
                        .textColor(ContextCompat.getColor(context, R.color.color_707070)).margin(1f).transparentOverlay(false)
                    tooltip.build().show()
                }

                // mark the ASM intro popup as visited for the current user
                if (isEnergyRatesAdded && position > 1) {
                    // The key is the user ID joined with KEY_ASM_INTRO, so the flag is kept per
                    // user. ViewPager builds neighbouring pages ahead of time, so this can run
                    // while page 1 is still the one on screen.
                    preferenceUtil.saveASMPopupVisited(preferenceUtil.userDetails.userID + preferenceUtil.KEY_ASM_INTRO, true)
                }
            }
            3, 4, 5 -> {
                binding.introLinearLayout.visibility = View.GONE
                binding.setplanLinearLayout.visibility = View.GONE
                binding.howItWorksLinearLayout.visibility = View.VISIBLE

                var detail = tutorialDetails[position]
                val tvSubText = binding.txtSeptsSubtext
                makeTextBold(detail, tvSubText)

                binding.imgHowItWorks.setBackgroundResource(imageId[position])
                binding.textHeader.text = tutorialTitles[position]

                // Page 5 needs the adapter's context to be an EcoGeniusIntroActivity; any other
                // Context throws ClassCastException when this page is built.
                if(position == 5){
                    (context as EcoGeniusIntroActivity).observeUnreadNonMandatoryAnNonActionabelCountLivedata()
                }


            }
            6 -> {
                binding.setplanLinearLayout.visibility = View.VISIBLE
                binding.introLinearLayout.visibility = View.GONE
                binding.howItWorksLinearLayout.visibility = View.GONE
                binding.planImage.setBackgroundResource(imageId[position])
                binding.txtPlanTitle.text = tutorialTitles[position]
                binding.txtPlanDetails.text = tutorialDetails[position]
                // Each tap starts the set-plan screen for projectId through the adapter's context.
                binding.btnSetPlan.setOnClickListener {
                    context.startActivity(
                        openSetAsmPlanActivity(
                            projectId,
                            context, true
                        )
                    )
                }
                if (preferenceUtil != null) {
                    // Unlike the intro branch, this page sets the visited flag whether or not
                    // energy rates were added.
                    preferenceUtil.saveASMPopupVisited(preferenceUtil.userDetails.userID + preferenceUtil.KEY_ASM_INTRO, true)
                }
            }
        }

        // The same root is added to container and returned as the page object; isViewFromObject
        // matches by equality and destroyItem removes it.
        container.addView(binding.root)
        return binding.root
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Wraps sentence in a SpannableString and applies the three spans over indexes 0 up to 6
     * exclusive. For example, "Step 1: plug in" gets "Step 1" styled and the rest plain. A
     * sentence shorter than six characters makes setSpan throw. In AbsoluteSizeSpan the true flag
     * means the 18 is in dip, not pixels.
     */
    fun makeTextBold(sentence: String, textView: CustomTextView) {
        val spannable = SpannableStringBuilder()
        val stylesBuilder = SpannableString(sentence)
        // style the first six characters: bold, dark colour, 18dp
        stylesBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stylesBuilder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.color_151515)), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        stylesBuilder.setSpan(AbsoluteSizeSpan(18, true), 0, 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append(stylesBuilder)
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

}
