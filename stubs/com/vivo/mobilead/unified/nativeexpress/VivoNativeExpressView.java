/*
 * Shows only the given word in white on a fixed blue block.
 */
package com.vivo.mobilead.unified.nativeexpress;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** Stand-in for the platform's ad SDK, which no registry serves. */
public class VivoNativeExpressView extends FrameLayout {
    public VivoNativeExpressView(Context context, String word) {
        super(context);
        setBackgroundColor(Color.rgb(0x15, 0x65, 0xC0));
        TextView text = new TextView(context);
        text.setText(word);
        text.setTextColor(Color.WHITE);
        text.setGravity(Gravity.CENTER);
        text.setMinHeight(300);
        text.setMinWidth(500);
        addView(text);
    }
}
