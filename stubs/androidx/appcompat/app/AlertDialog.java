// Stand-in for AppCompat's AlertDialog and its Builder, on the framework AlertDialog.
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;

public class AlertDialog extends android.app.AlertDialog {

  protected AlertDialog(Context context) {
    super(context);
  }

  /** What the builder sets: the message, the positive button and the negative one. */
  public static class Params {
    public CharSequence mMessage;
    public CharSequence mPositiveButtonText;
    public DialogInterface.OnClickListener mPositiveButtonListener;
    public CharSequence mNegativeButtonText;
    public DialogInterface.OnClickListener mNegativeButtonListener;
  }

  public static class Builder {
    public final Params P = new Params();
    private final Context context;

    public Builder(Context context) {
      this.context = context;
    }

    /** Builds the dialog from P. */
    public AlertDialog create() {
      AlertDialog dialog = new AlertDialog(context);
      dialog.setMessage(P.mMessage);
      dialog.setButton(BUTTON_POSITIVE, P.mPositiveButtonText, P.mPositiveButtonListener);
      dialog.setButton(BUTTON_NEGATIVE, P.mNegativeButtonText, P.mNegativeButtonListener);
      return dialog;
    }
  }
}
