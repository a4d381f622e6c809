// The view binding class that the Android build generates from res/layout/music_web.xml,
// written out here with only the members the activity uses.
package ua.ixredex.kazka.databinding;

import android.view.LayoutInflater;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import ua.ixredex.kazka.R;

public final class MusicWebBinding {
  private final LinearLayout rootView;

  public final Button exit;
  public final TextView st;
  public final TextView opusKazka;
  public final WebView webView;

  private MusicWebBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.exit = rootView.findViewById(R.id.exit);
    this.st = rootView.findViewById(R.id.st);
    this.opusKazka = rootView.findViewById(R.id.opusKazka);
    this.webView = rootView.findViewById(R.id.webView);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static MusicWebBinding inflate(LayoutInflater inflater) {
    return new MusicWebBinding((LinearLayout) inflater.inflate(R.layout.music_web, null, false));
  }
}
