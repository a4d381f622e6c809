/*
 * Lists poems and opens the chosen one. Titles come from the R.array.zmist_poezia string array and
 * are shown in a ListView through an ArrayAdapter that uses the listview_item row layout. A tap
 * maps the zero-based position to a key of the form "poezia" plus position+1. The key is passed as
 * the "st" extra to PoeziaWeb. Unlike the folk-tale list, this screen does not finish when it
 * opens an entry, so it stays on the back stack beneath PoeziaWeb. The exit button and the back
 * key both start a new MainActivity and finish this screen.
 */
package ua.ixredex.kazka

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import ua.ixredex.kazka.databinding.PoeziaBinding

class Poezia :AppCompatActivity() {
    /**
     * Assigned at the start of onCreate. perexidIntetn writes to binding.st, so taps only work
     * after onCreate has run.
     */
    lateinit var binding:PoeziaBinding
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = PoeziaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The exit button starts a new menu activity, which is needed because the menu finished
        // itself when it opened this screen. It then finishes this list.
        binding.exit.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        }

        // The number of rows equals the length of this array, but keys exist only for positions 0
        // through 40.
        val itemList = resources.getStringArray(R.array.zmist_poezia)
        val adapter = ArrayAdapter(this, R.layout.listview_item, itemList)
        binding.listView.adapter = adapter

            // Position n maps to "poezia" followed by n+1. For example, position 0 sends "poezia1"
            // and position 40 sends "poezia41". The separate ifs can match at most once per tap.
            // Any position above 40 matches none, so nothing opens.
            binding.listView.setOnItemClickListener { parent, view, position, id ->
            if (position == 0) {

                perexidIntetn("poezia1")
            }
            if (position == 1) {
                perexidIntetn("poezia2")
            }
            if (position == 2) {
                perexidIntetn("poezia3")
            }
            if (position == 3) {
                perexidIntetn("poezia4")
            }
            if (position == 4) {
                perexidIntetn("poezia5")
            }
                if (position == 5) {
                    perexidIntetn("poezia6")
                }
                if (position == 6) {
                    perexidIntetn("poezia7")
                }
                if (position == 7) {
                    perexidIntetn("poezia8")
                }
                if (position == 8) {
                    perexidIntetn("poezia9")
                }
                if (position == 9) {
                    perexidIntetn("poezia10")
                }
                if (position == 10) {
                    perexidIntetn("poezia11")
                }
                if (position == 11) {
                    perexidIntetn("poezia12")
                }
                if (position == 12) {
                    perexidIntetn("poezia13")
                }
                if (position == 13) {
                    perexidIntetn("poezia14")
                }
                if (position == 14) {
                    perexidIntetn("poezia15")
                }
                if (position == 15) {
                    perexidIntetn("poezia16")
                }
                if (position == 16) {
                    perexidIntetn("poezia17")
                }
                if (position == 17) {
                    perexidIntetn("poezia18")
                }
                if (position == 18) {
                    perexidIntetn("poezia19")
                }
                if (position == 19) {
                    perexidIntetn("poezia20")
                }
                if (position == 20) {
                    perexidIntetn("poezia21")
                }
                if (position == 21) {
                    perexidIntetn("poezia22")
                }
                if (position == 22) {
                    perexidIntetn("poezia23")
                }
                if (position == 23) {
                    perexidIntetn("poezia24")
                }
                if (position == 24) {
                    perexidIntetn("poezia25")
                }
                if (position == 25) {
                    perexidIntetn("poezia26")
                }
                if (position == 26) {
                    perexidIntetn("poezia27")
                }
                if (position == 27) {
                    perexidIntetn("poezia28")
                }
                if (position == 28) {
                    perexidIntetn("poezia29")
                }
                if (position == 29) {
                    perexidIntetn("poezia30")
                }
                if (position == 30) {
                    perexidIntetn("poezia31")
                }
                if (position == 31) {
                    perexidIntetn("poezia32")
                }
                if (position == 32) {
                    perexidIntetn("poezia33")
                }
                if (position == 33) {
                    perexidIntetn("poezia34")
                }
                if (position == 34) {
                    perexidIntetn("poezia35")
                }
                if (position == 35) {
                    perexidIntetn("poezia36")
                }
                if (position == 36) {
                    perexidIntetn("poezia37")
                }
                if (position == 37) {
                    perexidIntetn("poezia38")
                }
                if (position == 38) {
                    perexidIntetn("poezia39")
                }
                if (position == 39) {
                    perexidIntetn("poezia40")
                }
                if (position == 40) {
                    perexidIntetn("poezia41")
                }
        }



    }
    /**
     * The key travels through binding.st: it is set as the view's text and read back as a String
     * for the "st" extra, so "poezia7" arrives as "poezia7".
     */
    fun perexidIntetn(name: String) {
        binding.st.setText(name)
        val intent = Intent(this, PoeziaWeb::class.java)
        intent.putExtra("st", binding.st.text.toString())
        // No finish follows here, so this activity stays running under PoeziaWeb. Returning from
        // PoeziaWeb comes back to this same list, and repeated taps each start another PoeziaWeb.
        startActivity(intent)
    }

    /**
     * Back mirrors the exit button by opening a new menu and finishing this list. Any exception is
     * ignored, so a failure leaves the user on this screen.
     */
    override fun onBackPressed() {
        try {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } catch (_: Exception) {
        }
    }
}
