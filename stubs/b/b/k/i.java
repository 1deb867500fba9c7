// Stand-in for AppCompat's AlertDialog (obfuscated b.b.k.i) and its builder i.a_2, on the
// framework AlertDialog.
package b.b.k;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class i extends AlertDialog {

  protected i(Context context) {
    super(context);
  }

  /** What the builder sets: h the message, i/j the positive button, k/l the negative one. */
  public static class Params {
    public CharSequence h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public CharSequence k;
    public DialogInterface.OnClickListener l;
  }

  public static class a_2 {
    public final Params a = new Params();
    private final Context context;

    public a_2(Context context) {
      this.context = context;
    }

    /** Builds the dialog from a. */
    public i a() {
      i dialog = new i(context);
      dialog.setMessage(a.h);
      dialog.setButton(BUTTON_POSITIVE, a.i, a.j);
      dialog.setButton(BUTTON_NEGATIVE, a.k, a.l);
      return dialog;
    }
  }
}
