/*
 * Shows a tappable list of titles and opens the chosen one in SuchasnaKazkaWeb, passing a
 * "suchasniN" name as an extra. onCreate builds the binding, wires the exit button and fills the
 * list from a string-array resource, then the item listener turns the tapped position into a name
 * for perexidIntetn. perexidIntetn sends that name through the st view of the same binding, so it
 * relies on onCreate having run first. Both the exit button and the back key start MainActivity
 * and close this screen.
 */
package ua.ixredex.kazka

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import ua.ixredex.kazka.databinding.SuchasnaKazkaBinding

class SuchasnaKazka : AppCompatActivity() {
    /**
     * Set in onCreate before any listener is attached; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit  var binding: SuchasnaKazkaBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuchasnaKazkaBinding.inflate(layoutInflater)
        setContentView(binding.root)//щоб потрапити до вьюшок
        // Starts MainActivity and then finishes this one, so this screen does not stay on the back
        // stack behind it.
        binding.exit.setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
            finish()
        }
        // The order of this array must match the mapping below: row i opens "suchasni" followed by
        // i+1.
        val itemList = resources.getStringArray(R.array.zmist_suchasni) // наш масив рядкових значень.
        val adapter = ArrayAdapter(
            this,
            R.layout.listview_item, // дозволяє настроїти як буде виглядати список. Клас Resourse нашого проекту R.
            itemList
        )
        binding.listView.adapter = adapter
        // Only the position i is used. Each if is tested in turn and at most one matches. For
        // example, tapping the third row gives i=2 and opens "suchasni3". Positions 0 to 68 are
        // mapped, so a row at position 69 or later opens nothing.
        binding.listView.setOnItemClickListener { _, _, i, _ ->
            if (i==0) perexidIntetn("suchasni1")
            if (i==1) perexidIntetn("suchasni2")
            if (i==2) perexidIntetn("suchasni3")
            if (i==3) perexidIntetn("suchasni4")
            if (i==4) perexidIntetn("suchasni5")
            if (i==5) perexidIntetn("suchasni6")
            if (i==6) perexidIntetn("suchasni7")
            if (i==7) perexidIntetn("suchasni8")
            if (i==8) perexidIntetn("suchasni9")
            if (i==9) perexidIntetn("suchasni10")
            if (i==10) perexidIntetn("suchasni11")
            if (i==11) perexidIntetn("suchasni12")
            if (i==12) perexidIntetn("suchasni13")
            if (i==13) perexidIntetn("suchasni14")
            if (i==14) perexidIntetn("suchasni15")
            if (i==15) perexidIntetn("suchasni16")
            if (i==16) perexidIntetn("suchasni17")
            if (i==17) perexidIntetn("suchasni18")
            if (i==18) perexidIntetn("suchasni19")
            if (i==19) perexidIntetn("suchasni20")
            if (i==20) perexidIntetn("suchasni21")
            if (i==21) perexidIntetn("suchasni22")
            if (i==22) perexidIntetn("suchasni23")
            if (i==23) perexidIntetn("suchasni24")
            if (i==24) perexidIntetn("suchasni25")
            if (i==25) perexidIntetn("suchasni26")
            if (i==26) perexidIntetn("suchasni27")
            if (i==27) perexidIntetn("suchasni28")
            if (i==28) perexidIntetn("suchasni29")
            if (i==29) perexidIntetn("suchasni30")
            if (i==30) perexidIntetn("suchasni31")
            if (i==31) perexidIntetn("suchasni32")
            if (i==32) perexidIntetn("suchasni33")
            if (i==33) perexidIntetn("suchasni34")
            if (i==34) perexidIntetn("suchasni35")
            if (i==35) perexidIntetn("suchasni36")
            if (i==36) perexidIntetn("suchasni37")
            if (i==37) perexidIntetn("suchasni38")
            if (i==38) perexidIntetn("suchasni39")
            if (i==39) perexidIntetn("suchasni40")
            if (i==40) perexidIntetn("suchasni41")
            if (i==41) perexidIntetn("suchasni42")
            if (i==42) perexidIntetn("suchasni43")
            if (i==43) perexidIntetn("suchasni44")
            if (i==44) perexidIntetn("suchasni45")
            if (i==45) perexidIntetn("suchasni46")
            if (i==46) perexidIntetn("suchasni47")
            if (i==47) perexidIntetn("suchasni48")
            if (i==48) perexidIntetn("suchasni49")
            if (i==49) perexidIntetn("suchasni50")
            if (i==50) perexidIntetn("suchasni51")
            if (i==51) perexidIntetn("suchasni52")
            if (i==52) perexidIntetn("suchasni53")
            if (i==53) perexidIntetn("suchasni54")
            if (i==54) perexidIntetn("suchasni55")
            if (i==55) perexidIntetn("suchasni56")
            if (i==56) perexidIntetn("suchasni57")
            if (i==57) perexidIntetn("suchasni58")
            if (i==58) perexidIntetn("suchasni59")
            if (i==59) perexidIntetn("suchasni60")
            if (i==60) perexidIntetn("suchasni61")
            if (i==61) perexidIntetn("suchasni62")
            if (i==62) perexidIntetn("suchasni63")
            if (i==63) perexidIntetn("suchasni64")
            if (i==64) perexidIntetn("suchasni65")
            if (i==65) perexidIntetn("suchasni66")
            if (i==66) perexidIntetn("suchasni67")
            if (i==67) perexidIntetn("suchasni68")
            if (i==68) perexidIntetn("suchasni69")
        }




    }
    /**
     * Starts a new SuchasnaKazkaWeb without finishing this activity, so the list stays underneath
     * it.
     */
    fun perexidIntetn(name:String){
        // The name is written into the st view and read back on the next lines, so the extra is
        // taken from that view's text.
        binding.st.setText(name)
        val intent=Intent(this,SuchasnaKazkaWeb::class.java)
        // The name is sent under the key "st".
        intent.putExtra("st",binding.st.text.toString())
        startActivity(intent)
    }
    /**
     * super.onBackPressed is not called, so the default back handling is replaced by returning to
     * MainActivity. If startActivity throws, finish is skipped and the exception is dropped, so
     * the user stays on this screen.
     */
    override fun onBackPressed() {
        try{
            startActivity(Intent(this,MainActivity::class.java))
            finish()
        }catch (e:Exception){}
    }
}
