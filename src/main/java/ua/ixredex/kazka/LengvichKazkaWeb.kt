/*
 * Shows one of 47 bundled HTML stories in a WebView, chosen by a key passed in the "st" extra,
 * together with a matching description text. onCreate binds the layout, starts loading an
 * interstitial ad and wires the exit button. On a fresh start only, it also picks the page; after
 * recreation the WebView comes back through the save and restore pair instead. mInterstitialAd is
 * the one piece of shared state: the load callbacks fill or clear it, the exit handler reads it,
 * and the full-screen callbacks clear it and then navigate. Exit, back and the ad callbacks all
 * leave through openActivity, which opens the LengvichKazka list and finishes this screen.
 */
package ua.ixredex.kazka

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.random.Random
import ua.ixredex.kazka.databinding.SuchasnaKazkaWebBinding

/**
 * Besides the binding, the only state it holds is the pending ad.
 */
class LengvichKazkaWeb : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate. Every other method, including the save and restore hooks,
     * reads it and assumes that has already happened.
     */
    lateinit var binding: SuchasnaKazkaWebBinding
    /**
     * Null until the asynchronous load in openLoad succeeds. It becomes null again after a failed
     * load, a recorded impression, a dismissal or a failed show, so a non-null value means a
     * loaded ad that has not yet been used.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuchasnaKazkaWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loading begins here, before the exit listener exists. Because the request is
        // asynchronous, a tap that comes before onAdLoaded finds the field null and skips the ad.
        openLoad()
        // Roughly one exit in five shows an interstitial ad first, if one is loaded
        binding.exit.setOnClickListener {
            // Random.nextInt(5) yields 0 to 4 with equal chance, so matching the single value 3
            // gives the one-in-five case. Even in that case, a null field falls through to
            // openActivity rather than waiting for the ad.
            if (Random.nextInt(5) == 3) {
                if (mInterstitialAd != null) {
                    // Navigation is deferred here: openInterstitialAd does not leave the screen
                    // itself, the dismissal or failure callback does.
                    openInterstitialAd()
                } else {
                    openActivity()
                }
            } else {
                openActivity()
            }
        }
        // Enables pinch zoom in the WebView while hiding the on-screen zoom buttons.
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false

        // Transparent so that whatever the layout draws behind the WebView shows through.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        // The extra named "st" carries the story key, which is placed in the view before the
        // branch below reads it back.
        binding.st.setText(intent.getStringExtra("st"))

        // Content is chosen only on a fresh start. On recreation the WebView's page and history
        // come back through onRestoreInstanceState, so this branch is skipped.
        if (savedInstanceState == null) {
            // The key is read back from the view rather than from the extra, so it is the text
            // actually placed in binding.st.
            val key = binding.st.text.toString()

            // The checks are independent substring tests, not an else chain, so one key can hit
            // several of them: "lengvich12" contains both "lengvich1" and "lengvich12", and
            // "lengvich47" contains "lengvich4" and "lengvich47". The blocks run in ascending
            // order, so the later, longer match sets the text and URL last and wins; reordering
            // them would change which story loads. A key that matches none leaves the WebView
            // empty and the description as the layout set it.
            if (key.contains("lengvich1")) {
                binding.opusKazka.setText(R.string.lengvich_kazku1)
                binding.webView.loadUrl("file:///android_asset/lengvich1.html")
            }
            if (key.contains("lengvich2")) {
                binding.opusKazka.setText(R.string.lengvich_kazku2)
                binding.webView.loadUrl("file:///android_asset/lengvich2.html")
            }
            if (key.contains("lengvich3")) {
                binding.opusKazka.setText(R.string.lengvich_kazku3)
                binding.webView.loadUrl("file:///android_asset/lengvich3.html")
            }
            if (key.contains("lengvich4")) {
                binding.opusKazka.setText(R.string.lengvich_kazku4)
                binding.webView.loadUrl("file:///android_asset/lengvich4.html")
            }
            if (key.contains("lengvich5")) {
                binding.opusKazka.setText(R.string.lengvich_kazku5)
                binding.webView.loadUrl("file:///android_asset/lengvich5.html")
            }
            if (key.contains("lengvich6")) {
                binding.opusKazka.setText(R.string.lengvich_kazku6)
                binding.webView.loadUrl("file:///android_asset/lengvich6.html")
            }
            if (key.contains("lengvich7")) {
                binding.opusKazka.setText(R.string.lengvich_kazku7)
                binding.webView.loadUrl("file:///android_asset/lengvich7.html")
            }
            if (key.contains("lengvich8")) {
                binding.opusKazka.setText(R.string.lengvich_kazku8)
                binding.webView.loadUrl("file:///android_asset/lengvich8.html")
            }
            if (key.contains("lengvich9")) {
                binding.opusKazka.setText(R.string.lengvich_kazku9)
                binding.webView.loadUrl("file:///android_asset/lengvich9.html")
            }
            // From here on, every key also contains one of the single-digit keys above, which is
            // why these blocks must stay after them.
            if (key.contains("lengvich10")) {
                binding.opusKazka.setText(R.string.lengvich_kazku10)
                binding.webView.loadUrl("file:///android_asset/lengvich10.html")
            }
            if (key.contains("lengvich11")) {
                binding.opusKazka.setText(R.string.lengvich_kazku11)
                binding.webView.loadUrl("file:///android_asset/lengvich11.html")
            }
            if (key.contains("lengvich12")) {
                binding.opusKazka.setText(R.string.lengvich_kazku12)
                binding.webView.loadUrl("file:///android_asset/lengvich12.html")
            }
            if (key.contains("lengvich13")) {
                binding.opusKazka.setText(R.string.lengvich_kazku13)
                binding.webView.loadUrl("file:///android_asset/lengvich13.html")
            }
            if (key.contains("lengvich14")) {
                binding.opusKazka.setText(R.string.lengvich_kazku14)
                binding.webView.loadUrl("file:///android_asset/lengvich14.html")
            }
            if (key.contains("lengvich15")) {
                binding.opusKazka.setText(R.string.lengvich_kazku15)
                binding.webView.loadUrl("file:///android_asset/lengvich15.html")
            }
            if (key.contains("lengvich16")) {
                binding.opusKazka.setText(R.string.lengvich_kazku16)
                binding.webView.loadUrl("file:///android_asset/lengvich16.html")
            }
            if (key.contains("lengvich17")) {
                binding.opusKazka.setText(R.string.lengvich_kazku17)
                binding.webView.loadUrl("file:///android_asset/lengvich17.html")
            }
            if (key.contains("lengvich18")) {
                binding.opusKazka.setText(R.string.lengvich_kazku18)
                binding.webView.loadUrl("file:///android_asset/lengvich18.html")
            }
            if (key.contains("lengvich19")) {
                binding.opusKazka.setText(R.string.lengvich_kazku19)
                binding.webView.loadUrl("file:///android_asset/lengvich19.html")
            }
            if (key.contains("lengvich20")) {
                binding.opusKazka.setText(R.string.lengvich_kazku20)
                binding.webView.loadUrl("file:///android_asset/lengvich20.html")
            }
            if (key.contains("lengvich21")) {
                binding.opusKazka.setText(R.string.lengvich_kazku21)
                binding.webView.loadUrl("file:///android_asset/lengvich21.html")
            }
            if (key.contains("lengvich22")) {
                binding.opusKazka.setText(R.string.lengvich_kazku22)
                binding.webView.loadUrl("file:///android_asset/lengvich22.html")
            }
            if (key.contains("lengvich23")) {
                binding.opusKazka.setText(R.string.lengvich_kazku23)
                binding.webView.loadUrl("file:///android_asset/lengvich23.html")
            }
            if (key.contains("lengvich24")) {
                binding.opusKazka.setText(R.string.lengvich_kazku24)
                binding.webView.loadUrl("file:///android_asset/lengvich24.html")
            }
            if (key.contains("lengvich25")) {
                binding.opusKazka.setText(R.string.lengvich_kazku25)
                binding.webView.loadUrl("file:///android_asset/lengvich25.html")
            }
            if (key.contains("lengvich26")) {
                binding.opusKazka.setText(R.string.lengvich_kazku26)
                binding.webView.loadUrl("file:///android_asset/lengvich26.html")
            }
            if (key.contains("lengvich27")) {
                binding.opusKazka.setText(R.string.lengvich_kazku27)
                binding.webView.loadUrl("file:///android_asset/lengvich27.html")
            }
            if (key.contains("lengvich28")) {
                binding.opusKazka.setText(R.string.lengvich_kazku28)
                binding.webView.loadUrl("file:///android_asset/lengvich28.html")
            }
            if (key.contains("lengvich29")) {
                binding.opusKazka.setText(R.string.lengvich_kazku29)
                binding.webView.loadUrl("file:///android_asset/lengvich29.html")
            }
            if (key.contains("lengvich30")) {
                binding.opusKazka.setText(R.string.lengvich_kazku30)
                binding.webView.loadUrl("file:///android_asset/lengvich30.html")
            }
            if (key.contains("lengvich31")) {
                binding.opusKazka.setText(R.string.lengvich_kazku31)
                binding.webView.loadUrl("file:///android_asset/lengvich31.html")
            }
            if (key.contains("lengvich32")) {
                binding.opusKazka.setText(R.string.lengvich_kazku32)
                binding.webView.loadUrl("file:///android_asset/lengvich32.html")
            }
            if (key.contains("lengvich33")) {
                binding.opusKazka.setText(R.string.lengvich_kazku33)
                binding.webView.loadUrl("file:///android_asset/lengvich33.html")
            }
            if (key.contains("lengvich34")) {
                binding.opusKazka.setText(R.string.lengvich_kazku34)
                binding.webView.loadUrl("file:///android_asset/lengvich34.html")
            }
            if (key.contains("lengvich35")) {
                binding.opusKazka.setText(R.string.lengvich_kazku35)
                binding.webView.loadUrl("file:///android_asset/lengvich35.html")
            }
            if (key.contains("lengvich36")) {
                binding.opusKazka.setText(R.string.lengvich_kazku36)
                binding.webView.loadUrl("file:///android_asset/lengvich36.html")
            }
            if (key.contains("lengvich37")) {
                binding.opusKazka.setText(R.string.lengvich_kazku37)
                binding.webView.loadUrl("file:///android_asset/lengvich37.html")
            }
            if (key.contains("lengvich38")) {
                binding.opusKazka.setText(R.string.lengvich_kazku38)
                binding.webView.loadUrl("file:///android_asset/lengvich38.html")
            }
            if (key.contains("lengvich39")) {
                binding.opusKazka.setText(R.string.lengvich_kazku39)
                binding.webView.loadUrl("file:///android_asset/lengvich39.html")
            }
            if (key.contains("lengvich40")) {
                binding.opusKazka.setText(R.string.lengvich_kazku40)
                binding.webView.loadUrl("file:///android_asset/lengvich40.html")
            }
            if (key.contains("lengvich41")) {
                binding.opusKazka.setText(R.string.lengvich_kazku41)
                binding.webView.loadUrl("file:///android_asset/lengvich41.html")
            }
            if (key.contains("lengvich42")) {
                binding.opusKazka.setText(R.string.lengvich_kazku42)
                binding.webView.loadUrl("file:///android_asset/lengvich42.html")
            }
            if (key.contains("lengvich43")) {
                binding.opusKazka.setText(R.string.lengvich_kazku43)
                binding.webView.loadUrl("file:///android_asset/lengvich43.html")
            }
            if (key.contains("lengvich44")) {
                binding.opusKazka.setText(R.string.lengvich_kazku44)
                binding.webView.loadUrl("file:///android_asset/lengvich44.html")
            }
            if (key.contains("lengvich45")) {
                binding.opusKazka.setText(R.string.lengvich_kazku45)
                binding.webView.loadUrl("file:///android_asset/lengvich45.html")
            }
            if (key.contains("lengvich46")) {
                binding.opusKazka.setText(R.string.lengvich_kazku46)
                binding.webView.loadUrl("file:///android_asset/lengvich46.html")
            }
            if (key.contains("lengvich47")) {
                // This is the last block, so it overrides the "lengvich4" block, which also
                // matches this key.
                binding.opusKazka.setText(R.string.lengvich_kazku47)
                binding.webView.loadUrl("file:///android_asset/lengvich47.html")
            }
        }
    }

    /**
     * Writes the WebView's own state into the same bundle after the superclass has stored its
     * entries; onRestoreInstanceState reads it back from there.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate on recreation, so binding already exists. Together with the skipped
        // branch in onCreate, this restores the WebView's saved page history instead of reloading
        // the page from the key.
        binding.webView.restoreState(savedInstanceState)
    }

    /**
     * The superclass handler is not called, so back always goes to the list through openActivity.
     * Any exception thrown while starting it is caught and ignored, and because finish is then
     * never reached, the user stays on this screen.
     */
    override fun onBackPressed() {
        try {
            openActivity()
        } catch (_: Exception) { }
    }

    /**
     * Starts the story list, then finishes this activity so it is removed from the back stack.
     * Each later visit creates a fresh instance, which loads a fresh ad in onCreate.
     */
    private fun openActivity() {
        startActivity(Intent(this, LengvichKazka::class.java))
        finish()
    }

    private fun openLoad() {
        // The empty lambda ignores the initialization result, and the load below is issued without
        // waiting for it.
        MobileAds.initialize(this) { }

        val adRequest = AdRequest.Builder().build()

        // Both outcomes only touch mInterstitialAd and nothing is shown here. An ad that arrives
        // late has no visible effect until the next exit tap reads the field.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Clearing the field on failure keeps the exit handler on its direct path to
                    // the list.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }

    private fun openInterstitialAd() {
        // The caller has already checked that the field is non-null; the callback below is
        // attached to that same ad object.
        mInterstitialAd?.show(this)

        // The callback belongs to the ad object, not to the field, so clearing mInterstitialAd
        // inside one callback does not stop later callbacks from reaching this instance.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
                override fun onAdClicked() {
                    // Called when a click is recorded for an ad.
                }

                // Dismissal leaves this screen. The reference is cleared because an interstitial is
                // shown once.
                override fun onAdDismissedFullScreenContent() {
                    // Called when ad is dismissed.
                    mInterstitialAd = null
                    // This is the only navigation after an ad that actually displayed.
                    // onAdShowedFullScreenContent and onAdClicked do nothing, so the screen stays
                    // in place until the ad is closed.
                    openActivity()
                }

                // A failed show clears the ad and opens the list without it.
                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    mInterstitialAd = null
                    openActivity()
                }

                // Clears the field as soon as an impression is counted, before dismissal.
                // Dismissal still arrives through the attached callback, and its own null
                // assignment simply repeats this one.
                override fun onAdImpression() {
                    // Called when an impression is recorded for an ad.
                    mInterstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {
                    // Called when ad is shown.
                }
            }
    }
}
