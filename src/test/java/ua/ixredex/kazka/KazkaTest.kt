/*
 * Robolectric tests that drive the app's screens as a user would: the menu opens a section list, a
 * list row opens a reading screen, and exit or back returns one level up. Helpers start activities
 * with an optional "st" extra, build whichever activity a started intent names, and pump the main
 * looper until navigation posted from another thread arrives. section runs that round trip once
 * per menu button. Further tests cover exits held by a loaded ad, failed ad loads, keys that
 * contain shorter keys, missing keys and recreation.
 */
package ua.ixredex.kazka

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class KazkaTest {

    /**
     * Runs the tasks queued on the main looper now, so posted work lands before the next
     * assertion.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * A null key adds no extra at all rather than an empty one. setup() takes the activity through
     * create, start and resume, so its views exist on return.
     */
    private fun <T : Activity> start(type: Class<T>, key: String? = null): T =
        Robolectric.buildActivity(type, Intent().apply { if (key != null) putExtra("st", key) }).setup().get()

    /**
     * Builds whatever class the intent names and passes that same intent, so the next screen sees
     * its "st" extra. The unchecked cast lets a non-Activity class name through until the activity
     * is built.
     */
    private fun follow(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The menu posts its navigation from a background thread: idles until it arrives. */
    private fun awaitStarted(activity: Activity): Intent {
        // Polls up to 500 times with 10 ms sleeps, about five seconds, idling each round so the
        // posted start can run. It returns the first intent that appears.
        repeat(500) {
            idle()
            shadowOf(activity).nextStartedActivity?.let { return it }
            Thread.sleep(10)
        }
        throw AssertionError("${activity.javaClass.simpleName} started nothing")
    }

    /** Asserts that activity has finished itself and opened target. */
    private fun assertLeftFor(target: Class<*>, activity: Activity) {
        // nextStartedActivity also removes the intent from the shadow's queue, so a later call
        // sees the following start, or null.
        assertTrue(activity.isFinishing)
        assertEquals(target.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    /**
     * Checks the title view, the URL loaded from the app's assets, and that the asset itself
     * contains the title. For example, page "history18" must hold "History 18".
     */
    private fun assertShows(reading: Activity, title: String, page: String) {
        assertEquals(title, reading.findViewById<TextView>(R.id.opusKazka).text.toString())
        val webView = reading.findViewById<WebView>(R.id.webView)
        assertEquals("file:///android_asset/$page.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(reading.assets.open("$page.html").reader().readText().contains(title))
    }

    /**
     * A section as a user reaches it: the menu button opens the list, its last row (whose key
     * contains a shorter key) opens the reading screen, then exit and back from both screens.
     */
    private fun section(button: Int, list: Class<out Activity>, rows: Int, key: String, title: String, page: String) {
        val menu = start(MainActivity::class.java)
        menu.findViewById<View>(button).performClick()
        // The menu navigates from a background thread, so the intent is awaited rather than read
        // at once.
        val listScreen = follow(awaitStarted(menu))
        assertEquals(list, listScreen.javaClass)
        val listView = listScreen.findViewById<ListView>(R.id.listView)
        // Lets queued main-looper work run before the adapter is counted.
        idle()
        assertEquals(rows, listView.adapter.count)
        assertEquals(title, listView.adapter.getItem(rows - 1))
        // Row 0's view must be a TextView showing the adapter's first string.
        assertEquals(listView.adapter.getItem(0), (listView.getChildAt(0) as TextView).text)

        // The last row is used because its key, e.g. "music341", contains shorter keys such as
        // "music34".
        shadowOf(listView).performItemClick(rows - 1)
        val opened = shadowOf(listScreen).nextStartedActivity
        assertEquals(key, opened.getStringExtra("st"))
        // Only the folk-tale list must finish itself when a row is opened; every other list must
        // stay open underneath.
        assertEquals(list == NarodnaKazka::class.java, listScreen.isFinishing)
        val reading = follow(opened)
        assertShows(reading, title, page)

        // Back and exit are each tried on a fresh reading screen built from the same intent, and
        // both must finish it and reopen the list.
        reading.onBackPressed()
        assertLeftFor(list, reading)
        val again = follow(opened)
        again.findViewById<View>(R.id.exit).performClick()
        idle()
        assertLeftFor(list, again)

        // Lists started directly, not through the menu, must also return to the menu on exit and
        // on back.
        val exitList = start(list)
        exitList.findViewById<View>(R.id.exit).performClick()
        assertLeftFor(MainActivity::class.java, exitList)
        val backList = start(list)
        backList.onBackPressed()
        assertLeftFor(MainActivity::class.java, backList)
    }

    @Test
    fun mainMenuButtonsOpenTheirSectionAndBackMovesTheTaskBack() {
        val menu = start(MainActivity::class.java)
        // The content frame's first child is the layout root; only its ImageView children, in
        // layout order, must match the six ids.
        val root = menu.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
        val buttons = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<ImageView>()
        assertEquals(listOf(R.id.bt_suchasna_kazka, R.id.bt_lengvich_kazka, R.id.bt_narodna_kazka,
            R.id.bt_historis, R.id.bt_poezia, R.id.bt_music), buttons.map { it.id })
        assertTrue(buttons.all { it.hasOnClickListeners() })

        val button = menu.findViewById<View>(R.id.bt_poezia)
        button.performClick()
        assertEquals(Poezia::class.java.name, awaitStarted(menu).component!!.className)
        // Exactly one animation is recorded on the pressed button, and the menu finishes after
        // navigating.
        assertEquals(1, shadowOf(button).animations.size)
        assertTrue(menu.isFinishing)

        // Back on the menu moves the whole task back instead of finishing the activity.
        val back = start(MainActivity::class.java)
        back.onBackPressed()
        assertTrue(shadowOf(back).isTaskMovedToBack)
        assertFalse(back.isFinishing)
    }

    @Test
    fun modernTales() =
        section(R.id.bt_suchasna_kazka, SuchasnaKazka::class.java, 69, "suchasni69", "Suchasni 69", "suchasni69")

    @Test
    fun lengvichTales() =
        section(R.id.bt_lengvich_kazka, LengvichKazka::class.java, 47, "lengvich47", "Lengvich 47", "lengvich47")

    @Test
    fun folkTales() =
        section(R.id.bt_narodna_kazka, NarodnaKazka::class.java, 40, "narodna40", "Narodna 40", "narodna40")

    /**
     * History is the one section whose page name, "history18", differs from its key, "historis18".
     */
    @Test
    fun history() =
        section(R.id.bt_historis, Historis::class.java, 18, "historis18", "History 18", "history18")

    @Test
    fun poetry() =
        section(R.id.bt_poezia, Poezia::class.java, 41, "poezia41", "Poezia 41", "poezia41")

    @Test
    fun music() =
        section(R.id.bt_music, Music::class.java, 341, "music341", "Music 341", "music341")

    @Test
    fun exitWithALoadedAdLeavesOnlyWhenTheAdIsDismissed() {
        var viaAd = 0
        var atOnce = 0
        // Whether an exit waits for an ad varies, so exits on fresh screens repeat until both
        // outcomes are seen, failing after 300.
        while (viaAd == 0 || atOnce == 0) {
            assertTrue("not both exit paths in 300 exits", viaAd + atOnce < 300)
            val reading = start(SuchasnaKazkaWeb::class.java, "suchasni3")
            reading.findViewById<View>(R.id.exit).performClick()
            if (reading.isFinishing) {
                atOnce++
            } else {
                // While held, nothing has started; idle runs the posted dismissal, after which the
                // screen must finish and open the list.
                viaAd++
                assertNull(shadowOf(reading).nextStartedActivity)
                idle()
            }
            assertLeftFor(SuchasnaKazka::class.java, reading)
        }
    }

    @Test
    fun aFailedAdLoadNeverHoldsTheExit() {
        // Each of sixty exits must finish and open the list with no idle, so no ad callback may
        // delay it.
        repeat(60) {
            val reading = start(HistorisWeb::class.java, "historis2")
            reading.findViewById<View>(R.id.exit).performClick()
            assertLeftFor(Historis::class.java, reading)
        }
    }

    @Test
    fun keysContainingShorterKeysEndOnTheirOwnPage() {
        // Each key also contains a shorter one, e.g. "narodna12" holds "narodna1", yet must load
        // its own page.
        assertShows(start(ActivityWeb::class.java, "narodna12"), "Narodna 12", "narodna12")
        assertShows(start(MusicWeb::class.java, "music123"), "Music 123", "music123")
        assertShows(start(LengvichKazkaWeb::class.java, "lengvich24"), "Lengvich 24", "lengvich24")
    }

    @Test
    fun aReadingScreenWithoutAKeyShowsAndLoadsNothing() {
        for (type in listOf(SuchasnaKazkaWeb::class.java, LengvichKazkaWeb::class.java, ActivityWeb::class.java,
                HistorisWeb::class.java, PoeziaWeb::class.java, MusicWeb::class.java)) {
            // Without the extra, the title stays empty and no URL is loaded.
            val reading = start(type)
            assertEquals("", reading.findViewById<TextView>(R.id.opusKazka).text.toString())
            assertNull(shadowOf(reading.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun recreationRestoresTheTitleAndThePageWithoutLoadingItAgain() {
        val controller = Robolectric.buildActivity(PoeziaWeb::class.java,
            Intent().putExtra("st", "poezia5")).setup()
        val page = "file:///android_asset/poezia5.html"
        fun webView() = controller.get().findViewById<WebView>(R.id.webView)
        // Robolectric's WebView keeps no history of loadUrl, so the first recreation restores
        // nothing and shows whether the key is loaded again.
        controller.recreate()
        // A null URL after recreation shows the key was not loaded again, while the title is still
        // restored.
        assertNull(webView().url)
        assertEquals("Poezia 5", controller.get().findViewById<TextView>(R.id.opusKazka).text.toString())
        // Once history holds the page, the next recreation must restore that URL from the
        // WebView's saved state.
        shadowOf(webView()).pushEntryToHistory(page)
        controller.recreate()
        assertEquals(page, webView().url)

        for ((type, key, title) in listOf(Triple(ActivityWeb::class.java, "narodna7", "Narodna 7"),
                Triple(SuchasnaKazkaWeb::class.java, "suchasni8", "Suchasni 8"))) {
            // Two more reading screens must keep their titles across one recreation.
            val other = Robolectric.buildActivity(type, Intent().putExtra("st", key)).setup().recreate()
            assertEquals(title, other.get().findViewById<TextView>(R.id.opusKazka).text.toString())
        }
    }
}
