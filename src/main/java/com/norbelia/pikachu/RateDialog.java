/*
 * Dialog whose constructor does all the setup. It shows the rate layout without a title bar, loads
 * three fonts from assets onto the title, body and three buttons, and gives cancel, exit and rate
 * click handlers that each hold this dialog. Touching outside the dialog does not close it.
 */
package com.norbelia.pikachu;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Typeface;
import android.view.Window;
import android.widget.TextView;

import com.norbelia.pikachu.free.R;

import java.util.Random;

public class RateDialog extends Dialog {

    /**
     * These fonts are static and reassigned by each new dialog, so all instances share the fonts
     * loaded last.
     */
    public static Typeface boldFont;
    public static Typeface mediumFont;
    public static Typeface regularFont;
    int randomValue;
	/**
	 * The exit and rate handlers read this field to finish the activity and to start the store
	 * intent.
	 */
	Activity activity;

	public RateDialog(Activity activity, int theme) {
		super(activity, theme);
		this.activity = activity ;
		Random rand = new Random();
		// nextInt(6) yields 0 to 5, so randomValue is between 5 and 10 inclusive.
		randomValue = rand.nextInt(6) + 5 ;
		// This must come before setContentView, because Android rejects window feature requests
		// once content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.rate_dialog);
		boldFont = Typeface.createFromAsset(activity.getAssets(), "font/Roboto-Bold.ttf");
		mediumFont = Typeface.createFromAsset(activity.getAssets(), "font/Roboto-Medium.ttf");
		regularFont = Typeface.createFromAsset(activity.getAssets(), "font/Roboto-Regular.ttf");
		setCanceledOnTouchOutside(false);
		TextView cancel = (TextView) findViewById(R.id.btCancle);
		TextView exit = (TextView) findViewById(R.id.btExit);
		TextView rate = (TextView) findViewById(R.id.btRate);
		TextView title = (TextView) findViewById(R.id.tvRateTitle);
		TextView content = (TextView) findViewById(R.id.tvRateContent);

		cancel.setTypeface(mediumFont);
		exit.setTypeface(mediumFont);
		rate.setTypeface(mediumFont);
		title.setTypeface(mediumFont);
		content.setTypeface(regularFont);

		cancel.setOnClickListener(new CancelClickListener(this));
		exit.setOnClickListener(new ExitClickListener(this));
		rate.setOnClickListener(new RateClickListener(this));
	}

}
