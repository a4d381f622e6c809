/*
 * Shows one modern story, chosen by the "st" extra. onCreate puts the extra into a label, matches
 * it against the keys suchasni1 to suchasni69, and loads the matching bundled HTML page into the
 * WebView along with its description text. An interstitial ad is requested as the screen opens and
 * kept in mInterstitialAd; the load callbacks and the ad's full-screen callbacks are what set and
 * clear that field. The exit button and Back both lead to openActivity, which opens SuchasnaKazka
 * and finishes this screen. About one exit tap in five first shows the loaded ad, and on that path
 * navigation waits for the ad to close or fail to show. WebView state is saved and restored across
 * recreation, and the page is chosen only on a fresh start.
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
 * Silences deprecation warnings for the whole class, which overrides the deprecated onBackPressed.
 */
@Suppress("DEPRECATION")
class SuchasnaKazkaWeb : AppCompatActivity() {
    /**
     * Assigned in onCreate before anything else uses it. The exit listener, the save and restore
     * callbacks and every later reach into the views go through it, so none of them may run before
     * onCreate has set it.
     */
    lateinit var binding: SuchasnaKazkaWebBinding

    /**
     * Builds the screen in a fixed order: inflate the views, start the ad load, wire the exit
     * button, configure the WebView, copy the extra into the label, and finally choose the page.
     * The page is chosen only when there is no saved state.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflation has to come before the listener and settings below, since all of them read
        // views through binding.
        binding = SuchasnaKazkaWebBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Starts the ad load as early as possible so an ad may be ready when the user taps exit.
        // The load is asynchronous, so mInterstitialAd stays null until onAdLoaded runs, and any
        // exit before then goes straight to openActivity.
        openLoad()
        // кнопка назад
        binding.exit.setOnClickListener {
            // nextInt(5) returns 0..4, so 3 comes up on about one exit tap in five (20%).
            if (Random.nextInt(5) == 3) {
                // Even on the one-in-five roll, an ad that is missing goes straight on without
                // waiting. It may be missing because it is not loaded yet, failed to load, or was
                // already cleared by a callback. So a tap never waits for an ad that is not in
                // hand.
                if (mInterstitialAd != null) {
                    openInterstitialAd()
                } else openActivity()
            } else openActivity()
        }
        // Pinch zoom stays enabled while the next line hides the on-screen zoom buttons, so
        // zooming works by gesture only.
        binding.webView.settings.builtInZoomControls = true
        binding.webView.settings.displayZoomControls = false // скрыть кнопки управления zoom
        binding.webView.setBackgroundColor(Color.TRANSPARENT) // делаем фон webView прозрачным
        // Получаем информацию
        // This is null when the extra is absent. The label then shows no text, no branch below
        // matches, no page loads, and opusKazka keeps its layout text.
        binding.st.text = intent.getStringExtra("st")
        // Runs only on a fresh start. After recreation the WebView is refilled from the bundle in
        // onRestoreInstanceState, and loading a page here would replace what was restored. The
        // label above is still set from the intent on every creation.
        if (savedInstanceState == null) {
            // Each key is tested on its own and every matching branch runs; there is no else.
            // Matching is by substring, so a value such as suchasni12 also contains suchasni1, and
            // both branches fire. Because suchasni12 is tested later, its text and its page are
            // the ones applied last.
            if (binding.st.text.toString().contains("suchasni1")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku1)
                binding.webView.loadUrl("file:///android_asset/suchasni1.html")
            }
            // Every key needs a string resource suchasni_kazkuN and an asset suchasniN.html. A new
            // key must be tested after any shorter key that is its prefix, or the shorter key's
            // text and page would be applied last.
            if (binding.st.text.toString().contains("suchasni2")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku2)
                binding.webView.loadUrl("file:///android_asset/suchasni2.html")
            }
            if (binding.st.text.toString().contains("suchasni3")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku3)
                binding.webView.loadUrl("file:///android_asset/suchasni3.html")
            }
            if (binding.st.text.toString().contains("suchasni4")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku4)
                binding.webView.loadUrl("file:///android_asset/suchasni4.html")
            }
            if (binding.st.text.toString().contains("suchasni5")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku5)
                binding.webView.loadUrl("file:///android_asset/suchasni5.html")
            }
            if (binding.st.text.toString().contains("suchasni6")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku6)
                binding.webView.loadUrl("file:///android_asset/suchasni6.html")
            }
            if (binding.st.text.toString().contains("suchasni7")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku7)
                binding.webView.loadUrl("file:///android_asset/suchasni7.html")
            }
            if (binding.st.text.toString().contains("suchasni8")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku8)
                binding.webView.loadUrl("file:///android_asset/suchasni8.html")
            }
            if (binding.st.text.toString().contains("suchasni9")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku9)
                binding.webView.loadUrl("file:///android_asset/suchasni9.html")
            }
            // This is the first two-digit key. Its value also contains suchasni1, so the suchasni1
            // branch above has already set its text and page. This branch then overwrites them
            // with the suchasni_kazku10 text and the suchasni10.html page.
            if (binding.st.text.toString().contains("suchasni10")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku10)
                binding.webView.loadUrl("file:///android_asset/suchasni10.html")
            }
            if (binding.st.text.toString().contains("suchasni11")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku11)
                binding.webView.loadUrl("file:///android_asset/suchasni11.html")
            }
            if (binding.st.text.toString().contains("suchasni12")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku12)
                binding.webView.loadUrl("file:///android_asset/suchasni12.html")
            }
            if (binding.st.text.toString().contains("suchasni13")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku13)
                binding.webView.loadUrl("file:///android_asset/suchasni13.html")
            }
            if (binding.st.text.toString().contains("suchasni14")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku14)
                binding.webView.loadUrl("file:///android_asset/suchasni14.html")
            }
            if (binding.st.text.toString().contains("suchasni15")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku15)
                binding.webView.loadUrl("file:///android_asset/suchasni15.html")
            }
            if (binding.st.text.toString().contains("suchasni16")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku16)
                binding.webView.loadUrl("file:///android_asset/suchasni16.html")
            }
            if (binding.st.text.toString().contains("suchasni17")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku17)
                binding.webView.loadUrl("file:///android_asset/suchasni17.html")
            }
            if (binding.st.text.toString().contains("suchasni18")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku18)
                binding.webView.loadUrl("file:///android_asset/suchasni18.html")
            }
            if (binding.st.text.toString().contains("suchasni19")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku19)
                binding.webView.loadUrl("file:///android_asset/suchasni19.html")
            }
            if (binding.st.text.toString().contains("suchasni20")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku20)
                binding.webView.loadUrl("file:///android_asset/suchasni20.html")
            }
            if (binding.st.text.toString().contains("suchasni21")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku21)
                binding.webView.loadUrl("file:///android_asset/suchasni21.html")
            }
            if (binding.st.text.toString().contains("suchasni22")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku22)
                binding.webView.loadUrl("file:///android_asset/suchasni22.html")
            }
            if (binding.st.text.toString().contains("suchasni23")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku23)
                binding.webView.loadUrl("file:///android_asset/suchasni23.html")
            }
            if (binding.st.text.toString().contains("suchasni24")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku24)
                binding.webView.loadUrl("file:///android_asset/suchasni24.html")
            }
            // Worked example: for the value suchasni25, the suchasni2 branch fires first and sets
            // suchasni_kazku2 with suchasni2.html. This branch runs later and sets
            // suchasni_kazku25 with suchasni25.html, which is what the user ends up with.
            if (binding.st.text.toString().contains("suchasni25")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku25)
                binding.webView.loadUrl("file:///android_asset/suchasni25.html")
            }
            if (binding.st.text.toString().contains("suchasni26")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku26)
                binding.webView.loadUrl("file:///android_asset/suchasni26.html")
            }
            if (binding.st.text.toString().contains("suchasni27")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku27)
                binding.webView.loadUrl("file:///android_asset/suchasni27.html")
            }
            if (binding.st.text.toString().contains("suchasni28")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku28)
                binding.webView.loadUrl("file:///android_asset/suchasni28.html")
            }
            if (binding.st.text.toString().contains("suchasni29")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku29)
                binding.webView.loadUrl("file:///android_asset/suchasni29.html")
            }
            if (binding.st.text.toString().contains("suchasni30")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku30)
                binding.webView.loadUrl("file:///android_asset/suchasni30.html")
            }
            if (binding.st.text.toString().contains("suchasni31")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku31)
                binding.webView.loadUrl("file:///android_asset/suchasni31.html")
            }
            if (binding.st.text.toString().contains("suchasni32")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku32)
                binding.webView.loadUrl("file:///android_asset/suchasni32.html")
            }
            if (binding.st.text.toString().contains("suchasni33")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku33)
                binding.webView.loadUrl("file:///android_asset/suchasni33.html")
            }
            if (binding.st.text.toString().contains("suchasni34")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku34)
                binding.webView.loadUrl("file:///android_asset/suchasni34.html")
            }
            if (binding.st.text.toString().contains("suchasni35")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku35)
                binding.webView.loadUrl("file:///android_asset/suchasni35.html")
            }
            if (binding.st.text.toString().contains("suchasni36")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku36)
                binding.webView.loadUrl("file:///android_asset/suchasni36.html")
            }
            if (binding.st.text.toString().contains("suchasni37")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku37)
                binding.webView.loadUrl("file:///android_asset/suchasni37.html")
            }
            if (binding.st.text.toString().contains("suchasni38")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku38)
                binding.webView.loadUrl("file:///android_asset/suchasni38.html")
            }
            if (binding.st.text.toString().contains("suchasni39")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku39)
                binding.webView.loadUrl("file:///android_asset/suchasni39.html")
            }
            if (binding.st.text.toString().contains("suchasni40")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku40)
                binding.webView.loadUrl("file:///android_asset/suchasni40.html")
            }
            if (binding.st.text.toString().contains("suchasni41")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku41)
                binding.webView.loadUrl("file:///android_asset/suchasni41.html")
            }
            if (binding.st.text.toString().contains("suchasni42")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku42)
                binding.webView.loadUrl("file:///android_asset/suchasni42.html")
            }
            if (binding.st.text.toString().contains("suchasni43")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku43)
                binding.webView.loadUrl("file:///android_asset/suchasni43.html")
            }
            if (binding.st.text.toString().contains("suchasni44")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku44)
                binding.webView.loadUrl("file:///android_asset/suchasni44.html")
            }
            if (binding.st.text.toString().contains("suchasni45")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku45)
                binding.webView.loadUrl("file:///android_asset/suchasni45.html")
            }
            if (binding.st.text.toString().contains("suchasni46")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku46)
                binding.webView.loadUrl("file:///android_asset/suchasni46.html")
            }
            if (binding.st.text.toString().contains("suchasni47")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku47)
                binding.webView.loadUrl("file:///android_asset/suchasni47.html")
            }
            if (binding.st.text.toString().contains("suchasni48")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku48)
                binding.webView.loadUrl("file:///android_asset/suchasni48.html")
            }
            if (binding.st.text.toString().contains("suchasni49")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku49)
                binding.webView.loadUrl("file:///android_asset/suchasni49.html")
            }
            if (binding.st.text.toString().contains("suchasni50")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku50)
                binding.webView.loadUrl("file:///android_asset/suchasni50.html")
            }
            if (binding.st.text.toString().contains("suchasni51")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku51)
                binding.webView.loadUrl("file:///android_asset/suchasni51.html")
            }
            if (binding.st.text.toString().contains("suchasni52")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku52)
                binding.webView.loadUrl("file:///android_asset/suchasni52.html")
            }
            if (binding.st.text.toString().contains("suchasni53")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku53)
                binding.webView.loadUrl("file:///android_asset/suchasni53.html")
            }
            if (binding.st.text.toString().contains("suchasni54")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku54)
                binding.webView.loadUrl("file:///android_asset/suchasni54.html")
            }
            if (binding.st.text.toString().contains("suchasni55")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku55)
                binding.webView.loadUrl("file:///android_asset/suchasni55.html")
            }
            if (binding.st.text.toString().contains("suchasni56")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku56)
                binding.webView.loadUrl("file:///android_asset/suchasni56.html")
            }
            if (binding.st.text.toString().contains("suchasni57")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku57)
                binding.webView.loadUrl("file:///android_asset/suchasni57.html")
            }
            if (binding.st.text.toString().contains("suchasni58")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku58)
                binding.webView.loadUrl("file:///android_asset/suchasni58.html")
            }
            if (binding.st.text.toString().contains("suchasni59")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku59)
                binding.webView.loadUrl("file:///android_asset/suchasni59.html")
            }
            if (binding.st.text.toString().contains("suchasni60")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku60)
                binding.webView.loadUrl("file:///android_asset/suchasni60.html")
            }
            if (binding.st.text.toString().contains("suchasni61")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku61)
                binding.webView.loadUrl("file:///android_asset/suchasni61.html")
            }
            if (binding.st.text.toString().contains("suchasni62")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku62)
                binding.webView.loadUrl("file:///android_asset/suchasni62.html")
            }
            if (binding.st.text.toString().contains("suchasni63")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku63)
                binding.webView.loadUrl("file:///android_asset/suchasni63.html")
            }
            if (binding.st.text.toString().contains("suchasni64")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku64)
                binding.webView.loadUrl("file:///android_asset/suchasni64.html")
            }
            if (binding.st.text.toString().contains("suchasni65")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku65)
                binding.webView.loadUrl("file:///android_asset/suchasni65.html")
            }
            if (binding.st.text.toString().contains("suchasni66")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku66)
                binding.webView.loadUrl("file:///android_asset/suchasni66.html")
            }
            if (binding.st.text.toString().contains("suchasni67")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku67)
                binding.webView.loadUrl("file:///android_asset/suchasni67.html")
            }
            if (binding.st.text.toString().contains("suchasni68")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku68)
                binding.webView.loadUrl("file:///android_asset/suchasni68.html")
            }
            // This is the last key tested. A non-null value that contains none of the 69 keys
            // loads no page and leaves opusKazka with its layout text, the same outcome as a
            // missing extra.
            if (binding.st.text.toString().contains("suchasni69")) {
                binding.opusKazka.text = getText(R.string.suchasni_kazku69)
                binding.webView.loadUrl("file:///android_asset/suchasni69.html")
            }
        }
    }

    /**
     * Lets the default save run first, then writes the WebView's own state into the same bundle.
     * onRestoreInstanceState reads that bundle back on recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // Сохраняем состояние компонента webview
        super.onSaveInstanceState(outState)
        binding.webView.saveState(outState)
    }

    /**
     * Called only when a saved bundle exists, after onCreate has skipped choosing a page. On
     * recreation this is therefore the only place the WebView gets its content back.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Восстанавливаем состояние компонента webview
        binding.webView.restoreState(savedInstanceState)
    }

    /**
     * Back skips the ad roll and always heads to SuchasnaKazka. super is not called, so the
     * default back handling never runs. Any exception thrown while starting the next activity is
     * caught and dropped, and the user stays on this screen.
     */
    override fun onBackPressed() {
        try {
            openActivity()
        } catch (e: Exception) {
        }
    }

