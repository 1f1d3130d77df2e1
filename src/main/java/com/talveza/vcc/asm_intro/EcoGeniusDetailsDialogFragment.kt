/*
 * Shows one RCGroupInfo's eco genius state in a dialog and passes switch changes back to the
 * hosting activity. getInstance stores the group info in the arguments, onCreateView inflates the
 * binding, and onViewCreated reads the group info back before setupView fills in the views. The
 * host is cast to AsmOnOffListener in onAttach. The dialog window comes from DialogController
 * rather than the default, and flipping the switch reports the new state and then dismisses the
 * dialog.
 */
package com.talveza.vcc.asm_intro

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.talveza.vcc.R
import com.talveza.vcc.customview.DialogController
import com.talveza.vcc.database.PreferenceUtil
import com.talveza.vcc.databinding.EcoGeniusDialogLayoutBinding
import com.talveza.vcc.model.addZone.RCGroupInfo
import dagger.android.support.DaggerDialogFragment
import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip
import java.io.Serializable

class EcoGeniusDetailsDialogFragment: DaggerDialogFragment() {

     /**
      * Taken from the host context in onAttach; it receives every switch change made in setupView.
      */
     var   listener: AsmOnOffListener? = null

    /**
     * Stays null until onViewCreated reads the arguments, so every read in setupView goes through
     * safe calls.
     */
    var rcGroupInfo: RCGroupInfo? = null

    /**
     * Preference util reference
     */

    private val preferenceUtil: PreferenceUtil by lazy { PreferenceUtil(activity) }

     companion object {
         @JvmStatic
         fun getInstance(rcGroupInfo: RCGroupInfo) : EcoGeniusDetailsDialogFragment {
             val bundle = Bundle()
             val dialogFragments = EcoGeniusDetailsDialogFragment()
             // This key must match the one read in onViewCreated, and the cast throws
             // ClassCastException if the object is not Serializable at runtime.
             bundle.putSerializable("eco_genius_dialog_details",rcGroupInfo as Serializable)
             dialogFragments.arguments = bundle
             return dialogFragments
         }
     }


     lateinit var binding: EcoGeniusDialogLayoutBinding

     override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
         // The binding is lateinit, so no view access may happen before this call.
         binding = EcoGeniusDialogLayoutBinding.inflate(LayoutInflater.from(context), container, false)
         return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host activity does not implement AsmOnOffListener.
        listener = context as AsmOnOffListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

