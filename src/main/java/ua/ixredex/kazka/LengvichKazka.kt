/*
 * Lists the language tales from the zmist_lengvich string array and opens the chosen one in
 * LengvichKazkaWeb, passing its name as the "st" extra. A tap at position i sends "lengvich"
 * followed by i + 1, for positions 0 to 46. Both the exit button and back start MainActivity and
 * finish this screen.
 */
package ua.ixredex.kazka

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.AdapterView.OnItemClickListener
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import ua.ixredex.kazka.databinding.LengvichKazkaBinding

class LengvichKazka : AppCompatActivity() {

    lateinit var binding: LengvichKazkaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LengvichKazkaBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Starting MainActivity and finishing keeps this list off the back stack.
        binding.exit.setOnClickListener {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }

        // Each string in the array becomes one listview_item row, so the array's order fixes which
        // index, and so which name, each row sends.
        val arrayAdapter = ArrayAdapter<String>(this, R.layout.listview_item, resources.getStringArray(R.array.zmist_lengvich))
        binding.listView.adapter = arrayAdapter

        // The position is mapped by hand: a tap on the fifth row gives i = 4 and sends
        // "lengvich5". A row past index 46 matches no branch and does nothing, so the array and
        // this list must grow together.
        binding.listView.onItemClickListener = OnItemClickListener(){
                adapterView, view, i, l ->
            if(i == 0){perexidIntetn("lengvich1")}
            if(i == 1){perexidIntetn("lengvich2")}
            if(i == 2){perexidIntetn("lengvich3")}
            if(i == 3){perexidIntetn("lengvich4")}
            if(i == 4){perexidIntetn("lengvich5")}
            if(i == 5){perexidIntetn("lengvich6")}
            if(i == 6){perexidIntetn("lengvich7")}
            if(i == 7){perexidIntetn("lengvich8")}
            if(i == 8){perexidIntetn("lengvich9")}
            if(i == 9){perexidIntetn("lengvich10")}
            if(i == 10){perexidIntetn("lengvich11")}
            if(i == 11){perexidIntetn("lengvich12")}
            if(i == 12){perexidIntetn("lengvich13")}
            if(i == 13){perexidIntetn("lengvich14")}
            if(i == 14){perexidIntetn("lengvich15")}
            if(i == 15){perexidIntetn("lengvich16")}
            if(i == 16){perexidIntetn("lengvich17")}
            if(i == 17){perexidIntetn("lengvich18")}
            if(i == 18){perexidIntetn("lengvich19")}
            if(i == 19){perexidIntetn("lengvich20")}
            if(i == 20){perexidIntetn("lengvich21")}
            if(i == 21){perexidIntetn("lengvich22")}
            if(i == 22){perexidIntetn("lengvich23")}
            if(i == 23){perexidIntetn("lengvich24")}
            if(i == 24){perexidIntetn("lengvich25")}
            if(i == 25){perexidIntetn("lengvich26")}
            if(i == 26){perexidIntetn("lengvich27")}
            if(i == 27){perexidIntetn("lengvich28")}
            if(i == 28){perexidIntetn("lengvich29")}
            if(i == 29){perexidIntetn("lengvich30")}
            if(i == 30){perexidIntetn("lengvich31")}
            if(i == 31){perexidIntetn("lengvich32")}
            if(i == 32){perexidIntetn("lengvich33")}
            if(i == 33){perexidIntetn("lengvich34")}
            if(i == 34){perexidIntetn("lengvich35")}
            if(i == 35){perexidIntetn("lengvich36")}
            if(i == 36){perexidIntetn("lengvich37")}
            if(i == 37){perexidIntetn("lengvich38")}
            if(i == 38){perexidIntetn("lengvich39")}
            if(i == 39){perexidIntetn("lengvich40")}
            if(i == 40){perexidIntetn("lengvich41")}
            if(i == 41){perexidIntetn("lengvich42")}
            if(i == 42){perexidIntetn("lengvich43")}
            if(i == 43){perexidIntetn("lengvich44")}
            if(i == 44){perexidIntetn("lengvich45")}
            if(i == 45){perexidIntetn("lengvich46")}
            if(i == 46){perexidIntetn("lengvich47")}
        }
    }
    /**
     * The name is written into the st view and read back as the extra, so the extra always equals
     * name. Unlike the exit path, this activity is not finished here.
     */
    fun perexidIntetn(name: String){
        binding.st.text = name
        val intent = Intent(this, LengvichKazkaWeb::class.java)
        intent.putExtra("st", binding.st.text.toString())
        startActivity(intent)
    }
    /**
     * Super is not called, so that lint check is suppressed. Back behaves like the exit button,
     * and an exception from startActivity is swallowed, leaving the list open.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        try {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
            finish()
        } catch (_ : Exception){

        }
    }
}