    /**
     * Starts SuchasnaKazka and then finishes this activity, so the story screen does not stay in
     * the back stack beneath it. The exit button, Back, and the ad's dismiss and fail callbacks
     * all end here.
     */
    private fun openActivity() {
        startActivity(Intent(this, SuchasnaKazka::class.java))
        finish()
    }

    // Менеджер объявлений
    private var mInterstitialAd: InterstitialAd? = null

    /**
     * Initializes the ads SDK and requests one interstitial. openLoad runs only from onCreate, so
     * each creation of this activity requests a single ad. That ad is stored by onAdLoaded and
     * later cleared by the full-screen callbacks, and nothing here loads another in its place.
     */
    private fun openLoad() {
        //Инициализация для рекламы
        MobileAds.initialize(this) {}
        // A plain default request, with no extras added.
        val adRequest = AdRequest.Builder().build()
        InterstitialAd.load(
            this,  // context
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            object : InterstitialAdLoadCallback() {
                // This is the only place the field receives an ad. The exit listener and
                // openInterstitialAd both read it, so an ad becomes eligible for the one-in-five
                // roll only from this point on.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    mInterstitialAd = interstitialAd
                }

                // A failed load leaves the field null, so every later exit tap in this activity
                // navigates straight away.
                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    mInterstitialAd = null
                }
            })
    }

    /**
     * Navigation for the ad path is deferred to onAdDismissedFullScreenContent, so the screen
     * changes only after the user closes the ad (or at once if the ad fails to show).
     */
    private fun openInterstitialAd() {
        // Callers reach this only after their own non-null check. If the field were null here,
        // nothing would be shown and, through the safe call below, no callback would be attached,
        // so no navigation would follow from this method.
        if (mInterstitialAd != null) {
            mInterstitialAd?.show(this)
        }
        // The callback is set on the ad object itself rather than on the field. It keeps receiving
        // events even after one of its own methods sets mInterstitialAd to null.
        mInterstitialAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            // Fires when the user closes the ad. This method and the failure callback below are
            // the only two points where the ad path calls openActivity.
            override fun onAdDismissedFullScreenContent() {
                // Called when fullscreen content is dismissed.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                mInterstitialAd = null
                openActivity()

            }

            // The exit still leaves, without the ad.
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                // Called when fullscreen content failed to show.
                // Make sure to set your reference to null so you don't
                // show it a second time.
                mInterstitialAd = null
                openActivity()
            }

            // Nothing to do here: leaving waits for dismissal, so the user sees the whole ad
            // before the screen changes.
            override fun onAdShowedFullScreenContent() {
                // Called when fullscreen content is shown.
            }

            // Clearing the field here stops the exit listener from choosing this ad again. It does
            // not stop the dismissal callback above, which stays on the ad object and still calls
            // openActivity when the ad closes.
            override fun onAdImpression() {
                // Called when an impression is recorded for an ad.
                mInterstitialAd = null
            }

            // Clicks do not navigate. The screen changes only through the dismissal or failure
            // callbacks above.
            override fun onAdClicked() {
                // Called when ad is clicked.
            }
        }
    }
}
