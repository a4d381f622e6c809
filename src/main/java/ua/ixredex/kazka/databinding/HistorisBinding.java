// The view binding class that the Android build generates from res/layout/historis.xml,
// written out here with only the members the activity uses.
package ua.ixredex.kazka.databinding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import ua.ixredex.kazka.R;

public final class HistorisBinding {
  private final LinearLayout rootView;

  public final Button exit;
  public final ListView listView;
  public final TextView st;

  private HistorisBinding(LinearLayout rootView) {
    this.rootView = rootView;
    this.exit = rootView.findViewById(R.id.exit);
    this.listView = rootView.findViewById(R.id.listView);
    this.st = rootView.findViewById(R.id.st);
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static HistorisBinding inflate(LayoutInflater inflater) {
    return new HistorisBinding((LinearLayout) inflater.inflate(R.layout.historis, null, false));
  }
}
