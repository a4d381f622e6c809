// The README's start command: launches the manifest's launcher activity under Robolectric, the
// host here, and prints what its screen shows. It asserts nothing.
package ua.ixredex.kazka

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class Start {
    @Test
    fun start() {
        // Starts whichever activity the manifest's launch intent names, not a fixed class; the !!
        // fails the run if none is declared.
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        println("Activity: ${type.name}")
        show(activity.window.decorView)
    }

    /**
     * Walks the tree depth first from the decor view. It prints one line for each visible view
     * that has an id, non-empty text or a content description, and skips the whole subtree of a
     * view that is not visible.
     */
    private fun show(view: View) {
        if (view.visibility != View.VISIBLE) return
        // getResourceEntryName gives the bare name, without package or type.
        val id = if (view.id == View.NO_ID) null else view.resources.getResourceEntryName(view.id)
        val text = (view as? TextView)?.text?.takeIf { it.isNotEmpty() }
        if (id != null || text != null || view.contentDescription != null) {
            println(listOfNotNull(view.javaClass.simpleName, id?.let { "id=$it" }, text?.let { "text=\"$it\"" },
                view.contentDescription?.let { "description=\"$it\"" }).joinToString(" "))
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
    }
}
