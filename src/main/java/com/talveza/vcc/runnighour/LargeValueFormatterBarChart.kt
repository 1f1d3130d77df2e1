/*
 * Formats bar labels for the chart. For PEAK_DAY, only the bar whose value equals highestValue
 * gets a label, in kWh; every other bar stays blank. For any other EnergyDataType, every bar is
 * labelled in hours. The suffix, maxLength, text and decimalFormat fields are set here and in the
 * setters, but getFormattedValue does not read them.
 */
package com.talveza.vcc.runnighour

import com.github.mikephil.charting.formatter.ValueFormatter
import com.talveza.vcc.energy.EnergyDataType
import java.text.DecimalFormat

class LargeValueFormatterBarChart(
    val highestValue: Float,
    val en: EnergyDataType
) :
    ValueFormatter() {
    private var suffix = arrayOf("", "k", "m", "b", "t")
    private var maxLength = 5
    private var text: String = ""
    private val decimalFormat: DecimalFormat

    init {
        decimalFormat = DecimalFormat("###E00")
    }

    constructor(highestValue: Float, en: EnergyDataType, appendix: String) :
            this(highestValue, en) {
        text = appendix
    }

    override fun getFormattedValue(value: Float): String {
        if (en == EnergyDataType.PEAK_DAY) {
            // Both conditions are needed: the value must match highestValue exactly and be
            // positive. An all-zero chart therefore gets no label. Example: highestValue 12.34
            // gives "12.3 kWh".
            return if (value == highestValue && value > 0) {
                var formattedString = DecimalFormat("#.#").format(highestValue)
                // DecimalFormat("#.#") uses the default locale, which can print a comma as the
                // decimal separator. The comma is swapped for a dot.
                if (formattedString.contains(",")) {
                    formattedString = formattedString.replace(",", ".")
                }
                "$formattedString kWh"
            } else {
                ""
            }
        } else {
            // Uses Float's own toString, with no rounding. For example, 3.5 gives "3.5 Hrs".
            val formattedString = "$value Hrs"
            return formattedString
        }
    }

    fun setAppendix(appendix: String) {
        this.text = appendix
    }

    fun setSuffix(suffix: Array<String>) {
        this.suffix = suffix
    }

    fun setMaxLength(maxLength: Int) {
        this.maxLength = maxLength
    }

    fun getDecimalDigits(): Int {
        return 0
    }

    /**
     * 지수 표기를 접미사로 바꾼다
     * 지수 0-2이면 없음, 3-5이면 k, 6-8이면 m, 9-11이면 b, 12-14이면 t
     *
     * @param number 변환할 값
     */
    private fun makePretty(number: Double): String {
        var r = decimalFormat.format(number)
        val numericValue1 = Character.getNumericValue(r[r.length - 1])
        val numericValue2 = Character.getNumericValue(r[r.length - 2])
        val combined = numericValue2.toString() + "" + numericValue1
        val t = combined.toInt()
        val index = t / 3 // 지수를 3으로 나눠 접미사 인덱스를 구한다
        r = r.replace("E[0-9][0-9]".toRegex(), suffix[index])
        while (r.length > maxLength || r.matches("[0-9]+\\.[a-z]".toRegex())) {
            r = r.substring(0, r.length - 2) + r.substring(r.length - 1) // 접미사 앞의 한 글자를 없애준다
        }
        return r
    }
}
