// Stand-in for the few Google Mobile Ads SDK classes that AdMobHomeBanner calls. The SDK is not
// served by any registry here and the ad service is not rebuilt: the AdView is a banner-sized
// placeholder that says it is an ad slot, and no ad ever fills it.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView

class AdSize(val width: Int, val height: Int) {
    companion object {
        /** Width and height in dp. */
        @JvmField
        val BANNER = AdSize(320, 50)
    }
}

class AdRequest private constructor() {
    class Builder {
        fun build(): AdRequest = AdRequest()
    }
}

class AdView(context: Context) : FrameLayout(context) {
    var adUnitId: String = ""

    init {
        setBackgroundColor(Color.rgb(0xE0, 0xE0, 0xE0))
        addView(
            TextView(context).apply {
                text = "Ad slot"
                setTextColor(Color.rgb(0x33, 0x33, 0x33))
            },
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER)
        )
    }

    fun setAdSize(size: AdSize) {
        val density = resources.displayMetrics.density
        minimumWidth = (size.width * density).toInt()
        minimumHeight = (size.height * density).toInt()
    }

    /** No ad is ever served: the placeholder stays. */
    fun loadAd(request: AdRequest) {
    }
}
