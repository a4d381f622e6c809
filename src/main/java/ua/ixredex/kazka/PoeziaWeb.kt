/*
 * Shows one poem from the app's bundled HTML assets in a WebView, chosen by the "st" string extra,
 * and returns to the Poezia screen when the user exits or presses back. onCreate inflates the
 * layout, starts an interstitial ad load, wires the exit button and picks the asset. The ad
 * arrives later through a load callback that fills mInterstitialAd, which the exit handler reads.
 * When an ad is shown, navigation waits for its dismiss or failure callback, and both of those
 * call openActivity. WebView state goes through the instance-state bundle, so the asset is loaded
 * only on a fresh start.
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
import ua.ixredex.kazka.databinding.PoeziaWebBinding

class PoeziaWeb : AppCompatActivity() {
    /**
     * Assigned in onCreate before anything else touches it. onSaveInstanceState and
     * onRestoreInstanceState depend on that assignment having happened.
     */
    lateinit var binding: PoeziaWebBinding

    /**
     * Holds an ad only after the asynchronous load succeeds. It stays null while the load is
     * pending, after a failed load, and after an impression, dismissal or failed show.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PoeziaWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The load runs in the background, so exits tapped before it finishes find no ad and
        // navigate straight away.
        openLoad()

        binding.exit.setOnClickListener {
            // Roughly one exit in five shows the interstitial, if one is loaded
            if (Random.nextInt(5) == 3) {
                // False when the load has not completed yet or has failed. In that case the user
                // is sent on without an ad.
                if (mInterstitialAd != null) {
                    // This does not navigate. Poezia opens when the interstitial is dismissed
                    // or fails to show.
                    openInterstitialAd()
                } else {
                    openActivity()
                }
            } else {
                openActivity()
            }
        }


        // Pinch zoom is enabled but the on-screen zoom buttons are hidden.
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        // A transparent background lets the layout behind the WebView show through the poem page.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // The label is refilled from the intent on every creation, including recreation. The key
        // checks below read it back from this view rather than from the intent.
        binding.st.text = intent.getStringExtra("st")

        // On recreation the page comes from restoreState in onRestoreInstanceState, so reloading
        // the asset here would replace the restored state.
        if (savedInstanceState == null) {
            // The checks use substring matching and all of them run, so the last matching branch
            // wins. For "poezia12", the poezia1 branch runs first and the poezia12 branch then
            // overwrites the title and URL. In the same way "poezia41" first matches poezia4.
            // Longer keys must stay below the keys that are their prefixes. If the extra names
            // none of the keys, no branch runs and the WebView loads nothing.
            if (binding.st.text.toString().contains("poezia1")) {
                binding.opusKazka.setText(R.string.poezia1)
                binding.webView.loadUrl("file:///android_asset/poezia1.html")
            }
            if (binding.st.text.toString().contains("poezia2")) {
                binding.opusKazka.setText(R.string.poezia2)
                binding.webView.loadUrl("file:///android_asset/poezia2.html")
            }
            if (binding.st.text.toString().contains("poezia3")) {
                binding.opusKazka.setText(R.string.poezia3)
                binding.webView.loadUrl("file:///android_asset/poezia3.html")
            }
            if (binding.st.text.toString().contains("poezia4")) {
                binding.opusKazka.setText(R.string.poezia4)
                binding.webView.loadUrl("file:///android_asset/poezia4.html")
            }
            if (binding.st.text.toString().contains("poezia5")) {
                binding.opusKazka.setText(R.string.poezia5)
                binding.webView.loadUrl("file:///android_asset/poezia5.html")
            }
            if (binding.st.text.toString().contains("poezia6")) {
                binding.opusKazka.setText(R.string.poezia6)
                binding.webView.loadUrl("file:///android_asset/poezia6.html")
            }
            if (binding.st.text.toString().contains("poezia7")) {
                binding.opusKazka.setText(R.string.poezia7)
                binding.webView.loadUrl("file:///android_asset/poezia7.html")
            }
            if (binding.st.text.toString().contains("poezia8")) {
                binding.opusKazka.setText(R.string.poezia8)
                binding.webView.loadUrl("file:///android_asset/poezia8.html")
            }
            if (binding.st.text.toString().contains("poezia9")) {
                binding.opusKazka.setText(R.string.poezia9)
                binding.webView.loadUrl("file:///android_asset/poezia9.html")
            }
            // poezia10 to poezia19 all contain "poezia1", so each of them passes through that
            // earlier branch before landing here.
            if (binding.st.text.toString().contains("poezia10")) {
                binding.opusKazka.setText(R.string.poezia10)
                binding.webView.loadUrl("file:///android_asset/poezia10.html")
            }
            if (binding.st.text.toString().contains("poezia11")) {
                binding.opusKazka.setText(R.string.poezia11)
                binding.webView.loadUrl("file:///android_asset/poezia11.html")
            }
            if (binding.st.text.toString().contains("poezia12")) {
                binding.opusKazka.setText(R.string.poezia12)
                binding.webView.loadUrl("file:///android_asset/poezia12.html")
            }
            if (binding.st.text.toString().contains("poezia13")) {
                binding.opusKazka.setText(R.string.poezia13)
                binding.webView.loadUrl("file:///android_asset/poezia13.html")
            }
            if (binding.st.text.toString().contains("poezia14")) {
                binding.opusKazka.setText(R.string.poezia14)
                binding.webView.loadUrl("file:///android_asset/poezia14.html")
            }
            if (binding.st.text.toString().contains("poezia15")) {
                binding.opusKazka.setText(R.string.poezia15)
                binding.webView.loadUrl("file:///android_asset/poezia15.html")
            }
            if (binding.st.text.toString().contains("poezia16")) {
                binding.opusKazka.setText(R.string.poezia16)
                binding.webView.loadUrl("file:///android_asset/poezia16.html")
            }
            if (binding.st.text.toString().contains("poezia17")) {
                binding.opusKazka.setText(R.string.poezia17)
                binding.webView.loadUrl("file:///android_asset/poezia17.html")
            }
            if (binding.st.text.toString().contains("poezia18")) {
                binding.opusKazka.setText(R.string.poezia18)
                binding.webView.loadUrl("file:///android_asset/poezia18.html")
            }
            if (binding.st.text.toString().contains("poezia19")) {
                binding.opusKazka.setText(R.string.poezia19)
                binding.webView.loadUrl("file:///android_asset/poezia19.html")
            }
            if (binding.st.text.toString().contains("poezia20")) {
                binding.opusKazka.setText(R.string.poezia20)
                binding.webView.loadUrl("file:///android_asset/poezia20.html")
            }
            if (binding.st.text.toString().contains("poezia21")) {
                binding.opusKazka.setText(R.string.poezia21)
                binding.webView.loadUrl("file:///android_asset/poezia21.html")
            }
            if (binding.st.text.toString().contains("poezia22")) {
                binding.opusKazka.setText(R.string.poezia22)
                binding.webView.loadUrl("file:///android_asset/poezia22.html")
            }
            if (binding.st.text.toString().contains("poezia23")) {
                binding.opusKazka.setText(R.string.poezia23)
                binding.webView.loadUrl("file:///android_asset/poezia23.html")
            }
            if (binding.st.text.toString().contains("poezia24")) {
                binding.opusKazka.setText(R.string.poezia24)
                binding.webView.loadUrl("file:///android_asset/poezia24.html")
            }
            if (binding.st.text.toString().contains("poezia25")) {
                binding.opusKazka.setText(R.string.poezia25)
                binding.webView.loadUrl("file:///android_asset/poezia25.html")
            }
            if (binding.st.text.toString().contains("poezia26")) {
                binding.opusKazka.setText(R.string.poezia26)
                binding.webView.loadUrl("file:///android_asset/poezia26.html")
            }
            if (binding.st.text.toString().contains("poezia27")) {
                binding.opusKazka.setText(R.string.poezia27)
                binding.webView.loadUrl("file:///android_asset/poezia27.html")
            }
            if (binding.st.text.toString().contains("poezia28")) {
                binding.opusKazka.setText(R.string.poezia28)
                binding.webView.loadUrl("file:///android_asset/poezia28.html")
            }
            if (binding.st.text.toString().contains("poezia29")) {
                binding.opusKazka.setText(R.string.poezia29)
                binding.webView.loadUrl("file:///android_asset/poezia29.html")
            }
            if (binding.st.text.toString().contains("poezia30")) {
                binding.opusKazka.setText(R.string.poezia30)
                binding.webView.loadUrl("file:///android_asset/poezia30.html")
            }
            if (binding.st.text.toString().contains("poezia31")) {
                binding.opusKazka.setText(R.string.poezia31)
                binding.webView.loadUrl("file:///android_asset/poezia31.html")
            }
            if (binding.st.text.toString().contains("poezia32")) {
                binding.opusKazka.setText(R.string.poezia32)
                binding.webView.loadUrl("file:///android_asset/poezia32.html")
            }
            if (binding.st.text.toString().contains("poezia33")) {
                binding.opusKazka.setText(R.string.poezia33)
                binding.webView.loadUrl("file:///android_asset/poezia33.html")
            }
            if (binding.st.text.toString().contains("poezia34")) {
                binding.opusKazka.setText(R.string.poezia34)
                binding.webView.loadUrl("file:///android_asset/poezia34.html")
            }
            if (binding.st.text.toString().contains("poezia35")) {
                binding.opusKazka.setText(R.string.poezia35)
                binding.webView.loadUrl("file:///android_asset/poezia35.html")
            }
            if (binding.st.text.toString().contains("poezia36")) {
                binding.opusKazka.setText(R.string.poezia36)
                binding.webView.loadUrl("file:///android_asset/poezia36.html")
            }
            if (binding.st.text.toString().contains("poezia37")) {
                binding.opusKazka.setText(R.string.poezia37)
                binding.webView.loadUrl("file:///android_asset/poezia37.html")
            }
            if (binding.st.text.toString().contains("poezia38")) {
                binding.opusKazka.setText(R.string.poezia38)
                binding.webView.loadUrl("file:///android_asset/poezia38.html")
            }
            if (binding.st.text.toString().contains("poezia39")) {
                binding.opusKazka.setText(R.string.poezia39)
                binding.webView.loadUrl("file:///android_asset/poezia39.html")
            }
            // poezia40 and poezia41 both match the poezia4 branch first, so only these later
            // branches decide their final page.
            if (binding.st.text.toString().contains("poezia40")) {
                binding.opusKazka.setText(R.string.poezia40)
                binding.webView.loadUrl("file:///android_asset/poezia40.html")
            }
            if (binding.st.text.toString().contains("poezia41")) {
                binding.opusKazka.setText(R.string.poezia41)
                binding.webView.loadUrl("file:///android_asset/poezia41.html")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView's back/forward list in the same bundle the activity saves. This lets
        // a rotated or recreated activity show the same page.
        binding.webView.saveState(outState)
    }

        override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Reads the WebView state written by onSaveInstanceState. It runs after onCreate, which
        // skipped loading an asset because the bundle was non-null.
        binding.webView.restoreState(savedInstanceState)

        }

    /**
     * Replaces the default back behaviour with an explicit start of Poezia followed by finish. Any
     * exception from that is caught and ignored, so back then does nothing visible.
     */
    override fun onBackPressed() {
        try{
            openActivity()
        } catch (_: Exception){}
    }
    /**
     * Starts Poezia and then finishes this activity, so the poem screen is not left on the back
     * stack. This is the single exit path used by back, the exit button and both ad outcomes.
     */
    private fun openActivity() {
        startActivity(Intent(this, Poezia::class.java))
        finish()
    }
    private fun openLoad(){

        // The initialization callback is empty, and the ad load below is issued right away without
        // waiting for it.
        MobileAds.initialize(this) {}

        val adRequest = AdRequest.Builder().build()
        // Requests a single interstitial per activity instance. Nothing reloads it after it is
        // used or fails, so later exits from the same screen go straight to Poezia.
        InterstitialAd.load(this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // A failed load leaves the reference null, and the exit button then falls back
                    // to direct navigation.
                    mInterstitialAd = null
                }

                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }
    /**
     * The callback object is set on the same ad instance that show was called on. Its dismiss and
     * failure handlers are the only places that leave this screen when an ad is involved.
     */
    private fun openInterstitialAd(){
        mInterstitialAd?.show(this)
        mInterstitialAd?.fullScreenContentCallback  = object: FullScreenContentCallback() {
            override fun onAdClicked() {
                // Called when a click is recorded for an ad.
            }

            // Navigation happens only here or on a failed show, so the user reaches Poezia after
            // closing the ad.
            override fun onAdDismissedFullScreenContent() {
                // Called when ad is dismissed.
                // Set the ad reference to null so you don't show the ad a second time.
                mInterstitialAd = null
                openActivity()
            }

            // A failed show still moves the user on, so the exit tap never leaves them stuck on
            // this screen.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when ad fails to show.
                mInterstitialAd = null
                openActivity()
            }

            // Clearing the reference at impression time means a second tap during the ad sees
            // null. The dismiss callback still navigates because it belongs to the ad that is
            // showing.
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
