/*
 * Lists history entries from the zmist_history array and opens HistorisWeb for the tapped one,
 * passing an "st" key. Row position i maps to "historis" plus i + 1, so row 0 sends "historis1"
 * and row 17 sends "historis18". Rows past index 17 do nothing. Back and the exit button both
 * return to MainActivity.
 */
package ua.ixredex.kazka

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import ua.ixredex.kazka.databinding.HistorisBinding

class Historis : AppCompatActivity() {
    lateinit var binding : HistorisBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= HistorisBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.exit.setOnClickListener { onBackPressed() }
        val itemList = resources.getStringArray(R.array.zmist_history)
        val adapter = ArrayAdapter(this,R.layout.listview_item,itemList)
        binding.listView.adapter = adapter
        // Positions are compared one by one with no else. At most one test matches, because each
        // compares a different index.
        binding.listView.setOnItemClickListener { _,_, i, _ ->
            if (i==0) {perexidIntetn("historis1")}
            if (i==1) {perexidIntetn("historis2")}
            if (i==2) {perexidIntetn("historis3")}
            if (i==3) {perexidIntetn("historis4")}
            if (i==4) {perexidIntetn("historis5")}
            if (i==5) {perexidIntetn("historis6")}
            if (i==6) {perexidIntetn("historis7")}
            if (i==7) {perexidIntetn("historis8")}
            if (i==8) {perexidIntetn("historis9")}
            if (i==9) {perexidIntetn("historis10")}
            if (i==10) {perexidIntetn("historis11")}
            if (i==11) {perexidIntetn("historis12")}
            if (i==12) {perexidIntetn("historis13")}
            if (i==13) {perexidIntetn("historis14")}
            if (i==14) {perexidIntetn("historis15")}
            if (i==15) {perexidIntetn("historis16")}
            if (i==16) {perexidIntetn("historis17")}
            if (i==17) {perexidIntetn("historis18")}
    }
}


    /**
     * The key is written into the hidden st view and then read back as the extra, so the value
     * sent is exactly the given name.
     */
    fun perexidIntetn(name : String){
        binding.st.text = name
        val intent = Intent(this, HistorisWeb::class.java)
        intent.putExtra("st", binding.st.text.toString())
        // Historis is not finished here, so back from HistorisWeb can return to this list.
        startActivity(intent)
    }



    /**
     * Exceptions from starting MainActivity are caught and ignored. In that case, finish is
     * skipped and the list stays open.
     */
    override fun onBackPressed() {
        try {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        } catch (e: Exception) {

        }
    }
}
