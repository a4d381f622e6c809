/*
 * Shows one of a numbered set of bundled HTML pages in a WebView, with a matching title above it,
 * and then sends the user on to the Music screen. onCreate starts loading an interstitial ad,
 * wires up the exit button, and picks the page by testing the "st" intent extra against each
 * "musicN" key in ascending order. The nullable mInterstitialAd field is the state shared by the
 * ad load callback, the exit button and the full-screen callbacks; each of them reads or clears
 * it. Both exit and back leave through openActivity, which starts Music and finishes this
 * activity, but only the exit button can put an ad in front of that. The WebView's own state is
 * written to and read back from the instance-state bundle, which is why page selection runs only
 * on a fresh start.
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
import ua.ixredex.kazka.databinding.MusicWebBinding

/**
 * Android drives every entry point here: onCreate on each creation, onSaveInstanceState before the
 * activity may be destroyed, onRestoreInstanceState after onStart when a saved bundle exists, and
 * onBackPressed and the click listener from user input. The lifecycle methods and the click
 * listener run on the main thread, so their reads and writes of the ad field happen one after
 * another.
 */
class MusicWeb:AppCompatActivity() {
    /**
     * Assigned once at the top of onCreate. Every other method here reads it, including the save
     * and restore hooks and the click listener, and they depend on onCreate having run first,
     * which the activity lifecycle ensures before any of them can be called.
     */
    lateinit var binding: MusicWebBinding
    /**
     * Holds the loaded interstitial. It is null while the load is still pending, after the load
     * failed, and after the shown ad was dismissed, failed to show or recorded an impression. The
     * exit button treats null as "no ad to show" and leaves at once, so a slow or failed load
     * never blocks the user.
     */
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * The order matters: the binding must exist before any view is touched, the ad load starts
     * before the listener is set so it has the most time to finish, and the WebView is configured
     * before any page is requested so the settings apply to that first load.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The base class handles its part of the saved state here, before this activity's own
        // layout is built.
        super.onCreate(savedInstanceState)
        // Inflating through the generated binding creates the whole view tree and gives typed
        // access to exit, webView, st and opusKazka without lookups by id.
        binding = MusicWebBinding.inflate(layoutInflater)
        // Only after this call is the inflated tree attached to the window. Until then the views
        // exist but nothing is shown.
        setContentView(binding.root)
        // The load is asynchronous, so onCreate carries on straight away and mInterstitialAd is
        // filled in later by the load callback. Because this runs on every creation, rotating the
        // screen requests a fresh ad as well.
        openLoad()

        // Each tap rolls again, and every branch ends by leaving this screen, either at once or
        // after an ad closes. For example, with a loaded ad a roll of 3 shows it and a roll of 0,
        // 1, 2 or 4 goes straight to Music; with no ad loaded, every roll goes straight to Music.
        binding.exit.setOnClickListener {
            // nextInt(5) returns 0 to 4, so 3 comes up on about one tap in five (20%). The ad is
            // only attempted on that tap.
            if (Random.nextInt(5) == 3) {
                // A null here covers two cases that look the same to the user: the load has not
                // answered yet, or onAdFailedToLoad has already cleared the field.
                if (mInterstitialAd != null) {
                    // Nothing is opened here. Leaving the screen is deferred to the full-screen
                    // callbacks registered inside openInterstitialAd, so Music appears only after
                    // the ad has closed or has failed to show.
                    openInterstitialAd()
                } else {
                    // The roll hit but no ad is ready, so the user is not made to wait and leaves
                    // the same way as on a miss.
                    openActivity()
                }
            } else {
                // On a miss, an ad that has already loaded stays unused. It goes away with this
                // activity when finish runs, and no later visit reuses it.
                openActivity()
            }
        }

