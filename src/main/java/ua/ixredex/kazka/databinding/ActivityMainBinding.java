// The view binding class that the Android build generates from res/layout/activity_main.xml,
// written out here with only the members the activity uses.
package ua.ixredex.kazka.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import ua.ixredex.kazka.R;

/**
 * Holds the root of the activity_main layout and its six image buttons. Each is looked up once
 * here, so callers never repeat findViewById.
 */
public final class ActivityMainBinding {
  private final RelativeLayout rootView;

  public final ImageView btSuchasnaKazka;
  public final ImageView btLengvichKazka;
  public final ImageView btNarodnaKazka;
  public final ImageView btHistoris;
  public final ImageView btPoezia;
  public final ImageView btMusic;

  /**
   * Each lookup searches only this root. An id that the layout lacks leaves its field null instead
   * of failing here.
   */
  private ActivityMainBinding(RelativeLayout rootView) {
    this.rootView = rootView;
    this.btSuchasnaKazka = rootView.findViewById(R.id.bt_suchasna_kazka);
    this.btLengvichKazka = rootView.findViewById(R.id.bt_lengvich_kazka);
    this.btNarodnaKazka = rootView.findViewById(R.id.bt_narodna_kazka);
    this.btHistoris = rootView.findViewById(R.id.bt_historis);
    this.btPoezia = rootView.findViewById(R.id.bt_poezia);
    this.btMusic = rootView.findViewById(R.id.bt_music);
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must install the returned root,
   * for example as the content view. The cast fails if the layout's root is not a RelativeLayout.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return new ActivityMainBinding((RelativeLayout) inflater.inflate(R.layout.activity_main, null, false));
  }
}
