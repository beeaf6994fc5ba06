/*
 * A custom View that draws one anti-aliased line, from its bottom-left to its top-right corner, in
 * a color from resources. Every constructor calls init, so the Paint is ready before the first
 * onDraw.
 */
package com.cydafen.mundoseat.extras;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.cydafen.mundoseat.R;

public class DiagonalLine extends View {

    private int dividerColor;
    private Paint paint;

    public DiagonalLine(Context context) {
        super(context);
        init(context);
    }

    public DiagonalLine(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiagonalLine(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        dividerColor = context.getResources().getColor(R.color.diagonal_line);
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(dividerColor);
        // Stroke width is in pixels, not density-independent units, so the line looks thinner on
        // denser screens.
        paint.setStrokeWidth(3);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // From the bottom-left corner to the top-right corner.
        canvas.drawLine(0, getHeight(), getWidth(), 0, paint);
    }
}
