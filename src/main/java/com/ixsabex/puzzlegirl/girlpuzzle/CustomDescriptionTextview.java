/*
 * Text view that is given the fonts/description.ttf asset in its constructor; field x already
 * holds the file name there, because field initializers run right after super returns.
 */
package com.ixsabex.puzzlegirl.girlpuzzle;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomDescriptionTextview extends AppCompatTextView {
    public String x = "description.ttf";

    public CustomDescriptionTextview(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + this.x));
    }

    @Override
    public void setTypeface(Typeface typeface) {
        super.setTypeface(typeface);
    }
}
