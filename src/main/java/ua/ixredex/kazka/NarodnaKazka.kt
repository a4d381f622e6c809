/*
 * Lists the entries of one category and opens the chosen one. Entry titles come from the
 * R.array.zmist_narodni string array and are shown in a ListView through an ArrayAdapter that uses
 * the listview_item row layout. A tap turns the zero-based row position into a key of the form
 * "narodna" plus position+1. That key is passed as the "st" extra to ActivityWeb, and this screen
 * is then finished. The exit button and the back key both start a new MainActivity and finish this
 * screen, which gets the user back to the menu after MainActivity finished itself.
 */
package ua.ixredex.kazka

import android.content.Intent
import android.os.Bundle
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import ua.ixredex.kazka.databinding.NarodnaKazkaBinding

class NarodnaKazka :AppCompatActivity() {
    /**
     * Assigned at the start of onCreate. perexidIntetn reads binding.st, so it can only be called
     * after onCreate has run.
     */
    lateinit var binding:NarodnaKazkaBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = NarodnaKazkaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.exit.setOnClickListener{
            openActivity()
        }

        // The number of rows equals the length of this resource array, but keys exist only for
        // positions 0 through 39.
        val  itemList=resources.getStringArray(R.array.zmist_narodni)
        val adapter=ArrayAdapter(this,R.layout.listview_item,itemList)
        binding.listView.adapter=adapter
        // Each branch maps position n to "narodna" followed by n+1. For example, a tap on position
        // 4 sends "narodna5". The checks are separate ifs, yet at most one can match a given
        // position. A position of 40 or more matches none, so the tap does nothing.
        binding.listView.setOnItemClickListener{parent, view, position, id -> if (position==0){
            perexidIntetn("narodna1")
        }
            if (position==1){
                perexidIntetn("narodna2")
            }
            if (position==2){
                perexidIntetn("narodna3")
            }
            if (position==3){
                perexidIntetn("narodna4")
            }
            if (position==4){
                perexidIntetn("narodna5")
            }
            if (position==5){
                perexidIntetn("narodna6")
            }
            if (position==6){
                perexidIntetn("narodna7")
            }
            if (position==7){
                perexidIntetn("narodna8")
            }
            if (position==8){
                perexidIntetn("narodna9")
            }
            if (position==9){
                perexidIntetn("narodna10")
            }
            if (position==10){
                perexidIntetn("narodna11")
            }
            if (position==11){
                perexidIntetn("narodna12")
            }
            if (position==12){
                perexidIntetn("narodna13")
            }
            if (position==13){
                perexidIntetn("narodna14")
            }
            if (position==14){
                perexidIntetn("narodna15")
            }
            if (position==15){
                perexidIntetn("narodna16")
            }
            if (position==16){
                perexidIntetn("narodna17")
            }
            if (position==17){
                perexidIntetn("narodna18")
            }
            if (position==18){
                perexidIntetn("narodna19")
            }
            if (position==19){
                perexidIntetn("narodna20")
            }
            if (position==20){
                perexidIntetn("narodna21")
            }
            if (position==21){
                perexidIntetn("narodna22")
            }
            if (position==22){
                perexidIntetn("narodna23")
            }
            if (position==23){
                perexidIntetn("narodna24")
            }
            if (position==24){
                perexidIntetn("narodna25")
            }
            if (position==25){
                perexidIntetn("narodna26")
            }
            if (position==26){
                perexidIntetn("narodna27")
            }
            if (position==27){
                perexidIntetn("narodna28")
            }
            if (position==28){
                perexidIntetn("narodna29")
            }
            if (position==29){
                perexidIntetn("narodna30")
            }
            if (position==30){
                perexidIntetn("narodna31")
            }
            if (position==31){
                perexidIntetn("narodna32")
            }
            if (position==32){
                perexidIntetn("narodna33")
            }
            if (position==33){
                perexidIntetn("narodna34")
            }
            if (position==34){
                perexidIntetn("narodna35")
            }
            if (position==35){
                perexidIntetn("narodna36")
            }
            if (position==36){
                perexidIntetn("narodna37")
            }
            if (position==37){
                perexidIntetn("narodna38")
            }
            if (position==38){
                perexidIntetn("narodna39")
            }
            if (position==39){
                perexidIntetn("narodna40")
            }

        }
    }
    /**
     * The key is written into binding.st and then read back with text.toString(). The "st" extra
     * therefore carries the same characters, for example "narodna3". Calling finish afterwards
     * keeps this list off the back stack.
     */
    fun perexidIntetn(name:String){
        binding.st.setText(name)
        val intent = Intent(this,ActivityWeb::class.java )
        intent.putExtra("st",binding.st.text.toString())
        startActivity(intent)
        finish()
    }


    /**
     * Back does the same as the exit button, and any exception is ignored.
     */
    override fun onBackPressed() {
        try{
            openActivity()
        } catch (_:Exception){

        }
    }

    /**
     * Shared by the exit button and the back key. It starts a new menu activity because the menu
     * finished itself when it opened this screen.
     */
    private fun openActivity() {
        val intent=Intent(this,MainActivity::class.java )
        startActivity(intent)
        finish()
    }

}
