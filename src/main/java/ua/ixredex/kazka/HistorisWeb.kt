/*
 * Shows one history page from the app's bundled HTML assets, chosen by the "st" string extra, then
 * returns to the Historis list on exit or back. onCreate inflates the layout, starts loading one
 * interstitial ad and wires the exit button. On a fresh start only, it also sets the title and
 * loads the matching asset into the WebView. mInterstitialAd is the state shared by the load
 * callback, the exit handler and the full-screen callbacks: it is filled when a load succeeds and
 * cleared once the ad fails, shows or is dismissed. Every way out ends in openActivity, which
 * starts Historis and finishes this screen.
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
import ua.ixredex.kazka.databinding.HistorisWebBinding

class HistorisWeb : AppCompatActivity() {

    /**
     * Assigned in onCreate before any view is touched; as a lateinit it throws if read earlier.
     */
    lateinit var binding: HistorisWebBinding
    /**
     * Null until the load callback delivers an ad. It is set back to null after a failed load, a
     * failed show, an impression or a dismissal, so each loaded ad is shown at most once.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HistorisWebBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Loading starts here so the ad can arrive while the user reads; if it has not arrived by
        // exit, the exit path skips it.
        openLoad()

        binding.exit.setOnClickListener {

            // Show the loaded interstitial on about one exit in five
            // nextInt(5) returns 0..4, so the value 3 hits one exit in five. Every other branch
            // goes straight to openActivity, so exit never waits on an ad.
            if (Random.nextInt(5) == 3){
                // The ad may still be loading or may have failed, and then the user leaves without
                // one.
                if (mInterstitialAd != null) {
                   openInterstitialAd()
                 } else {
                    openActivity()}
            } else {openActivity()}
        }

        // Pinch zoom stays on while the on-screen zoom buttons are hidden.
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false
        // A transparent colour lets the layout behind the page show through.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)

        // If the extra is absent the text is empty, no branch below matches and the WebView stays
        // blank.
        binding.st.text = intent.getStringExtra("st")

        // On recreation the page comes back through onRestoreInstanceState, so the asset is loaded
        // only on a fresh start.
        if (savedInstanceState == null) {
            // Matching uses contains and every branch is tested, so "historis1" also matches
            // "historis10" to "historis18". For "historis12" the first and twelfth branches both
            // run and the later setText and loadUrl win, leaving history12 shown. The longer names
            // must therefore stay after the shorter ones.
            if(binding.st.text.contains("historis1")){
                binding.opusKazka.setText(R.string.history1)
                binding.webView.loadUrl("file:///android_asset/history1.html")}
            if(binding.st.text.contains("historis2")){
                binding.opusKazka.setText(R.string.history2)
                binding.webView.loadUrl("file:///android_asset/history2.html")}
            if(binding.st.text.contains("historis3")){
                binding.opusKazka.setText(R.string.history3)
                binding.webView.loadUrl("file:///android_asset/history3.html")}
            if(binding.st.text.contains("historis4")){
                binding.opusKazka.setText(R.string.history4)
                binding.webView.loadUrl("file:///android_asset/history4.html")}
            if(binding.st.text.contains("historis5")){
                binding.opusKazka.setText(R.string.history5)
                binding.webView.loadUrl("file:///android_asset/history5.html")}
            if(binding.st.text.contains("historis6")){
                binding.opusKazka.setText(R.string.history6)
                binding.webView.loadUrl("file:///android_asset/history6.html")}
            if(binding.st.text.contains("historis7")){
                binding.opusKazka.setText(R.string.history7)
                binding.webView.loadUrl("file:///android_asset/history7.html")}
            if(binding.st.text.contains("historis8")){
                binding.opusKazka.setText(R.string.history8)
                binding.webView.loadUrl("file:///android_asset/history8.html")}
            if(binding.st.text.contains("historis9")){
                binding.opusKazka.setText(R.string.history9)
                binding.webView.loadUrl("file:///android_asset/history9.html")}
            if(binding.st.text.contains("historis10")){
                binding.opusKazka.setText(R.string.history10)
                binding.webView.loadUrl("file:///android_asset/history10.html")}
            if(binding.st.text.contains("historis11")){
                binding.opusKazka.setText(R.string.history11)
                binding.webView.loadUrl("file:///android_asset/history11.html")}
            if(binding.st.text.contains("historis12")){
                binding.opusKazka.setText(R.string.history12)
                binding.webView.loadUrl("file:///android_asset/history12.html")}
            if(binding.st.text.contains("historis13")){
                binding.opusKazka.setText(R.string.history13)
                binding.webView.loadUrl("file:///android_asset/history13.html")}
            if(binding.st.text.contains("historis14")){
                binding.opusKazka.setText(R.string.history14)
                binding.webView.loadUrl("file:///android_asset/history14.html")}
            if(binding.st.text.contains("historis15")){
                binding.opusKazka.setText(R.string.history15)
                binding.webView.loadUrl("file:///android_asset/history15.html")}
            if(binding.st.text.contains("historis16")){
                binding.opusKazka.setText(R.string.history16)
                binding.webView.loadUrl("file:///android_asset/history16.html")}
            if(binding.st.text.contains("historis17")){
                binding.opusKazka.setText(R.string.history17)
                binding.webView.loadUrl("file:///android_asset/history17.html")}
            if(binding.st.text.contains("historis18")){
                binding.opusKazka.setText(R.string.history18)
                binding.webView.loadUrl("file:///android_asset/history18.html")}
        }
    }
    /**
     * Stores the WebView's back/forward list and page state in the same bundle as the activity's
     * own state.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    /**
     * Runs after onCreate on recreation, which is why onCreate skips loading when a bundle exists.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        binding.webView.restoreState(savedInstanceState)
    }
    /**
     * Super is not called; back goes to Historis exactly as exit does without an ad. Any exception
     * from starting it is swallowed, leaving the user on this screen.
     */
    override fun onBackPressed() {
        try {
            openActivity()
        } catch (_ : Exception){

        }
    }

    /**
     * Finishing after the start keeps this page off the back stack.
     */
    private fun openActivity() {
        val intent = Intent(this, Historis::class.java)
        startActivity(intent)
        finish()
    }

    /**
     * Initialises the Mobile Ads SDK and requests one interstitial. The result arrives later
     * through the callback, which only updates mInterstitialAd.
     */
    private fun openLoad() {
        MobileAds.initialize(this) {}
        val adRequest = AdRequest.Builder().build()

        InterstitialAd.load(
            this,
            "YOUR_AD_UNIT_ID",
            adRequest,
            object : InterstitialAdLoadCallback() {
                // With no ad, the exit handler falls through to openActivity.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    mInterstitialAd = null
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }
            })
    }
    /**
     * Navigation is left to the callbacks so the ad stays on screen until it ends.
     */
    private fun openInterstitialAd(){
        mInterstitialAd?.show(this)
        // Dismissal and failure to show both clear the ad and continue to Historis, so tapping
        // exit always leads on.
        mInterstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                mInterstitialAd = null
                openActivity()
            }
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mInterstitialAd = null
                openActivity()
            }
            override fun onAdShowedFullScreenContent() {}
            override fun onAdClicked() {}
            // This drops the reference as soon as the ad counts as seen; dismissal still calls
            // openActivity.
            override fun onAdImpression() {
                mInterstitialAd = null
            }
        }
    }
}
