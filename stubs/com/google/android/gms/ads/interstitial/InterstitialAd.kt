// A plain stand-in for the Google Mobile Ads SDK's interstitials, which no registry here serves.
// load answers later on the main looper: an ad for an ad unit id of the form ca-app-pub-…/…, a
// load error for any other. show(activity) shows nothing; later on the main looper it reports
// the ad shown, its impression and its dismissal to the callback set by then.
package com.google.android.gms.ads.interstitial

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError

class InterstitialAd private constructor() {
    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity) {
        Handler(Looper.getMainLooper()).post {
            fullScreenContentCallback?.run {
                onAdShowedFullScreenContent()
                onAdImpression()
                onAdDismissedFullScreenContent()
            }
        }
    }

    companion object {
        private val AD_UNIT_ID = Regex("ca-app-pub-[^/]+/[^/]+")

        @JvmStatic
        fun load(context: Context, adUnitId: String, request: AdRequest, callback: InterstitialAdLoadCallback) {
            Handler(Looper.getMainLooper()).post {
                if (AD_UNIT_ID.matches(adUnitId)) callback.onAdLoaded(InterstitialAd())
                else callback.onAdFailedToLoad(LoadAdError("Invalid ad unit id: $adUnitId"))
            }
        }
    }
}

abstract class InterstitialAdLoadCallback {
    open fun onAdLoaded(interstitialAd: InterstitialAd) {}
    open fun onAdFailedToLoad(adError: LoadAdError) {}
}
