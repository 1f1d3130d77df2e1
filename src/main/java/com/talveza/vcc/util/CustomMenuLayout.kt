/*
 * Menu row view that inflates its own layout, then reads XML attributes for the title, left icon
 * and layout type; the type decides whether the count container on the right shows. Construction
 * must finish before setText or setRightIconBadgeValue run from outside, since both look up
 * children that exist only after inflation.
 */
package com.talveza.vcc.util

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talveza.vcc.R

class CustomMenuLayout : ConstraintLayout {

    private var widgetConfig = MenuLayoutType.WITHOUT_RIGHT_ICON

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(attrs)
    }

    /**
     * Code-only construction passes null attrs, so defaults apply: empty title, no icon, count
     * container hidden.
     */
    fun init(attrs: AttributeSet? = null) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.custom_menu_layout, this, true)

        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CustomMenuLayout)

        val configIndex = typedArray.getInt(
            R.styleable.CustomMenuLayout_menuLayoutType,
            MenuLayoutType.WITHOUT_RIGHT_ICON.value
        )

        // An unrecognized index falls back to WITHOUT_RIGHT_ICON through getConfigFromIndex.
        widgetConfig = getConfigFromIndex(configIndex)

        val text = typedArray.getString(R.styleable.CustomMenuLayout_menuText) ?: ""
        setText(value = text)

        val headerImage = typedArray.getDrawable(R.styleable.CustomMenuLayout_menuIcon)

        findViewById<ImageView>(R.id.icon_left).setImageDrawable(headerImage)
        // Recycling hands the TypedArray back to the system, so it must come after the last
        // attribute read.
        typedArray.recycle()

        setupview()
    }

    private fun setupview() {
        when (widgetConfig) {
            MenuLayoutType.WITH_RIGHT_ICON -> {
                findViewById<FrameLayout>(R.id.count_container).visibility = View.VISIBLE
            }
            MenuLayoutType.WITHOUT_RIGHT_ICON -> {
                findViewById<FrameLayout>(R.id.count_container).visibility = View.GONE
            }
        }
    }

    public fun setText(value: String) {
        findViewById<TextView>(R.id.menu_title).text = value
    }

    /**
     * Linear search over all types, returning the first whose value matches the index.
     */
    private fun getConfigFromIndex(configIndex: Int): MenuLayoutType {
        for (config in MenuLayoutType.values()) {
            if (config.value === configIndex) return config
        }
        return MenuLayoutType.WITHOUT_RIGHT_ICON
    }

    public fun setRightIconBadgeValue(value: String) {
        findViewById<TextView>(R.id.text_menu_badge_count).text = value
        // An empty value swaps to a transparent background so no empty badge shows; visibility is
        // untouched, so the badge appears only in WITH_RIGHT_ICON layouts.
        findViewById<FrameLayout>(R.id.count_container).setBackgroundResource(if (value.isEmpty()) R.drawable.background_transparent else R.drawable.notification_badge_background)
    }

}
