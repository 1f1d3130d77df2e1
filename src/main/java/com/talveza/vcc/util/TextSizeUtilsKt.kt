/*
 * Chooses text sizes and cell sizes by screen and app language. getDesiredUnitInSp maps a screen
 * and language to an sp value, which setCustomTextSizeForCircularContentLayout applies to a
 * TextView. getLayoutParmsForCell builds square layout params sized from the screen width. Both
 * `when` expressions have no else branch, so adding a ScreenRef or AppLanguage value stops
 * compilation until a branch is added.
 */
package com.talveza.vcc.util

import android.content.Context
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import com.talveza.vcc.language.AppLanguage
import com.talveza.vcc.language.ScreenRef

fun TextView.setCustomTextSizeForCircularContentLayout(screenRef: ScreenRef,appLanguage: AppLanguage){
val scale: Float = this.resources.displayMetrics.density
    // For example, GERMAN on INSTALLER_DSHB_SCORECARD gives 17, which is applied as 17sp. Because
    // the unit is sp, the size follows the user's font scale.
    val mycustomunit:Float=getDesiredUnitInSp(appLanguage,screenRef).toFloat()
this.setTextSize(TypedValue.COMPLEX_UNIT_SP, mycustomunit)
}

fun TextView.setCustomTextSize(desiredUnitInSp: Float){
    val scale: Float = this.resources.displayMetrics.density
    this.setTextSize(TypedValue.COMPLEX_UNIT_SP, desiredUnitInSp)
}

/**
 * On the scorecard, both Chinese variants get 18, English, French and Spanish get 15, and the
 * other languages get 17.
 */
fun getDesiredUnitInSp(appLanguage: AppLanguage, screenRef: ScreenRef): Int {
    return when(screenRef){
        ScreenRef.INSTALLER_DSHB_SCORECARD -> {
            return when(appLanguage){
                AppLanguage.GERMAN -> 17
                AppLanguage.ENGLISH -> 15
                AppLanguage.FRENCH_EU -> 15
                AppLanguage.SIMPLIFIED_CHINESE -> 18
                AppLanguage.TRADITIONAL_CHINESE -> 18
                AppLanguage.SPANISH -> 15
                AppLanguage.JAPANESE -> 17
                AppLanguage.ITALIAN -> 17
                AppLanguage.PORTUGUESE -> 17
            }
        }

    }
}
/**
 * Every branch returns a square of width / 3 pixels. A 1080-pixel-wide screen gives 360×360, and
 * because integer division drops the remainder, 1081 also gives 360.
 */
fun Context.getLayoutParmsForCell(screenRef: ScreenRef,
                                  appLanguage: AppLanguage):ViewGroup.LayoutParams {
    val display: DisplayMetrics = this.resources.displayMetrics
    val width = display.widthPixels
    return when(screenRef){
        ScreenRef.INSTALLER_DSHB_SCORECARD -> {
            return when(appLanguage){
                AppLanguage.GERMAN -> ViewGroup.LayoutParams(width / 3, width / 3)
                AppLanguage.ENGLISH -> ViewGroup.LayoutParams(width / 3, width / 3)
                AppLanguage.FRENCH_EU -> ViewGroup.LayoutParams(width / 3, width / 3)
                AppLanguage.SIMPLIFIED_CHINESE -> ViewGroup.LayoutParams(width / 3, width / 3)
                AppLanguage.TRADITIONAL_CHINESE -> ViewGroup.LayoutParams(width / 3, width / 3)
                AppLanguage.SPANISH -> ViewGroup.LayoutParams(width / 3, width / 3)
                AppLanguage.JAPANESE -> ViewGroup.LayoutParams(width / 3, width / 3)
                AppLanguage.ITALIAN -> ViewGroup.LayoutParams(width / 3, width / 3)
                AppLanguage.PORTUGUESE ->ViewGroup.LayoutParams(width / 3, width / 3)
            }
        }

    }
}
