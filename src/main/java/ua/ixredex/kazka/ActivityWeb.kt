/*
 * Shows one folk tale in a WebView, chosen by the "st" string extra, and goes back to NarodnaKazka
 * when the reader leaves. onCreate binds the layout and starts an interstitial ad load through
 * openLoad. It also wires the exit button and, on first creation only, maps the extra to a
 * description string and a bundled HTML asset. WebView state goes into the instance-state bundle
 * and comes back from it, so a recreated screen keeps its page. Every way out ends in
 * openActivity: the exit button, back, and both ad-closing callbacks. The ad path delays that call
 * until the ad is dismissed or fails to show.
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
import ua.ixredex.kazka.databinding.ActivityWebBinding

class ActivityWeb : AppCompatActivity() {
    /**
     * Assigned first thing in onCreate; every later method reads views through it, so none of them
     * may run before inflation.
     */
    lateinit var binding : ActivityWebBinding
    /**
     * Null until a load succeeds and cleared again on load failure, impression, dismissal or show
     * failure. The exit listener reads it to choose between showing the ad and leaving at once.
     */
    private var mInterstitialAd: InterstitialAd? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loading is asynchronous, so the field stays null until onAdLoaded fires. An exit tapped
        // before then goes straight to openActivity.
        openLoad()
        // Show an interstitial on roughly one exit in five, if one is loaded
        binding.exit.setOnClickListener {
            if (Random.nextInt(5) == 3) {
                // A loaded ad is needed as well as the random hit. Without one, the tap navigates
                // directly, the same as a miss.
                if (mInterstitialAd != null) {
                    openInterstitialAd()
                } else openActivity()

            } else openActivity()
        }
        //webView
        binding.webView.settings.builtInZoomControls = true
        // Pinch zoom stays on from the setting above, while the on-screen zoom buttons are hidden.
        binding.webView.settings.displayZoomControls = false
        // Lets the layout's own background show behind the page wherever the HTML has none.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // If the extra is missing, the text becomes empty and no check below matches, so the
        // WebView stays blank and opusKazka keeps its layout text.
        binding.st.text = intent.getStringExtra("st")
        // Content loads only on first creation. After recreation, onRestoreInstanceState restores
        // the WebView, and loading here would replace the restored page.
        if (savedInstanceState == null) {
            // The checks are substring tests with no else, and they all run in order. "narodna12"
            // also contains "narodna1", so this block runs first, and then the block for narodna12
            // overwrites the text and URL. Each longer key must stay after every shorter key that
            // is its prefix: "narodna2" before 20–29, "narodna3" before 30–39, "narodna4" before
            // 40.
            if (binding.st.text.toString().contains("narodna1")) {
                binding.opusKazka.setText(R.string.narodna_kazka1)
                binding.webView.loadUrl("file:///android_asset/narodna1.html")
            }
            if (binding.st.text.toString().contains("narodna2")) {
                binding.opusKazka.setText(R.string.narodna_kazka2)
                binding.webView.loadUrl("file:///android_asset/narodna2.html")
            }
            if (binding.st.text.toString().contains("narodna3")) {
                binding.opusKazka.setText(R.string.narodna_kazka3)
                binding.webView.loadUrl("file:///android_asset/narodna3.html")
            }
            if (binding.st.text.toString().contains("narodna4")) {
                binding.opusKazka.setText(R.string.narodna_kazka4)
                binding.webView.loadUrl("file:///android_asset/narodna4.html")
            }
            if (binding.st.text.toString().contains("narodna5")) {
                binding.opusKazka.setText(R.string.narodna_kazka5)
                binding.webView.loadUrl("file:///android_asset/narodna5.html")
            }
            if (binding.st.text.toString().contains("narodna6")) {
                binding.opusKazka.setText(R.string.narodna_kazka6)
                binding.webView.loadUrl("file:///android_asset/narodna6.html")
            }
            if (binding.st.text.toString().contains("narodna7")) {
                binding.opusKazka.setText(R.string.narodna_kazka7)
                binding.webView.loadUrl("file:///android_asset/narodna7.html")
            }
            if (binding.st.text.toString().contains("narodna8")) {
                binding.opusKazka.setText(R.string.narodna_kazka8)
                binding.webView.loadUrl("file:///android_asset/narodna8.html")
            }
            if (binding.st.text.toString().contains("narodna9")) {
                binding.opusKazka.setText(R.string.narodna_kazka9)
                binding.webView.loadUrl("file:///android_asset/narodna9.html")
            }
            // For "narodna10" the narodna1 block has already loaded its page. This later load
            // replaces it, so the tenth tale is what appears.
            if (binding.st.text.toString().contains("narodna10")) {
                binding.opusKazka.setText(R.string.narodna_kazka10)
                binding.webView.loadUrl("file:///android_asset/narodna10.html")
            }
            if (binding.st.text.toString().contains("narodna11")) {
                binding.opusKazka.setText(R.string.narodna_kazka11)
                binding.webView.loadUrl("file:///android_asset/narodna11.html")
            }
            if (binding.st.text.toString().contains("narodna12")) {
                binding.opusKazka.setText(R.string.narodna_kazka12)
                binding.webView.loadUrl("file:///android_asset/narodna12.html")
            }
            if (binding.st.text.toString().contains("narodna13")) {
                binding.opusKazka.setText(R.string.narodna_kazka13)
                binding.webView.loadUrl("file:///android_asset/narodna13.html")
            }
            if (binding.st.text.toString().contains("narodna14")) {
                binding.opusKazka.setText(R.string.narodna_kazka14)
                binding.webView.loadUrl("file:///android_asset/narodna14.html")
            }
            if (binding.st.text.toString().contains("narodna15")) {
                binding.opusKazka.setText(R.string.narodna_kazka15)
                binding.webView.loadUrl("file:///android_asset/narodna15.html")
            }
            if (binding.st.text.toString().contains("narodna16")) {
                binding.opusKazka.setText(R.string.narodna_kazka16)
                binding.webView.loadUrl("file:///android_asset/narodna16.html")
            }
            if (binding.st.text.toString().contains("narodna17")) {
                binding.opusKazka.setText(R.string.narodna_kazka17)
                binding.webView.loadUrl("file:///android_asset/narodna17.html")
            }
            if (binding.st.text.toString().contains("narodna18")) {
                binding.opusKazka.setText(R.string.narodna_kazka18)
                binding.webView.loadUrl("file:///android_asset/narodna18.html")
            }
            if (binding.st.text.toString().contains("narodna19")) {
                binding.opusKazka.setText(R.string.narodna_kazka19)
                binding.webView.loadUrl("file:///android_asset/narodna19.html")
            }
            if (binding.st.text.toString().contains("narodna20")) {
                binding.opusKazka.setText(R.string.narodna_kazka20)
                binding.webView.loadUrl("file:///android_asset/narodna20.html")
            }
            if (binding.st.text.toString().contains("narodna21")) {
                binding.opusKazka.setText(R.string.narodna_kazka21)
                binding.webView.loadUrl("file:///android_asset/narodna21.html")
            }
            if (binding.st.text.toString().contains("narodna22")) {
                binding.opusKazka.setText(R.string.narodna_kazka22)
                binding.webView.loadUrl("file:///android_asset/narodna22.html")
            }
            if (binding.st.text.toString().contains("narodna23")) {
                binding.opusKazka.setText(R.string.narodna_kazka23)
                binding.webView.loadUrl("file:///android_asset/narodna23.html")
            }
            if (binding.st.text.toString().contains("narodna24")) {
                binding.opusKazka.setText(R.string.narodna_kazka24)
                binding.webView.loadUrl("file:///android_asset/narodna24.html")
            }
            if (binding.st.text.toString().contains("narodna25")) {
                binding.opusKazka.setText(R.string.narodna_kazka25)
                binding.webView.loadUrl("file:///android_asset/narodna25.html")
            }
            if (binding.st.text.toString().contains("narodna26")) {
                binding.opusKazka.setText(R.string.narodna_kazka26)
                binding.webView.loadUrl("file:///android_asset/narodna26.html")
            }
            if (binding.st.text.toString().contains("narodna27")) {
                binding.opusKazka.setText(R.string.narodna_kazka27)
                binding.webView.loadUrl("file:///android_asset/narodna27.html")
            }
            if (binding.st.text.toString().contains("narodna28")) {
                binding.opusKazka.setText(R.string.narodna_kazka28)
                binding.webView.loadUrl("file:///android_asset/narodna28.html")
            }
            if (binding.st.text.toString().contains("narodna29")) {
                binding.opusKazka.setText(R.string.narodna_kazka29)
                binding.webView.loadUrl("file:///android_asset/narodna29.html")
            }
            if (binding.st.text.toString().contains("narodna30")) {
                binding.opusKazka.setText(R.string.narodna_kazka30)
                binding.webView.loadUrl("file:///android_asset/narodna30.html")
            }
            if (binding.st.text.toString().contains("narodna31")) {
                binding.opusKazka.setText(R.string.narodna_kazka31)
                binding.webView.loadUrl("file:///android_asset/narodna31.html")
            }
            if (binding.st.text.toString().contains("narodna32")) {
                binding.opusKazka.setText(R.string.narodna_kazka32)
                binding.webView.loadUrl("file:///android_asset/narodna32.html")
            }
            if (binding.st.text.toString().contains("narodna33")) {
                binding.opusKazka.setText(R.string.narodna_kazka33)
                binding.webView.loadUrl("file:///android_asset/narodna33.html")
            }
            if (binding.st.text.toString().contains("narodna34")) {
                binding.opusKazka.setText(R.string.narodna_kazka34)
                binding.webView.loadUrl("file:///android_asset/narodna34.html")
            }
            if (binding.st.text.toString().contains("narodna35")) {
                binding.opusKazka.setText(R.string.narodna_kazka35)
                binding.webView.loadUrl("file:///android_asset/narodna35.html")
            }
            if (binding.st.text.toString().contains("narodna36")) {
                binding.opusKazka.setText(R.string.narodna_kazka36)
                binding.webView.loadUrl("file:///android_asset/narodna36.html")
            }
            if (binding.st.text.toString().contains("narodna37")) {
                binding.opusKazka.setText(R.string.narodna_kazka37)
                binding.webView.loadUrl("file:///android_asset/narodna37.html")
            }
            if (binding.st.text.toString().contains("narodna38")) {
                binding.opusKazka.setText(R.string.narodna_kazka38)
                binding.webView.loadUrl("file:///android_asset/narodna38.html")
            }
            if (binding.st.text.toString().contains("narodna39")) {
                binding.opusKazka.setText(R.string.narodna_kazka39)
                binding.webView.loadUrl("file:///android_asset/narodna39.html")
            }
            // This is the last and highest key. A new tale needs another block after it, following
            // the same pattern: key, string resource and asset file.
            if (binding.st.text.toString().contains("narodna40")) {
                binding.opusKazka.setText(R.string.narodna_kazka40)
                binding.webView.loadUrl("file:///android_asset/narodna40.html")
            }
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the WebView's page and back/forward history in the same bundle the activity
        // saves.
        binding.webView.saveState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Runs after onCreate skipped loading on recreation, so the page shown is the one saved in
        // onSaveInstanceState.
        binding.webView.restoreState(savedInstanceState)
    }

    /**
     * Back never offers the ad; it always takes the direct route. Any exception thrown while
     * starting NarodnaKazka is caught and dropped, leaving the reader on this screen.
     */
    override fun onBackPressed() {
        try {
            openActivity()
        } catch (e: Exception) {

        }
    }

    /**
     * This is the single exit used by the button, back and both ad callbacks.
     */
    private fun openActivity() {
        startActivity(Intent(this,
            NarodnaKazka::class.java))
        // Finishing removes this screen from the back stack, so back from NarodnaKazka does not
        // return here.
        finish()
    }

    private fun openLoad() {
        // The completion listener is empty, and the load below is issued right away without
        // waiting for initialization to finish.
        MobileAds.initialize(this) {}
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
            object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // No reload is attempted after a failure, so every later exit on this screen
                    // skips the ad.
                    mInterstitialAd = null
                }
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd

                }
            })
    }

    /**
     * Leaving the screen waits for the ad to be dismissed or to fail to show. This path does not
     * navigate on its own.
     */
    private fun openInterstitialAd() {
        // Show only runs when an ad is held. The callback assigned just below goes onto that same
        // ad object, and the dismissal and failure handlers are what move on to NarodnaKazka.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        }
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            // Dismissal moves on to NarodnaKazka, so the story list appears after the ad closes.
            override fun onAdDismissedFullScreenContent() {
                mInterstitialAd = null
                openActivity()
            }

            // If showing fails, the exit goes on to NarodnaKazka without the ad.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                mInterstitialAd = null
                openActivity()
            }

            // Showing and clicking leave navigation alone; only dismissal or a failed show leaves
            // the screen.
            override fun onAdShowedFullScreenContent() {
            }

            override fun onAdImpression() {
                // Clearing the field at impression means a second exit tap while the ad is up
                // cannot show it again. Dismissal still navigates, because the callback stays
                // attached to the ad object.
                mInterstitialAd = null
            }
            override fun onAdClicked() {
            }
        }
    }}
