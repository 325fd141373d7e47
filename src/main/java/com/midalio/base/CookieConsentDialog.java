/*
 * Shows a privacy notice with a tappable policy link until the user closes it, then remembers that
 * in SharedPreferences. The check runs in the constructor, and the dialog is built and shown on
 * the activity's UI thread.
 */
package com.midalio.base;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.smiix.midalio.R;
import com.midalio.scene.GameContext;

public final class CookieConsentDialog
{
    AlertDialog.Builder dialogBuilder;

    public CookieConsentDialog(final Activity activity)
    {
        final SharedPreferences prefs = activity.getSharedPreferences("cookie_google_play_policy", 0);
        // The flag defaults to true, so a fresh install or cleared preferences show the notice.
        if (prefs.getBoolean("isFirstRun", true))
        {
            // The message text is followed by the second string wrapped in an anchor, which
            // Html.fromHtml turns into a link span.
            final Spanned fromHtml = Html.fromHtml(GameContext.getInstance().activity.getString(R.string.cookies_message1) +"<a href=\"http://www.google.com/intl/pl/policies/privacy/partners/\"> " + GameContext.getInstance().activity.getString(R.string.cookies_message2) + "</a>");
            dialogBuilder = new AlertDialog.Builder(activity);
            dialogBuilder.setTitle(GameContext.getInstance().activity.getString(R.string.cookies_title));
            dialogBuilder.setMessage(fromHtml);
            // The back button and taps outside cannot dismiss it, so the close button is the only
            // way out.
            dialogBuilder.setCancelable(false);
            dialogBuilder.setNeutralButton(GameContext.getInstance().activity.getString(R.string.cookies_close), new DialogInterface.OnClickListener() {
                @Override
				public final void onClick(final DialogInterface dialogInterface, final int which)
                {
                    // The flag is cleared only on close, so leaving the app while the dialog is
                    // open shows it again on the next run.
                    prefs.edit().putBoolean("isFirstRun", false).commit();
                }
            });
            // Dialogs must be created and shown on the UI thread, so the constructor can be called
            // from any thread.
            activity.runOnUiThread(new Runnable() {
                @Override
				public final void run()
                {
                    final AlertDialog dialog = dialogBuilder.create();
                    dialog.show();
                    // The message view exists only after show(), so the styling has to follow it.
                    final TextView textView = dialog.findViewById(android.R.id.message);
                    textView.setTextColor(activity.getResources().getColor(android.R.color.primary_text_dark_nodisable));
                    // Without this, the anchor in the message would not open when tapped.
                    textView.setMovementMethod(LinkMovementMethod.getInstance());
                }
            });
        }
    }
}