        // Turns on pinch-to-zoom inside the page. Without it, pages wider than the screen could
        // only be scrolled and not scaled.
        binding.webView.settings.builtInZoomControls = true
        // Hides the on-screen zoom buttons while keeping the pinch gesture enabled by the line
        // above. Both settings are needed to get gesture-only zoom.
        binding.webView.settings.displayZoomControls = false
        // A transparent colour lets the views behind the WebView show through wherever the page
        // itself paints nothing.
        binding.webView.setBackgroundColor(Color.TRANSPARENT)
        // The key is read back from the binding.st view below, so the view is the single source
        // the checks use. If the "st" extra is absent, the view shows empty text, nothing matches,
        // and the WebView stays blank. This runs on every creation, including recreation, because
        // the launching intent still carries the extra.
        binding.st.setText(intent.getStringExtra("st"))
        // A non-null bundle means the activity is being recreated, for example after rotation. In
        // that case the page is not loaded again here; onRestoreInstanceState puts the WebView's
        // history back from the bundle. Reloading here as well would reset the page the user was
        // viewing. On that path this method does not set the title.
        if (savedInstanceState==null) {
            // Each test is a substring match, not an equality check, so this block also runs for
            // every longer key that starts with "music1". Among the listed keys that is music1,
            // music10 to music19 and music100 to music199: 1 + 10 + 100 = 111 keys. For all of
            // them except music1 itself, a later block overwrites the title and makes a later page
            // request.
            if (binding.st.getText().toString().contains("music1"))
            { binding.opusKazka.setText(R.string.music1); binding.webView.loadUrl("file:///android_asset/music1.html")}
            // For the same reason this block fires for music2, music20 to music29 and music200 to
            // music299, which is again 111 keys. Only for the key "music2" is it the last block
            // that matches.
            if (binding.st.getText().toString().contains("music2"))
            {binding.opusKazka.setText(R.string.music2);binding.webView.loadUrl("file:///android_asset/music2.html")}
            // "music3" is a prefix of music30 to music39 and of music300 to music341. Counting
            // music3 itself, 1 + 10 + 42 = 53 listed keys, so this block runs for each of them
            // before the block for the full key.
            if (binding.st.getText().toString().contains("music3"))
            {binding.opusKazka.setText(R.string.music3);binding.webView.loadUrl("file:///android_asset/music3.html")}
            // "music4" is a prefix only of music40 to music49 among the listed keys, because the
            // three-digit keys stop at 341. So this block fires for 11 listed keys, not 111.
            if (binding.st.getText().toString().contains("music4"))
            {binding.opusKazka.setText(R.string.music4);binding.webView.loadUrl("file:///android_asset/music4.html")}
            // Trace for the key "music57": this block matches first and sets title music5 and page
            // music5.html. Further down, the music57 block matches too and sets title music57 and
            // page music57.html. Because both steps are ordered the same way, the last title and
            // the last page request always belong to the same key.
            if (binding.st.getText().toString().contains("music5"))
            {binding.opusKazka.setText(R.string.music5);binding.webView.loadUrl("file:///android_asset/music5.html")}
            // The whole extra is searched, so text that holds more than one key, such as "music6
            // music8", fires the music6 block and then the music8 block. The later one in this
            // list decides the final title and page.
            if (binding.st.getText().toString().contains("music6"))
            {binding.opusKazka.setText(R.string.music6);binding.webView.loadUrl("file:///android_asset/music6.html")}
            // Text around the key does not matter to contains. An extra such as "xmusic7y" still
            // matches here, and because it contains no longer key, page 7 is the last one
            // requested.
            if (binding.st.getText().toString().contains("music7"))
            {binding.opusKazka.setText(R.string.music7);binding.webView.loadUrl("file:///android_asset/music7.html")}
            // Keys from music5 to music9 each have only their ten two-digit successors as longer
            // listed keys. For example, this block also runs for music80 to music89 and then gives
            // way to them.
            if (binding.st.getText().toString().contains("music8"))
            {binding.opusKazka.setText(R.string.music8);binding.webView.loadUrl("file:///android_asset/music8.html")}
            // For "music9" this is the only matching block among the single-digit keys. The same
            // block runs first for music90 to music99, which take over the title and page at their
            // own blocks further down.
            if (binding.st.getText().toString().contains("music9"))
            {binding.opusKazka.setText(R.string.music9);binding.webView.loadUrl("file:///android_asset/music9.html")}
            // First two-digit block. For "music10" two blocks match: music1 above and this one, in
            // that order, so music10 wins. For "music105" three match: music1, this one, and
            // music105 further down, which runs last.
            if (binding.st.getText().toString().contains("music10"))
            {binding.opusKazka.setText(R.string.music10);binding.webView.loadUrl("file:///android_asset/music10.html")}
            // The ascending order is what makes the substring checks work. Any shorter key found
            // inside "musicN" must be a leading part of N's digits, which makes it a smaller
            // number, and smaller numbers are tested earlier. So the block for the full key always
            // runs last. For example, "music111" matches music1, music11 and music111 in that
            // order.
            if (binding.st.getText().toString().contains("music11"))
            {binding.opusKazka.setText(R.string.music11);binding.webView.loadUrl("file:///android_asset/music11.html")}
            // Trace for "music12": the music1 block sets title and page 1, then this block
            // replaces both with 12. Keys music120 to music129 pass through here as well, between
            // music1 and their own block.
            if (binding.st.getText().toString().contains("music12"))
            {binding.opusKazka.setText(R.string.music12);binding.webView.loadUrl("file:///android_asset/music12.html")}
            if (binding.st.getText().toString().contains("music13"))
            {binding.opusKazka.setText(R.string.music13);binding.webView.loadUrl("file:///android_asset/music13.html")}
            if (binding.st.getText().toString().contains("music14"))
            {binding.opusKazka.setText(R.string.music14);binding.webView.loadUrl("file:///android_asset/music14.html")}
            // "music15" shows the same two-step pattern: the music1 block, then this one. The keys
            // music150 to music159 add a third step further down.
            if (binding.st.getText().toString().contains("music15"))
            {binding.opusKazka.setText(R.string.music15);binding.webView.loadUrl("file:///android_asset/music15.html")}
            if (binding.st.getText().toString().contains("music16"))
            {binding.opusKazka.setText(R.string.music16);binding.webView.loadUrl("file:///android_asset/music16.html")}
            if (binding.st.getText().toString().contains("music17"))
            {binding.opusKazka.setText(R.string.music17);binding.webView.loadUrl("file:///android_asset/music17.html")}
            if (binding.st.getText().toString().contains("music18"))
            {binding.opusKazka.setText(R.string.music18);binding.webView.loadUrl("file:///android_asset/music18.html")}
            // "music19" is the last key whose three-digit followers, music190 to music199, all lie
            // inside the listed range.
            if (binding.st.getText().toString().contains("music19"))
            {binding.opusKazka.setText(R.string.music19);binding.webView.loadUrl("file:///android_asset/music19.html")}
            // This mirrors the music10 block for the hundreds that start with 2. For "music20" it
            // is the final match after music2. For "music200" to "music209" it is the middle of
            // three matches.
            if (binding.st.getText().toString().contains("music20"))
            {binding.opusKazka.setText(R.string.music20);binding.webView.loadUrl("file:///android_asset/music20.html")}
            if (binding.st.getText().toString().contains("music21"))
            {binding.opusKazka.setText(R.string.music21);binding.webView.loadUrl("file:///android_asset/music21.html")}
            if (binding.st.getText().toString().contains("music22"))
            {binding.opusKazka.setText(R.string.music22);binding.webView.loadUrl("file:///android_asset/music22.html")}
            if (binding.st.getText().toString().contains("music23"))
            {binding.opusKazka.setText(R.string.music23);binding.webView.loadUrl("file:///android_asset/music23.html")}
            if (binding.st.getText().toString().contains("music24"))
            {binding.opusKazka.setText(R.string.music24);binding.webView.loadUrl("file:///android_asset/music24.html")}
            // Trace for "music25": music2 fires first, then this block. For "music253" the
            // sequence is music2, this block, then music253, so the title and page end at 253.
            if (binding.st.getText().toString().contains("music25"))
            {binding.opusKazka.setText(R.string.music25);binding.webView.loadUrl("file:///android_asset/music25.html")}
            if (binding.st.getText().toString().contains("music26"))
            {binding.opusKazka.setText(R.string.music26);binding.webView.loadUrl("file:///android_asset/music26.html")}
            if (binding.st.getText().toString().contains("music27"))
            {binding.opusKazka.setText(R.string.music27);binding.webView.loadUrl("file:///android_asset/music27.html")}
            if (binding.st.getText().toString().contains("music28"))
            {binding.opusKazka.setText(R.string.music28);binding.webView.loadUrl("file:///android_asset/music28.html")}
            if (binding.st.getText().toString().contains("music29"))
            {binding.opusKazka.setText(R.string.music29);binding.webView.loadUrl("file:///android_asset/music29.html")}
            // "music30" is matched after music3. Of its three-digit followers, all of music300 to
            // music309 are listed, so this block is the middle step for each of them.
            if (binding.st.getText().toString().contains("music30"))
            {binding.opusKazka.setText(R.string.music30);binding.webView.loadUrl("file:///android_asset/music30.html")}
            // "music31" has ten listed followers, music310 to music319, and each passes through
            // music3, then this block, then its own block.
            if (binding.st.getText().toString().contains("music31"))
            {binding.opusKazka.setText(R.string.music31);binding.webView.loadUrl("file:///android_asset/music31.html")}
            if (binding.st.getText().toString().contains("music32"))
            {binding.opusKazka.setText(R.string.music32);binding.webView.loadUrl("file:///android_asset/music32.html")}
            if (binding.st.getText().toString().contains("music33"))
            {binding.opusKazka.setText(R.string.music33);binding.webView.loadUrl("file:///android_asset/music33.html")}
            // "music34" has only two listed followers, music340 and music341. Any key from
            // music342 to music349 would end here, because no block for the full key exists, so
            // page 34 would be the last one requested.
            if (binding.st.getText().toString().contains("music34"))
            {binding.opusKazka.setText(R.string.music34);binding.webView.loadUrl("file:///android_asset/music34.html")}
            // From "music35" up to "music99", no listed key is longer than the block's own key.
            // Each of these blocks is therefore both the last and the second of exactly two
            // matches: the single-digit block, then this one.
            if (binding.st.getText().toString().contains("music35"))
            {binding.opusKazka.setText(R.string.music35);binding.webView.loadUrl("file:///android_asset/music35.html")}
            if (binding.st.getText().toString().contains("music36"))
            {binding.opusKazka.setText(R.string.music36);binding.webView.loadUrl("file:///android_asset/music36.html")}
            if (binding.st.getText().toString().contains("music37"))
            {binding.opusKazka.setText(R.string.music37);binding.webView.loadUrl("file:///android_asset/music37.html")}
            if (binding.st.getText().toString().contains("music38"))
            {binding.opusKazka.setText(R.string.music38);binding.webView.loadUrl("file:///android_asset/music38.html")}
            if (binding.st.getText().toString().contains("music39"))
            {binding.opusKazka.setText(R.string.music39);binding.webView.loadUrl("file:///android_asset/music39.html")}
            // "music40" is matched after music4. A key such as "music400" would also match both
            // blocks and stop here, since no three-digit block starts with 4, so page 40 would be
            // the final request.
            if (binding.st.getText().toString().contains("music40"))
            {binding.opusKazka.setText(R.string.music40);binding.webView.loadUrl("file:///android_asset/music40.html")}
            if (binding.st.getText().toString().contains("music41"))
            {binding.opusKazka.setText(R.string.music41);binding.webView.loadUrl("file:///android_asset/music41.html")}
            // For "music42" the music4 block runs first, then this one, so the final title
            // resource is music42 and the final page is music42.html.
            if (binding.st.getText().toString().contains("music42"))
            {binding.opusKazka.setText(R.string.music42);binding.webView.loadUrl("file:///android_asset/music42.html")}
            if (binding.st.getText().toString().contains("music42"))
            {binding.opusKazka.setText(R.string.music42);binding.webView.loadUrl("file:///android_asset/music42.html")}
            // "music43" is reached through music4 and then this block, as for every other
            // two-digit key from 40 to 49.
            if (binding.st.getText().toString().contains("music43"))
            {binding.opusKazka.setText(R.string.music43);binding.webView.loadUrl("file:///android_asset/music43.html")}
            if (binding.st.getText().toString().contains("music44"))
            {binding.opusKazka.setText(R.string.music44);binding.webView.loadUrl("file:///android_asset/music44.html")}
            if (binding.st.getText().toString().contains("music45"))
            {binding.opusKazka.setText(R.string.music45);binding.webView.loadUrl("file:///android_asset/music45.html")}
            if (binding.st.getText().toString().contains("music46"))
            {binding.opusKazka.setText(R.string.music46);binding.webView.loadUrl("file:///android_asset/music46.html")}
            if (binding.st.getText().toString().contains("music47"))
            {binding.opusKazka.setText(R.string.music47);binding.webView.loadUrl("file:///android_asset/music47.html")}
            if (binding.st.getText().toString().contains("music48"))
            {binding.opusKazka.setText(R.string.music48);binding.webView.loadUrl("file:///android_asset/music48.html")}
            if (binding.st.getText().toString().contains("music49"))
            {binding.opusKazka.setText(R.string.music49);binding.webView.loadUrl("file:///android_asset/music49.html")}
            // "music50" is reached through music5 and then this block. From here down to music99
            // the pattern stays the same: exactly two blocks fire for each key.
            if (binding.st.getText().toString().contains("music50"))
            {binding.opusKazka.setText(R.string.music50);binding.webView.loadUrl("file:///android_asset/music50.html")}
            if (binding.st.getText().toString().contains("music51"))
            {binding.opusKazka.setText(R.string.music51);binding.webView.loadUrl("file:///android_asset/music51.html")}
            if (binding.st.getText().toString().contains("music52"))
            {binding.opusKazka.setText(R.string.music52);binding.webView.loadUrl("file:///android_asset/music52.html")}
            if (binding.st.getText().toString().contains("music53"))
            {binding.opusKazka.setText(R.string.music53);binding.webView.loadUrl("file:///android_asset/music53.html")}
            if (binding.st.getText().toString().contains("music54"))
            {binding.opusKazka.setText(R.string.music54);binding.webView.loadUrl("file:///android_asset/music54.html")}
            if (binding.st.getText().toString().contains("music55"))
            {binding.opusKazka.setText(R.string.music55);binding.webView.loadUrl("file:///android_asset/music55.html")}
            if (binding.st.getText().toString().contains("music56"))
            {binding.opusKazka.setText(R.string.music56);binding.webView.loadUrl("file:///android_asset/music56.html")}
            if (binding.st.getText().toString().contains("music57"))
            {binding.opusKazka.setText(R.string.music57);binding.webView.loadUrl("file:///android_asset/music57.html")}
            if (binding.st.getText().toString().contains("music58"))
            {binding.opusKazka.setText(R.string.music58);binding.webView.loadUrl("file:///android_asset/music58.html")}
            // A key with a leading zero such as "music059" matches none of the numbered prefixes
            // except through "music0", which has no block, so nothing is loaded and the title is
            // left unset by this method.
            if (binding.st.getText().toString().contains("music59"))
            {binding.opusKazka.setText(R.string.music59);binding.webView.loadUrl("file:///android_asset/music59.html")}
            if (binding.st.getText().toString().contains("music60"))
            {binding.opusKazka.setText(R.string.music60);binding.webView.loadUrl("file:///android_asset/music60.html")}
            if (binding.st.getText().toString().contains("music61"))
            {binding.opusKazka.setText(R.string.music61);binding.webView.loadUrl("file:///android_asset/music61.html")}
            if (binding.st.getText().toString().contains("music62"))
            {binding.opusKazka.setText(R.string.music62);binding.webView.loadUrl("file:///android_asset/music62.html")}
            if (binding.st.getText().toString().contains("music63"))
            {binding.opusKazka.setText(R.string.music63);binding.webView.loadUrl("file:///android_asset/music63.html")}
            if (binding.st.getText().toString().contains("music64"))
            {binding.opusKazka.setText(R.string.music64);binding.webView.loadUrl("file:///android_asset/music64.html")}
            if (binding.st.getText().toString().contains("music65"))
            {binding.opusKazka.setText(R.string.music65);binding.webView.loadUrl("file:///android_asset/music65.html")}
            if (binding.st.getText().toString().contains("music66"))
            {binding.opusKazka.setText(R.string.music66);binding.webView.loadUrl("file:///android_asset/music66.html")}
            if (binding.st.getText().toString().contains("music67"))
            {binding.opusKazka.setText(R.string.music67);binding.webView.loadUrl("file:///android_asset/music67.html")}
            if (binding.st.getText().toString().contains("music68"))
            {binding.opusKazka.setText(R.string.music68);binding.webView.loadUrl("file:///android_asset/music68.html")}
            if (binding.st.getText().toString().contains("music69"))
            {binding.opusKazka.setText(R.string.music69);binding.webView.loadUrl("file:///android_asset/music69.html")}
            // "music70" runs the music7 block and then this one. The extra text is read again from
            // binding.st in every condition, and nothing in between changes it, so all the tests
            // see the same string.
            if (binding.st.getText().toString().contains("music70"))
            {binding.opusKazka.setText(R.string.music70);binding.webView.loadUrl("file:///android_asset/music70.html")}
            if (binding.st.getText().toString().contains("music71"))
            {binding.opusKazka.setText(R.string.music71);binding.webView.loadUrl("file:///android_asset/music71.html")}
            if (binding.st.getText().toString().contains("music72"))
            {binding.opusKazka.setText(R.string.music72);binding.webView.loadUrl("file:///android_asset/music72.html")}
            if (binding.st.getText().toString().contains("music73"))
            {binding.opusKazka.setText(R.string.music73);binding.webView.loadUrl("file:///android_asset/music73.html")}
            if (binding.st.getText().toString().contains("music74"))
            {binding.opusKazka.setText(R.string.music74);binding.webView.loadUrl("file:///android_asset/music74.html")}
            if (binding.st.getText().toString().contains("music75"))
            {binding.opusKazka.setText(R.string.music75);binding.webView.loadUrl("file:///android_asset/music75.html")}
            if (binding.st.getText().toString().contains("music76"))
            {binding.opusKazka.setText(R.string.music76);binding.webView.loadUrl("file:///android_asset/music76.html")}
            if (binding.st.getText().toString().contains("music77"))
            {binding.opusKazka.setText(R.string.music77);binding.webView.loadUrl("file:///android_asset/music77.html")}
            if (binding.st.getText().toString().contains("music78"))
            {binding.opusKazka.setText(R.string.music78);binding.webView.loadUrl("file:///android_asset/music78.html")}
            if (binding.st.getText().toString().contains("music79"))
            {binding.opusKazka.setText(R.string.music79);binding.webView.loadUrl("file:///android_asset/music79.html")}
            if (binding.st.getText().toString().contains("music80"))
            {binding.opusKazka.setText(R.string.music80);binding.webView.loadUrl("file:///android_asset/music80.html")}
            if (binding.st.getText().toString().contains("music81"))
            {binding.opusKazka.setText(R.string.music81);binding.webView.loadUrl("file:///android_asset/music81.html")}
            if (binding.st.getText().toString().contains("music82"))
            {binding.opusKazka.setText(R.string.music82);binding.webView.loadUrl("file:///android_asset/music82.html")}
            if (binding.st.getText().toString().contains("music83"))
            {binding.opusKazka.setText(R.string.music83);binding.webView.loadUrl("file:///android_asset/music83.html")}
            if (binding.st.getText().toString().contains("music84"))
            {binding.opusKazka.setText(R.string.music84);binding.webView.loadUrl("file:///android_asset/music84.html")}
            if (binding.st.getText().toString().contains("music85"))
            {binding.opusKazka.setText(R.string.music85);binding.webView.loadUrl("file:///android_asset/music85.html")}
            if (binding.st.getText().toString().contains("music86"))
            {binding.opusKazka.setText(R.string.music86);binding.webView.loadUrl("file:///android_asset/music86.html")}
            if (binding.st.getText().toString().contains("music87"))
            {binding.opusKazka.setText(R.string.music87);binding.webView.loadUrl("file:///android_asset/music87.html")}
            if (binding.st.getText().toString().contains("music88"))
            {binding.opusKazka.setText(R.string.music88);binding.webView.loadUrl("file:///android_asset/music88.html")}
            if (binding.st.getText().toString().contains("music89"))
            {binding.opusKazka.setText(R.string.music89);binding.webView.loadUrl("file:///android_asset/music89.html")}
            if (binding.st.getText().toString().contains("music90"))
            {binding.opusKazka.setText(R.string.music90);binding.webView.loadUrl("file:///android_asset/music90.html")}
            if (binding.st.getText().toString().contains("music91"))
            {binding.opusKazka.setText(R.string.music91);binding.webView.loadUrl("file:///android_asset/music91.html")}
            if (binding.st.getText().toString().contains("music92"))
            {binding.opusKazka.setText(R.string.music92);binding.webView.loadUrl("file:///android_asset/music92.html")}
            if (binding.st.getText().toString().contains("music93"))
            {binding.opusKazka.setText(R.string.music93);binding.webView.loadUrl("file:///android_asset/music93.html")}
            if (binding.st.getText().toString().contains("music94"))
            {binding.opusKazka.setText(R.string.music94);binding.webView.loadUrl("file:///android_asset/music94.html")}
            if (binding.st.getText().toString().contains("music95"))
            {binding.opusKazka.setText(R.string.music95);binding.webView.loadUrl("file:///android_asset/music95.html")}
            if (binding.st.getText().toString().contains("music96"))
            {binding.opusKazka.setText(R.string.music96);binding.webView.loadUrl("file:///android_asset/music96.html")}
            if (binding.st.getText().toString().contains("music97"))
            {binding.opusKazka.setText(R.string.music97);binding.webView.loadUrl("file:///android_asset/music97.html")}
            if (binding.st.getText().toString().contains("music98"))
            {binding.opusKazka.setText(R.string.music98);binding.webView.loadUrl("file:///android_asset/music98.html")}
            // "music99" is the last two-digit key. It is reached through music9 and then this
            // block, and no listed key is longer than it.
            if (binding.st.getText().toString().contains("music99"))
            {binding.opusKazka.setText(R.string.music99);binding.webView.loadUrl("file:///android_asset/music99.html")}
            // First three-digit block. Trace for "music100": music1 sets page 1, music10 replaces
            // it with 10, and this block replaces it with 100. That gives three title changes and
            // three page requests in a row, and the final ones belong to 100.
            if (binding.st.getText().toString().contains("music100"))
            {binding.opusKazka.setText(R.string.music100);binding.webView.loadUrl("file:///android_asset/music100.html")}
            // "music101" contains "music1" and "music10" but not "music100", because the digits
            // after "music10" differ. So the sequence is music1, music10, then this block.
            if (binding.st.getText().toString().contains("music101"))
            {binding.opusKazka.setText(R.string.music101);binding.webView.loadUrl("file:///android_asset/music101.html")}
            if (binding.st.getText().toString().contains("music102"))
            {binding.opusKazka.setText(R.string.music102);binding.webView.loadUrl("file:///android_asset/music102.html")}
            if (binding.st.getText().toString().contains("music103"))
            {binding.opusKazka.setText(R.string.music103);binding.webView.loadUrl("file:///android_asset/music103.html")}
            if (binding.st.getText().toString().contains("music104"))
            {binding.opusKazka.setText(R.string.music104);binding.webView.loadUrl("file:///android_asset/music104.html")}
            if (binding.st.getText().toString().contains("music105"))
            {binding.opusKazka.setText(R.string.music105);binding.webView.loadUrl("file:///android_asset/music105.html")}
            if (binding.st.getText().toString().contains("music106"))
            {binding.opusKazka.setText(R.string.music106);binding.webView.loadUrl("file:///android_asset/music106.html")}
            if (binding.st.getText().toString().contains("music107"))
            {binding.opusKazka.setText(R.string.music107);binding.webView.loadUrl("file:///android_asset/music107.html")}
            if (binding.st.getText().toString().contains("music108"))
            {binding.opusKazka.setText(R.string.music108);binding.webView.loadUrl("file:///android_asset/music108.html")}
            if (binding.st.getText().toString().contains("music109"))
            {binding.opusKazka.setText(R.string.music109);binding.webView.loadUrl("file:///android_asset/music109.html")}
            // "music110" matches music1, then music11, then this block. Even though "music110"
            // also contains "music1" at the start, it never contains "music10", so that block
            // stays silent.
            if (binding.st.getText().toString().contains("music110"))
            {binding.opusKazka.setText(R.string.music110);binding.webView.loadUrl("file:///android_asset/music110.html")}
            if (binding.st.getText().toString().contains("music111"))
            {binding.opusKazka.setText(R.string.music111);binding.webView.loadUrl("file:///android_asset/music111.html")}
            if (binding.st.getText().toString().contains("music112"))
            {binding.opusKazka.setText(R.string.music112);binding.webView.loadUrl("file:///android_asset/music112.html")}
            if (binding.st.getText().toString().contains("music113"))
            {binding.opusKazka.setText(R.string.music113);binding.webView.loadUrl("file:///android_asset/music113.html")}
            if (binding.st.getText().toString().contains("music114"))
            {binding.opusKazka.setText(R.string.music114);binding.webView.loadUrl("file:///android_asset/music114.html")}
            if (binding.st.getText().toString().contains("music115"))
            {binding.opusKazka.setText(R.string.music115);binding.webView.loadUrl("file:///android_asset/music115.html")}
            if (binding.st.getText().toString().contains("music116"))
            {binding.opusKazka.setText(R.string.music116);binding.webView.loadUrl("file:///android_asset/music116.html")}
            if (binding.st.getText().toString().contains("music117"))
            {binding.opusKazka.setText(R.string.music117);binding.webView.loadUrl("file:///android_asset/music117.html")}
            if (binding.st.getText().toString().contains("music118"))
            {binding.opusKazka.setText(R.string.music118);binding.webView.loadUrl("file:///android_asset/music118.html")}
            if (binding.st.getText().toString().contains("music119"))
            {binding.opusKazka.setText(R.string.music119);binding.webView.loadUrl("file:///android_asset/music119.html")}
            if (binding.st.getText().toString().contains("music120"))
            {binding.opusKazka.setText(R.string.music120);binding.webView.loadUrl("file:///android_asset/music120.html")}
            if (binding.st.getText().toString().contains("music121"))
            {binding.opusKazka.setText(R.string.music121);binding.webView.loadUrl("file:///android_asset/music121.html")}
            if (binding.st.getText().toString().contains("music122"))
            {binding.opusKazka.setText(R.string.music122);binding.webView.loadUrl("file:///android_asset/music122.html")}
            // Trace for "music123": music1, then music12, then this block. The title is set three
            // times, and each time a new page is requested, ending with music123.html.
            if (binding.st.getText().toString().contains("music123"))
            {binding.opusKazka.setText(R.string.music123);binding.webView.loadUrl("file:///android_asset/music123.html")}
            if (binding.st.getText().toString().contains("music124"))
            {binding.opusKazka.setText(R.string.music124);binding.webView.loadUrl("file:///android_asset/music124.html")}
            if (binding.st.getText().toString().contains("music125"))
            {binding.opusKazka.setText(R.string.music125);binding.webView.loadUrl("file:///android_asset/music125.html")}
            if (binding.st.getText().toString().contains("music126"))
            {binding.opusKazka.setText(R.string.music126);binding.webView.loadUrl("file:///android_asset/music126.html")}
            if (binding.st.getText().toString().contains("music127"))
            {binding.opusKazka.setText(R.string.music127);binding.webView.loadUrl("file:///android_asset/music127.html")}
            if (binding.st.getText().toString().contains("music128"))
            {binding.opusKazka.setText(R.string.music128);binding.webView.loadUrl("file:///android_asset/music128.html")}
            if (binding.st.getText().toString().contains("music129"))
            {binding.opusKazka.setText(R.string.music129);binding.webView.loadUrl("file:///android_asset/music129.html")}
            // "music130" goes through music1, music13 and this block. For a three-digit key,
            // exactly three blocks fire, because each of its two shorter leading parts has a block
            // of its own.
            if (binding.st.getText().toString().contains("music130"))
            {binding.opusKazka.setText(R.string.music130);binding.webView.loadUrl("file:///android_asset/music130.html")}
            if (binding.st.getText().toString().contains("music131"))
            {binding.opusKazka.setText(R.string.music131);binding.webView.loadUrl("file:///android_asset/music131.html")}
            if (binding.st.getText().toString().contains("music132"))
            {binding.opusKazka.setText(R.string.music132);binding.webView.loadUrl("file:///android_asset/music132.html")}
            if (binding.st.getText().toString().contains("music133"))
            {binding.opusKazka.setText(R.string.music133);binding.webView.loadUrl("file:///android_asset/music133.html")}
            if (binding.st.getText().toString().contains("music134"))
            {binding.opusKazka.setText(R.string.music134);binding.webView.loadUrl("file:///android_asset/music134.html")}
            if (binding.st.getText().toString().contains("music135"))
            {binding.opusKazka.setText(R.string.music135);binding.webView.loadUrl("file:///android_asset/music135.html")}
            if (binding.st.getText().toString().contains("music136"))
            {binding.opusKazka.setText(R.string.music136);binding.webView.loadUrl("file:///android_asset/music136.html")}
            if (binding.st.getText().toString().contains("music137"))
            {binding.opusKazka.setText(R.string.music137);binding.webView.loadUrl("file:///android_asset/music137.html")}
            if (binding.st.getText().toString().contains("music138"))
            {binding.opusKazka.setText(R.string.music138);binding.webView.loadUrl("file:///android_asset/music138.html")}
            if (binding.st.getText().toString().contains("music139"))
            {binding.opusKazka.setText(R.string.music139);binding.webView.loadUrl("file:///android_asset/music139.html")}
            if (binding.st.getText().toString().contains("music140"))
            {binding.opusKazka.setText(R.string.music140);binding.webView.loadUrl("file:///android_asset/music140.html")}
            if (binding.st.getText().toString().contains("music141"))
            {binding.opusKazka.setText(R.string.music141);binding.webView.loadUrl("file:///android_asset/music141.html")}
            if (binding.st.getText().toString().contains("music142"))
            {binding.opusKazka.setText(R.string.music142);binding.webView.loadUrl("file:///android_asset/music142.html")}
            if (binding.st.getText().toString().contains("music143"))
            {binding.opusKazka.setText(R.string.music143);binding.webView.loadUrl("file:///android_asset/music143.html")}
            if (binding.st.getText().toString().contains("music144"))
            {binding.opusKazka.setText(R.string.music144);binding.webView.loadUrl("file:///android_asset/music144.html")}
            if (binding.st.getText().toString().contains("music145"))
            {binding.opusKazka.setText(R.string.music145);binding.webView.loadUrl("file:///android_asset/music145.html")}
            if (binding.st.getText().toString().contains("music146"))
            {binding.opusKazka.setText(R.string.music146);binding.webView.loadUrl("file:///android_asset/music146.html")}
            if (binding.st.getText().toString().contains("music147"))
            {binding.opusKazka.setText(R.string.music147);binding.webView.loadUrl("file:///android_asset/music147.html")}
            if (binding.st.getText().toString().contains("music148"))
            {binding.opusKazka.setText(R.string.music148);binding.webView.loadUrl("file:///android_asset/music148.html")}
            if (binding.st.getText().toString().contains("music149"))
            {binding.opusKazka.setText(R.string.music149);binding.webView.loadUrl("file:///android_asset/music149.html")}
            // "music150" goes through music1, music15 and this block. With any of these keys the
            // WebView receives three loadUrl calls during onCreate.
            if (binding.st.getText().toString().contains("music150"))
            {binding.opusKazka.setText(R.string.music150);binding.webView.loadUrl("file:///android_asset/music150.html")}
            if (binding.st.getText().toString().contains("music151"))
            {binding.opusKazka.setText(R.string.music151);binding.webView.loadUrl("file:///android_asset/music151.html")}
            if (binding.st.getText().toString().contains("music152"))
            {binding.opusKazka.setText(R.string.music152);binding.webView.loadUrl("file:///android_asset/music152.html")}
            if (binding.st.getText().toString().contains("music153"))
            {binding.opusKazka.setText(R.string.music153);binding.webView.loadUrl("file:///android_asset/music153.html")}
            if (binding.st.getText().toString().contains("music154"))
            {binding.opusKazka.setText(R.string.music154);binding.webView.loadUrl("file:///android_asset/music154.html")}
            if (binding.st.getText().toString().contains("music155"))
            {binding.opusKazka.setText(R.string.music155);binding.webView.loadUrl("file:///android_asset/music155.html")}
            if (binding.st.getText().toString().contains("music156"))
            {binding.opusKazka.setText(R.string.music156);binding.webView.loadUrl("file:///android_asset/music156.html")}
            if (binding.st.getText().toString().contains("music157"))
            {binding.opusKazka.setText(R.string.music157);binding.webView.loadUrl("file:///android_asset/music157.html")}
            if (binding.st.getText().toString().contains("music158"))
            {binding.opusKazka.setText(R.string.music158);binding.webView.loadUrl("file:///android_asset/music158.html")}
            if (binding.st.getText().toString().contains("music159"))
            {binding.opusKazka.setText(R.string.music159);binding.webView.loadUrl("file:///android_asset/music159.html")}
            if (binding.st.getText().toString().contains("music160"))
            {binding.opusKazka.setText(R.string.music160);binding.webView.loadUrl("file:///android_asset/music160.html")}
            if (binding.st.getText().toString().contains("music161"))
            {binding.opusKazka.setText(R.string.music161);binding.webView.loadUrl("file:///android_asset/music161.html")}
            if (binding.st.getText().toString().contains("music162"))
            {binding.opusKazka.setText(R.string.music162);binding.webView.loadUrl("file:///android_asset/music162.html")}
            if (binding.st.getText().toString().contains("music163"))
            {binding.opusKazka.setText(R.string.music163);binding.webView.loadUrl("file:///android_asset/music163.html")}
            if (binding.st.getText().toString().contains("music164"))
            {binding.opusKazka.setText(R.string.music164);binding.webView.loadUrl("file:///android_asset/music164.html")}
            if (binding.st.getText().toString().contains("music165"))
            {binding.opusKazka.setText(R.string.music165);binding.webView.loadUrl("file:///android_asset/music165.html")}
            if (binding.st.getText().toString().contains("music166"))
            {binding.opusKazka.setText(R.string.music166);binding.webView.loadUrl("file:///android_asset/music166.html")}
            if (binding.st.getText().toString().contains("music167"))
            {binding.opusKazka.setText(R.string.music167);binding.webView.loadUrl("file:///android_asset/music167.html")}
            if (binding.st.getText().toString().contains("music168"))
            {binding.opusKazka.setText(R.string.music168);binding.webView.loadUrl("file:///android_asset/music168.html")}
            if (binding.st.getText().toString().contains("music169"))
            {binding.opusKazka.setText(R.string.music169);binding.webView.loadUrl("file:///android_asset/music169.html")}
            if (binding.st.getText().toString().contains("music170"))
            {binding.opusKazka.setText(R.string.music170);binding.webView.loadUrl("file:///android_asset/music170.html")}
            if (binding.st.getText().toString().contains("music171"))
            {binding.opusKazka.setText(R.string.music171);binding.webView.loadUrl("file:///android_asset/music171.html")}
            if (binding.st.getText().toString().contains("music172"))
            {binding.opusKazka.setText(R.string.music172);binding.webView.loadUrl("file:///android_asset/music172.html")}
            if (binding.st.getText().toString().contains("music173"))
            {binding.opusKazka.setText(R.string.music173);binding.webView.loadUrl("file:///android_asset/music173.html")}
            // "music174" is reached through music1, music17 and this block. The same three-step
            // trace holds for every key from music100 to music199.
            if (binding.st.getText().toString().contains("music174"))
            {binding.opusKazka.setText(R.string.music174);binding.webView.loadUrl("file:///android_asset/music174.html")}
            if (binding.st.getText().toString().contains("music175"))
            {binding.opusKazka.setText(R.string.music175);binding.webView.loadUrl("file:///android_asset/music175.html")}
            if (binding.st.getText().toString().contains("music176"))
            {binding.opusKazka.setText(R.string.music176);binding.webView.loadUrl("file:///android_asset/music176.html")}
            if (binding.st.getText().toString().contains("music177"))
            {binding.opusKazka.setText(R.string.music177);binding.webView.loadUrl("file:///android_asset/music177.html")}
            if (binding.st.getText().toString().contains("music178"))
            {binding.opusKazka.setText(R.string.music178);binding.webView.loadUrl("file:///android_asset/music178.html")}
            if (binding.st.getText().toString().contains("music179"))
            {binding.opusKazka.setText(R.string.music179);binding.webView.loadUrl("file:///android_asset/music179.html")}
            if (binding.st.getText().toString().contains("music180"))
            {binding.opusKazka.setText(R.string.music180);binding.webView.loadUrl("file:///android_asset/music180.html")}
            if (binding.st.getText().toString().contains("music181"))
            {binding.opusKazka.setText(R.string.music181);binding.webView.loadUrl("file:///android_asset/music181.html")}
            if (binding.st.getText().toString().contains("music182"))
            {binding.opusKazka.setText(R.string.music182);binding.webView.loadUrl("file:///android_asset/music182.html")}
            if (binding.st.getText().toString().contains("music183"))
            {binding.opusKazka.setText(R.string.music183);binding.webView.loadUrl("file:///android_asset/music183.html")}
            if (binding.st.getText().toString().contains("music184"))
            {binding.opusKazka.setText(R.string.music184);binding.webView.loadUrl("file:///android_asset/music184.html")}
            if (binding.st.getText().toString().contains("music185"))
            {binding.opusKazka.setText(R.string.music185);binding.webView.loadUrl("file:///android_asset/music185.html")}
            if (binding.st.getText().toString().contains("music186"))
            {binding.opusKazka.setText(R.string.music186);binding.webView.loadUrl("file:///android_asset/music186.html")}
            if (binding.st.getText().toString().contains("music187"))
            {binding.opusKazka.setText(R.string.music187);binding.webView.loadUrl("file:///android_asset/music187.html")}
            if (binding.st.getText().toString().contains("music188"))
            {binding.opusKazka.setText(R.string.music188);binding.webView.loadUrl("file:///android_asset/music188.html")}
            if (binding.st.getText().toString().contains("music189"))
            {binding.opusKazka.setText(R.string.music189);binding.webView.loadUrl("file:///android_asset/music189.html")}
            if (binding.st.getText().toString().contains("music190"))
            {binding.opusKazka.setText(R.string.music190);binding.webView.loadUrl("file:///android_asset/music190.html")}
            if (binding.st.getText().toString().contains("music191"))
            {binding.opusKazka.setText(R.string.music191);binding.webView.loadUrl("file:///android_asset/music191.html")}
            if (binding.st.getText().toString().contains("music192"))
            {binding.opusKazka.setText(R.string.music192);binding.webView.loadUrl("file:///android_asset/music192.html")}
            if (binding.st.getText().toString().contains("music193"))
            {binding.opusKazka.setText(R.string.music193);binding.webView.loadUrl("file:///android_asset/music193.html")}
            if (binding.st.getText().toString().contains("music194"))
            {binding.opusKazka.setText(R.string.music194);binding.webView.loadUrl("file:///android_asset/music194.html")}
            if (binding.st.getText().toString().contains("music195"))
            {binding.opusKazka.setText(R.string.music195);binding.webView.loadUrl("file:///android_asset/music195.html")}
            if (binding.st.getText().toString().contains("music196"))
            {binding.opusKazka.setText(R.string.music196);binding.webView.loadUrl("file:///android_asset/music196.html")}
            if (binding.st.getText().toString().contains("music197"))
            {binding.opusKazka.setText(R.string.music197);binding.webView.loadUrl("file:///android_asset/music197.html")}
            if (binding.st.getText().toString().contains("music198"))
            {binding.opusKazka.setText(R.string.music198);binding.webView.loadUrl("file:///android_asset/music198.html")}
            if (binding.st.getText().toString().contains("music199"))
            {binding.opusKazka.setText(R.string.music199);binding.webView.loadUrl("file:///android_asset/music199.html")}
            // "music200" starts the second hundred of three-digit keys: music2, music20, then this
            // block. Each of music200 to music299 follows the same three-step path.
            if (binding.st.getText().toString().contains("music200"))
            {binding.opusKazka.setText(R.string.music200);binding.webView.loadUrl("file:///android_asset/music200.html")}
            if (binding.st.getText().toString().contains("music201"))
            {binding.opusKazka.setText(R.string.music201);binding.webView.loadUrl("file:///android_asset/music201.html")}
            if (binding.st.getText().toString().contains("music202"))
            {binding.opusKazka.setText(R.string.music202);binding.webView.loadUrl("file:///android_asset/music202.html")}
            if (binding.st.getText().toString().contains("music203"))
            {binding.opusKazka.setText(R.string.music203);binding.webView.loadUrl("file:///android_asset/music203.html")}
            if (binding.st.getText().toString().contains("music204"))
            {binding.opusKazka.setText(R.string.music204);binding.webView.loadUrl("file:///android_asset/music204.html")}
            if (binding.st.getText().toString().contains("music205"))
            {binding.opusKazka.setText(R.string.music205);binding.webView.loadUrl("file:///android_asset/music205.html")}
            if (binding.st.getText().toString().contains("music206"))
            {binding.opusKazka.setText(R.string.music206);binding.webView.loadUrl("file:///android_asset/music206.html")}
            if (binding.st.getText().toString().contains("music207"))
            {binding.opusKazka.setText(R.string.music207);binding.webView.loadUrl("file:///android_asset/music207.html")}
            if (binding.st.getText().toString().contains("music208"))
            {binding.opusKazka.setText(R.string.music208);binding.webView.loadUrl("file:///android_asset/music208.html")}
            if (binding.st.getText().toString().contains("music209"))
            {binding.opusKazka.setText(R.string.music209);binding.webView.loadUrl("file:///android_asset/music209.html")}
            if (binding.st.getText().toString().contains("music210"))
            {binding.opusKazka.setText(R.string.music210);binding.webView.loadUrl("file:///android_asset/music210.html")}
            if (binding.st.getText().toString().contains("music211"))
            {binding.opusKazka.setText(R.string.music211);binding.webView.loadUrl("file:///android_asset/music211.html")}
            if (binding.st.getText().toString().contains("music212"))
            {binding.opusKazka.setText(R.string.music212);binding.webView.loadUrl("file:///android_asset/music212.html")}
            if (binding.st.getText().toString().contains("music213"))
            {binding.opusKazka.setText(R.string.music213);binding.webView.loadUrl("file:///android_asset/music213.html")}
            if (binding.st.getText().toString().contains("music214"))
            {binding.opusKazka.setText(R.string.music214);binding.webView.loadUrl("file:///android_asset/music214.html")}
            if (binding.st.getText().toString().contains("music215"))
            {binding.opusKazka.setText(R.string.music215);binding.webView.loadUrl("file:///android_asset/music215.html")}
            if (binding.st.getText().toString().contains("music216"))
            {binding.opusKazka.setText(R.string.music216);binding.webView.loadUrl("file:///android_asset/music216.html")}
            if (binding.st.getText().toString().contains("music217"))
            {binding.opusKazka.setText(R.string.music217);binding.webView.loadUrl("file:///android_asset/music217.html")}
            if (binding.st.getText().toString().contains("music218"))
            {binding.opusKazka.setText(R.string.music218);binding.webView.loadUrl("file:///android_asset/music218.html")}
            if (binding.st.getText().toString().contains("music219"))
            {binding.opusKazka.setText(R.string.music219);binding.webView.loadUrl("file:///android_asset/music219.html")}
            if (binding.st.getText().toString().contains("music220"))
            {binding.opusKazka.setText(R.string.music220);binding.webView.loadUrl("file:///android_asset/music220.html")}
            if (binding.st.getText().toString().contains("music221"))
            {binding.opusKazka.setText(R.string.music221);binding.webView.loadUrl("file:///android_asset/music221.html")}
            if (binding.st.getText().toString().contains("music222"))
            {binding.opusKazka.setText(R.string.music222);binding.webView.loadUrl("file:///android_asset/music222.html")}
            if (binding.st.getText().toString().contains("music223"))
            {binding.opusKazka.setText(R.string.music223);binding.webView.loadUrl("file:///android_asset/music223.html")}
            // "music224" goes through music2, music22 and this block, so its title resource and
            // page are the last ones set.
            if (binding.st.getText().toString().contains("music224"))
            {binding.opusKazka.setText(R.string.music224);binding.webView.loadUrl("file:///android_asset/music224.html")}
            if (binding.st.getText().toString().contains("music225"))
            {binding.opusKazka.setText(R.string.music225);binding.webView.loadUrl("file:///android_asset/music225.html")}
            if (binding.st.getText().toString().contains("music226"))
            {binding.opusKazka.setText(R.string.music226);binding.webView.loadUrl("file:///android_asset/music226.html")}
            if (binding.st.getText().toString().contains("music227"))
            {binding.opusKazka.setText(R.string.music227);binding.webView.loadUrl("file:///android_asset/music227.html")}
            if (binding.st.getText().toString().contains("music228"))
            {binding.opusKazka.setText(R.string.music228);binding.webView.loadUrl("file:///android_asset/music228.html")}
            if (binding.st.getText().toString().contains("music229"))
            {binding.opusKazka.setText(R.string.music229);binding.webView.loadUrl("file:///android_asset/music229.html")}
            if (binding.st.getText().toString().contains("music230"))
            {binding.opusKazka.setText(R.string.music230);binding.webView.loadUrl("file:///android_asset/music230.html")}
            if (binding.st.getText().toString().contains("music231"))
            {binding.opusKazka.setText(R.string.music231);binding.webView.loadUrl("file:///android_asset/music231.html")}
            if (binding.st.getText().toString().contains("music232"))
            {binding.opusKazka.setText(R.string.music232);binding.webView.loadUrl("file:///android_asset/music232.html")}
            if (binding.st.getText().toString().contains("music233"))
            {binding.opusKazka.setText(R.string.music233);binding.webView.loadUrl("file:///android_asset/music233.html")}
            if (binding.st.getText().toString().contains("music234"))
            {binding.opusKazka.setText(R.string.music234);binding.webView.loadUrl("file:///android_asset/music234.html")}
            if (binding.st.getText().toString().contains("music235"))
            {binding.opusKazka.setText(R.string.music235);binding.webView.loadUrl("file:///android_asset/music235.html")}
            if (binding.st.getText().toString().contains("music236"))
            {binding.opusKazka.setText(R.string.music236);binding.webView.loadUrl("file:///android_asset/music236.html")}
            if (binding.st.getText().toString().contains("music237"))
            {binding.opusKazka.setText(R.string.music237);binding.webView.loadUrl("file:///android_asset/music237.html")}
            if (binding.st.getText().toString().contains("music238"))
            {binding.opusKazka.setText(R.string.music238);binding.webView.loadUrl("file:///android_asset/music238.html")}
            if (binding.st.getText().toString().contains("music239"))
            {binding.opusKazka.setText(R.string.music239);binding.webView.loadUrl("file:///android_asset/music239.html")}
            if (binding.st.getText().toString().contains("music240"))
            {binding.opusKazka.setText(R.string.music240);binding.webView.loadUrl("file:///android_asset/music240.html")}
            if (binding.st.getText().toString().contains("music241"))
            {binding.opusKazka.setText(R.string.music241);binding.webView.loadUrl("file:///android_asset/music241.html")}
            if (binding.st.getText().toString().contains("music242"))
            {binding.opusKazka.setText(R.string.music242);binding.webView.loadUrl("file:///android_asset/music242.html")}
            if (binding.st.getText().toString().contains("music243"))
            {binding.opusKazka.setText(R.string.music243);binding.webView.loadUrl("file:///android_asset/music243.html")}
            if (binding.st.getText().toString().contains("music244"))
            {binding.opusKazka.setText(R.string.music244);binding.webView.loadUrl("file:///android_asset/music244.html")}
            if (binding.st.getText().toString().contains("music245"))
            {binding.opusKazka.setText(R.string.music245);binding.webView.loadUrl("file:///android_asset/music245.html")}
            if (binding.st.getText().toString().contains("music246"))
            {binding.opusKazka.setText(R.string.music246);binding.webView.loadUrl("file:///android_asset/music246.html")}
            if (binding.st.getText().toString().contains("music247"))
            {binding.opusKazka.setText(R.string.music247);binding.webView.loadUrl("file:///android_asset/music247.html")}
            if (binding.st.getText().toString().contains("music248"))
            {binding.opusKazka.setText(R.string.music248);binding.webView.loadUrl("file:///android_asset/music248.html")}
            if (binding.st.getText().toString().contains("music249"))
            {binding.opusKazka.setText(R.string.music249);binding.webView.loadUrl("file:///android_asset/music249.html")}
            // "music250" goes through music2, music25 and this block, the same as the music150
            // trace with 2 in place of 1.
            if (binding.st.getText().toString().contains("music250"))
            {binding.opusKazka.setText(R.string.music250);binding.webView.loadUrl("file:///android_asset/music250.html")}
            if (binding.st.getText().toString().contains("music251"))
            {binding.opusKazka.setText(R.string.music251);binding.webView.loadUrl("file:///android_asset/music251.html")}
            if (binding.st.getText().toString().contains("music252"))
            {binding.opusKazka.setText(R.string.music252);binding.webView.loadUrl("file:///android_asset/music252.html")}
            if (binding.st.getText().toString().contains("music253"))
            {binding.opusKazka.setText(R.string.music253);binding.webView.loadUrl("file:///android_asset/music253.html")}
            if (binding.st.getText().toString().contains("music254"))
            {binding.opusKazka.setText(R.string.music254);binding.webView.loadUrl("file:///android_asset/music254.html")}
            if (binding.st.getText().toString().contains("music255"))
            {binding.opusKazka.setText(R.string.music255);binding.webView.loadUrl("file:///android_asset/music255.html")}
            if (binding.st.getText().toString().contains("music256"))
            {binding.opusKazka.setText(R.string.music256);binding.webView.loadUrl("file:///android_asset/music256.html")}
            if (binding.st.getText().toString().contains("music257"))
            {binding.opusKazka.setText(R.string.music257);binding.webView.loadUrl("file:///android_asset/music257.html")}
            if (binding.st.getText().toString().contains("music258"))
            {binding.opusKazka.setText(R.string.music258);binding.webView.loadUrl("file:///android_asset/music258.html")}
            if (binding.st.getText().toString().contains("music259"))
            {binding.opusKazka.setText(R.string.music259);binding.webView.loadUrl("file:///android_asset/music259.html")}
            if (binding.st.getText().toString().contains("music260"))
            {binding.opusKazka.setText(R.string.music260);binding.webView.loadUrl("file:///android_asset/music260.html")}
            if (binding.st.getText().toString().contains("music261"))
            {binding.opusKazka.setText(R.string.music261);binding.webView.loadUrl("file:///android_asset/music261.html")}
            if (binding.st.getText().toString().contains("music262"))
            {binding.opusKazka.setText(R.string.music262);binding.webView.loadUrl("file:///android_asset/music262.html")}
            if (binding.st.getText().toString().contains("music263"))
            {binding.opusKazka.setText(R.string.music263);binding.webView.loadUrl("file:///android_asset/music263.html")}
            if (binding.st.getText().toString().contains("music264"))
            {binding.opusKazka.setText(R.string.music264);binding.webView.loadUrl("file:///android_asset/music264.html")}
            if (binding.st.getText().toString().contains("music265"))
            {binding.opusKazka.setText(R.string.music265);binding.webView.loadUrl("file:///android_asset/music265.html")}
            if (binding.st.getText().toString().contains("music266"))
            {binding.opusKazka.setText(R.string.music266);binding.webView.loadUrl("file:///android_asset/music266.html")}
            if (binding.st.getText().toString().contains("music267"))
            {binding.opusKazka.setText(R.string.music267);binding.webView.loadUrl("file:///android_asset/music267.html")}
            if (binding.st.getText().toString().contains("music268"))
            {binding.opusKazka.setText(R.string.music268);binding.webView.loadUrl("file:///android_asset/music268.html")}
            if (binding.st.getText().toString().contains("music269"))
            {binding.opusKazka.setText(R.string.music269);binding.webView.loadUrl("file:///android_asset/music269.html")}
            if (binding.st.getText().toString().contains("music270"))
            {binding.opusKazka.setText(R.string.music270);binding.webView.loadUrl("file:///android_asset/music270.html")}
            if (binding.st.getText().toString().contains("music271"))
            {binding.opusKazka.setText(R.string.music271);binding.webView.loadUrl("file:///android_asset/music271.html")}
            if (binding.st.getText().toString().contains("music272"))
            {binding.opusKazka.setText(R.string.music272);binding.webView.loadUrl("file:///android_asset/music272.html")}
            if (binding.st.getText().toString().contains("music273"))
            {binding.opusKazka.setText(R.string.music273);binding.webView.loadUrl("file:///android_asset/music273.html")}
            // "music274" goes through music2, music27 and this block.
            if (binding.st.getText().toString().contains("music274"))
            {binding.opusKazka.setText(R.string.music274);binding.webView.loadUrl("file:///android_asset/music274.html")}
            if (binding.st.getText().toString().contains("music275"))
            {binding.opusKazka.setText(R.string.music275);binding.webView.loadUrl("file:///android_asset/music275.html")}
            if (binding.st.getText().toString().contains("music276"))
            {binding.opusKazka.setText(R.string.music276);binding.webView.loadUrl("file:///android_asset/music276.html")}
            if (binding.st.getText().toString().contains("music277"))
            {binding.opusKazka.setText(R.string.music277);binding.webView.loadUrl("file:///android_asset/music277.html")}
            if (binding.st.getText().toString().contains("music278"))
            {binding.opusKazka.setText(R.string.music278);binding.webView.loadUrl("file:///android_asset/music278.html")}
            if (binding.st.getText().toString().contains("music279"))
            {binding.opusKazka.setText(R.string.music279);binding.webView.loadUrl("file:///android_asset/music279.html")}
            if (binding.st.getText().toString().contains("music280"))
            {binding.opusKazka.setText(R.string.music280);binding.webView.loadUrl("file:///android_asset/music280.html")}
            if (binding.st.getText().toString().contains("music281"))
            {binding.opusKazka.setText(R.string.music281);binding.webView.loadUrl("file:///android_asset/music281.html")}
            if (binding.st.getText().toString().contains("music282"))
            {binding.opusKazka.setText(R.string.music282);binding.webView.loadUrl("file:///android_asset/music282.html")}
            if (binding.st.getText().toString().contains("music283"))
            {binding.opusKazka.setText(R.string.music283);binding.webView.loadUrl("file:///android_asset/music283.html")}
            if (binding.st.getText().toString().contains("music284"))
            {binding.opusKazka.setText(R.string.music284);binding.webView.loadUrl("file:///android_asset/music284.html")}
            if (binding.st.getText().toString().contains("music285"))
            {binding.opusKazka.setText(R.string.music285);binding.webView.loadUrl("file:///android_asset/music285.html")}
            if (binding.st.getText().toString().contains("music286"))
            {binding.opusKazka.setText(R.string.music286);binding.webView.loadUrl("file:///android_asset/music286.html")}
            if (binding.st.getText().toString().contains("music287"))
            {binding.opusKazka.setText(R.string.music287);binding.webView.loadUrl("file:///android_asset/music287.html")}
            if (binding.st.getText().toString().contains("music288"))
            {binding.opusKazka.setText(R.string.music288);binding.webView.loadUrl("file:///android_asset/music288.html")}
            if (binding.st.getText().toString().contains("music289"))
            {binding.opusKazka.setText(R.string.music289);binding.webView.loadUrl("file:///android_asset/music289.html")}
            if (binding.st.getText().toString().contains("music290"))
            {binding.opusKazka.setText(R.string.music290);binding.webView.loadUrl("file:///android_asset/music290.html")}
            if (binding.st.getText().toString().contains("music291"))
            {binding.opusKazka.setText(R.string.music291);binding.webView.loadUrl("file:///android_asset/music291.html")}
            if (binding.st.getText().toString().contains("music292"))
            {binding.opusKazka.setText(R.string.music292);binding.webView.loadUrl("file:///android_asset/music292.html")}
            if (binding.st.getText().toString().contains("music293"))
            {binding.opusKazka.setText(R.string.music293);binding.webView.loadUrl("file:///android_asset/music293.html")}
            if (binding.st.getText().toString().contains("music294"))
            {binding.opusKazka.setText(R.string.music294);binding.webView.loadUrl("file:///android_asset/music294.html")}
            if (binding.st.getText().toString().contains("music295"))
            {binding.opusKazka.setText(R.string.music295);binding.webView.loadUrl("file:///android_asset/music295.html")}
            if (binding.st.getText().toString().contains("music296"))
            {binding.opusKazka.setText(R.string.music296);binding.webView.loadUrl("file:///android_asset/music296.html")}
            if (binding.st.getText().toString().contains("music297"))
            {binding.opusKazka.setText(R.string.music297);binding.webView.loadUrl("file:///android_asset/music297.html")}
            if (binding.st.getText().toString().contains("music298"))
            {binding.opusKazka.setText(R.string.music298);binding.webView.loadUrl("file:///android_asset/music298.html")}
            if (binding.st.getText().toString().contains("music299"))
            {binding.opusKazka.setText(R.string.music299);binding.webView.loadUrl("file:///android_asset/music299.html")}
            // "music300" starts the last group: music3, music30, then this block. The group runs
            // only up to music341, so it holds 42 keys rather than 100.
            if (binding.st.getText().toString().contains("music300"))
            {binding.opusKazka.setText(R.string.music300);binding.webView.loadUrl("file:///android_asset/music300.html")}
            if (binding.st.getText().toString().contains("music301"))
            {binding.opusKazka.setText(R.string.music301);binding.webView.loadUrl("file:///android_asset/music301.html")}
            if (binding.st.getText().toString().contains("music302"))
            {binding.opusKazka.setText(R.string.music302);binding.webView.loadUrl("file:///android_asset/music302.html")}
            if (binding.st.getText().toString().contains("music303"))
            {binding.opusKazka.setText(R.string.music303);binding.webView.loadUrl("file:///android_asset/music303.html")}
            if (binding.st.getText().toString().contains("music304"))
            {binding.opusKazka.setText(R.string.music304);binding.webView.loadUrl("file:///android_asset/music304.html")}
            if (binding.st.getText().toString().contains("music305"))
            {binding.opusKazka.setText(R.string.music305);binding.webView.loadUrl("file:///android_asset/music305.html")}
            if (binding.st.getText().toString().contains("music306"))
            {binding.opusKazka.setText(R.string.music306);binding.webView.loadUrl("file:///android_asset/music306.html")}
            if (binding.st.getText().toString().contains("music307"))
            {binding.opusKazka.setText(R.string.music307);binding.webView.loadUrl("file:///android_asset/music307.html")}
            if (binding.st.getText().toString().contains("music308"))
            {binding.opusKazka.setText(R.string.music308);binding.webView.loadUrl("file:///android_asset/music308.html")}
            if (binding.st.getText().toString().contains("music309"))
            {binding.opusKazka.setText(R.string.music309);binding.webView.loadUrl("file:///android_asset/music309.html")}
            if (binding.st.getText().toString().contains("music310"))
            {binding.opusKazka.setText(R.string.music310);binding.webView.loadUrl("file:///android_asset/music310.html")}
            if (binding.st.getText().toString().contains("music311"))
            {binding.opusKazka.setText(R.string.music311);binding.webView.loadUrl("file:///android_asset/music311.html")}
            if (binding.st.getText().toString().contains("music312"))
            {binding.opusKazka.setText(R.string.music312);binding.webView.loadUrl("file:///android_asset/music312.html")}
            if (binding.st.getText().toString().contains("music313"))
            {binding.opusKazka.setText(R.string.music313);binding.webView.loadUrl("file:///android_asset/music313.html")}
            if (binding.st.getText().toString().contains("music314"))
            {binding.opusKazka.setText(R.string.music314);binding.webView.loadUrl("file:///android_asset/music314.html")}
            if (binding.st.getText().toString().contains("music315"))
            {binding.opusKazka.setText(R.string.music315);binding.webView.loadUrl("file:///android_asset/music315.html")}
            if (binding.st.getText().toString().contains("music316"))
            {binding.opusKazka.setText(R.string.music316);binding.webView.loadUrl("file:///android_asset/music316.html")}
            if (binding.st.getText().toString().contains("music317"))
            {binding.opusKazka.setText(R.string.music317);binding.webView.loadUrl("file:///android_asset/music317.html")}
            if (binding.st.getText().toString().contains("music318"))
            {binding.opusKazka.setText(R.string.music318);binding.webView.loadUrl("file:///android_asset/music318.html")}
            if (binding.st.getText().toString().contains("music319"))
            {binding.opusKazka.setText(R.string.music319);binding.webView.loadUrl("file:///android_asset/music319.html")}
            if (binding.st.getText().toString().contains("music320"))
            {binding.opusKazka.setText(R.string.music320);binding.webView.loadUrl("file:///android_asset/music320.html")}
            if (binding.st.getText().toString().contains("music321"))
            {binding.opusKazka.setText(R.string.music321);binding.webView.loadUrl("file:///android_asset/music321.html")}
            if (binding.st.getText().toString().contains("music322"))
            {binding.opusKazka.setText(R.string.music322);binding.webView.loadUrl("file:///android_asset/music322.html")}
            if (binding.st.getText().toString().contains("music323"))
            {binding.opusKazka.setText(R.string.music323);binding.webView.loadUrl("file:///android_asset/music323.html")}
            // "music324" goes through music3, music32 and this block.
            if (binding.st.getText().toString().contains("music324"))
            {binding.opusKazka.setText(R.string.music324);binding.webView.loadUrl("file:///android_asset/music324.html")}
            if (binding.st.getText().toString().contains("music325"))
            {binding.opusKazka.setText(R.string.music325);binding.webView.loadUrl("file:///android_asset/music325.html")}
            if (binding.st.getText().toString().contains("music326"))
            {binding.opusKazka.setText(R.string.music326);binding.webView.loadUrl("file:///android_asset/music326.html")}
            if (binding.st.getText().toString().contains("music327"))
            {binding.opusKazka.setText(R.string.music327);binding.webView.loadUrl("file:///android_asset/music327.html")}
            if (binding.st.getText().toString().contains("music328"))
            {binding.opusKazka.setText(R.string.music328);binding.webView.loadUrl("file:///android_asset/music328.html")}
            if (binding.st.getText().toString().contains("music329"))
            {binding.opusKazka.setText(R.string.music329);binding.webView.loadUrl("file:///android_asset/music329.html")}
            if (binding.st.getText().toString().contains("music330"))
            {binding.opusKazka.setText(R.string.music330);binding.webView.loadUrl("file:///android_asset/music330.html")}
            if (binding.st.getText().toString().contains("music331"))
            {binding.opusKazka.setText(R.string.music331);binding.webView.loadUrl("file:///android_asset/music331.html")}
            if (binding.st.getText().toString().contains("music332"))
            {binding.opusKazka.setText(R.string.music332);binding.webView.loadUrl("file:///android_asset/music332.html")}
            // "music333" contains "music3", "music33" and "music333", so those three blocks fire
            // in that order. The repeated digits add no extra match, since "music" appears only
            // once in the string.
            if (binding.st.getText().toString().contains("music333"))
            {binding.opusKazka.setText(R.string.music333);binding.webView.loadUrl("file:///android_asset/music333.html")}
            if (binding.st.getText().toString().contains("music334"))
            {binding.opusKazka.setText(R.string.music334);binding.webView.loadUrl("file:///android_asset/music334.html")}
            if (binding.st.getText().toString().contains("music335"))
            {binding.opusKazka.setText(R.string.music335);binding.webView.loadUrl("file:///android_asset/music335.html")}
            if (binding.st.getText().toString().contains("music336"))
            {binding.opusKazka.setText(R.string.music336);binding.webView.loadUrl("file:///android_asset/music336.html")}
            if (binding.st.getText().toString().contains("music337"))
            {binding.opusKazka.setText(R.string.music337);binding.webView.loadUrl("file:///android_asset/music337.html")}
            if (binding.st.getText().toString().contains("music338"))
            {binding.opusKazka.setText(R.string.music338);binding.webView.loadUrl("file:///android_asset/music338.html")}
            if (binding.st.getText().toString().contains("music339"))
            {binding.opusKazka.setText(R.string.music339);binding.webView.loadUrl("file:///android_asset/music339.html")}
            if (binding.st.getText().toString().contains("music340"))
            {binding.opusKazka.setText(R.string.music340);binding.webView.loadUrl("file:///android_asset/music340.html")}
            // Last and highest key. "music341" goes through music3, music34 and this block. Any
            // key above it is never matched in full and falls back to its longest listed prefix.
            // For example, "music350" ends at music35 and "music999" ends at music99.
            if (binding.st.getText().toString().contains("music341"))
            {binding.opusKazka.setText(R.string.music341);binding.webView.loadUrl("file:///android_asset/music341.html")}
        }
    }

    /**
     * Called before the activity may be destroyed, for example on rotation. Together with the
     * restore hook below, it carries the WebView's history and current page across the recreation
     * that makes onCreate skip page selection.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        // The base class writes the view hierarchy's own state into the bundle first. The WebView
        // then adds its entries to the same bundle.
        super.onSaveInstanceState(outState)
        // Records the WebView's back/forward list, including the current page, into outState.
        // Without this, a recreated activity would show an empty WebView, because onCreate does
        // not reload on that path.
        binding.webView.saveState(outState)
    }

    /**
     * The framework calls this only when a saved bundle exists, and only after onCreate and
     * onStart. So by this point the binding is set and the WebView exists, ready to take back its
     * history.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // The base class restores the view hierarchy's saved state before the WebView restores its
        // own.
        super.onRestoreInstanceState(savedInstanceState)
        // Reads back the history written by saveState and shows its current entry. This is the
        // only place a page is put into the WebView on recreation.
        binding.webView.restoreState(savedInstanceState)
    }

    /**
     * The default back behaviour is replaced and super is not called, so back does not just close
     * this screen. It always opens Music the same way the exit button does, but never shows an ad.
     */
    override fun onBackPressed() {
        // Any exception from starting the activity or finishing is caught and dropped. In that
        // case the back press has no visible effect and the user stays on this screen.
        try {
            openActivity()
        } catch (ex: Exception) {}
    }

    /**
     * The only way this screen hands control onward. It is used by the exit button, the back key
     * and both ad callbacks that end a shown ad.
     */
    private fun openActivity() {
        // Each call starts a new Music instance with a plain intent that carries no extras and no
        // flags.
        startActivity(Intent(this, Music::class.java))
        // Finishing removes this screen from the back stack, so pressing back in Music does not
        // return here. It also releases the WebView and any unused loaded ad along with the
        // activity.
        finish()
    }

    /**
     * Starts the only ad load for this activity instance. Its result is stored only in
     * mInterstitialAd, and nothing here retries after a failure or requests another ad after one
     * has been shown.
     */
    private fun openLoad() {
        // The completion listener is empty, and the ad load below is issued right after without
        // waiting for initialization to finish.
        MobileAds.initialize(this) {}
        // Both outcomes write the shared field: success stores the ad for the exit button, and
        // failure leaves it null so the exit button goes straight to Music.
        val interstitialAdLoadCallback =
            object : InterstitialAdLoadCallback() {
                // Runs later, once the ad has been fetched. If the user has already left by then,
                // the stored ad is never used.
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // From this point, a tap on exit that rolls 3 shows this ad.
                    mInterstitialAd = interstitialAd
                }
                // The error is not looked at. Any failure reason simply leaves no ad to show.
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // The field is already null unless an ad was stored before. Setting it again
                    // keeps the rule that null means "nothing to show".
                    mInterstitialAd = null
                }
            }
        // A default request with no targeting extras.
        val adRequest: AdRequest = AdRequest.Builder().build()
        // This activity is passed as the context, and the string argument is the ad unit
        // identifier sent with the request. The call returns at once and the result arrives
        // through the callback built above.
        InterstitialAd.load(
            this,
            "ca-app-pub-0000000000000000/0000000000",
            adRequest,
            interstitialAdLoadCallback
        )
    }

    /**
     * Called only from the exit button after it has checked the field is non-null. It shows the ad
     * and then registers the callbacks that decide when the user moves on to Music.
     */
    private fun openInterstitialAd() {
        // The field is re-checked here even though the caller checked it already, so the method
        // does nothing if called with no ad.
        if (mInterstitialAd != null) {
            // Puts the interstitial on screen over this activity, which is passed as the host for
            // the full-screen content.
            mInterstitialAd!!.show(this)
        }
        // A second check guards the callback registration. The field is still expected to hold the
        // ad here, because the callbacks that clear it come from the ad's display rather than from
        // this line.
        if (mInterstitialAd != null) {
            // These callbacks are the only place that continues to Music after an ad is shown.
            // Without them, the user would return to this screen when the ad closes.
            mInterstitialAd!!.fullScreenContentCallback =
                object : FullScreenContentCallback() {
                    // Runs when the user closes the ad. The field is cleared first so the used ad
                    // cannot be shown again, and then control continues to Music.
                    override fun onAdDismissedFullScreenContent() {
                        // Dropping the reference marks the ad as used. An interstitial object is
                        // meant to be shown only once.
                        mInterstitialAd = null
                        // When the ad shows, the user reaches Music only after closing it.
                        openActivity()
                    }
                    // Covers the case where show was called but nothing appeared on screen.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        // The ad could not show, so the exit goes on to Music without it.
                        mInterstitialAd = null
                        // Same exit path as a dismissed ad, so a display failure does not leave
                        // the user stuck on this screen.
                        openActivity()
                    }
                    // Nothing is needed when the ad appears, because leaving the screen waits for
                    // the ad to be dismissed.
                    override fun onAdShowedFullScreenContent() {}
                    // An impression is counted while the ad is on screen, which is before it is
                    // dismissed.
                    override fun onAdImpression() {
                        // Clears the field early, so a second tap on exit that rolls 3 cannot try
                        // to show the same ad again. The dismiss callback still holds its own path
                        // to Music and does not need the field.
                        mInterstitialAd = null
                    }
                    // Clicks need no handling here. The dismiss callback still takes the user on
                    // to Music once the ad closes.
                    override fun onAdClicked() {}
                }
        }
    }

}
