package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Stand-in for Google's banner view, which is not served here: a plain grey strip where the
 * banner would be.
 */
public class AdView extends View {
	public AdView(Context context) {
		super(context);
		setBackgroundColor(Color.GRAY);
		setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
	}
}