     override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
         // The !! throws NullPointerException if ecoGeniusDialog returns null.
         return DialogController(activity).ecoGeniusDialog()!!
      }

     override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
         super.onViewCreated(view, savedInstanceState)
         // Read here rather than in onCreate because setupView writes straight into the binding.
         rcGroupInfo = arguments?.getSerializable("eco_genius_dialog_details") as RCGroupInfo?
         setupView()
     }


    /**
     * eco genius enable eco genius from the dialog
     */
    private fun setupView() {
        // switch view
        if (rcGroupInfo?.asmStatusResponse?.asmStatus == true) {
            // Switch is on: it is checked, the label reads on, and the override hint stays hidden
            // unless asmOverride is true below.
            binding.asmSwitch.isChecked = true
            binding.textAsmOnFf.text = getString(R.string.on)
            binding.textOverriden.visibility = View.GONE
            binding.ivInfo.visibility = View.GONE
             // The updates section is shown only when the stored ENABLE_ECO_GENIUS flag is true.
             if (preferenceUtil.getBooleanData("ENABLE_ECO_GENIUS")) {
                 binding.updatesLayout.visibility = View.VISIBLE
             } else {
                 binding.updatesLayout.visibility = View.GONE
             }

            // An overridden state swaps the on/off label for the overridden text and the info
            // icon. Tapping either one opens the tooltip anchored at the icon, and the updates
            // check gives the same result as above.
            if (rcGroupInfo?.asmStatusResponse?.asmOverride == true) {
                if (preferenceUtil.getBooleanData("ENABLE_ECO_GENIUS")) {
                    binding.updatesLayout.visibility = View.VISIBLE
                } else {
                    binding.updatesLayout.visibility = View.GONE
                }
                binding.textAsmOnFf.visibility = View.GONE
                binding.textOverriden.visibility = View.VISIBLE
                binding.ivInfo.visibility = View.VISIBLE
                binding.textOverriden.setOnClickListener {
                    showToolTip(binding.ivInfo)
                }

                binding.ivInfo.setOnClickListener {
                    showToolTip(it)
                }
            } else {
                binding.textAsmOnFf.visibility = View.VISIBLE
            }

            // comfort band view

                binding.tempLayout.visibility = View.VISIBLE
                binding.comfortBoundsLayout.visibility = View.VISIBLE
               // The project unit is compared ignoring case, so "c" also takes the Celsius branch.
               // Any other value, null included, uses the Fahrenheit strings and band.
               if (preferenceUtil.getSelectedProjectTempUnit().equals("C", ignoreCase = true)) {
                    // listOfIdus is read at index 0. A present but empty list is treated like a
                    // missing one.
                    binding.tempText.text = String.format(context?.resources?.getString(R.string.temp_value_in_degree) ?: "", "${rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts}")
                   val minTemp = rcGroupInfo?.asmStatusResponse?.asmMinTemp
                   val maxTemp = rcGroupInfo?.asmStatusResponse?.asmMaxTemp
                   // The response bounds are used only when both are present and neither equals
                   // "0.0". Otherwise a band is built around ts.
                   if (minTemp != null && maxTemp != null && !minTemp.equals("0.0") && !maxTemp.equals("0.0")) {
                   // When cdLt equals ts truncated to Int, cdLt is shown instead of asmMinTemp. If
                   // ts is null, asmMinTemp is shown.
                   val isCdLt =
                       (rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts != null && rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.cdLt == rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts?.toInt())
                              binding.tvMinTemp.text = String.format(context?.resources?.getString(R.string.temp_value_in_degree) ?: "", "${if (isCdLt) rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.cdLt else minTemp}")
                      // The upper bound follows the same rule. With ts 23.7 and cdUt 23, 23 is
                      // shown; with cdUt 24, asmMaxTemp is shown.
                      val isCdUT =
                        (rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts != null && rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.cdUt == rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts?.toInt())
                              binding.tvMaxTemp.text = String.format(context?.resources?.getString(R.string.temp_value_in_degree) ?: "", "${if (isCdUT) rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.cdUt else maxTemp}")
                   } else {
                       // Fallback band of ts ± 1. For example, ts 22.5 gives 21.5 and 23.5. A null
                       // ts gives 0.0 and 1.0, because the two defaults differ.
                       val tempTs = (rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts ?: 1.0)
                       val cMin = (tempTs - 1).toString()
                       val cMax = ((rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts ?: 0.0) + 1).toString()
                       binding.tvMinTemp.text = String.format(context?.resources?.getString(R.string.temp_value_in_degree) ?: "", "${cMin}")
                       binding.tvMaxTemp.text = String.format(context?.resources?.getString(R.string.temp_value_in_degree) ?: "", "${cMax}")
                   }
                } else {
                   // A null ts comes out as the text null, because the string template formats it
                   // directly.
                   binding.tempText.text = String.format(context?.resources?.getString(R.string.temp_value_in_fahrenheit) ?: "", "${rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts}")
                   val minTemp = rcGroupInfo?.asmStatusResponse?.asmMinTemp
                   val maxTemp = rcGroupInfo?.asmStatusResponse?.asmMaxTemp
                   if (minTemp != null && maxTemp != null && !minTemp.equals("0.0") && !maxTemp.equals("0.0")) {
                   val isCdLt =
                       (rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts != null && rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.cdLt == rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts?.toInt())
                    // Same cdLt rule as the Celsius branch. With ts 71.4 and cdLt 71, 71 replaces
                    // asmMinTemp.
                    binding.tvMinTemp.text = String.format(context?.resources?.getString(R.string.temp_value_in_fahrenheit) ?: "", "${if (isCdLt) rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.cdLt else minTemp}")
                    val isCdUT =
                        (rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts != null && rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.cdUt == rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts?.toInt())
                    binding.tvMaxTemp.text = String.format(context?.resources?.getString(R.string.temp_value_in_fahrenheit) ?: "", "${if (isCdUT) rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.cdUt else maxTemp}")
                   } else {
                       // Fahrenheit fallback band of ts ± 2. For example, ts 72.0 gives 70.0 and
                       // 74.0, and a null ts gives 0.0 and 2.0.
                       val tempTs = (rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts ?: 2.0)
                       val cMin = (tempTs - 2).toString()
                       val cMax = ((rcGroupInfo?.listOfIdus?.getOrNull(0)?.states?.ts ?: 0.0) + 2).toString()
                       binding.tvMinTemp.text = String.format(context?.resources?.getString(R.string.temp_value_in_fahrenheit) ?: "", "${cMin}")
                       binding.tvMaxTemp.text = String.format(context?.resources?.getString(R.string.temp_value_in_fahrenheit) ?: "", "${cMax}")
                   }
               }
        } else {
            // Switch is off, or no status is known: the override, temperature, comfort band and
            // updates sections are all hidden.
            binding.asmSwitch.isChecked = false
            binding.textAsmOnFf.text = getString(R.string.off)
            binding.textOverriden.visibility = View.GONE
            binding.ivInfo.visibility = View.GONE
            binding.tempLayout.visibility = View.GONE
            binding.comfortBoundsLayout.visibility = View.GONE
            binding.updatesLayout.visibility = View.GONE
        }

        // The listener is attached after isChecked is set above, so filling in the initial state
        // does not fire it. Each user toggle sends the new state with the current group info and
        // then closes the dialog.
        binding.asmSwitch.setOnCheckedChangeListener { _, isChecked ->
            listener?.asmSwitchCheckChangeListener(isChecked,rcGroupInfo)
            dialog?.dismiss()
        }

      }

    private fun showToolTip(mView: View) {
        // The icon keeps the color_C3002F tint while the tooltip is open, and the dismiss listener
        // restores color_595963.
        setTextViewDrawableColor(binding.ivInfo,R.color.color_C3002F)
        // If the dialog or its context is null, no tooltip is shown and the icon keeps the
        // highlight tint.
        dialog?.context?.let { context ->
            SimpleTooltip.Builder(context)
                .anchorView(mView)
                .contentView(R.layout.tooltip_custom_layout)
                .text(getString(R.string.overridden_popup_info_icon_tooltip_text))
                .gravity(Gravity.TOP)
                .backgroundColor(ContextCompat.getColor(context, R.color.white))
                .arrowColor(ContextCompat.getColor(context, R.color.white))
                .textColor(ContextCompat.getColor(context, R.color.color_707070))
                .overlayMatchParent(false)
                .overlayWindowBackgroundColor(
                    ContextCompat.getColor(
                        context,
                        R.color.color_454545
                    )
                )
                .transparentOverlay(false)
                .onDismissListener {
                    setTextViewDrawableColor(binding.ivInfo,R.color.color_595963)
                }
                .margin(1f)
                .build()
                .show()
        }
    }

    private fun setTextViewDrawableColor(imageView: AppCompatImageView, color: Int) {
        val carBtn = imageView.drawable
        // The color resource is resolved against the image view's context, and the tint is applied
        // to the wrapped form of the image's current drawable.
        DrawableCompat.setTint(DrawableCompat.wrap(carBtn), ContextCompat.getColor(imageView.context , color))
    }


}
