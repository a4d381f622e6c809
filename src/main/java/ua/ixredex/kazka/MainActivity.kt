/*
 * Serves as the main menu screen. It inflates the layout and gives every ImageView that sits
 * directly under the root view one shared click listener. On a tap, the listener starts a
 * background thread that matches the view id, then posts the UI work back to the main thread. That
 * work animates the tapped button, opens the matching section activity and finishes this one. Back
 * sends the whole task to the background instead of closing the menu.
 */
package ua.ixredex.kazka

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import ua.ixredex.kazka.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    /**
     * Bound to the main looper, because the click listener runs its branches on a worker thread.
     * Each animation, startActivity and finish call is posted through this handler so that it runs
     * on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Loads a fresh Animation from R.anim.anim_button on every call, so each tap gets its own
     * instance.
     */
    private fun animButton(): Animation{
        return AnimationUtils.loadAnimation(this, R.anim.anim_button)
    }

    /**
     * Assigned in onCreate before any listener is attached, so it is always initialized by the
     * time a posted click block reads it.
     */
    lateinit var binding: ActivityMainBinding
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            binding = ActivityMainBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Every image placed directly on the main screen acts as a menu button
            val container = binding.root
          
            // Only direct children of the root are scanned, so an ImageView nested inside another
            // ViewGroup gets no listener. With zero children the loop never runs.
            val childCount = container.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val view = container.getChildAt(i)
                    if (view is ImageView) {
                        view.setOnClickListener(universalButtonClick)
                    }
                }
            }

        }

    /**
     * A property initializer runs at construction, before onCreate, so the listener already exists
     * when the loop in onCreate attaches it.
     */
    private val universalButtonClick = View.OnClickListener { v ->
        Thread {
            // Any ImageView whose id matches no branch still gets this listener, but tapping it
            // does nothing.
            when (v.id){
                R.id.bt_suchasna_kazka -> {
                    handler.post {
                        binding.btSuchasnaKazka.startAnimation(animButton())
                        startActivity(Intent(this, SuchasnaKazka::class.java))
                        // Finishing removes the menu from the back stack. The section screens
                        // reopen it by starting a new MainActivity.
                        finish()
                    }

                }
                R.id.bt_lengvich_kazka ->{
                    handler.post {
                        binding.btLengvichKazka.startAnimation(animButton())
                        startActivity(Intent(this, LengvichKazka::class.java))
                        finish()
                    }

                }
                R.id.bt_narodna_kazka ->{
                    handler.post {
                        binding.btNarodnaKazka.startAnimation(animButton())
                        startActivity(Intent(this, NarodnaKazka::class.java))
                        finish()
                    }

                }
                R.id.bt_historis ->{
                    handler.post {
                        binding.btHistoris.startAnimation(animButton())
                        startActivity(Intent(this, Historis::class.java))
                        finish()
                    }

                }
                R.id.bt_poezia ->{
                    handler.post {
                        binding.btPoezia.startAnimation(animButton())
                        startActivity(Intent(this, Poezia::class.java))
                        finish()
                    }

                }
                R.id.bt_music ->{
                    handler.post {
                        binding.btMusic.startAnimation(animButton())
                        startActivity(Intent(this, Music::class.java))
                        finish()
                    }

                }
            }
        }.start()
    }

    /**
     * moveTaskToBack(false) hides the task without destroying this activity, and any exception it
     * throws is ignored.
     */
    override fun onBackPressed() {
            try {
                moveTaskToBack(false)
            } catch (_: Exception) {
            }
        }

    }
