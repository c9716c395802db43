package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import unnamed.jk;

/** Stand-in for the ads SDK's banner: a plain view that loads and shows no ad. */
public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Load call: there is no ad service to ask. */
    public void a(jk request) {
    }
}
